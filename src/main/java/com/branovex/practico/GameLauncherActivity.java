/*
 * Hosts the launcher screen with three game cards and a row of three stars that light up as card
 * data arrives. On a first launch it opens the splash screen and finishes itself; otherwise it
 * sets up billing, the spinning gear and the cards, and seeds default GameInfo entries in
 * gameInfoByType. After sign-in, onSignedIn builds a default level layout for each game and asks
 * for its saved snapshot. The cardUpdateReceiver takes each update_card_event, stores the
 * GameInfo, saves it and submits the score, then lights a star and binds the card stats. Taps open
 * the levels screen, settings or a leaderboard, and onDestroy may start loading an interstitial
 * ad.
 */
package com.branovex.practico;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.anim.PathAnimationBuilder;
import app.anim.PathAnimator;
import app.game.BaseGameActivity;
import app.game.GameLaunchCallback;
import app.game.GameLauncherInterstitialListener;
import app.game.IntentStarter;
import app.ui.misc.BillingManager;
import app.model.GameInfo;

import app.games.parcel.LeaderboardIntentCall;
import c.d.a.c.i.j.j8;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.loader.f_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.games.GamesRemoteCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.branovex.practico.application.AppController;
import com.branovex.practico.model.GameObject;
import com.richpath.RichPath;
import com.richpath.RichPathView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;

@SuppressWarnings({"unused", "ConstantConditions", "SwitchStatementWithoutDefaultBranch"})
public class GameLauncherActivity extends BaseGameActivity implements View.OnClickListener, BillingManager.Listener
{
	// Its view tag holds an Integer count of lit stars, starting at 0, which advanceStarProgress
	// increments and shows as "n/3".
	public TextView playedCountText;
	public RichPathView firstStarPath;
	public RichPathView secondStarPath;
	public RichPathView thirdStarPath;
	// The cards are wired in setupCard and become clickable only once bindCardStats has filled
	// them with data.
	public View clockCrushCard, logicTaskCard, remembrallCard;
	public Button settingsButton;
	public RichPathView gearView;
	// Keyed by the game type strings "Clock Crush", "Logic Task" and "Remembrall". onCreate seeds
	// it, the receiver replaces entries with updated data, and onClick reads them to launch the
	// levels screen.
	public Hashtable<String, GameInfo> gameInfoByType = new Hashtable<>(3);
	// Guards onSignedIn so the snapshot loading runs only while this is false.
	public boolean dataLoaded = false;
	
	public BillingManager purchaseManager;
	public InterstitialAd interstitialAd;
	// Set by the billing callback; it suppresses the interstitial in onDestroy and is passed to
	// launched screens as an extra.
	public boolean adFreePurchased = false;
	public AdView adBannerView;
	
	public int tapCount = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_launcher);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Bundle bundle = getIntent().getExtras();
		// A deep-link extra opens the store page, while a share extra forwards the whole extras
		// bundle to the settings screen; either way the launcher still carries on with its own
		// setup below.
		if (bundle != null && bundle.containsKey("openInPlayStore"))
		{
			try
			{
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
						+ getPackageName())));
			}
			catch (android.content.ActivityNotFoundException anfe)
			{
				anfe.printStackTrace();
			}
		}
		else if (bundle != null && bundle.containsKey("shareApp"))
		{
			try
			{
				Intent intent = new Intent(this, SettingsActivity.class);
				intent.putExtra("intentData", bundle);
				startActivity(intent);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		// Reads the stored first-launch flag, so the launcher only builds itself once the splash
		// flow has run.
		boolean isPreviouslyLaunched = (boolean) AppController.from(this).preferences.get
				("is_previously_launched", boolean.class);
		if (!isPreviouslyLaunched)
		{
			Intent welcomeIntent = new Intent(getApplicationContext(), SplashActivity.class);
			welcomeIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(welcomeIntent);
			// Finishing 400 ms later gives the splash activity time to start. The return below
			// skips all view and billing setup, so those fields stay null and gameInfoByType stays
			// empty.
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					finish();
				}
			}, 400);
			return;
		}
		// The listener is assigned after setup, so ad-free status reaches onAdFreeStatus through
		// this activity.
		purchaseManager = new BillingManager(this);
		purchaseManager.setup(this);
		purchaseManager.listener = this;
		settingsButton = findViewById(R.id.btn_settings);
		playedCountText = findViewById(R.id.txt_played);
		gearView = findViewById(R.id.view_gear);
		firstStarPath = findViewById(R.id.view_1);
		secondStarPath = findViewById(R.id.view_2);
		thirdStarPath = findViewById(R.id.view_3);
		// Seeds the lit-star counter that advanceStarProgress casts back to int.
		playedCountText.setTag(0);
		settingsButton.setOnClickListener(this);
		RichPath gearPath = gearView.a();
		if (gearPath != null)
		{
			gearPath.setPivotToCenter(true);
		}
		// Spins the gear without end: DateUtils.HOUR_IN_MILLIS * 20 / 3600 = 3,600,000 * 20 / 3600
		// = 20,000 ms, so one full turn every 20 seconds.
		PathAnimationBuilder animatorSet = PathAnimator.animate(gearPath);
		animatorSet.property("rotation", 0f, 360f);
		animatorSet.repeatCount(ValueAnimator.INFINITE);
		animatorSet.duration(DateUtils.HOUR_IN_MILLIS * 20 / 3600);
		animatorSet.start();
		clockCrushCard = findViewById(R.id.card_clock_crush);
		logicTaskCard = findViewById(R.id.card_logic_task);
		remembrallCard = findViewById(R.id.card_remembrall);
		// The strings passed here must match the switch cases in setupCard and the map keys below,
		// or a card gets no name, pattern or leaderboard mapping.
		setupCard(clockCrushCard, "Clock Crush");
		setupCard(logicTaskCard, "Logic Task");
		setupCard(remembrallCard, "Remembrall");
		// highestLevel sets how many level entries onSignedIn builds for each game, for example 30
		// for Clock Crush.
		GameInfo gameInfo;
		// setup clock crush card
		gameInfo = new GameInfo();
		gameInfo.gameType = "Clock Crush";
		gameInfo.highestLevel = 30;
		gameInfo.levelsPerFragment = 15;
		gameInfoByType.put("Clock Crush", gameInfo);
		// setup logic task card
		gameInfo = new GameInfo();
		gameInfo.gameType = "Logic Task";
		gameInfo.highestLevel = 12;
		gameInfo.levelsPerFragment = 15;
		gameInfoByType.put("Logic Task", gameInfo);
		// setup remembrall card
		gameInfo = new GameInfo();
		gameInfo.gameType = "Remembrall";
		gameInfo.highestLevel = 15;
		gameInfo.levelsPerFragment = 15;
		gameInfoByType.put("Remembrall", gameInfo);
		// register receiver for card update event
		LocalBroadcastManager.getInstance(this).registerReceiver(cardUpdateReceiver,
				new IntentFilter("update_card_event"));
	}
	
	
	@Override
	public void onDestroy()
	{
		// Unregistering here balances the registration at the end of onCreate, so broadcasts stop
		// reaching a destroyed activity.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(cardUpdateReceiver);
		if (purchaseManager != null) purchaseManager.dispose();
		// When a banner exists, its ad resources are released and its child views removed before
		// the activity goes away.
		if (adBannerView != null)
		{
			f_2 adController = adBannerView.f;
			if (adController != null)
			{
				adController.h(true);
				adBannerView.f = null;
			}
			if (adBannerView.i != null)
			{
				if (com.facebook.ads.q.x.a_2.e(adBannerView.getContext()))
				{
					adBannerView.i.b();
					adBannerView.h.getOverlay().remove(adBannerView.i);
				}
			}
			adBannerView.removeAllViews();
			adBannerView.h = null;
			adBannerView.g = null;
		}
		// Users who bought the ad-free product never get an interstitial.
		if (!adFreePurchased)
		{
			Random r = new Random();
			// nextInt(8) returns 0 to 7, and only 1 or 3 pass, so an interstitial load starts on
			// about 2 of 8 (25%) destroys.
			int selector = r.nextInt(8);
			if (selector == 1 || selector == 3)
			{
				interstitialAd = new InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID");
				interstitialAd.h = new GameLauncherInterstitialListener(this);
				// load the interstitial ad
				InterstitialAd ad = interstitialAd;
				EnumSet cacheFlags = EnumSet.of(CacheFlag.NONE);
				ad.f = false;
				// In one branch a load error is reported to the listener and no load starts. In
				// the other, any earlier loader is released before a new interstitial loader is
				// built and started.
				if (ad.g)
				{
					com.facebook.ads.q.b0.b.j.l(new com.facebook.ads.internal.protocol.b_2(AdErrorType.NO_ADAPTER_ON_LOAD,
							"interstitial load called while showing interstitial "), ad.c);
					com.facebook.ads.AbstractAdListener adListener = ad.h;
					if (adListener != null)
					{
						AdErrorType errorType = AdErrorType.LOAD_CALLED_WHILE_SHOWING_INTERSTITIAL;
						com.facebook.ads.AdError adError = new com.facebook.ads.AdError(errorType.a, errorType.b);
						adListener.d(ad, adError);
					}
				}
				else
				{
					f_2 previousController = ad.e;
					if (previousController != null)
					{
						previousController.h(false);
						ad.e = null;
					}
					DisplayMetrics displayMetrics = ad.c.getResources().getDisplayMetrics();
					ad.e = new f_2(ad.c, ad.d, com.facebook.ads.q.c0.b_2.a(displayMetrics),
							AdPlacementType.INTERSTITIAL, com.facebook.ads.internal.protocol.e_2.INTERSTITIAL, InterstitialAd.i, 1,
							true, cacheFlags);
					ad.e.a_5 = new com.facebook.ads.i(ad);
					ad.e.j(null);
				}
			}
		}
		super.onDestroy();
	}
	
	
	@Override
	public void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		getWindow().setBackgroundDrawableResource(android.R.drawable.screen_background_light);
	}
	
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void onAdFreeStatus(boolean purchased)
	{
		adFreePurchased = purchased;
	}
	
	
	@Override
	public void onSignedIn(GoogleSignInAccount googleSignInAccount)
	{
		super.onSignedIn(googleSignInAccount);
		// Runs only until data has loaded. Each game gets a fresh GameObject with zero score, zero
		// levels played and a full level list, which goes to the snapshot load with its GameInfo.
		if (!dataLoaded)
		{
			for (Map.Entry<String, GameInfo> gameInfoEntry : gameInfoByType.entrySet())
			{
				GameInfo gameInfo = gameInfoEntry.getValue();
				// compose game object containing all levels configuration of a particular GameInfo
				GameObject gameObject;
				// The object is built and the snapshot request issued while holding this
				// activity's lock, one game at a time.
				synchronized (this)
				{
					gameObject = new GameObject();
					gameObject.setLastPlayed(null);
					gameObject.setTotalLevelPlayed(0);
					gameObject.setTotalScore(0);
					ArrayList<GameObject.IndividualLevelInfo> levelList = new ArrayList<>();
					// Levels are numbered from 1 to highestLevel inclusive, so Logic Task gets 12
					// entries.
					for (int i = 1; i <= gameInfo.highestLevel; i++)
					{
						GameObject.IndividualLevelInfo levelInfo =
								new GameObject.IndividualLevelInfo();
						levelInfo.setLastPlayed(null);
						levelInfo.setHighestScore(0);
						levelInfo.setStars(0);
						levelInfo.setPlayed(false);
						// Only level 1 starts unlocked. Levels 2 and above are locked in the
						// default layout.
						levelInfo.setLocked(i != 1);
						levelInfo.setLevelNo(i);
						levelList.add(levelInfo);
					}
					gameObject.setLevelList(levelList);
					try
					{
						String gameName = "";
						// Picks the snapshot name for the game. These names must stay identical to
						// the ones the receiver uses in saveSnapshot, or saved progress would not
						// be read back.
						switch (gameInfo.gameType)
						{
							case "Clock Crush":
							{
								gameName = "snapshot_clock_crush";
								break;
							}
							case "Logic Task":
							{
								gameName = "snapshot_logic_task";
								break;
							}
							case "Remembrall":
							{
								gameName = "snapshot_remebrall";
								break;
							}
						}
						// The callback receives both the GameInfo and the default-filled
						// GameObject built above.
						loadSnapshot(gameName, new GameLaunchCallback(this, gameInfo, gameObject));
					}
					catch (ExecutionException | InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	
	// Lights the first unlit star for a source and bumps the counter. A source that already owns a
	// lit star is ignored, so repeated updates for one game light at most one star.
	public static void advanceStarProgress(GameLauncherActivity activity, Object source)
	{
		// Each star's tag records the game type that lit it, and that is how a repeat is detected.
		if ((activity.firstStarPath.getTag() != null && activity.firstStarPath.getTag().equals(source)) || (activity.secondStarPath.getTag() != null && activity.secondStarPath.getTag().equals(source)) || (activity.thirdStarPath.getTag() != null && activity.thirdStarPath.getTag().equals(source)))
		{
			return;//a star is already lit by this caller
		}
		// A fill alpha of 0 marks an unlit star. Stars fill in order first, second, third.
		if (activity.firstStarPath.a().getFillAlpha() == 0)
		{
			activity.firstStarPath.a().setFillAlpha(1f);
			activity.firstStarPath.setTag(source);
		}
		else if (activity.secondStarPath.a().getFillAlpha() == 0)
		{
			activity.secondStarPath.a().setFillAlpha(1f);
			activity.secondStarPath.setTag(source);
		}
		else if (activity.thirdStarPath.a().getFillAlpha() == 0)
		{
			activity.thirdStarPath.a().setFillAlpha(1f);
			activity.thirdStarPath.setTag(source);
		}
		// The counter rises even when all three stars are already lit and none changes, so with a
		// new fourth source the text would read "4/3".
		int playedCount = (int) activity.playedCountText.getTag();
		activity.playedCountText.setTag(++playedCount);
		activity.playedCountText.setText(String.format(Locale.ENGLISH, "%d/3", playedCount));
	}
	
	
	// Splits milliseconds into days, hours, minutes and seconds, omitting zero days, hours or
	// minutes but always writing seconds. For example, 90,061,000 ms gives 90,061 s, then 1 s and
	// 1,501 min, then 1 min and 25 h, then 1 h and 1 day, shown as "1d1h 1m 1s". An input of 0
	// yields "0s".
	public final String formatDuration(long durationMillis)
	{
		long millisInSecond = 1000;
		long secondsInMinute = 60;
		long minutesInHour = 60;
		long hoursInDay = 24;
		long duration = durationMillis;
		// divide duration with 1000 to get total seconds
		duration = duration / millisInSecond;
		// divide duration by 60 to get total minutes
		// get remainder as seconds
		long seconds = duration % secondsInMinute;
		duration = duration / secondsInMinute;
		// divide duration by 60 to get total hours
		// get remainder as minutes
		long minutes = duration % minutesInHour;
		duration = duration / minutesInHour;
		// divide duration by 24 to get total days
		// get remainder as hours
		long hours = duration % hoursInDay;
		duration = duration / hoursInDay;
		// days+
		long days = duration;
		StringBuilder effectiveDuration = new StringBuilder();
		if (days > 0)
		{
			effectiveDuration.append(days).append('d');
		}
		if (hours > 0)
		{
			effectiveDuration.append(hours).append("h ");
		}
		if (minutes > 0)
		{
			effectiveDuration.append(minutes).append("m ");
		}
		if (seconds >= 0)
		{
			effectiveDuration.append(seconds).append('s');
		}
		return effectiveDuration.toString();
	}
	
	
	// Receives per-game updates carrying a GameInfo under the "game_type" extra. For each of the
	// three known types it replaces the stored entry, saves a snapshot under the matching name and
	// submits the total score to that game's leaderboard.
	public BroadcastReceiver cardUpdateReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (intent.getAction() != null && intent.getAction().equals("update_card_event"))
			{
				GameInfo gameInfo = intent.getParcelableExtra("game_type");
				View cardView = null;
				switch (gameInfo.gameType)
				{
					case "Clock Crush":
					{
						try
						{
							gameInfoByType.put("Clock Crush", gameInfo);
							// Failures in saving or submitting are only printed, so the card is
							// still updated and a star still lit below.
							saveSnapshot("snapshot_clock_crush", j8.E(gameInfo.gameData));
							submitScore(getString(R.string.leaderboard_clock_crush), gameInfo.gameData.getTotalScore());
						}
						catch (IOException | ExecutionException | InterruptedException e)
						{
							e.printStackTrace();
						}
						cardView = clockCrushCard;
						break;
					}
					
					case "Logic Task":
					{
						try
						{
							gameInfoByType.put("Logic Task", gameInfo);
							saveSnapshot("snapshot_logic_task", j8.E(gameInfo.gameData));
							submitScore(getString(R.string.leaderboard_logictask), gameInfo.gameData.getTotalScore());
						}
						catch (IOException | InterruptedException | ExecutionException e)
						{
							e.printStackTrace();
						}
						cardView = logicTaskCard;
						break;
					}
					
					case "Remembrall":
					{
						try
						{
							gameInfoByType.put("Remembrall", gameInfo);
							saveSnapshot("snapshot_remebrall", j8.E(gameInfo.gameData));
							submitScore(getString(R.string.leaderboard_remembrall), gameInfo.gameData.getTotalScore());
						}
						catch (IOException | InterruptedException | ExecutionException e)
						{
							e.printStackTrace();
						}
						cardView = remembrallCard;
						break;
					}
				}
				// An unknown game type leaves cardView null, so nothing on screen changes for it.
				if (cardView != null)
				{
					advanceStarProgress(GameLauncherActivity.this, gameInfo.gameType);
					bindCardStats(cardView, gameInfo.gameData);
				}
			}
		}
	};
	
	
	// Binds one card's look by game type: title text, pattern image loaded with center crop, and
	// mask colour. The leaderboard label is tagged with the type so onClick can pick the matching
	// leaderboard.
	public void setupCard(View cardRootView, String gameType)
	{
		cardRootView.setOnClickListener(this);
		// This must follow setOnClickListener, which marks a view clickable. Without it a card
		// could be tapped before bindCardStats has data for it.
		cardRootView.setClickable(false);
		AppCompatImageView imgPattern = cardRootView.findViewById(R.id.img_pattern);
		View viewMask = cardRootView.findViewById(R.id.view_mask);
		TextView txtGameName = cardRootView.findViewById(R.id.txt_game_name);
		TextView txtLeaderboard = cardRootView.findViewById(R.id.txt_leaderboard);
		txtLeaderboard.setTag(gameType);
		txtLeaderboard.setOnClickListener(this);
		switch (gameType)
		{
			case "Clock Crush":
			{
				txtGameName.setText(getResources().getString(R.string.clock_crush));
				Glide.with(this).load(R.drawable.ic_pattern1).apply(new RequestOptions().centerCrop()).into(imgPattern);
				viewMask.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPattern1));
				break;
			}
			case "Logic Task":
			{
				txtGameName.setText(getResources().getString(R.string.logic_task));
				Glide.with(this).load(R.drawable.ic_pattern2).apply(new RequestOptions().centerCrop()).into(imgPattern);
				viewMask.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPattern2));
				break;
			}
			case "Remembrall":
			{
				txtGameName.setText(getResources().getString(R.string.remembrall));
				Glide.with(this).load(R.drawable.ic_pattern3).apply(new RequestOptions().centerCrop()).into(imgPattern);
				viewMask.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPattern3));
				break;
			}
			case "Observe":
			{
				txtGameName.setText(getResources().getString(R.string.observe));
				Glide.with(this).load(R.drawable.ic_pattern5).apply(new RequestOptions().centerCrop()).into(imgPattern);
				viewMask.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPattern4));
			}
		}
	}
	
	
	// Shows the total score and total play time, then makes the card tappable. For the Logic Task
	// card with a positive score, the time is recomputed from the per-level times.
	public final void bindCardStats(View clickedCard, GameObject gameObject)
	{
		clickedCard.setClickable(true);
		TextView txtScore = clickedCard.findViewById(R.id.txt_score), txtPlayTime = clickedCard.findViewById(R.id.txt_played_time);
		txtScore.setText(String.valueOf(gameObject.getTotalScore()));
		txtPlayTime.setText(formatDuration(gameObject.getTotalSpentTimeMillis()));
		if (clickedCard == logicTaskCard && gameObject.getTotalScore() > 0)
		{
			long theoreticalTimeOfAchievedLevels = 0, actualTimeSpentOnAchievedLevels = 0;
			List<GameObject.IndividualLevelInfo> levelList = gameObject.getLevelList();
			long achievedLevelTimeFactor = 1000;
			for (int i = 0; i < levelList.size(); i++)
			{
				// Level times of 1000 or less are multiplied by 1000 and other times are added as
				// they are. For example, levels with 5 and 2000 give 5000 + 2000 = 7000 ms, shown
				// as "7s".
				if (levelList.get(i).getSpentTimeMillis() <= 1000)
				{
					theoreticalTimeOfAchievedLevels += achievedLevelTimeFactor * levelList.get(i)
							.getSpentTimeMillis();
				}
				else
				{
					actualTimeSpentOnAchievedLevels += levelList.get(i).getSpentTimeMillis();
				}
			}
			txtPlayTime.setText(formatDuration(theoreticalTimeOfAchievedLevels + actualTimeSpentOnAchievedLevels));
		}
	}
	
	
	// The ad-free flag is added only when a bundle is given, so the settings launch with null
	// carries no extras.
	public final void launchActivity(Class target, @Nullable Bundle bundle)
	{
		Intent detailIntent = new Intent(this, target);
		if (bundle != null)
		{
			bundle.putBoolean("purchase ad free product", adFreePurchased);
			detailIntent.putExtras(bundle);
		}
		startActivity(detailIntent);
	}
	
	
	@Override
	public void onClick(View view)
	{
		// Card taps pass the stored GameInfo for that game to the levels screen under "game_info".
		switch (view.getId())
		{
			case R.id.btn_settings:
			{
				launchActivity(SettingsActivity.class, null);
				break;
			}
			
			case R.id.card_clock_crush:
			{
				GameInfo gameInfo = gameInfoByType.get("Clock Crush");
				Bundle bundle = new Bundle();
				bundle.putParcelable("game_info", gameInfo);
				launchActivity(LevelsActivity.class, bundle);
				break;
			}
			case R.id.card_logic_task:
			{
				GameInfo gameInfo = gameInfoByType.get("Logic Task");
				Bundle bundle = new Bundle();
				bundle.putParcelable("game_info", gameInfo);
				launchActivity(LevelsActivity.class, bundle);
				break;
			}
			case R.id.card_remembrall:
			{
				GameInfo gameInfo = gameInfoByType.get("Remembrall");
				Bundle bundle = new Bundle();
				bundle.putParcelable("game_info", gameInfo);
				launchActivity(LevelsActivity.class, bundle);
				break;
			}
			case R.id.txt_leaderboard:
			{
				String leaderboardId = "";
				// The tag is the game type set in setupCard. An unmatched tag leaves the
				// leaderboard id empty.
				switch ((String) view.getTag())
				{
					case "Clock Crush":
					{
						leaderboardId = getString(R.string.leaderboard_clock_crush);
						break;
					}
					case "Logic Task":
					{
						leaderboardId = getString(R.string.leaderboard_logictask);
						break;
					}
					case "Remembrall":
					{
						leaderboardId = getString(R.string.leaderboard_remembrall);
						break;
					}
					
				}
				// check whether a signed in account is stored
				Storage signInStore = Storage.getInstance(this);
				boolean signedIn;
				synchronized (signInStore)
				{
					signedIn = signInStore.b != null;
				}
				// With a stored sign-in and an API client, a leaderboard intent is requested, and
				// the success listener starts it on the main thread.
				if (signedIn)
				{
					GoogleApi client = apiClient;
					if (client != null)
					{
						LeaderboardIntentCall leaderboardIntentCall = new LeaderboardIntentCall(leaderboardId, -1, -1);
						TaskApiCall.Builder callBuilder = new TaskApiCall.Builder<>(null);
						callBuilder.a = new GamesRemoteCall(leaderboardIntentCall);
						Task intentTask = client.c(0, callBuilder.build());
						intentTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new IntentStarter(this));
						// Leaving the switch here skips the dialog below. In every other case
						// control falls through to the "not available" message.
						break;
					}
				}
				String message = getString(R.string.leaderboards_not_available);
				AlertDialog.Builder builder = new AlertDialog.Builder(this)
						.setMessage(message)
						.setNeutralButton(android.R.string.ok, null);
				builder.create().show();
			}
			break;
		}
	}
}
