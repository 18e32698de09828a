// Stand-in for play-services-games PlayerEntity.
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.parcel.ParcelableBase;
import app.games.parcel.FriendsListVisibility;
import app.games.parcel.PlayerEntityCreator;
import app.games.parcel.PlayerLevelInfo;
import app.games.parcel.TimeSpan;
import app.games.parcel.internal.account.AccountRecord;
import com.facebook.ads.q.b0.b.j;

/** A Play Games player; field 1 is the player id and field 2 the display name. */
public class PlayerEntity extends ParcelableBase implements com.google.android.gms.games.Player {
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new PlayerEntityCreator();

    public final String playerId;
    public final String displayName;
    public final Uri iconImageUri;
    public final Uri hiResImageUri;
    public final long retrievedTimestamp;
    public final int isInCircles;
    public final long lastPlayedWithTimestamp;
    public final String iconImageUrl;
    public final String hiResImageUrl;
    public final String title;
    public final AccountRecord mostRecentGameInfo;
    public final TimeSpan levelInfo;
    public final boolean isProfileVisible;
    public final boolean hasDebugAccess;
    public final String gamerTag;
    public final String name;
    public final Uri bannerImageLandscapeUri;
    public final String bannerImageLandscapeUrl;
    public final Uri bannerImagePortraitUri;
    public final String bannerImagePortraitUrl;
    public final long totalUnlockedAchievement;
    public final PlayerLevelInfo relationshipInfo;
    public final FriendsListVisibility currentPlayerInfo;

    public PlayerEntity(String playerId, String displayName, Uri iconImageUri, Uri hiResImageUri, long retrievedTimestamp,
                        int isInCircles, long lastPlayedWithTimestamp, String iconImageUrl, String hiResImageUrl, String title,
                        AccountRecord mostRecentGameInfo, TimeSpan levelInfo, boolean isProfileVisible, boolean hasDebugAccess,
                        String gamerTag, String name, Uri bannerImageLandscapeUri, String bannerImageLandscapeUrl,
                        Uri bannerImagePortraitUri, String bannerImagePortraitUrl, long totalUnlockedAchievement,
                        PlayerLevelInfo relationshipInfo, FriendsListVisibility currentPlayerInfo) {
        this.playerId = playerId;
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
        this.hiResImageUri = hiResImageUri;
        this.retrievedTimestamp = retrievedTimestamp;
        this.isInCircles = isInCircles;
        this.lastPlayedWithTimestamp = lastPlayedWithTimestamp;
        this.iconImageUrl = iconImageUrl;
        this.hiResImageUrl = hiResImageUrl;
        this.title = title;
        this.mostRecentGameInfo = mostRecentGameInfo;
        this.levelInfo = levelInfo;
        this.isProfileVisible = isProfileVisible;
        this.hasDebugAccess = hasDebugAccess;
        this.gamerTag = gamerTag;
        this.name = name;
        this.bannerImageLandscapeUri = bannerImageLandscapeUri;
        this.bannerImageLandscapeUrl = bannerImageLandscapeUrl;
        this.bannerImagePortraitUri = bannerImagePortraitUri;
        this.bannerImagePortraitUrl = bannerImagePortraitUrl;
        this.totalUnlockedAchievement = totalUnlockedAchievement;
        this.relationshipInfo = relationshipInfo;
        this.currentPlayerInfo = currentPlayerInfo;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        j.N0(parcel, 1, playerId, false);
        j.N0(parcel, 2, displayName, false);
        j.M0(parcel, 3, iconImageUri, flags, false);
        j.M0(parcel, 4, hiResImageUri, flags, false);
        j.K0(parcel, 5, retrievedTimestamp);
        j.J0(parcel, 6, isInCircles);
        j.K0(parcel, 7, lastPlayedWithTimestamp);
        j.N0(parcel, 8, iconImageUrl, false);
        j.N0(parcel, 9, hiResImageUrl, false);
        j.N0(parcel, 14, title, false);
        j.M0(parcel, 15, mostRecentGameInfo, flags, false);
        j.M0(parcel, 16, levelInfo, flags, false);
        j.G0(parcel, 18, isProfileVisible);
        j.G0(parcel, 19, hasDebugAccess);
        j.N0(parcel, 20, gamerTag, false);
        j.N0(parcel, 21, name, false);
        j.M0(parcel, 22, bannerImageLandscapeUri, flags, false);
        j.N0(parcel, 23, bannerImageLandscapeUrl, false);
        j.M0(parcel, 24, bannerImagePortraitUri, flags, false);
        j.N0(parcel, 25, bannerImagePortraitUrl, false);
        j.K0(parcel, 29, totalUnlockedAchievement);
        j.M0(parcel, 33, relationshipInfo, flags, false);
        j.M0(parcel, 35, currentPlayerInfo, flags, false);
        j.x1(parcel, start);
    }
}
