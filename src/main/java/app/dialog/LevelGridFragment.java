package app.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;
import androidx.gridlayout.widget.GridLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import c.d.a.c.i.j.j8;

import app.game.popup.DismissAnimationListener;
import app.model.GameInfo;
import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.Animations;

import com.bumptech.glide.Glide;
import com.branovex.practico.ClockCrushActivity;
import com.branovex.practico.LogicTaskActivity;
import com.branovex.practico.R;
import com.branovex.practico.RemembrallActivity;
import com.branovex.practico.customViews.CustomLevelView;
import com.branovex.practico.model.GameObject;

import java.lang.ref.WeakReference;
import java.util.Calendar;

/**
 * A simple {@link Fragment} subclass.
 */
public class LevelGridFragment extends Fragment implements View.OnClickListener {

    /**
     * Each child is a CustomLevelView whose tag holds its level info; the receiver and onClick
     * read levels back from these tags.
     */
    public GridLayout levelsGrid;

    /**
     * Game this page belongs to, taken from the arguments in I; the receiver's worker thread
     * writes completed levels into its gameData.
     */
    public GameInfo gameInfo;
    /**
     * Number of cells on this page; fragmentNumber is the zero-based page index, and with
     * levelsPerFragment they give each cell's global level number.
     */
    public int totalLevels;
    public int fragmentNumber;

    public LevelGridFragment() {
        // Required empty public constructor
    }

    @Override
    public void G(Context context) {
        super.G(context);
        // Any host context that does not implement OnFragmentInteractionListener makes this throw
        // a RuntimeException naming that context.
        if (!(context instanceof LevelGridFragment.OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);

        // J unregisters this same receiver instance, so the field must not be replaced between the
        // two calls.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(levelCompletedReceiver,
                new IntentFilter("level_completed_event"));
    }

    @Override
    public View I(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_blank, container, false);

        levelsGrid = rootView.findViewById(R.id.levels_gridLayout);

        // Cells are built only when a game_info parcelable is present; otherwise the freshly
        // inflated layout is returned untouched.
        if (mArguments.getParcelable("game_info") != null) {

            gameInfo = mArguments.getParcelable("game_info");
            totalLevels = mArguments.getInt("total_levels");
            fragmentNumber = mArguments.getInt("fragment_number");

            // Drops any children the inflated layout already has, so the grid holds only the cells
            // added below.
            levelsGrid.removeAllViews();

            for (int itemCounter = 0; itemCounter < totalLevels; itemCounter++) {

                // Local alias of the field, the same object, so the writes to currentLevel and
                // totalLevels below change this.gameInfo.
                GameInfo gameInfo = this.gameInfo;

                CustomLevelView levelView = new CustomLevelView(getContext());
                final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // Column weight 1 with FILL spreads cells evenly across the columns, while row
                // weight 0 keeps rows at their content height.
                final GridLayout.LayoutParams gridLayoutParams = new GridLayout.LayoutParams(params);
                // Integer.MIN_VALUE leaves the start position undefined
                gridLayoutParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL, 1f);
                gridLayoutParams.rowSpec = GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL, 0f);
                int margin = (int) getResources().getDimension(R.dimen.space_6dp);
                // Margins on left, top and right only; the bottom edge gets none.
                gridLayoutParams.setMargins(margin, margin, margin, 0);
                gridLayoutParams.setGravity(Gravity.FILL);

                levelView.setLayoutParams(gridLayoutParams);

                // Global level number, e.g. fragmentNumber 2, levelsPerFragment 9 and itemCounter
                // 0 give 2*9+1 = 19, read from the zero-based level list at index 18.
                int displayLevelNumber = (fragmentNumber * this.gameInfo.levelsPerFragment) + (itemCounter + 1);
                GameObject.IndividualLevelInfo levelInfo =
                        gameInfo.gameData.getLevelList().get(displayLevelNumber - 1);

                levelView.setText(String.valueOf(displayLevelNumber));
                levelView.setPlayed(levelInfo.isPlayed());
                levelView.setRating(levelInfo.getStars());
                levelView.setLocked(levelInfo.isLocked());
                // The tag is what onClick and the receiver use to find this cell's level.
                levelView.setTag(levelInfo);

                levelView.setOnClickListener(this);

                levelsGrid.addView(levelView);
                levelView.requestLayout();

                // Overwritten on each pass, so after the loop currentLevel is the page's last
                // level, e.g. 2*9+9 = 27; with zero levels it is left unchanged.
                gameInfo.currentLevel = (fragmentNumber * this.gameInfo.levelsPerFragment) + (itemCounter+1);

                gameInfo.totalLevels = totalLevels;
            }
        }

        return rootView;
    }

    public interface OnFragmentInteractionListener {
    }

    @Override
    public void J() {
        mCalled = true;
        // Removes the receiver added in H so this page stops reacting to completions.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(levelCompletedReceiver);
    }

    /**
     * Reacts to a completed level sent as a serialized IndividualLevelInfo extra keyed by that
     * class's simple name.
     */
    public BroadcastReceiver levelCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            GameObject.IndividualLevelInfo completedLevel = (GameObject.IndividualLevelInfo) intent.getSerializableExtra(
                    GameObject.IndividualLevelInfo.class.getSimpleName());

            GameObject.IndividualLevelInfo individualLevel;

            //do not take action if current fragment is not meant to show the ongoing level
            individualLevel = (GameObject.IndividualLevelInfo) levelsGrid.getChildAt(0).getTag();
            // The last level of the page before unlocks this page's first cell, the next level.
            if (completedLevel.getLevelNo() == individualLevel.getLevelNo() - 1) {
                // E.g. a page starting at level 10 and completed level 9: cell 0 is unlocked in
                // both its info and its view, and set_next_level_event carries that info to other
                // listeners.
                individualLevel.setLocked(false);
                ((CustomLevelView) levelsGrid.getChildAt(0)).setLocked(false);
                Intent nextLevelIntent = new Intent("set_next_level_event");
                nextLevelIntent.putExtra(GameObject.IndividualLevelInfo.class.getSimpleName(), individualLevel);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(nextLevelIntent);
            }
            // Levels before this page's first cell need nothing more; any other level falls
            // through to the search, which only matches cells on this page.
            if (completedLevel.getLevelNo() < individualLevel.getLevelNo()) {
                return;
            }

            for (int i =0; i < levelsGrid.getChildCount(); i++) {
                CustomLevelView levelView = (CustomLevelView) levelsGrid.getChildAt(i);
                individualLevel = (GameObject.IndividualLevelInfo) levelView.getTag();

                // Only the cell holding the completed level changes; the break below leaves later
                // cells alone.
                if (individualLevel.getLevelNo() == completedLevel.getLevelNo()) {

                    //update level next to completed level thereby unlocking it.
                    if (levelsGrid.getChildAt(i + 1) != null) {
                        CustomLevelView nextView = (CustomLevelView) levelsGrid.getChildAt(i + 1);
                        GameObject.IndividualLevelInfo info = (GameObject.IndividualLevelInfo) nextView.getTag();
                        info.setLocked(false);
                        nextView.setLocked(false);

                        //achieve inter-object communication
                        Intent cardUpdateIntent = new Intent("set_next_level_event");
                        cardUpdateIntent.putExtra(GameObject.IndividualLevelInfo.class.getSimpleName(), info);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(cardUpdateIntent);
                    }

                    // The tag is replaced with the received object, so later taps and broadcasts
                    // see its stars and played state.
                    levelView.setTag(completedLevel);
                    levelView.setPlayed(true);
                    levelView.setRating(completedLevel.getStars());
                    //create and commit task on new thread
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Swaps the list entry with the same level number by remove then add
                            // at that index, keeping list order; the last-played date is set only
                            // on a match.
                            GameObject.IndividualLevelInfo individualLevel = completedLevel;

                            for (int j = 0; j < gameInfo.gameData.getLevelList().size(); j++) {
                                GameObject.IndividualLevelInfo listItem =
                                        gameInfo.gameData.getLevelList().get(j);

                                if (listItem.getLevelNo() == individualLevel.getLevelNo()) {
                                    gameInfo.gameData.getLevelList().remove(j);
                                    gameInfo.gameData.getLevelList().add(j, individualLevel);

                                    //update last-played date
                                    gameInfo.gameData.setLastPlayed(Calendar.getInstance().getTime());
                                    break;
                                }
                            }

                            // Sent after the search whether or not a match was found, carrying the
                            // whole gameInfo under the game_type extra.
                            Intent cardUpdateIntent = new Intent("update_card_event");
                            cardUpdateIntent.putExtra("game_type", gameInfo);
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(cardUpdateIntent);
                        }
                    }).start();

                    break;
                }
            }
        }
    };

    @Override
    public void L() {
        mCalled = true;
    }

    @Override
    public void onClick(View view) {
        // The tag set in I, or replaced by the receiver, decides what a tap does.
        GameObject.IndividualLevelInfo levelInfo = (GameObject.IndividualLevelInfo) view.getTag();

        if (!levelInfo.isLocked()) {

            // gameType picks the activity by exact string and any other value starts nothing; each
            // launch passes the level info under the GameObject extra.
            switch (gameInfo.gameType) {
                case "Clock Crush":
                    // start level
                    Intent levelIntent = new Intent(getContext(), ClockCrushActivity.class);
                    levelIntent.putExtra("GameObject", levelInfo);
                    startActivity(levelIntent);
                    break;
                case "Logic Task":
                    Intent logicIntent = new Intent(getContext(), LogicTaskActivity.class);
                    logicIntent.putExtra("GameObject", levelInfo);
                    startActivity(logicIntent);
                    break;
                case "Remembrall":
                    Intent intent = new Intent(getContext(), RemembrallActivity.class);
                    // Instructions are requested only while the game's total score is zero or
                    // less.
                    intent.putExtra("ShowInstructions", gameInfo.gameData.getTotalScore() <= 0);
                    intent.putExtra("GameObject", levelInfo);
                    startActivity(intent);
                    break;
            }
        } else {
            // A locked level instead shows view_unlock_message in its own window with, e.g.,
            // "Level 7" and "is locked".
            Activity activity = getActivity();
            String level = "Level " + levelInfo.getLevelNo();
            try {
                WeakReference<Activity> weakActivity = new WeakReference<>(activity);
                Activity liveActivity = weakActivity.get();
                WindowManager windowManager = (WindowManager) liveActivity.getSystemService(Context.WINDOW_SERVICE);
                View popup = LayoutInflater.from(liveActivity).inflate(R.layout.view_unlock_message, null);

                float elevation = activity.getResources().getDimension(R.dimen.space_6dp);
                ViewCompat.setElevation(popup, elevation);

                Glide.with(liveActivity)
                        .load(R.drawable.bg_unlock)
                        .into((AppCompatImageView) popup.findViewById(R.id.bg_view));

                final String levelText = level == null ? "Level 1" : level;
                TextView textView = popup.findViewById(R.id.label_view);
                TextView levelView = popup.findViewById(R.id.level_view);

                textView.setText("is locked");
                levelView.setText(levelText);

                // Full-screen translucent panel that never takes focus, so key input stays with
                // the activity.
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);

                layoutParams.gravity = Gravity.CENTER;

                // The window is added only while the activity is alive, and a null WindowManager
                // ends onClick here.
                if (!liveActivity.isFinishing() && !liveActivity.isDestroyed()) {
                    if (windowManager == null) return;
                    windowManager.addView(popup, layoutParams);
                }

                // diff is j8.k(...).b plus the popup's measured height and serves as the upward
                // start offset.
                int diff = j8.k(liveActivity).b + popup.getMeasuredHeight();

                // slide the popup in from above the screen
                AnimationBuilder animationBuilder = Animations.animate(popup);
                // translationY goes from -diff to 0 over 1200 ms with overshoot, so the popup
                // drops in from above and briefly passes its resting spot.
                animationBuilder.property("translationY", -diff, 0f);
                animationBuilder.animator.duration = 1200L;
                animationBuilder.animator.interpolator = new OvershootInterpolator();
                // The listener on the started animation receives the popup, the same offset and
                // the window manager.
                animationBuilder.start().endListener = new DismissAnimationListener(popup, diff, windowManager);

            } catch (Exception e) {
                // Any failure while building or showing the popup is printed and the tap is
                // otherwise ignored.
                e.printStackTrace();
            }
        }
    }
}
