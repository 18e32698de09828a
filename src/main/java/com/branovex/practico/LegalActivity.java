/*
 * Shows the terms of service or the privacy policy in a WebView, picked by the "which url" extra.
 * A progress bar tracks the first load, and pull-to-refresh reloads the page. The web view client
 * hides the page and shows a dialog on load errors. Caching is off, so every load and refresh
 * fetches the page again.
 */
package com.branovex.practico;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


@SuppressWarnings("SpellCheckingInspection")
public class LegalActivity extends AppCompatActivity
{
	public WebView webView;
	public ProgressBar progressBar;
	public String termsUrl = "https://legal-docs.example/terms%20of%20service.html";
	public String privacyUrl = "https://legal-docs.example/privacy%20policy.html";
	public SwipeRefreshLayout swipeRefresh;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legal);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		Intent intent = getIntent();
		String loadQuery = intent.getStringExtra("which url");
		String url = null;
		// "load tos" selects the terms page and "load privacy" the policy page. Any other value,
		// or no extra, leaves url null for loadUrl.
		if (loadQuery != null && loadQuery.equals("load tos"))
		{
			url = termsUrl;
		}
		else if (loadQuery != null && loadQuery.equals("load privacy"))
		{
			url = privacyUrl;
		}
		webView = findViewById(R.id.web_view);
		progressBar = findViewById(R.id.progressBar);
		swipeRefresh = findViewById(R.id.swipe_container);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setSupportZoom(false);
		swipeRefresh.setColorSchemeResources(android.R.color.holo_orange_dark,
				android.R.color.holo_green_dark,
				android.R.color.holo_blue_dark);
		swipeRefresh.setEnabled(true);
		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				webView.reload();
			}
		});
		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);
				if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
				progressBar.setVisibility(View.GONE);
			}
			
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);
				// During a pull-to-refresh the swipe spinner already shows progress, so the bar
				// appears only for other loads.
				if (!swipeRefresh.isRefreshing())
				{
					progressBar.setVisibility(View.VISIBLE);
				}
				// This restores a page hidden by an earlier error, so a refresh after a failure
				// can show content again.
				view.setVisibility(View.VISIBLE);
			}
			
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
			{
				// The page is hidden so no error page shows behind the dialog; onPageStarted
				// reveals it again on the next load.
				view.setVisibility(View.INVISIBLE);
				AlertDialog.Builder builder = new AlertDialog.Builder(LegalActivity.this);
				final AlertController.AlertParams params = builder.P;
				params.mIconId = R.mipmap.ic_launcher;
				params.mTitle = "Unable to load";
				params.mMessage = "Check your internet " +
						"connection and then try again.";
				builder.setPositiveButton(R.string.ok, null);
				builder.show();
			}
		});
		webView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int newProgress)
			{
				super.onProgressChanged(view, newProgress);
				// The bar is hidden at full progress as well as in onPageFinished; hiding an
				// already hidden bar is harmless.
				if (newProgress == 100)
					progressBar.setVisibility(View.GONE);
			}
			
			
		});
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.requestFocus(View.FOCUS_DOWN);
		webView.loadUrl(url);
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			getOnBackPressedDispatcher().onBackPressed();
		}
		// Returns true for every item, not just home, so this screen consumes all menu selections.
		return true;
	}
	
}
