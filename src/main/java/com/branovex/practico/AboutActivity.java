/*
 * Shows the app's about screen and sends each tappable label to a different destination. onCreate
 * must run first: it finds the views, registers this activity as their shared click listener and
 * fills the about text. onClick then picks an action by the tapped view's id: it opens
 * LegalActivity for the terms or privacy page, opens the store listing, composes a support email,
 * or opens the website. The action bar's up arrow is handed to the back dispatcher.
 */
package com.branovex.practico;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * These are assigned in onCreate and stay null until it runs.
     */
    public TextView rateReviewLabel, privacyLabel, tosLabel, emailText, aboutText, webUrlText;

    @Override
    public void onClick(View v){
        Intent intent;
        // Any view id without a case here falls through the switch and does nothing.
        switch (v.getId()){
            case R.id.lbl_tos:
                intent = new Intent(AboutActivity.this, LegalActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Both legal labels start the same activity and differ only in the value stored
                // under the "which url" extra.
                intent.putExtra("which url", "load tos");
                startActivity(intent);
                break;
            case R.id.lbl_privacy:
                intent = new Intent(AboutActivity.this, LegalActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("which url", "load privacy");
                startActivity(intent);
                break;
            case R.id.lbl_rate_review:
                // The market scheme needs a store app to handle it. If none is installed,
                // startActivity throws ActivityNotFoundException, which is caught and printed, so
                // the tap has no visible effect.
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    e.printStackTrace();
                }
                break;
            case R.id.txt_email:
                //compose email
                String[] email = {getResources().getString(R.string.support_mail)};
                // The feedback_title placeholders are filled in order with the app name and then
                // the version string "0.2.0".
                String payload = String.format(getResources().getString(R.string.feedback_title), getResources().getString(R.string.app_name), "0.2.0");
                intent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with bare "mailto:" data limits the chooser to email apps, and the
                // recipient goes in EXTRA_EMAIL as a one-element array.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, email);
                intent.putExtra(Intent.EXTRA_SUBJECT, payload);
                // If no app can handle the intent, the case stops here instead of calling
                // startActivity.
                if (intent.resolveActivity(getPackageManager())==null) break;
                startActivity(intent);
                break;
            case R.id.txt_web_url:
                String url = new StringBuilder("http://").append(getString(R.string.uri_website)).toString();
                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        rateReviewLabel = findViewById(R.id.lbl_rate_review);
        aboutText = findViewById(R.id.txt_about);
        emailText = findViewById(R.id.txt_email);
        tosLabel = findViewById(R.id.lbl_tos);
        privacyLabel = findViewById(R.id.lbl_privacy);
        webUrlText = findViewById(R.id.txt_web_url);

        rateReviewLabel.setOnClickListener(this);
        tosLabel.setOnClickListener(this);
        privacyLabel.setOnClickListener(this);
        emailText.setOnClickListener(this);
        webUrlText.setOnClickListener(this);
        webUrlText.setOnClickListener(this);

        // The about_msg format must take three arguments in this order: app name, "Free" and
        // "0.2.0".
        String aboutMessage = String.format(getResources().getString(R.string.about_msg), getResources().getString(R.string.app_name), "Free", "0.2.0");
        aboutText.setText(aboutMessage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The up arrow behaves like a back press. The method returns true for every item,
                // so all menu selections count as handled here.
                getOnBackPressedDispatcher().onBackPressed();
                break;
        }
        return true;
    }
}
