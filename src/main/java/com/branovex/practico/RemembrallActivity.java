/*
 * Runs a tile memory game: tiles on a grid flash in random order, and the player must tap them
 * back in the same order. buildLevel describes a level as a grid size, tile labels per round and a
 * flash count per round. renderLevel lays the tiles out and plays an intro. startTurn then flashes
 * one tile at a time through animateFlash, FlashCountdown and FlashRepeatTask until
 * remainingFlashes reaches zero, and a "Your Turn" overlay enables taps. onClick checks each tap
 * against expectedButtons and drives tile feedback and the progress arc. Activity fields carry the
 * round state between these callbacks, and a handler-driven stopwatch tracks play time across
 * pauses.
 */
package com.branovex.practico;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import c.d.a.c.i.j.j8;
import app.game.GameActivity;
import app.game.core.GameCallbacks;
import app.game.LevelCompletionHandler;
import app.game.RemembrallClickableUpdater;
import app.game.RemembrallFlipBackTask;
import app.game.RemembrallRetryCallback;
import app.game.RemembrallRetryDialog;
import app.game.RemembrallRevealTask;
import app.game.RemembrallTileAnimator;
import app.ui.misc.ArcProgressAnimation;
import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.AnimationListener;
import app.ui.misc.animation.AnimationStartListener;
import app.ui.misc.animation.Animations;
import app.callbacks.StateListener;
import app.dialog.HighScoreDialogFragment;
import app.dialog.RetryDialogFragment;
import app.arithmetic.LevelSequenceBuilder;
import app.overlay.ViewDismisser;

import com.branovex.practico.customViews.ArcProgressView;
import com.branovex.practico.customViews.AutoFitButton;
import com.branovex.practico.customViews.FontTextView;
import com.branovex.practico.customViews.PercentGridView;
import com.branovex.practico.model.GameObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * The activity implements the click, game and dialog interfaces itself, so it is the click handler
 * for every tile and receives the retry and score dialog results.
 */
public class RemembrallActivity extends GameActivity implements View.OnClickListener,GameCallbacks,RetryDialogFragment.RetryListener,HighScoreDialogFragment.ScoreListener {

    /**
     * Tiles of the current round, indexed row * columns + column. Each tile's tag holds the same
     * index, which onClick uses to map a tapped view back into this array.
     */
    public AutoFitButton[] buttons;
    public GridLayout gridLayout;
    /**
     * Stopwatch fields, all in uptime milliseconds. elapsedMillis is the time since the last
     * start, accumulatedMillis is the time banked at each pause, and totalMillis is their sum as
     * refreshed by watchTicker.
     */
    public long elapsedMillis = 0;
    public long startMillis = 0;
    public long accumulatedMillis = 0;
    public long totalMillis = 0;
    /**
     * Created in onCreate on the main thread, so watchTicker and the stopwatch run on the main
     * looper.
     */
    public Handler handler;

    /**
     * Tiles still to be flashed in this round. renderLevel loads it from the round's entry in
     * levelSteps, and the delayed task in startTurn decrements it once per flash.
     */
    public int remainingFlashes = 0;
    /**
     * Per-round flash counts, the same list object as the built level's sequence. Entry r - 1 is
     * the number of tiles flashed in round r.
     */
    public List<Integer> levelSteps;

    public ArcProgressView progressView;
    /**
     * Level info read from the launching intent's "GameObject" extra. onScoreClosed broadcasts it
     * back once the score dialog closes.
     */
    public GameObject.IndividualLevelInfo levelInfo2;
    public boolean showInstructions = false;
    /**
     * Sound id from soundPool.load, played on each flash in startTurn unless sound is disabled.
     */
    public int shineSoundId;
    /**
     * Level built by buildLevel. onRetry re-renders from it without rebuilding, so a retry shows
     * the same tile labels.
     */
    public LevelSequenceBuilder currentLevel;
    public TextView questionNumberText;
    // how many flash rounds are left before the player's turn starts
    public int initialRepeats = 2, remainingRepeats = initialRepeats;
    /**
     * levelNumber is the round within the level that renderLevel last drew. levelNo is the game
     * level that buildLevel stores and renderLevel shows in the header.
     */
    public int levelNumber = 0, pendingLevel = 0, levelNo = 0;
    /**
     * Set in onPause and cleared in onResume. FlashRepeatTask reads it and defers the next flash
     * through pendingTurn instead of starting it while the activity is paused.
     */
    public boolean paused;
    /**
     * Builder of the most recently started intro tile animation. onPause and onResume pause and
     * resume only its animator set.
     */
    public AnimationBuilder currentAnimator;
    /**
     * Set to this activity in onCreate. The static nested tasks cast it back to reach the current
     * tiles and flags.
     */
    public GameCallbacks activityRef;
    /**
     * Set by FlashRepeatTask when a turn came due while paused. onResume consumes it and starts
     * that turn.
     */
    public boolean pendingTurn;
    /**
     * Face drawables put on tiles when a round ends. animateRoundResult compares each tile's
     * background constant state against them, to skip tiles already showing that face.
     */
    public Drawable happyDrawable, sadDrawable;
    /**
     * Tiles the player has tapped this round, in tap order.
     */
    public List<Button> pickedButtons = new ArrayList<> ();
    /**
     * Tiles flashed this round, in flash order; this list is the answer key for onClick. A tile
     * appears once for each time it was flashed, so in shuffled levels it may appear more than
     * once.
     */
    public List<Button> expectedButtons = new ArrayList<> ();
    /**
     * For each tile, how many correct taps are still owed. startTurn adds 1 per flash and onClick
     * subtracts 1 per correct tap, so a tile flashed twice needs two correct taps before it flips.
     */
    public Hashtable<Button, Integer> tapCounts = new Hashtable<> ();

    /**
     * Reposts itself every 100 ms until pauseWatch removes it. totalMillis is the time banked by
     * earlier pauses plus the time since the last start.
     */
    public Runnable watchTicker = new Runnable() {
        @Override public void run() {
            elapsedMillis = (SystemClock.uptimeMillis() - startMillis);
            totalMillis = accumulatedMillis + elapsedMillis;
            // Re-posting itself before returning keeps totalMillis refreshed about every 100 ms
            // while the watch runs.
            handler.postDelayed(this, 100);
        }
    };

    /**
     * Dispatches on an action string, and a string matching none of the three actions does
     * nothing. Example: running 3000 ms and then calling pauseWatch banks accumulatedMillis =
     * 3000. After startWatch and 2000 more ms, the ticker sets totalMillis = 3000 + 2000 = 5000.
     */
    public final void controlWatch(String action){

        if (action.equals("startWatch")){
            // A fresh start point is taken on each start, so the time spent paused is not counted.
            startMillis = SystemClock.uptimeMillis();
            handler.postDelayed(watchTicker, 0);
        }
        if (action.equals("pauseWatch")){
            // Banks the time since the last start as measured at the most recent tick, then zeroes
            // it so the same span cannot be banked twice.
            accumulatedMillis += elapsedMillis;
            elapsedMillis = 0;
            handler.removeCallbacks(watchTicker);
        }
        if (action.equals("resetWatch")){
            elapsedMillis = 0;
            startMillis = 0;
            accumulatedMillis = 0;
            totalMillis = 0;
        }

    }

    /**
     * Builds the level description for a game level number. It sets rows and columns, whether the
     * flash order may repeat a tile (shuffled), and levelMap, which maps each round number
     * (starting at 1) to the rows * columns tile labels. It also sets sequence, whose entry r - 1
     * is how many tiles flash in round r. Level 1, and any number without a case, keep only what
     * build() produced. The level is also stored in activity.levelNo for the header.
     */
    public static LevelSequenceBuilder buildLevel(RemembrallActivity activity,int level) {

        LevelSequenceBuilder levels = new LevelSequenceBuilder ();
        levels.build ();

        switch (level) {

//-------------------------------------L-E-V-E-L--------S-T-A-R-T-S------------------------------------------------!
            case 1:
                levels.build ();
                break;
            case 2:

                // Level 2: a 1 x 2 grid, rounds 1 and 2 both labelled [1, 2], and sequence [1, 2].
                // Round 1 flashes one tile, and round 2 flashes two different tiles.
                levels.rows = 1;
                levels.columns = 2;
                levels.shuffled = false;


                // In every case below, the number of label lists built equals the number of
                // sequence entries, so each round that renderLevel can reach has its labels.
                for (int i = 0; i < 2; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {

                        // Labels run from 1 to rows * columns in grid order, so the tile at index
                        // j shows j + 1.
                        seq.add (j, j + 1);

                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (1);
                levels.sequence.add (2);
                break;
            case 3:

                levels.rows = 2;
                levels.columns = 2;
                levels.shuffled = false;
                for (int i = 0; i < 3; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns ; j++) {

                        seq.add (j, j + 1);

                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (1);
                levels.sequence.add (2);
                levels.sequence.add (3);
                break;
            case 4:

                levels.rows = 2;
                levels.columns = 2;
                levels.shuffled = false;
                for (int i = 0; i < 3; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {

                        seq.add (j, j + 1);

                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (1);
                levels.sequence.add (2);
                levels.sequence.add (3);
                break;
            case 5:

                levels.rows = 3;
                levels.columns = 3;
                levels.shuffled = false;
                for (int i = 0; i < 3; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns ; j++) {

                        seq.add (j, j + 1);

                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (2);
                levels.sequence.add (3);
                levels.sequence.add (4);
                break;
            case 6:

                levels.rows = 3;
                levels.columns = 3;
                // Shuffled: labels are drawn independently from 1..9 and may repeat, and startTurn
                // may also flash the same tile more than once.
                levels.shuffled = true;
                for (int i = 0; i < 4; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns ; j++) {
                        Random r = new Random ();
                        int no = r.nextInt(9) + 1;
                        seq.add (j, no);
                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (2);
                levels.sequence.add (3);
                levels.sequence.add (4);
                levels.sequence.add (5);
                break;
            case 7:

                levels.rows = 4;
                levels.columns = 4;
                levels.shuffled = false;
                for (int i = 0; i < 4; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {
                        Random r = new Random ();
                        int no = r.nextInt(16) + 1;
                        // A draw already in seq is drawn again until it is new. With 16 values for
                        // 16 tiles, the result is a permutation of 1..16.
                        if (!seq.isEmpty ()) {
                            if (seq.size () > 0) {
                                while (seq.contains (no)) {
                                    no = r.nextInt(16) + 1;
                                }
                            }
                        }
                        seq.add (j, no);
                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (3);
                levels.sequence.add (4);
                levels.sequence.add (5);
                levels.sequence.add (6);
                break;
            case 8:

                levels.rows = 4;
                levels.columns = 4;
                levels.shuffled = true;
                for (int i = 0; i < 4; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {
                        Random r = new Random ();
                        int no = r.nextInt(16) + 1;
                        seq.add (j, no);
                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (4);
                levels.sequence.add (5);
                levels.sequence.add (6);
                levels.sequence.add (7);
                break;
            case 9:

                levels.rows = 5;
                levels.columns = 5;
                levels.shuffled = false;
                for (int i = 0; i < 4; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {
                        Random r = new Random ();
                        int no = r.nextInt(25) + 1;
                        // Same redraw as level 7, giving a permutation of 1..25 across the 25
                        // tiles.
                        if (!seq.isEmpty ()) {
                            if (seq.size () > 0) {
                                while (seq.contains (no)) {
                                    no = r.nextInt(25) + 1;

                                }
                            }

                        }
                        seq.add (j, no);
                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (4);
                levels.sequence.add (5);
                levels.sequence.add (6);
                levels.sequence.add (8);
                break;
            case 10:
                levels.rows = 5;
                levels.columns = 5;
                levels.shuffled = true;
                for (int i = 0; i < 5; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {
                        Random r = new Random ();
                        int no = r.nextInt(25) + 1;
                        seq.add (j, no);
                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (4);
                levels.sequence.add (5);
                levels.sequence.add (6);
                levels.sequence.add (7);
                levels.sequence.add (8);
                break;
            case 11:

                levels.rows = 5;
                levels.columns = 5;
                levels.shuffled = true;
                for (int i = 0; i < 5; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {
                        Random r = new Random ();
                        // Labels here are drawn from 1..11 for 25 tiles, so some labels must
                        // repeat.
                        int no = r.nextInt(11) + 1;
                        seq.add (j, no);
                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (4);
                levels.sequence.add (5);
                levels.sequence.add (6);
                levels.sequence.add (7);
                levels.sequence.add (8);
                break;
            case 12:

                levels.rows = 6;
                levels.columns = 6;
                levels.shuffled = false;
                for (int i = 0; i < 4; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {
                        // Level 12 keeps labels 1..36 in grid order and never flashes a tile
                        // twice.
                        seq.add (j, j + 1);
                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (4);
                levels.sequence.add (6);
                levels.sequence.add (8);
                levels.sequence.add (10);
                break;
            case 13:

                levels.rows = 6;
                levels.columns = 6;
                // Here shuffled changes only the flash order; the labels still run 1..36 in grid
                // order.
                levels.shuffled = true;
                for (int i = 0; i < 4; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {
                        seq.add (j, j + 1);
                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (4);
                levels.sequence.add (6);
                levels.sequence.add (8);
                levels.sequence.add (10);
                break;
            case 14:

                levels.rows = 6;
                levels.columns = 6;
                levels.shuffled = true;
                for (int i = 0; i < 4; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {
                        Random r = new Random ();
                        int no = r.nextInt(36) + 1;
                        seq.add (j, no);
                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (4);
                levels.sequence.add (6);
                levels.sequence.add (8);
                levels.sequence.add (10);
                break;
            case 15:

                levels.rows = 6;
                levels.columns = 6;
                levels.shuffled = true;
                for (int i = 0; i < 4; i++) {
                    List<Integer> seq = new ArrayList<> ();
                    for (int j = 0; j < levels.rows * levels.columns; j++) {
                        Random r = new Random ();
                        int no = r.nextInt(36) + 1;
                        seq.add (j, no);
                    }
                    levels.levelMap.put (i + 1, seq);
                }
                levels.sequence = new ArrayList<> ();
                levels.sequence.add (4);
                levels.sequence.add (6);
                levels.sequence.add (8);
                levels.sequence.add (10);
                break;
        }
        // Written into the activity rather than returned; renderLevel reads it for the two-digit
        // header.
        activity.levelNo = level;
        return levels;

    }

//--------------------------------------------------------L-E-V-E-L--F-I-N-I-S-H------------------------------------------------------!

    public final void renderLevel(LevelSequenceBuilder levels, int levelNo) {
        // Draws one round. The levelNo parameter is the round (starting at 1) and shadows the
        // field this.levelNo, which holds the game level shown in the header. Example: game level
        // 7 shows "07" in the header, while round 2 shows "2".
        String number;
        number = "" + this.levelNo;
        if (this.levelNo < 10) {
            number = "0" + this.levelNo;
        }
        ((TextView)findViewById (R.id.txt_level)).setText(number);

        currentLevel = levels;
        gridLayout.removeAllViews();
        levelNumber = levelNo;

        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        final String levelTxt = String.format(Locale.ENGLISH, "%d", levelNo);
        questionNumberText.setText(levelTxt);

        int layout = levels.rows;
        int structure = levels.columns;

        // A fresh array for each round; the previous tiles were already detached by
        // removeAllViews.
        buttons = new AutoFitButton[layout * structure];

        gridLayout.setColumnCount(structure);
        gridLayout.setRowCount(layout);
        levelSteps = levels.sequence;
        // Round r flashes sequence entry r - 1; for example, level 5 round 1 flashes 2 tiles. The
        // round must be no larger than the sequence size, or get throws IndexOutOfBoundsException.
        remainingFlashes = levelSteps.get(levelNo - 1);

        for (int row = 0; row < layout; row++) {
            for (int column = 0; column < structure; column++) {

                AutoFitButton tile = new AutoFitButton(RemembrallActivity.this);

                // A zero base size with weight-1 FILL specs makes GridLayout share the grid's
                // space equally among rows and columns.
                ViewGroup.LayoutParams buttonParams = new ViewGroup.LayoutParams(0, 0);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(buttonParams);

                layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f);
                layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f);
                layoutParams.setGravity(Gravity.FILL);
                int layoutMargin = (int) getResources().getDimension(R.dimen.space_6dp);
                layoutParams.setMargins(layoutMargin, layoutMargin, layoutMargin, layoutMargin);

                // Tiles start invisible, and every intro style adds an alpha 0 to 1 property that
                // reveals them.
                tile.setAlpha(0f);
                tile.setLayoutParams(layoutParams);
                tile.setGravity(Gravity.CENTER);
                tile.setTextColor(Color.parseColor("#FFF7F4DA"));
                tile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42);
                tile.setMaxLines(1);
                tile.setFont(14);
                int iconSize = (int) getResources().getDimension(R.dimen.space_10dp);
                tile.setPadding(iconSize,iconSize,iconSize,iconSize);
                tile.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_remembrall_val));
                tile.setOnClickListener(this);
                // Labels come from the round's list at index row * columns + column; in a 3 x 3
                // grid, row 1 column 2 is index 5. A label shorter than two characters gets a
                // leading zero, so 7 shows as "07".
                List<Integer> levelSeq = levels.levelMap.get(levelNo);
                final int index = row * structure + column;
                final String text = String.valueOf(levelSeq.get(index));
                tile.setText(text.length() < 2 ? "0" + text : text);
                buttons[index] = tile;
                tile.setTag(index);
                // Taps stay disabled until the "Your Turn" overlay finishes and its listener
                // enables them.
                tile.setClickable(false);
                gridLayout.addView(tile);
            }
        }

        // Two-tile and four-tile grids get fixed sizes computed by j8.m from 240 x 140 and 260 x
        // 260. Other grids get 0 x 0, which in ConstraintLayout means match constraints, so they
        // fill the space between the parent's sides and the two guidelines.
        if (buttons.length == 2) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(gridLayout.getLayoutParams());

            lp.width = (int) j8.m(getResources(), 240);
            lp.height = (int) j8.m(getResources(), 140);

            gridLayout.setLayoutParams(lp);

            // The parent's constraints are cloned, edited and reapplied, so the other children
            // keep their own constraints.
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) gridLayout.getParent());

            set.connect(gridLayout.getId(),ConstraintSet.LEFT,ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
            set.connect(gridLayout.getId(),ConstraintSet.RIGHT,ConstraintSet.PARENT_ID,ConstraintSet.RIGHT);
            set.connect(gridLayout.getId(),ConstraintSet.TOP,R.id.guideline,ConstraintSet.BOTTOM);
            set.connect(gridLayout.getId(),ConstraintSet.BOTTOM,R.id.guideline1,ConstraintSet.TOP);

            set.applyTo((ConstraintLayout)gridLayout.getParent());
        }

        else if (buttons.length == 4) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(gridLayout.getLayoutParams());

            lp.width = (int) j8.m(getResources(), 260);
            lp.height = (int) j8.m(getResources(), 260);

            gridLayout.setLayoutParams(lp);

            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) gridLayout.getParent());

            set.connect(gridLayout.getId(),ConstraintSet.LEFT,ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
            set.connect(gridLayout.getId(),ConstraintSet.RIGHT,ConstraintSet.PARENT_ID,ConstraintSet.RIGHT);
            set.connect(gridLayout.getId(),ConstraintSet.TOP,R.id.guideline,ConstraintSet.BOTTOM);
            set.connect(gridLayout.getId(),ConstraintSet.BOTTOM,R.id.guideline1,ConstraintSet.TOP);

            set.applyTo((ConstraintLayout)gridLayout.getParent());

        }

        else {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(gridLayout.getLayoutParams());

            lp.width = 0;
            lp.height = 0;

            gridLayout.setLayoutParams(lp);

            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) gridLayout.getParent());

            set.connect(gridLayout.getId(),ConstraintSet.LEFT,ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
            set.connect(gridLayout.getId(),ConstraintSet.RIGHT,ConstraintSet.PARENT_ID,ConstraintSet.RIGHT);
            set.connect(gridLayout.getId(),ConstraintSet.TOP,R.id.guideline,ConstraintSet.BOTTOM);
            set.connect(gridLayout.getId(),ConstraintSet.BOTTOM,R.id.guideline1,ConstraintSet.TOP);

            set.applyTo((ConstraintLayout)gridLayout.getParent());

        }

        // Posting to the last tile runs the intro from the message queue after all tiles are
        // added. Styles 9 and 10 read view sizes, which are zero before layout.
        buttons[buttons.length - 1].post (() -> playIntroAnimation (RemembrallActivity.this));
    }


    /**
     * Picks one style from 0 to 11 for all tiles. Each tile's animation lasts 333 ms and starts
     * 100 ms after the previous tile's, so a 4 x 4 grid's last tile starts at 1500 ms. Every
     * builder gets alpha 0 to 1 and a RemembrallRevealTask end listener carrying that tile's
     * index.
     */
    public static void playIntroAnimation(RemembrallActivity activity) {
        Random r = new Random();
        int style = r.nextInt(12);
        int delay = 0;
        for (int countNo = 0; countNo < activity.buttons.length; countNo++) {
            AutoFitButton button = activity.buttons[countNo];
            AnimationBuilder animator = Animations.animate(button);
            animator.animations.duration = 333;
            animator.addProperty("alpha", 0, 1);
            animator.animations.startDelay = delay;
            animator.animations.endListener = new RemembrallRevealTask (activity, countNo);
            // Overwritten on each pass, so only the last tile's builder is kept for pause and
            // resume.
            activity.currentAnimator = animator;
            delay += 100;

            if (style == 0) {
                animator.fade();
            }

            if (style == 1) {
                animator.addProperty("translationX", 300, 0);
                animator.addProperty("alpha", 0, 1);
            }

            if (style == 2) {
                animator.addProperty("translationY", -300, 0);
                animator.addProperty("alpha", 0, 1);
            }

            if (style == 3) {
                animator.addProperty("translationY", 300, 0);
                animator.addProperty("alpha", 0, 1);
            }

            if (style == 4) {
                animator.pulse();
            }

            if (style == 5) {
                animator.addProperty("scaleY", 1F, 1.1F, 1F);
                animator.addProperty("scaleX", 1F, 1.1F, 1F);
            }

            if (style == 6) {
                animator.reset();
            }

            if (style == 7) {
                animator.addProperty("rotation", 1080, 720, 360, 0);
            }

            if (style == 8) {
                animator.addProperty("rotationY", 90, 88, 88, 45, 0);
                animator.addProperty("alpha", 0, 0.4f, 0.8f, 1f);
                animator.addProperty("scaleX", 0, 0.5f, 0.9f, 0.9f, 1f);
                animator.addProperty("scaleY", 0, 0.5f, 0.9f, 0.9f, 1f);
             }

            if (style == 9) {
                // Each tile slides in from its own content width to the left while turning from
                // -120 degrees to 0.
                for (View view : animator.views) {
                    int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                    animator.addProperty("alpha", 0, 1);
                    animator.addProperty("translationX", -width, 0);
                    animator.addProperty("rotation", -120, 0);
                }
            }

             if (style == 10) {
                 for (View view : animator.views) {

                     int halfWidth = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 2;
                     float pivotX = view.getPaddingLeft() + halfWidth;
                     float pivotY = view.getHeight() - view.getPaddingBottom();
                     // The pivot keyframes hold the bottom centre fixed across the five rotation
                     // keyframes, so the tile swings about its base.
                     animator.addProperty("rotation", 12, -12, 3, -3, 0);

                     float[] keyframePivotX = {pivotX, pivotX, pivotX, pivotX, pivotX};
                     ObjectAnimator changeX = ObjectAnimator.ofFloat(animator.target(), "pivotX", animator.keyframes(keyframePivotX));

                     float[] keyframePivotY = {pivotY, pivotY, pivotY, pivotY, pivotY};
                     ObjectAnimator changeY = ObjectAnimator.ofFloat(animator.target(), "pivotY", animator.keyframes(keyframePivotY));
                     animator.animators.add(changeX);
                     animator.animators.add(changeY);

                 }
             }

             if (style == 11) {
                 // A single full turn.
                 animator.addProperty("rotation", 0, 360);
             }

            animator.start();
        }
    }

    /**
     * Advances the flash phase by one step. With flashes left, it flashes one random tile after
     * 400 ms and records it; FlashCountdown and FlashRepeatTask call startTurn again once that
     * tile's passes are done. With none left, it shows the "Your Turn" overlay after 300 ms.
     */
    public final void startTurn() {
        if (remainingFlashes > 0) {
            new Handler ().postDelayed (() -> {
                int bLength = buttons.length;
                Random r = new Random ();
                int nextIndex = r.nextInt(bLength);


                // Unshuffled levels never flash a tile twice, so the index is drawn again until an
                // unflashed tile comes up. This ends only while the round's flash count is at most
                // the tile count.
                if (!currentLevel.shuffled) {
                    if (expectedButtons.contains (buttons[nextIndex])){
                        while (expectedButtons.contains (buttons[nextIndex])){
                            nextIndex = r.nextInt(bLength);
                        }
                    }
                }

                // A tile already flashed this round gets one more owed tap. The get cannot return
                // null, because every tile in expectedButtons was given a count when it was added.
                if (expectedButtons.contains (buttons[nextIndex])) {
                    tapCounts.put (buttons[nextIndex], tapCounts.get (buttons[nextIndex]) + 1);
                } else {
                    tapCounts.put (buttons[nextIndex], 1);
                }
                // With repeatTimes 0 and no listener, this flash ends in FlashRepeatTask, which
                // replays it and then calls startTurn again.
                animateFlash (buttons[nextIndex], 400, 1, false, "yellow", null, 0);
                if (!soundDisabled) {
                    soundPool.play (shineSoundId, 1, 1, 2, 0, 1f);
                }
                expectedButtons.add (buttons[nextIndex]);
                remainingFlashes--;
            },400);
        }

        else {
            new Handler().postDelayed(() -> {
                String message = "Your Turn";
                StateListener turnListener = new StateListener ( ) {
                    @Override
                    public void onStart() {
                        for (AutoFitButton button : buttons) {
                            button.setClickable(true);
                        }
                    }

                    @Override
                    public void onStop() {

                    }
                };
                // show the message over a dimmed full-screen window, then remove it
                try {
                    Activity hostActivity = new WeakReference<Activity>(RemembrallActivity.this).get();
                    WindowManager windowManager = (WindowManager) hostActivity.getSystemService(Context.WINDOW_SERVICE);
                    RelativeLayout overlay = new RelativeLayout(hostActivity);
                    // The message sits centred on a full-screen, translucent, non-focusable panel
                    // window placed over the activity.
                    overlay.setBackgroundColor(Color.parseColor("#dc000000"));
                    FontTextView messageView = new FontTextView(RemembrallActivity.this, null);
                    RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    messageParams.addRule(RelativeLayout.CENTER_IN_PARENT, messageView.getId());
                    messageView.setLayoutParams(messageParams);
                    messageView.setTextColor(Color.parseColor("#ffee00"));
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
                    messageView.setText(TextUtils.isEmpty(message) ? "null" : message);
                    messageView.setGravity(Gravity.CENTER);
                    messageView.setFont(16);
                    overlay.addView(messageView);
                    WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT);
                    overlayParams.gravity = Gravity.CENTER;
                    // The window is added only while the activity is alive; adding a panel to a
                    // finishing or destroyed activity's window manager fails with an exception.
                    if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                        Objects.requireNonNull(windowManager).addView(overlay, overlayParams);
                        AnimationBuilder textAnimator = Animations.animate(messageView);
                        textAnimator.animations.interpolator = new FastOutSlowInInterpolator();
                        textAnimator.fade();
                        textAnimator.animations.duration = 1000;
                        // The overlay's own animation is chained after the 1000 ms text fade
                        // through animateNext.
                        AnimationBuilder overlayAnimator = textAnimator.animations.animateNext(new View[]{overlay});
                        overlayAnimator.reset();
                        // turnListener, which makes every tile clickable, is handed to
                        // ViewDismisser at the end of the overlay animation.
                        overlayAnimator.animations.endListener = new ViewDismisser(hostActivity, windowManager, overlay, turnListener);
                        overlayAnimator.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 300);
        }
    }

    /**
     * Static entry used by FlashCountdown.onFinish to chain the next flash. The array's first
     * element becomes the repeat count.
     */
    public static void flashTile(RemembrallActivity activity,View view, long duration, long durationRand, boolean reverse, String answerColor, StateListener listener, int[] repeatCounts) {
        activity.animateFlash(view, duration, durationRand, reverse, answerColor, listener, repeatCounts);
    }

    /**
     * Runs one colour flash on a tile, lasting duration ms. repeatTimes[0] is copied into a
     * one-element array shared with the countdown. FlashCountdown decrements it at each finish and
     * chains another flash while it is still at least 1, so 3 gives three flashes and 0 or 1 give
     * one. durationRand is passed as both the tick interval and the hold value. Only
     * repeatTimes[0] is read, so at least one value must be passed.
     */
    public final void animateFlash(View view, long duration, long durationRand, boolean reverse, String color, StateListener listener, int... repeatTimes) {

        ColorScheme firstScheme = buildPalette(color, false);
        ColorScheme secondScheme = buildPalette(color, true);

        int[] remaining = new int[1];
        remaining[0] = repeatTimes[0];

        // The schemes are passed swapped: the countdown's forward case draws with the palette
        // built with reverse true, and its other case with the plain palette.
        FlashCountdown countdown = new FlashCountdown(this, duration, durationRand, duration, reverse, secondScheme, firstScheme, view, remaining, durationRand, color, listener);
        countdown.start();
    }

    /**
     * Builds a tile background at one point of a colour fade. Each gradient stop is blendColor of
     * its palette pair at fadePercent, where 0 gives the from colours and 1 the to colours. The
     * layer-list resource must have GradientDrawable layers with ids mb_layer_bottom and
     * mb_layer_top, or the casts fail.
     */
    public static LayerDrawable createFadeDrawable(RemembrallActivity activity,ColorScheme palette, float fadePercent) {

        LayerDrawable background = (LayerDrawable) ContextCompat.getDrawable(activity, R.drawable.bg_remembrall_val);
        // mutate gives this copy its own state, so recolouring it does not change the same
        // resource's drawables on other tiles.
        Objects.requireNonNull(background).mutate();

        GradientDrawable bottomLayer = (GradientDrawable) background.findDrawableByLayerId(R.id.mb_layer_bottom);
        GradientDrawable topLayer = (GradientDrawable) background.findDrawableByLayerId(R.id.mb_layer_top);

        int bottomStartColor = activity.blendColor(palette.bottomStartFrom, palette.bottomStartTo, fadePercent);
        int bottomEndColor = activity.blendColor(palette.bottomEndFrom, palette.bottomEndTo, fadePercent);
        bottomLayer.setColors(new int[]{bottomStartColor, bottomEndColor});

        // The top layer's stroke stays at a fixed width; only its colour fades.
        int strokeWidth = (int) activity.getResources().getDimension(R.dimen.space_4dp);
        int strokeColor = activity.blendColor(palette.strokeFrom, palette.strokeTo, fadePercent);
        topLayer.setStroke(strokeWidth, strokeColor);

        int leftColor = activity.blendColor(palette.topStartFrom, palette.topStartTo, fadePercent);
        int midColor = activity.blendColor(palette.topMidFrom, palette.topMidTo, fadePercent);
        int rightColor = activity.blendColor(palette.topEndFrom, palette.topEndTo, fadePercent);
        topLayer.setColors(new int[]{leftColor, midColor, rightColor});

        return background;
    }

    /**
     * Static entry used by TileFadeFinishTask to start the second fade pass.
     */
    public static void animateTile(RemembrallActivity activity,View view, long duration, long durationRand, boolean reverse, String answerColor) {
        activity.animateTileFeedback(view, duration, durationRand, reverse, answerColor);
    }

    /**
     * Runs one fade pass on a tapped tile through TileFadeCountdown. When reverse is false,
     * TileFadeFinishTask then runs a second pass with reverse true, and after that pass it
     * re-enables every tile.
     */
    public final void animateTileFeedback(View view,long duration,long durationRand,boolean reverse,String color) {

        ColorScheme firstScheme = buildPalette(color, false);
        ColorScheme secondScheme = buildPalette(color, true);

        // Same swapped scheme order as animateFlash.
        TileFadeCountdown countdown = new TileFadeCountdown(this, duration, durationRand, duration, reverse, secondScheme, firstScheme, view, durationRand);
        countdown.start();
    }

    /**
     * Linear interpolation per ARGB channel, truncated to int. Example: ratio 0.25 from a channel
     * of 200 to 100 gives 100 * 0.25 + 200 * 0.75 = 175. The ratio is not clamped.
     */
    public final int blendColor(int from, int to, float ratio) {
        final float inverseRatio = 1f - ratio;
        final float a = Color.alpha(to) * ratio + Color.alpha(from) * inverseRatio;
        final float r = Color.red(to) * ratio + Color.red(from) * inverseRatio;
        final float g = Color.green(to) * ratio + Color.green(from) * inverseRatio;
        final float b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio;
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Fills twelve slots as six from/to pairs for a named colour. Only "green" and "yellow" fill
     * them; any other name leaves every slot at 0. Slot names map to palette fields as follows:
     * the BShadow pair to bottomEnd, BStroke to stroke, and TShadow to topEnd. With reverse true
     * each pair is swapped, so a fade built from it runs from the to colour back to the from
     * colour.
     */
    public final ColorScheme buildPalette(String color, boolean reverse) {
        ColorScheme palette = new ColorScheme();
        String[] availableColors = {"green", "yellow"};
        int startBottomFrom = 0, startBottomTo = 1, startBShadowFrom = 2, startBShadowTo = 3,
                startBStrokeFrom = 4, startBStrokeTo = 5, startTopFrom = 6, startTopTo = 7, startTopMidFrom = 8,
                startTMidTo = 9, startTShadowFrom = 10, startTShadowTo = 11;

        int[] colors = new int[12];
        // The two branches share every from value and differ only in the to values, so a reversed
        // fade of either colour ends on the same look.
        if (color.equals(availableColors[0])) {
            //Bottom layer start
            colors[startBottomFrom] = Color.parseColor("#00000000");
            colors[startBottomTo] = Color.parseColor("#00000000");
            //Bottom layer end
            colors[startBShadowFrom] = Color.parseColor("#9e035a97");
            colors[startBShadowTo] = Color.parseColor("#9e059703");
            //Top layer stroke
            colors[startBStrokeFrom] = Color.parseColor("#b30c6eaf");
            colors[startBStrokeTo] = Color.parseColor("#b314af0c");
            //Top layer start
            colors[startTopFrom] = Color.parseColor("#0d54b1f4");
            colors[startTopTo] = Color.parseColor("#0d57f454");
            //Top layer middle
            colors[startTopMidFrom] = Color.parseColor("#54b1f4");
            colors[startTMidTo] = Color.parseColor("#59f454");
            //Top layer end
            colors[startTShadowFrom] = Color.parseColor("#9e035a97");
            colors[startTShadowTo] = Color.parseColor("#9e199703");
        }

        if (color.equals(availableColors[1])) {
            //Bottom layer start
            colors[startBottomFrom] = Color.parseColor("#00000000");
            colors[startBottomTo] = Color.parseColor("#00000000");
            //Bottom layer end
            colors[startBShadowFrom] = Color.parseColor("#9e035a97");
            colors[startBShadowTo] = Color.parseColor("#9e979203");
            //Top layer stroke
            colors[startBStrokeFrom] = Color.parseColor("#b30c6eaf");
            colors[startBStrokeTo] = Color.parseColor("#b3afa70c");
            //Top layer start
            colors[startTopFrom] = Color.parseColor("#0d54b1f4");
            colors[startTopTo] = Color.parseColor("#0df4f154");
            //Top layer middle
            colors[startTopMidFrom] = Color.parseColor("#54b1f4");
            colors[startTMidTo] = Color.parseColor("#f4e954");
            //Top layer end
            colors[startTShadowFrom] = Color.parseColor("#9e035a97");
            colors[startTShadowTo] = Color.parseColor("#9e979003");
        }

        if (reverse) {
            int temp = colors[startBottomFrom];
            colors[startBottomFrom] = colors[startBottomTo];
            colors[startBottomTo] = temp;

            temp = colors[startBShadowFrom];
            colors[startBShadowFrom] = colors[startBShadowTo];
            colors[startBShadowTo] = temp;

            temp = colors[startBStrokeFrom];
            colors[startBStrokeFrom] = colors[startBStrokeTo];
            colors[startBStrokeTo] = temp;

            temp = colors[startTopFrom];
            colors[startTopFrom] = colors[startTopTo];
            colors[startTopTo] = temp;

            temp = colors[startTopMidFrom];
            colors[startTopMidFrom] = colors[startTMidTo];
            colors[startTMidTo] = temp;

            temp = colors[startTShadowFrom];
            colors[startTShadowFrom] = colors[startTShadowTo];
            colors[startTShadowTo] = temp;
        }

        palette.bottomStartFrom = colors[startBottomFrom];
        palette.bottomStartTo = colors[startBottomTo];
        palette.bottomEndFrom = colors[startBShadowFrom];
        palette.bottomEndTo = colors[startBShadowTo];
        palette.strokeFrom = colors[startBStrokeFrom];
        palette.strokeTo = colors[startBStrokeTo];
        palette.topStartFrom = colors[startTopFrom];
        palette.topStartTo = colors[startTopTo];
        palette.topMidFrom = colors[startTopMidFrom];
        palette.topMidTo = colors[startTMidTo];
        palette.topEndFrom = colors[startTShadowFrom];
        palette.topEndTo = colors[startTShadowTo];

        return palette;
    }

    /**
     * Clamps percentage to 0..100 and animates the arc to it over 600 ms. sL.onStart is called
     * when that animation ends, and sL may be null. Example: 3 of 4 tiles picked gives 75.
     */
    public final synchronized void setProgress(float percentage, StateListener sL) {
        if (percentage > 100) {
            percentage = 100;
        }
        if (percentage < 0){
            percentage = 0;
        }
        Animation a = new ArcProgressAnimation(progressView, percentage);
        a.setDuration(600);
        a.setInterpolator(new FastOutSlowInInterpolator());
        progressView.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener ( ) {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (sL != null) {
                    sL.onStart();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Disables taps, then animates every tile not already showing the result face, staggering
     * starts by 150 ms per tile with 600 ms each. The end of the last listed tile's animation
     * calls l.onStart. If every tile already shows the face, l.onStart runs at once, so l must be
     * non-null in that case.
     */
    public final void animateRoundResult(final boolean userWon,final StateListener l) {
        for (AutoFitButton button : buttons) {
            button.setClickable(false);
        }
        final List<View> views = new ArrayList<> ( );

        if (userWon) {
            for (Button btn : buttons) {
                if (btn.getBackground ().getConstantState() != happyDrawable.getConstantState()) {
                    views.add (btn);
                }
            }
            if (views.isEmpty ( )) {
                l.onStart();
                return;
            }
            for (int i = 0; i < views.size ( ); i++) {
                final int index = i;
                AnimationBuilder builder = Animations.animate (views.get (i));
                builder.prepare ();
                builder.animations.duration = 600;
                // Delays grow with i while durations stay at 600 ms, so the last tile in the list
                // ends last; that is why only index size - 1 reports completion.
                builder.animations.startDelay = i * 150;
                builder.animations.interpolator = new LinearInterpolator ();
                // The start listener swaps in the face and clears the label 15 + index * 150 ms
                // after this tile's animation starts.
                builder.animations.startListener = new HappyFeedbackListener (this, views, index);
                builder.animations.endListener = new AnimationListener ( ) {
                    @Override
                    public void onEnd() {
                        if (index == views.size ( ) - 1) {
                            if (l != null) l.onStart();
                        }
                    }
                };
                builder.start ();
            }
        } else {
            for (Button btn : buttons) {
                if (btn.getBackground ().getConstantState() != sadDrawable.getConstantState()) {
                    views.add (btn);
                }
            }
            if (views.isEmpty ( )) {
                l.onStart();
                return;
            }
            for (int i = 0; i < views.size ( ); i++) {
                final int index = i;
                AnimationBuilder builder = Animations.animate (views.get (i));
                builder.prepare ();
                builder.animations.duration = 600;
                builder.animations.startDelay = i * 150;
                builder.animations.interpolator = new LinearInterpolator ( );
                // Same staggered swap as the win branch, but to the sad face.
                builder.animations.startListener = new SadFeedbackListener (this, views, index);
                builder.animations.endListener = new AnimationListener ( ) {
                    @Override
                    public void onEnd() {
                        if (index == views.size ( ) - 1) {
                            if (l != null) l.onStart();
                        }
                    }
                };
                builder.start ();
            }
        }
    }

    /**
     * Reads the level and the instructions flag from the intent, loads the flash sound, binds the
     * views, and then runs the inherited countdown. When the countdown ends, either the
     * instructions view is shown and its skip button starts play, or play starts at once. Both
     * paths play music unless it is disabled and then call onRetreatFinished.
     */
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_remembrall);

        // levelInfo is inherited; both fields hold the same object from here on.
        levelInfo = levelInfo2 = (GameObject.IndividualLevelInfo) getIntent().getSerializableExtra("GameObject");
        showInstructions = getIntent().getBooleanExtra("ShowInstructions", false);
        // Loaded once here; startTurn plays it by this id.
        shineSoundId = soundPool.load(this, R.raw.shine_ding, 1);

        handler = new Handler();

        PercentGridView executionView = findViewById (R.id.percent_gridView);
        gridLayout = findViewById (R.id.grid_layout);
        progressView = findViewById (R.id.progressView);
        questionNumberText = findViewById (R.id.txt_qus_no);


        gridLayout.setUseDefaultMargins(true);
        // The static nested tasks reach the activity through this field.
        activityRef = this;
        happyDrawable = AppCompatResources.getDrawable (this, R.drawable.ic_vector_happy);
        sadDrawable = AppCompatResources.getDrawable (this, R.drawable.ic_vector_sad);
        startCountdown(new StateListener() {
            @Override
            public void onStart() {
                if (showInstructions) {

                    Context context = RemembrallActivity.this;
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Inflated with no parent and added to the content frame, so it covers the
                    // game until the skip button removes it.
                    View rootView = inflater.inflate(R.layout.view_instructions, null);
                    ((ViewGroup) findViewById(android.R.id.content)).addView(rootView);
                    Button newButton = rootView.findViewById(R.id.btn_skip_instructions);

                    newButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((ViewGroup) findViewById(android.R.id.content)).removeView(rootView);
                            if (!musicDisabled) {
                                playSound(R.raw.triumphant_classical_piano_music);
                            }
                            onRetreatFinished();
                        }
                    });
                } else {
                    if (!musicDisabled) {
                        playSound(R.raw.triumphant_classical_piano_music);
                    }
                    onRetreatFinished();
                }

            }

            @Override
            public void onStop() {

            }
        });
    }

    /**
     * Colour pairs for one fade: each from value is the colour at fadePercent 0 and each to value
     * the colour at 1. It is an inner class, so every instance holds a reference to the activity.
     */
    public class ColorScheme {

        public int bottomStartFrom, bottomStartTo, bottomEndFrom, bottomEndTo,
                strokeFrom, strokeTo, topStartFrom, topStartTo, topMidFrom, topMidTo,
                topEndFrom, topEndTo;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Banks the stopwatch time and marks the activity paused, so a pending FlashRepeatTask defers
     * the next flash. It also pauses the last intro animator set if there is one.
     */
    @Override
    public void onPause() {
        controlWatch("pauseWatch");
        paused = true;
        if (currentAnimator != null && currentAnimator.animations.animatorSet != null) {
            currentAnimator.animations.animatorSet.pause();
        }
        super.onPause();
    }

    /**
     * Reverses onPause: restarts the stopwatch and resumes the intro animator set, then starts any
     * turn that FlashRepeatTask deferred while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        controlWatch("startWatch");
        paused = false;
        if (currentAnimator != null && currentAnimator.animations.animatorSet != null) {
            currentAnimator.animations.animatorSet.resume();
        }
        if (pendingTurn) startTurn();
        // Cleared after the call, so a deferred turn starts only once.
        pendingTurn = false;
    }

    /**
     * Builds the level through the inherited ComputeTask: compute builds it from the level number,
     * and onResult draws round 1 and starts the stopwatch. Errors while drawing are only logged.
     */
    @Override
    public void onRetreatFinished() {
        computeTask = new ComputeTask<>();
        computeTask.callback = new ComputeTask.Callback() {
            @Override
            public void onResult(Object input, Object result) {
                GameObject.IndividualLevelInfo levelInfo = (GameObject.IndividualLevelInfo) input;
                LevelSequenceBuilder levels = (LevelSequenceBuilder) result;
                try {
                    showLevel(RemembrallActivity.this, levels, 1);
                    controlWatch("startWatch");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Object compute(Object input) {
                GameObject.IndividualLevelInfo levelInfo = (GameObject.IndividualLevelInfo) input;
                return buildLevel(RemembrallActivity.this, levelInfo.getLevelNo());
            }
        };
        // When levelInfo2 is null, the intent extra is read again and stored back before being
        // passed in.
        computeTask.execute(levelInfo2 != null ? levelInfo2 : (levelInfo2 = (GameObject.IndividualLevelInfo) getIntent().getSerializableExtra("GameObject")));
    }

    /**
     * Static entry for drawing a round from a built level.
     */
    public static void showLevel(RemembrallActivity activity, LevelSequenceBuilder levels, int levelNo) {
        activity.renderLevel(levels, levelNo);
    }

    /**
     * Clears all round state for a newly chosen level. It copies the inherited levelInfo into
     * levelInfo2, empties the grid and the answer lists, and resets the arc to 0 without a
     * callback. levelSteps is cleared in place and is the same list as currentLevel.sequence, so
     * the built level loses its flash counts as well.
     */
    @Override
    public void onLevelInfoChanged() {
        levelInfo2 = levelInfo;
        gridLayout.removeAllViews();
        remainingFlashes = 0;
        buttons = null;
        levelSteps.clear();
        pickedButtons.clear();
        expectedButtons.clear();
        tapCounts.clear();
        setProgress(0, null);
    }

    /**
     * Colours the inherited countdown's number text.
     */
    @Override
    public void onCountViewCreated(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.colorRemembrallGetReady));
    }

    /**
     * Handles one tap during the player's turn. The tap is appended to pickedButtons and compared
     * by reference with the expected tile at the same position. If correct, the tile's owed count
     * drops by one: at 0 the tile flips, otherwise it gets a short green fade, and the arc moves
     * to picked / expected. If wrong, the expected tile flashes three times and
     * RemembrallTileAnimator gets the tapped index.
     */
    @Override
    public void onClick (View v) {

        if (v instanceof Button) {
            Button clickedView = (Button) v;
            // Every tile is disabled first, so a second tap cannot arrive while this tap's
            // feedback runs; the feedback paths re-enable them.
            for (AutoFitButton button : buttons) {
                button.setClickable(false);
            }
            final int viewIndex = (int) clickedView.getTag();
            // Taps after the round's answer is complete are ignored.
            if (expectedButtons.size() > pickedButtons.size()) {
                pickedButtons.add(clickedView);
                if (pickedButtons.get(pickedButtons.size() - 1) == expectedButtons.get(pickedButtons.size() - 1)) {
                    // steady on, player

                    int nextValue = tapCounts.get(pickedButtons.get(pickedButtons.size() - 1)) - 1;
                    tapCounts.put(pickedButtons.get(pickedButtons.size() - 1), nextValue);
                    // Example: a tile flashed twice starts at 2. The first correct tap leaves 1
                    // and a green fade; the second leaves 0 and the flip.
                    if (nextValue == 0) {
                        //if answer for this tile is complete
                        AnimationBuilder animator = Animations.animate (buttons[viewIndex]);
                        animator.prepare ();
                        animator.animations.duration = 600;
                        animator.animations.interpolator = new LinearInterpolator ();
                        animator.animations.startListener = new RemembrallFlipBackTask(this, viewIndex);
                        animator.animations.endListener = new RemembrallClickableUpdater(this, viewIndex);
                        animator.start();
                    } else {
                        //else keep on answering this tile
                        animateTileFeedback (buttons[viewIndex], 150, 1, false, "green");
                    }
                    // Example: 2 of 5 picked moves the arc to 40. RemembrallRetryCallback runs
                    // when the arc animation ends.
                    setProgress(((float) pickedButtons.size() / (float) expectedButtons.size()) * 100, new RemembrallRetryCallback(this));
                } else {
                    // wrong tile: flash the expected one
                    for (AutoFitButton button : buttons) {
                        button.setClickable(false);
                    }
                    // Repeat count 3 with reverse true: the first flash uses the reversed palette,
                    // the two chained flashes do not, and the listener runs after the third.
                    animateFlash(expectedButtons.get(pickedButtons.size() - 1), 200, 1, true, "green", new RemembrallTileAnimator(this, viewIndex), 3);
                }
            }
        }
    }

    /**
     * Ends a round. A loss animates sad faces and then shows the retry dialog. A win animates
     * happy faces and then completes the level, but only once every expected tile has been picked,
     * so an earlier non-lost call does nothing.
     */
    public static void checkRound(RemembrallActivity activity,boolean isLost) {
        if (isLost) {
            activity.animateRoundResult(false, new RemembrallRetryDialog(activity));
        } else {
            if (activity.pickedButtons.size() == activity.expectedButtons.size()) {
                activity.animateRoundResult(true, new LevelCompletionHandler(activity));
            }
        }
    }

    /**
     * Sends the in-process local broadcast "level_completed_event". It carries levelInfo2 under an
     * extra key equal to the simple name of its runtime class, so receivers must read it by that
     * key.
     */
    @Override
    public void onScoreClosed() {
        Intent intent = new Intent ("level_completed_event");
        intent.putExtra (levelInfo2.getClass ( ).getSimpleName ( ), levelInfo2);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Replays the current round from scratch with the same built level. The stopwatch is paused
     * around the reset so the rebuild is not timed. The answer state and the arc are cleared, and
     * renderLevel redraws the round and plays the intro again.
     */
    @Override
    public void onRetry() {
        controlWatch("pauseWatch");
        remainingFlashes = levelSteps.get(levelNumber - 1);
        pickedButtons.clear();
        expectedButtons.clear();
        tapCounts.clear();
        setProgress(0, null);
        renderLevel(currentLevel, levelNumber);
        controlWatch("startWatch");
    }

    /**
     * One flash of a tile. Over millisInFuture ms, each tick replaces the tile's background with
     * createFadeDrawable at the elapsed fraction. onFinish then chains the next flash, calls the
     * listener, or hands off to FlashRepeatTask. remaining is the one-element counter shared with
     * animateFlash.
     */
    static class FlashCountdown extends CountDownTimer {

        private final long durationMillis;
        private final boolean forward;
        private final ColorScheme firstScheme, secondScheme;
        private final View view;
        private final int[] remaining;
        private final long holdMillis;
        private final String color;
        private final StateListener listener;
        private final RemembrallActivity activity;

        FlashCountdown(RemembrallActivity activity,long millisInFuture, long countDownInterval, long durationMillis, boolean forward, ColorScheme firstScheme, ColorScheme secondScheme, View view, int[] remaining, long holdMillis, String color, StateListener listener) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
            this.durationMillis = durationMillis;
            this.forward = forward;
            this.firstScheme = firstScheme;
            this.secondScheme = secondScheme;
            this.view = view;
            this.remaining = remaining;
            this.holdMillis = holdMillis;
            this.color = color;
            this.listener = listener;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: duration 400 with 300 ms left gives (400 - 300) / 400 = 0.25.
            float fadePercent = ((float) durationMillis - millisUntilFinished) / (float) durationMillis;
            LayerDrawable background;
            // forward true draws with firstScheme, which animateFlash fills with the reversed
            // palette.
            if (forward) {
                background = createFadeDrawable(activity, firstScheme, fadePercent);
            } else {
                background = createFadeDrawable(activity, secondScheme, fadePercent);
            }
            view.setBackground(background);

        }

        @Override
        public void onFinish() {
            // Example with 3: the first two finishes leave 2 and 1, each chaining a flash, and the
            // third leaves 0 and calls the listener. Starting from 0, the value drops to -1, and
            // with no listener FlashRepeatTask runs 400 ms later.
            remaining[0]--;
            if (remaining[0] >= 1) {
                // Chained flashes always pass reverse false, whatever this flash used.
                flashTile(activity, view, durationMillis, holdMillis, false, color, listener, new int[]{remaining[0]});
            } else if (listener != null) {
                listener.onStart();
            } else {
                new Handler().postDelayed(new FlashRepeatTask(this), 400);
            }
        }
        
    }

    /**
     * Counts the passes for the tile that startTurn just flashed, starting from initialRepeats
     * (2). The first run drops it to 1 and replays the flash in the opposite direction, and that
     * flash's finish posts this task again. The second run drops it to 0, restores 2, and either
     * starts the next turn or, while paused, sets pendingTurn for onResume.
     */
    static class FlashRepeatTask implements Runnable {

        private final FlashCountdown countdown;

        FlashRepeatTask(FlashCountdown countdown) {
            this.countdown = countdown;
        }

        @Override
        public void run() {
            countdown.activity.remainingRepeats--;
            if (countdown.activity.remainingRepeats == 0) {
                countdown.activity.remainingRepeats = countdown.activity.initialRepeats;
                RemembrallActivity uiActivity = (RemembrallActivity) countdown.activity.activityRef;
                if (!uiActivity.paused) {
                    uiActivity.startTurn();
                } else {
                    uiActivity.pendingTurn = true;
                }
            } else if (countdown.activity.remainingRepeats >= 1) {
                // Passes 0 repeats and no listener, so this flash also ends back in
                // FlashRepeatTask.
                countdown.activity.animateFlash(countdown.view, countdown.durationMillis, countdown.holdMillis, !countdown.forward, countdown.color, null, 0);
            }
        }
        
    }

    /**
     * Applies the same per-tick background fade as FlashCountdown, but has no repeat counter or
     * listener. onFinish waits 200 ms and hands off to TileFadeFinishTask.
     */
    static class TileFadeCountdown extends CountDownTimer {

        private final long durationMillis;
        private final boolean forward;
        private final RemembrallActivity.ColorScheme firstScheme, secondScheme;
        private final View view;
        private final long holdMillis;
        private final RemembrallActivity activity;

        TileFadeCountdown(RemembrallActivity activity,long millisInFuture,long countDownInterval,long durationMillis,boolean forward,RemembrallActivity.ColorScheme firstScheme,RemembrallActivity.ColorScheme secondScheme,View view,long holdMillis) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
            this.durationMillis = durationMillis;
            this.forward = forward;
            this.firstScheme = firstScheme;
            this.secondScheme = secondScheme;
            this.view = view;
            this.holdMillis = holdMillis;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            float fadePercent = ((float) durationMillis - millisUntilFinished) / (float) durationMillis;
            LayerDrawable background;
            if (forward) {
                background = createFadeDrawable(activity, firstScheme, fadePercent);
            } else {
                background = createFadeDrawable(activity, secondScheme, fadePercent);
            }
            view.setBackground(background);
        }

        @Override
        public void onFinish() {
            new Handler().postDelayed(new TileFadeFinishTask(this), 200);
        }
    }

    /**
     * After the first pass (forward false), it runs a second pass with forward true through
     * animateTile. After that second pass it makes every tile clickable again, ending the feedback
     * that onClick started by disabling them.
     */
    static class TileFadeFinishTask implements Runnable {

        private final TileFadeCountdown countdown;

        TileFadeFinishTask(TileFadeCountdown countdown) {
            this.countdown = countdown;
        }

        @Override
        public void run() {
            if (!countdown.forward) {
                animateTile(countdown.activity, countdown.view, countdown.durationMillis, countdown.holdMillis, true, "green");
            } else {
                RemembrallActivity uiActivity = (RemembrallActivity) countdown.activity.activityRef;
                // Goes through activityRef to the tiles of the round currently drawn.
                for (AutoFitButton button : uiActivity.buttons) {
                    button.setClickable(true);
                }
            }
        }
        
    }

    /**
     * Start listener for one tile's win animation. It schedules HappyResetTask 15 + index * 150 ms
     * later, for example 315 ms for index 2.
     */
    static class HappyFeedbackListener implements AnimationStartListener {

        private final RemembrallActivity activity;
        /**
         * Raw list of the views animated by one animateRoundResult call, shared by all of its
         * listeners; entries are cast to Button when used.
         */
        private final List list;
        private final int index;

        HappyFeedbackListener(RemembrallActivity activity, List list, int index) {
            this.activity = activity;
            this.list = list;
            this.index = index;
        }

        @Override
        public void onStart() {
            new Handler().postDelayed(new HappyResetTask(this), 15 + (index * 150));
        }
    }

    /**
     * Puts the happy face on the tile at index in the list and clears its label, so a later
     * animateRoundResult win skips that tile.
     */
    static class HappyResetTask implements Runnable {

        private final HappyFeedbackListener feedback;

        HappyResetTask(HappyFeedbackListener feedback) {
            this.feedback = feedback;
        }

        @Override
        public void run() {
            ((Button) feedback.list.get(feedback.index)).setBackground(feedback.activity.happyDrawable);
            ((Button) feedback.list.get(feedback.index)).setText("");
        }
    }

    /**
     * Start listener for one tile's loss animation. It schedules SadResetTask 15 + index * 150 ms
     * later.
     */
    static class SadFeedbackListener implements AnimationStartListener {

        private final RemembrallActivity activity;
        private final List list;
        private final int index;

        SadFeedbackListener(RemembrallActivity activity, List list, int index) {
            this.activity = activity;
            this.list = list;
            this.index = index;
        }

        @Override
        public void onStart() {
            new Handler().postDelayed(new SadResetTask(this), 15 + (index * 150));
        }
    }

    /**
     * Puts the sad face on the tile at index in the list and clears its label, so a later
     * animateRoundResult loss skips that tile.
     */
    static class SadResetTask implements Runnable {

        private final SadFeedbackListener feedback;

        SadResetTask(SadFeedbackListener feedback) {
            this.feedback = feedback;
        }

        @Override
        public void run() {
            ((Button) feedback.list.get(feedback.index)).setBackground(feedback.activity.sadDrawable);
            ((Button) feedback.list.get(feedback.index)).setText("");
        }
    }

}
