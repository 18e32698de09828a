/*
 * Shows a game's levels as swipeable pages. It splits the GameInfo from the "game_info" extra into
 * level counts per page, and the pager adapter turns each count into a LevelGridFragment. Unless
 * the "purchase ad free product" extra is true, a native ad is set up and the progress view stays
 * visible until onAdClosed hides it. Otherwise the adapter and indicator are attached at once.
 * While pages scroll, the listener blends the root background between levelColors entries, and
 * reflection swaps in a slower page scroller.
 */
package com.branovex.practico;

import android.animation.ArgbEvaluator;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.game.AdLoadListener;
import app.game.BaseGameActivity;
import app.dialog.LevelGridFragment;
import app.dialog.NativeAdDialogFragment;
import app.game.core.misc.scroller.SlowViewPagerScroller;
import app.model.GameInfo;

import com.facebook.ads.NativeAd;
import com.facebook.ads.internal.n.d_2;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.protocol.f_2;
import com.facebook.ads.n;
import com.branovex.practico.customViews.CircleIndicator;
import com.branovex.practico.util.viewpagerScrollers.InterpolatorEnum;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class LevelsActivity extends BaseGameActivity implements
        LevelGridFragment.OnFragmentInteractionListener, NativeAdDialogFragment.NativeAdListener {

    /**
     * Parcelled game data from the "game_info" extra, passed unchanged into every page fragment's
     * arguments.
     */
    public GameInfo gameInfo;
    /**
     * Level count for each pager page, built once in onCreate. Every entry equals
     * levelsPerFragment except possibly a smaller final one, and the list size is the page count.
     */
    public List<Integer> levels;
    public LevelsPagerAdapter levelsAdapter;
    public ViewGroup rootLayout;
    public ViewPager viewPager;
    public CircleIndicator circleIndicator;

    /**
     * Background colors by page index; onPageScrolled blends adjacent entries and uses the last
     * entry for every page past the blendable range.
     */
    public Integer[] levelColors = null;
    public ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        rootLayout = findViewById(R.id.root_layout);

        Bundle bundle = getIntent().getExtras();
        gameInfo = bundle.getParcelable("game_info");

        if (gameInfo != null) {
            int maxLevel = gameInfo.highestLevel;
            levels = new ArrayList<>();
            // The page count is highestLevel divided by levelsPerFragment, rounded up; the float
            // cast keeps the remainder so ceil can round it. Example: 25 levels at 10 per page
            // gives ceil(2.5) = 3 pages, and the loop fills [10, 10, 5] as maxLevel drops 25, 15,
            // 5. A highestLevel of 0 gives no pages.
            int size = (int) Math.ceil((float) gameInfo.highestLevel / gameInfo.levelsPerFragment);
            for (int i = 0; i < size; i++) {
                if (maxLevel < gameInfo.levelsPerFragment) {
                    levels.add(i, maxLevel);
                } else {
                    levels.add(i, gameInfo.levelsPerFragment);
                }
                maxLevel -= gameInfo.levelsPerFragment;
            }
        }

        viewPager = findViewById(R.id.levels_viewPager);
        circleIndicator = findViewById(R.id.circular_indicator);

        viewPager.addOnPageChangeListener(new LevelsPageChangeListener());

        /* loading the native ad unless the ad-free product has been purchased */
        if (!getIntent().getExtras().getBoolean("purchase ad free product")) {
            // Bundle.getBoolean returns false when the extra is absent, so callers that omit it
            // get this ad branch.
            NativeAd nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
            AdLoadListener adLoadListener = new AdLoadListener(this, nativeAd);
            nativeAd.c.e = new n(nativeAd, adLoadListener);
            EnumSet<NativeAd.MediaCacheFlag> cacheFlags = NativeAd.MediaCacheFlag.ALL;
            com.facebook.ads.q.z.c_2 adController = nativeAd.c;
            Set<d_2> cacheSettings = NativeAd.MediaCacheFlag.f(cacheFlags);
            // Throws IllegalStateException if this controller was already marked as loading. The
            // mark is set right after the check, so each controller allows one pass through here.
            if (adController.h) {
                throw new IllegalStateException("loadAd cannot be called more than once");
            }
            adController.y = System.currentTimeMillis();
            adController.h = true;
            f_2 template = f_2.NATIVE_UNKNOWN;
            (adController.g = new com.facebook.ads.q.f_2(adController.a, adController.b, template,
                    AdPlacementType.NATIVE, null, com.facebook.ads.q.z.c_2.D, 1, true)).a_5 =
                    new com.facebook.ads.q.z.b_2(adController, cacheSettings);
            adController.g.j(null);
        } else {
            // Ad-free path: the progress view is hidden and the pager gets its adapter and
            // indicator immediately. This is the only branch of this method that attaches the
            // adapter.
            findViewById(R.id.progressView).setVisibility(View.GONE);
            levelsAdapter = new LevelsPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(levelsAdapter);
            circleIndicator.setViewPager(viewPager);
        }

        levelColors = new Integer[]{
                Color.parseColor("#70304f"),
                Color.parseColor("#375359"),
        };

        Interpolator interpolator = InterpolatorEnum.LinearOutSlowIn.getInterpolator();

        // Reflection puts the SlowViewPagerScroller into ViewPager's private field "mScroller". If the
        // field is absent or inaccessible, the exception is only printed and the pager keeps its
        // default scrolling.
        try {

            SlowViewPagerScroller slowViewPagerPageTransformer = new SlowViewPagerScroller(this, interpolator, 700);
            Field viewPagerScrollerField = ViewPager.class.getDeclaredField("mScroller");

            viewPagerScrollerField.setAccessible(true);
            viewPagerScrollerField.set(viewPager, slowViewPagerPageTransformer);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each time the window regains focus, the immersive flags are applied again, hiding the status
     * and navigation bars. With IMMERSIVE_STICKY, a swipe shows them only briefly.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        super.onWindowFocusChanged(true);
    }

        /* helpers and listeners to the viewPager */

    public class LevelsPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * FragmentStatePagerAdapter creates pages through getItem and keeps only saved state for
         * pages that leave the offscreen range.
         */
        public LevelsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return levels.size();
        }

        // Page position shows levels.get(position) levels, numbered on from the pages before it.
        @Override
        public Fragment getItem(int position) {
            // Each page gets the shared GameInfo plus its own level count and index; with levels
            // [10, 10, 5], page 2 receives total_levels 5 and fragment_number 2.
            Bundle args = new Bundle();
            args.putParcelable("game_info", gameInfo);
            args.putInt("total_levels", levels.get(position));
            args.putInt("fragment_number", position);
            LevelGridFragment fragment = new LevelGridFragment();
            fragment.setArguments(args);
            return fragment;
        }

    }

    public class LevelsPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Blends from the current page's color toward the next one by positionOffset, which runs
         * from 0 toward 1. Blending needs both a next page and a next color. With two colors only
         * position 0 qualifies, so at offset 0.5 from page 0 the background is halfway between
         * them, and from page 1 on it stays the last color.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {
            if (position < (levelsAdapter.getCount() - 1)
                    && position < (levelColors.length - 1)) {
                rootLayout.setBackgroundColor(
                        (Integer) colorEvaluator.evaluate(
                                positionOffset,
                                levelColors[position],
                                levelColors[position + 1])
                );
            } else {
                rootLayout.setBackgroundColor(levelColors[levelColors.length - 1]);
            }
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int args) {
        }

    }

    /* callbacks to the interactions in the fragments hosted by this activity, in this activity */

    @Override
    public void onAdClosed() {
        // Hides the progress view once the native ad dialog closes; on the ad path this is the
        // only place in this class that hides it.
        findViewById(R.id.progressView).setVisibility(View.GONE);
    }

}
