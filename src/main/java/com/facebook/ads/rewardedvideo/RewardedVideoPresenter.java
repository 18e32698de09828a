/*
 * Builds and runs a full-screen rewarded video screen, then swaps in an end screen when playback
 * completes. The constructor wires the video view to impression tracking and logging, loads a
 * blurred background into mContentLayout, and subscribes the five listener fields to the video's
 * event bus. b(...) assembles the layout, passes the root view to the event listener and starts
 * playback. Events then come back through the subscribers: start, touch, progress, error and
 * completion. d() tears everything down and clears the context, listener and views, so callbacks
 * that arrive later find null fields and do nothing.
 */
package com.facebook.ads.rewardedvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.adapters.ad;
import com.facebook.ads.q.b0.b.j;
import com.facebook.ads.q.d0.a.f_2;
import com.facebook.ads.q.d0.a.g_2;
import com.facebook.ads.rewardedvideo.a_2;
import com.facebook.ads.q.g0.BridgeWebView;
import com.facebook.ads.q.g0.ImageLoader;
import com.facebook.ads.rewardedvideo.m;
import com.facebook.ads.rewardedvideo.x;
import com.facebook.ads.q.g0.f.c_2;
import com.facebook.ads.q.g0.j.VideoCompleteSubscriber;
import com.facebook.ads.q.g0.j.VideoErrorSubscriber;
import com.facebook.ads.q.g0.j.VideoStartedSubscriber;
import com.facebook.ads.q.g0.j.VideoProgressSubscriber;
import com.facebook.ads.q.g0.j.VideoTouchSubscriber;
import com.facebook.ads.q.g0.j.e_2;
import com.facebook.ads.q.g0.j.VideoAdOverlay;
import com.facebook.ads.q.g0.j.VideoEndCard;
import com.facebook.ads.q.g0.j.VideoCountdown;
import com.facebook.ads.q.g0.j.f$z;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedVideoPresenter implements a_2 {
    /**
     * Pixel sizes for the layout, set once in the static initializer. mContentLayout, mRootLayout
     * and the completion subscriber all use them.
     */
    public static final int INFO_HEIGHT;
    /**
     * One shared LayoutParams instance is passed to several views (video view, content layout,
     * root layout, web end screen). It must not be changed after creation, or every view using it
     * changes too.
     */
    public static final RelativeLayout.LayoutParams FULL_SCREEN_PARAMS;
    public static final int PADDING_SMALL;
    public static final int PADDING_MEDIUM;
    public static final int PADDING_LARGE;
    public static final int BUTTON_SIZE;
    public static final int TOP_OFFSET;
    public static final int COUNTDOWN_SIZE;
    public static final int BLUR_RADIUS;
    /**
     * Registered with the activity in b(). It returns true until the completion subscriber sets
     * mStarted, and false after that.
     */
    public final AudienceNetworkActivity.b_2 mBackKeyListener = new AudienceNetworkActivity.b_2() {
        @Override
        public boolean a() {
            return !RewardedVideoPresenter.this.mStarted;
        }
    };
    /**
     * Runs when the video completes. It sends a background request, sets mStarted, animates the
     * layout change, hides the video controls and builds the end screen that fits the content
     * type. Last, it forwards the completion event to the event listener.
     */
    public final VideoCompleteSubscriber mVideoCompleteListener = new VideoCompleteSubscriber() {
        @Override
        public void b(com.facebook.ads.internal.j.d_2 event) {
            com.facebook.ads.internal.view.e.b.VideoCompleteEvent completeEvent = (com.facebook.ads.internal.view.e.b.VideoCompleteEvent) event;
            RewardedVideoPresenter presenter = RewardedVideoPresenter.this;
            // All of this is skipped once d() has cleared mEventListener, so a completion event
            // that arrives after teardown changes nothing.
            if (presenter.mEventListener != null) {
                com.facebook.ads.internal.view.d.b_2 adContent = presenter.mPresenter;
                // The background task runs on adContent.e with c.v as its only argument. It is
                // skipped when c.v is empty.
                if (!TextUtils.isEmpty(adContent.c.v)) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    com.facebook.ads.q.d0.c.b_2 videoTrack = new com.facebook.ads.q.d0.c.b_2(adContent.a_5, hashMap, null);
                    videoTrack.e = new c_2(adContent);
                    videoTrack.executeOnExecutor(adContent.e, new String[]{adContent.c.v});
                }
                // Once this is set, mBackKeyListener returns false for the rest of this
                // presenter's life.
                presenter.mStarted = true;
                Context context = presenter.mContext;
                // mContext is null after d(). The new frame goes in at index 0, so it sits below
                // every view already in mContentLayout.
                if (context != null) {
                    FrameLayout frameLayout = new FrameLayout(context);
                    frameLayout.setLayoutParams(RewardedVideoPresenter.FULL_SCREEN_PARAMS);
                    g_2.b(frameLayout, -1509949440);
                    presenter.mContentLayout.addView(frameLayout, 0);
                }
                int i = Build.VERSION.SDK_INT;
                // Used only on API levels above 19. It animates the visibility and view changes
                // that follow over 200 ms with an accelerate-decelerate curve, and it must run
                // before those changes to capture them.
                if (i > 19) {
                    TransitionSet t = new AutoTransition();
                    t.setDuration(200L);
                    t.setInterpolator(new AccelerateDecelerateInterpolator());
                    TransitionManager.beginDelayedTransition(presenter.mContentLayout, t);
                }
                e_2 videoView = presenter.mVideoView;
                if (videoView != null) {
                    videoView.c();
                    // 4 is View.INVISIBLE. The view keeps its space in the layout, so the end
                    // screen is laid out over it.
                    presenter.mVideoView.setVisibility(4);
                }
                m toolbar = presenter.mPlayToolbar;
                if (toolbar != null) {
                    toolbar.e(true);
                    presenter.mPlayToolbar.i.setVisibility(4);
                }
                g_2.d(presenter.mVideoView, presenter.mSkipButton, presenter.mCountdownView, presenter.mEndCardView);
                Pair Pair;
                com.facebook.ads.internal.view.d.b_2.a_2 contentType = adContent.a();
                // Builds the end screen view for the ad's content type.
                switch (contentType.ordinal()) {
                    // This branch takes every ordinal other than 0 and 1. It builds a centered
                    // vertical column: an image with corner radius 50 loaded from c.i and sized
                    // b_2.j square, then the title and subtitle block, then the action view.
                    default:
                        com.facebook.ads.q.g0.e.TitleSubtitleView textBlockView = new com.facebook.ads.q.g0.e.TitleSubtitleView(adContent.a_5, adContent.c.m, true, false, false);
                        ad adData = adContent.c;
                        textBlockView.a(adData.f, adData.h, false, true);
                        textBlockView.setAlignment(Gravity.CENTER);
                        Context context2 = adContent.a_5;
                        String value = com.facebook.ads.internal.view.e.b.RewardedVideoEvent.REWARDED_VIDEO_AD_CLICK.eventName;
                        com.facebook.ads.internal.adapters.j adDetails = adContent.c.m;
                        com.facebook.ads.q.y.c_2 eventLogger = adContent.b;
                        a_2.a_3 listener = adContent.f;
                        com.facebook.ads.q.g0.e.a_2 actionLinkView = new com.facebook.ads.q.g0.e.a_2(context2, true, false, value, adDetails, eventLogger, listener);
                        ad adData2 = adContent.c;
                        actionLinkView.a(adData2.s, adData2.r, adData2.b, new HashMap<>());
                        com.facebook.ads.q.g0.e.c_2 roundedImageView = new com.facebook.ads.q.g0.e.c_2(adContent.a_5);
                        roundedImageView.setRadius(50);
                        ImageLoader blurLoader = new ImageLoader(roundedImageView);
                        blurLoader.a();
                        blurLoader.b(adContent.c.i);
                        LinearLayout linearLayout = new LinearLayout(adContent.a_5);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setGravity(Gravity.CENTER);
                        linearLayout.addView(roundedImageView, new LinearLayout.LayoutParams(com.facebook.ads.internal.view.d.b_2.j, com.facebook.ads.internal.view.d.b_2.j));
                        // The same params object is used for both the text block and the action
                        // view. Each gets a margin of b_2.k above and below.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.setMargins(0, com.facebook.ads.internal.view.d.b_2.k, 0, com.facebook.ads.internal.view.d.b_2.k);
                        linearLayout.addView(textBlockView, layoutParams);
                        linearLayout.addView(actionLinkView, layoutParams);
                        Pair = new Pair(contentType, linearLayout);
                        break;
                    case 1:
                        // The listener is kept in adContent.h because BridgeWebView receives only
                        // a WeakReference to it. Without this strong field the listener could be
                        // garbage-collected while the page is loaded.
                        adContent.h = new com.facebook.ads.q.g0.f.EndScreenWebViewListener(adContent);
                        Context context3 = adContent.a_5;
                        BridgeWebView.Listener bridgeListener = adContent.h;
                        WeakReference weakReference = new WeakReference<>(bridgeListener);
                        String str = "utf-8";
                        String str2 = "text/html";
                        BridgeWebView bridgeWebView = new BridgeWebView(context3, weakReference, 1);
                        adContent.g = bridgeWebView;
                        // Loads the markup string adContent.d as text/html in UTF-8, with j.m() as
                        // the base URL and no history URL.
                        adContent.g.loadDataWithBaseURL(j.m(), adContent.d, str2, str, null);
                        BridgeWebView bridgeWebView2 = adContent.g;
                        Pair = new Pair(contentType, bridgeWebView2);
                        break;
                    case 0:
                        RecyclerView recyclerView = new RecyclerView(adContent.a_5, null);
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the
                        // images returned by c.a() scroll sideways.
                        recyclerView.setLayoutManager(new LinearLayoutManager(adContent.a_5, 0, false));
                        com.facebook.ads.q.g0.f.ImageListAdapter imageListAdapter = new com.facebook.ads.q.g0.f.ImageListAdapter(adContent.c.a(), com.facebook.ads.internal.view.d.b_2.i);
                        recyclerView.setAdapter(imageListAdapter);
                        Pair = new Pair(contentType, recyclerView);
                        break;
                }
                // Pair.first is always the contentType read above, so this switch sees the same
                // ordinal as the builder switch.
                com.facebook.ads.internal.view.d.b_2.a_2 contentType2 = (com.facebook.ads.internal.view.d.b_2.a_2) Pair.first;
                // Places the end screen view according to its content type.
                switch (contentType2.ordinal()) {
                    // Ordinal 1 (web view) fills the whole content area. Ordinal 0 sits below
                    // TOP_OFFSET and above the info view (rule 2 is ABOVE). Ordinal 2 is centered
                    // vertically (rule 15) with PADDING_MEDIUM margins. Any other ordinal gets a
                    // view from the default builder branch, but that view is never added here.
                    case 1:
                        g_2.d(presenter.mInfoView);
                        presenter.mContentLayout.addView((View) Pair.second, RewardedVideoPresenter.FULL_SCREEN_PARAMS);
                        break;
                    case 0:
                        LinearLayout infoView = presenter.mInfoView;
                        if (infoView != null) {
                            infoView.setVisibility(0);
                            // The info view is shown here because the image list is anchored above
                            // it.
                            presenter.mInfoView.f.setVisibility(0);
                        }
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
                        layoutParams2.setMargins(0, RewardedVideoPresenter.TOP_OFFSET, 0, 0);
                        layoutParams2.addRule(2, presenter.mInfoView.getId());
                        presenter.mContentLayout.addView((View) Pair.second, layoutParams2);
                        break;
                    case 2:
                        g_2.d(presenter.mInfoView);
                        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
                        layoutParams3.addRule(15);
                        layoutParams3.setMargins(RewardedVideoPresenter.PADDING_MEDIUM, RewardedVideoPresenter.PADDING_MEDIUM, RewardedVideoPresenter.PADDING_MEDIUM, RewardedVideoPresenter.PADDING_MEDIUM);
                        presenter.mContentLayout.addView((View) Pair.second, layoutParams3);
                        break;
                    default:
                        break;
                }
                ((AudienceNetworkActivity.c_2) RewardedVideoPresenter.this.mEventListener).c(com.facebook.ads.internal.view.e.b.RewardedVideoEvent.REWARDED_VIDEO_COMPLETE.eventName, completeEvent);
            }
        }
    };
    /**
     * Reports the error event name to the listener when one is set. It then stops the video and
     * the impression tracker in the same steps d() uses, but it keeps the subscribers and fields.
     */
    public final VideoErrorSubscriber mVideoErrorListener = new VideoErrorSubscriber() {
        @Override
        public void b(com.facebook.ads.internal.j.d_2 event) {
            com.facebook.ads.internal.view.e.b.VideoErrorEvent error = (com.facebook.ads.internal.view.e.b.VideoErrorEvent) event;
            a_2.a_3 eventListener = RewardedVideoPresenter.this.mEventListener;
            if (eventListener != null) {
                eventListener.a(com.facebook.ads.internal.view.e.b.RewardedVideoEvent.REWARDED_VIDEO_ERROR.eventName);
            }
            RewardedVideoPresenter rewardedVideoPresenter = RewardedVideoPresenter.this;
            e_2 videoView = rewardedVideoPresenter.mVideoView;
            if (videoView != null) {
                videoView.c_4.c();
                rewardedVideoPresenter.mVideoView.f();
            }
            com.facebook.ads.q.e0.a_2 impressionTracker = rewardedVideoPresenter.mImpressionTracker;
            if (impressionTracker != null) {
                impressionTracker.h();
            }
        }
    };
    /**
     * Starts playback on the first start event. It copies the result of c_4.e() into mCompleted
     * and shows the countdown (0, VISIBLE) only when that result is true; otherwise the countdown
     * is GONE (8).
     */
    public final VideoStartedSubscriber mVideoStartedListener = new VideoStartedSubscriber() {
        @Override
        public void b(com.facebook.ads.internal.j.d_2 event) {
            com.facebook.ads.internal.view.e.b.VideoStartedEvent startedEvent = (com.facebook.ads.internal.view.e.b.VideoStartedEvent) event;
            e_2 videoView = RewardedVideoPresenter.this.mVideoView;
            if (videoView != null) {
                videoView.b(com.facebook.ads.internal.view.e.a.a_2.USER_STARTED);
                // mImpressionTracker is final and set in the constructor, so only mVideoView needs
                // the null check above.
                RewardedVideoPresenter.this.mImpressionTracker.e();
                RewardedVideoPresenter.this.mCompleted.set(RewardedVideoPresenter.this.mVideoView.c_4.e());
                RewardedVideoPresenter.this.mCountdownView.setVisibility(RewardedVideoPresenter.this.mCompleted.get() ? 0 : 8);
            }
        }
    };
    /**
     * Records each touch in mTouchTracker. That data is later serialized into the "touch"
     * parameter of the impression log and of the log sent from d().
     */
    public final VideoTouchSubscriber mVideoTouchListener = new VideoTouchSubscriber() {
        @Override
        public void b(com.facebook.ads.internal.j.d_2 event) {
            com.facebook.ads.internal.view.e.b.VideoTouchEvent touchEvent = (com.facebook.ads.internal.view.e.b.VideoTouchEvent) event;
            RewardedVideoPresenter.this.mTouchTracker.b(touchEvent.b, RewardedVideoPresenter.this.mVideoView, touchEvent.a);
        }
    };
    public final VideoProgressSubscriber mRemainingTimeListener = new VideoProgressSubscriber() {
        @Override
        public void b(com.facebook.ads.internal.j.d_2 event) {
            com.facebook.ads.internal.view.e.b.VideoProgressEvent remainingTimeEvent = (com.facebook.ads.internal.view.e.b.VideoProgressEvent) event;
            RewardedVideoPresenter rewardedVideoPresenter = RewardedVideoPresenter.this;
            e_2 videoView = rewardedVideoPresenter.mVideoView;
            // Fades out the info overlay during the last three seconds of the video.
            if (!(videoView == null || rewardedVideoPresenter.mFadeOutOverlay == null || videoView.getDuration() - RewardedVideoPresenter.this.mVideoView.getCurrentPosition() > 3000)) {
                com.facebook.ads.internal.view.e.c.d_2 fadeOutOverlay = RewardedVideoPresenter.this.mFadeOutOverlay;
                // Flag l is cleared before d(null) is called, so the fade runs at most once even
                // though progress events keep arriving. For example, with a duration of 30000 ms
                // and a position of 27500 ms, 2500 ms remain, which is at most 3000, so the fade
                // starts. At position 26000, 4000 ms remain and nothing happens.
                if (fadeOutOverlay.l) {
                    fadeOutOverlay.l = false;
                    fadeOutOverlay.d(null);
                }
            }
        }
    };
    /**
     * Its c() gates the impression callback, which calls a() on it. Its d() result is logged under
     * "touch".
     */
    public final f_2 mTouchTracker = new f_2();
    /**
     * Written only by the started subscriber and read in b(). Its value decides whether the
     * countdown view is visible.
     */
    public final AtomicBoolean mCompleted = new AtomicBoolean(false);
    public final ad mAdData;
    public final com.facebook.ads.internal.adapters.j mAdDetails;
    public final VideoCountdown mCountdownView;
    public final VideoEndCard mEndCardView;
    public final com.facebook.ads.q.y.c_2 mEventLogger;
    public final com.facebook.ads.q.e0.a_2.a_3 mImpressionListener;
    public final com.facebook.ads.q.e0.a_2 mImpressionTracker;
    public final com.facebook.ads.q.g0.j.f_2 mVideoLogger;
    /**
     * The content type from a() decides which end screen is built, whether a skip button or a
     * toolbar is added, and whether the info view and the toolbar's i view are shown. d() destroys
     * its web view.
     */
    public com.facebook.ads.internal.view.d.b_2 mPresenter;
    public final RelativeLayout mRootLayout;
    /**
     * Non-null only when the content type is not MARKUP.
     */
    public m mPlayToolbar;
    /**
     * Wrapped by a fade-out overlay and added to the video view in b().
     */
    public VideoAdOverlay mAdEventListener;
    public a_2.a_3 mEventListener;
    public com.facebook.ads.q.g0.f.AdInfoView mInfoView;
    /**
     * False until the completion subscriber runs.
     */
    public boolean mStarted = false;
    /**
     * Cleared in d(), which makes later completion events skip building the overlay frame.
     */
    public Context mContext;
    public e_2 mVideoView;
    public final RelativeLayout mContentLayout;
    /**
     * Set in b() and read by the progress subscriber to fade the info view near the end. Cleared
     * in d().
     */
    public com.facebook.ads.internal.view.e.c.d_2 mFadeOutOverlay;
    /**
     * Non-null only for MARKUP content with mAdData.k above 0, until d() clears it.
     */
    public com.facebook.ads.internal.view.e.c.j mSkipButton;

    static {
        // Each size is a dp amount multiplied by g_2.b, and the int cast truncates. With a factor
        // of 1.5, PADDING_LARGE is 27, INFO_HEIGHT is 108 and COUNTDOWN_SIZE is 42.
        float f = g_2.b;
        PADDING_SMALL = (int) (f * 12.0f);
        PADDING_MEDIUM = (int) (f * 16.0f);
        PADDING_LARGE = (int) (f * 18.0f);
        INFO_HEIGHT = (int) (f * 72.0f);
        BUTTON_SIZE = (int) (f * 56.0f);
        TOP_OFFSET = (int) (f * 56.0f);
        COUNTDOWN_SIZE = (int) (f * 28.0f);
        BLUR_RADIUS = (int) (f * 20.0f);
        FULL_SCREEN_PARAMS = new RelativeLayout.LayoutParams(-1, -1);
    }

    /**
     * videoView must not be null, because it is dereferenced further down. The listener passed
     * here is the one used throughout, since setListener ignores its argument.
     */
    public RewardedVideoPresenter(Context context, com.facebook.ads.q.y.c_2 eventLogger, e_2 videoView, a_2.a_3 listener, ad adData) {
        this.mContext = context;
        this.mEventListener = listener;
        this.mVideoView = videoView;
        this.mEventLogger = eventLogger;
        this.mAdData = adData;
        this.mAdDetails = adData.m;
        this.mRootLayout = new RelativeLayout(this.mContext);
        this.mContentLayout = new RelativeLayout(this.mContext);
        this.mEndCardView = new VideoEndCard(this.mContext);
        this.mCountdownView = new VideoCountdown(this.mContext);
        this.mPresenter = new com.facebook.ads.internal.view.d.b_2(this.mContext, this.mEventLogger, this.mAdData, this.mEventListener);
        // Loads mAdData.j as the background of mContentLayout with BLUR_RADIUS. Its c field is set
        // from the config flag "adnw_android_disable_blur", which defaults to false.
        ImageLoader blurLoader = new ImageLoader(this.mContentLayout, BLUR_RADIUS);
        blurLoader.a();
        blurLoader.c = com.facebook.ads.q.x.a_2.g(this.mContext).d("adnw_android_disable_blur", false);
        blurLoader.b(this.mAdData.j);
        // Runs only while mTouchTracker.c() is false. It logs the impression with the tracker's
        // parameters plus the touch data when mAdData.b is non-empty, then sends the impression
        // event name to the listener if one is set.
        this.mImpressionListener = new com.facebook.ads.q.e0.a_2.a_3() {
            @Override
            public void a() {
                if (!RewardedVideoPresenter.this.mTouchTracker.c()) {
                    RewardedVideoPresenter.this.mTouchTracker.a();
                    HashMap<String, String> hashMap = new HashMap<>();
                    if (!TextUtils.isEmpty(RewardedVideoPresenter.this.mAdData.b)) {
                        RewardedVideoPresenter.this.mImpressionTracker.f(hashMap);
                        hashMap.put("touch", j.g(RewardedVideoPresenter.this.mTouchTracker.d()));
                        RewardedVideoPresenter rewardedVideoPresenter = RewardedVideoPresenter.this;
                        ((com.facebook.ads.q.y.d_2) rewardedVideoPresenter.mEventLogger).c(rewardedVideoPresenter.mAdData.b, hashMap);
                    }
                    a_2.a_3 eventListener = RewardedVideoPresenter.this.mEventListener;
                    if (eventListener != null) {
                        eventListener.a(com.facebook.ads.internal.view.e.b.RewardedVideoEvent.REWARDED_VIDEO_IMPRESSION.eventName);
                    }
                }
            }
        };

        // Built after mImpressionListener, which it receives. Its h field is then set to 250.
        this.mImpressionTracker = new com.facebook.ads.q.e0.a_2(videoView, 1, this.mImpressionListener);
        this.mImpressionTracker.h = 250;
        this.mVideoLogger = new com.facebook.ads.q.g0.j.f_2(this.mContext, this.mEventLogger, videoView, this.mAdData.b);

        assert videoView != null;

        videoView.c_4.k(true);
        videoView.setIsFullScreen(true);
        videoView.setBackgroundColor(-16777216);

        // Subscribes all five listeners. d() unsubscribes the same five with f(...), so any new
        // subscriber field must be added to both calls.
        videoView.getEventBus().c(this.mVideoCompleteListener, this.mVideoErrorListener, this.mVideoStartedListener, this.mVideoTouchListener, this.mRemainingTimeListener);
    }

    @Override
    public void c(Bundle bundle) {
    }

    /**
     * Ignores its argument, so mEventListener keeps the value passed to the constructor.
     */
    @Override
    public void setListener(a_2.a_3 listener) {
    }

    /**
     * Resumes playback only when the video is in the PAUSED state. It seeks c_4 to the current
     * position and then starts the view. A null view or a null listener leaves nothing to do.
     */
    @Override
    public void a() {
        e_2 videoView = this.mVideoView;
        boolean shouldResume = videoView == null || videoView.getState() == com.facebook.ads.internal.view.e.d.d_2.PAUSED;
        if (shouldResume) {
            e_2 videoView2 = this.mVideoView;
            if (!(videoView2 == null || this.mEventListener == null)) {
                videoView2.c_4.d(videoView2.getCurrentPosition());
                this.mVideoView.b(com.facebook.ads.internal.view.e.a.a_2.USER_STARTED);
            }
        }
    }

    /**
     * Does nothing unless both the video view and the event listener are set. The view layers are
     * built first, then the layout, which is handed to the listener before playback starts.
     */
    @Override
    public void b(Intent intent, Bundle bundle, AudienceNetworkActivity audienceNetworkActivity) {
        e_2 videoView = this.mVideoView;
        if (videoView != null && this.mEventListener != null) {
            videoView.c();
            videoView.d.add(new f$z(this.mContext));
            videoView.d.add(this.mCountdownView);
            videoView.d.add(this.mEndCardView);

            this.mAdEventListener = new VideoAdOverlay(this.mContext, true);

            VideoAdOverlay mAdEventListener2 = this.mAdEventListener;

            // This fade-out wrapper around mAdEventListener is added to the video view but is not
            // kept in a field.
            com.facebook.ads.internal.view.e.c.d_2 fadeOutOverlay = new com.facebook.ads.internal.view.e.c.d_2(mAdEventListener2, com.facebook.ads.internal.view.e.c.d_2.a_2.FADE_OUT_ON_PLAY, true);

            VideoAdOverlay mAdEventListener3 = this.mAdEventListener;

            videoView.d.add(mAdEventListener3);
            videoView.d.add(fadeOutOverlay);
            // Both flags are true only when the content type is INFO.
            this.mInfoView = new com.facebook.ads.q.g0.f.AdInfoView(this.mContext, INFO_HEIGHT, this.mAdDetails, this.mEventLogger, this.mEventListener, this.mPresenter.a() == com.facebook.ads.internal.view.d.b_2.a_2.INFO, this.mPresenter.a() == com.facebook.ads.internal.view.d.b_2.a_2.INFO);
            this.mInfoView.setInfo(this.mAdData);
            this.mFadeOutOverlay = new com.facebook.ads.internal.view.e.c.d_2(this.mInfoView, com.facebook.ads.internal.view.e.c.d_2.a_2.FADE_OUT_ON_PLAY, true);
            videoView.d.add(this.mFadeOutOverlay);
            // MARKUP content with k above 0 gets a skip button. MARKUP with k of 0 or less gets
            // neither a skip button nor a toolbar. Every other type gets the toolbar, with its f,
            // h and g views hidden when k is 0 or less.
            if (this.mPresenter.a() == com.facebook.ads.internal.view.d.b_2.a_2.MARKUP && this.mAdData.k > 0) {
                this.mSkipButton = new com.facebook.ads.internal.view.e.c.j(this.mContext, this.mAdData.k, -12286980);
                this.mSkipButton.setButtonMode(com.facebook.ads.internal.view.e.c.j.a_2.SKIP_BUTTON_MODE);
                this.mSkipButton.setOnClickListener(new SkipClickListener(this));
                videoView.d.add(this.mSkipButton);
            } else if (this.mPresenter.a() != com.facebook.ads.internal.view.d.b_2.a_2.MARKUP) {
                this.mPlayToolbar = new m(this.mContext);
                this.mPlayToolbar.d(this.mAdData.e, this.mAdData.i, this.mAdData.u, this.mAdData.t, this.mAdData.b, this.mAdData.k);
                if (this.mAdData.k <= 0) {
                    m mPlayToolbar2 = this.mPlayToolbar;
                    mPlayToolbar2.o = false;
                    mPlayToolbar2.f.setVisibility(4);
                    mPlayToolbar2.h.setVisibility(4);
                    mPlayToolbar2.g.setVisibility(4);
                }
                if (this.mPresenter.a() != com.facebook.ads.internal.view.d.b_2.a_2.INFO) {
                    // The toolbar's i view is visible only for INFO content, which matches the
                    // completion subscriber hiding it again.
                    this.mPlayToolbar.i.setVisibility(4);
                }
                this.mPlayToolbar.setToolbarListener(new x(this));
                videoView.d.add(this.mPlayToolbar);
            }
            audienceNetworkActivity.c.add(this.mBackKeyListener);
            if (!TextUtils.isEmpty(this.mAdData.a)) {
                // A non-empty mAdData.w is used in place of mAdData.a. For example, a = "x" and w
                // = "" loads "x". Nothing is loaded when a is empty, even if w is set.
                videoView.setVideoURI(TextUtils.isEmpty(this.mAdData.w) ? this.mAdData.a : this.mAdData.w);
            }
            // The current screen orientation is passed to the info view before it is laid out.
            int i = audienceNetworkActivity.getResources().getConfiguration().orientation;
            // Clears mContentLayout before the video view goes back in, so the video view is not
            // added twice.
            this.mContentLayout.removeAllViews();
            this.mContentLayout.addView(videoView, FULL_SCREEN_PARAMS);
            if (this.mInfoView != null) {
                g_2.a(this.mInfoView);
                this.mInfoView.a(i);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                // Rule 12 is ALIGN_PARENT_BOTTOM. The completion subscriber anchors the image list
                // above this view.
                layoutParams.addRule(12);
                this.mInfoView.setPadding(PADDING_MEDIUM, PADDING_MEDIUM, PADDING_MEDIUM, PADDING_MEDIUM);
                this.mContentLayout.addView(this.mInfoView, layoutParams);
            }
            if (this.mSkipButton != null) {
                // Rules 10 and 11 pin the button to the top-right corner, at BUTTON_SIZE square.
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(BUTTON_SIZE, BUTTON_SIZE);
                layoutParams2.addRule(10);
                layoutParams2.addRule(11);
                this.mSkipButton.setPadding(PADDING_MEDIUM, PADDING_MEDIUM, PADDING_MEDIUM, PADDING_MEDIUM);
                this.mContentLayout.addView(this.mSkipButton, layoutParams2);
            }
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(COUNTDOWN_SIZE, COUNTDOWN_SIZE);
            layoutParams3.addRule(10);
            layoutParams3.addRule(11);
            // The top margin adds TOP_OFFSET so the countdown sits below the toolbar strip, which
            // is TOP_OFFSET tall. At a factor of 1.0 the margins are 12 left, 68 top, 12 right and
            // 18 bottom.
            layoutParams3.setMargins(PADDING_SMALL, PADDING_SMALL + TOP_OFFSET, PADDING_SMALL, PADDING_LARGE);
            this.mContentLayout.addView(this.mCountdownView, layoutParams3);
            // mCompleted may already be true if a start event came before this call.
            this.mCountdownView.setVisibility(!this.mCompleted.get() ? 8 : 0);
            RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams4.addRule(12);
            this.mContentLayout.addView(this.mEndCardView, layoutParams4);
            // mContentLayout is added to the root before the toolbar, so the toolbar is drawn
            // above the content.
            this.mRootLayout.addView(this.mContentLayout, FULL_SCREEN_PARAMS);
            if (this.mPlayToolbar != null) {
                g_2.a(this.mPlayToolbar);
                this.mPlayToolbar.c(this.mAdDetails, true);
                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(-1, TOP_OFFSET);
                this.mRootLayout.addView(this.mPlayToolbar, layoutParams5);
            }
            this.mRootLayout.setLayoutParams(FULL_SCREEN_PARAMS);
            ((AudienceNetworkActivity.c_2) this.mEventListener).b(this.mRootLayout);
            // Playback starts only after the root view has been handed to the listener.
            this.mVideoView.b(com.facebook.ads.internal.view.e.a.a_2.USER_STARTED);
        }
    }

    /**
     * Stops the video and impression tracking, unsubscribes the five listeners, logs a final event
     * with touch data and releases views. After this call the subscribers, a() and e() find null
     * fields, and the presenter cannot be shown again.
     */
    @Override
    public void d() {
        e_2 videoView = this.mVideoView;
        if (videoView != null) {
            videoView.c_4.c();
            this.mVideoView.f();
        }
        com.facebook.ads.q.e0.a_2 impressionTracker = this.mImpressionTracker;
        if (impressionTracker != null) {
            impressionTracker.h();
        }
        e_2 videoView2 = this.mVideoView;
        if (videoView2 != null) {
            videoView2.getEventBus().f(this.mVideoCompleteListener, this.mVideoErrorListener, this.mVideoStartedListener, this.mVideoTouchListener, this.mRemainingTimeListener);
        }
        // This call uses mImpressionTracker.f(...) as the impression listener does, but it logs
        // through e(...) on the event logger instead of c(...).
        if (!TextUtils.isEmpty(this.mAdData.b)) {
            HashMap<String, String> hashMap = new HashMap<>();
            this.mImpressionTracker.f(hashMap);
            hashMap.put("touch", j.g(this.mTouchTracker.d()));
            ((com.facebook.ads.q.y.d_2) this.mEventLogger).e(this.mAdData.b, hashMap);
        }
        m mPlayToolbar2 = this.mPlayToolbar;
        if (mPlayToolbar2 != null) {
            mPlayToolbar2.setToolbarListener(null);
        }
        com.facebook.ads.q.g0.j.f_2 videoLogger = this.mVideoLogger;
        // Posts a runnable that holds the video logger onto the state handler of its u field, so
        // that work runs after this method returns.
        videoLogger.u.getStateHandler().post(new com.facebook.ads.q.g0.j.g_2(videoLogger));
        this.mVideoView = null;
        com.facebook.ads.internal.view.d.b_2 adContent = this.mPresenter;
        // The web view exists only when the end screen was built for ordinal 1. Destroying it also
        // drops both the view and its listener from adContent.
        BridgeWebView bridgeWebView = adContent.g;
        if (bridgeWebView != null) {
            bridgeWebView.destroy();
            adContent.g = null;
            adContent.h = null;
        }
        this.mSkipButton = null;
        this.mInfoView = null;
        this.mFadeOutOverlay = null;
        this.mEventListener = null;
        this.mContext = null;
        // mEndCardView is final, so it is reset here rather than set to null.
        VideoEndCard endCardView = this.mEndCardView;
        endCardView.d();
        endCardView.e = null;
        endCardView.f_3 = null;
    }

    @Override
    public void e() {
        // Does nothing after d(), because mVideoView is cleared there.
        e_2 videoView = this.mVideoView;
        if (videoView != null) {
            videoView.c_4.f(true);
        }
    }
}
