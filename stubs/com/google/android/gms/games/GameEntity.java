// Stand-in for play-services-games GameEntity.
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.parcel.ParcelableBase;
import app.games.parcel.GameEntityCreator;
import com.facebook.ads.q.b0.b.j;

/** A game's listing; fields 1 to 25 in constructor order. */
public class GameEntity extends ParcelableBase {
    public static final Parcelable.Creator<GameEntity> CREATOR = new GameEntityCreator();

    public final String[] strings1to6;
    public final Uri[] uris7to9;
    public final boolean b10, b11;
    public final String s12;
    public final int i13, i14, i15;
    public final boolean b16, b17;
    public final String s18, s19, s20;
    public final boolean b21, b22, b23;
    public final String s24;
    public final boolean b25;

    public GameEntity(String s1, String s2, String s3, String s4, String s5, String s6, Uri u7, Uri u8, Uri u9,
                      boolean b10, boolean b11, String s12, int i13, int i14, int i15, boolean b16, boolean b17,
                      String s18, String s19, String s20, boolean b21, boolean b22, boolean b23, String s24, boolean b25) {
        this.strings1to6 = new String[]{s1, s2, s3, s4, s5, s6};
        this.uris7to9 = new Uri[]{u7, u8, u9};
        this.b10 = b10;
        this.b11 = b11;
        this.s12 = s12;
        this.i13 = i13;
        this.i14 = i14;
        this.i15 = i15;
        this.b16 = b16;
        this.b17 = b17;
        this.s18 = s18;
        this.s19 = s19;
        this.s20 = s20;
        this.b21 = b21;
        this.b22 = b22;
        this.b23 = b23;
        this.s24 = s24;
        this.b25 = b25;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        for (int i = 0; i < 6; i++) {
            j.N0(parcel, i + 1, strings1to6[i], false);
        }
        for (int i = 0; i < 3; i++) {
            j.M0(parcel, i + 7, uris7to9[i], flags, false);
        }
        j.G0(parcel, 10, b10);
        j.G0(parcel, 11, b11);
        j.N0(parcel, 12, s12, false);
        j.J0(parcel, 13, i13);
        j.J0(parcel, 14, i14);
        j.J0(parcel, 15, i15);
        j.G0(parcel, 16, b16);
        j.G0(parcel, 17, b17);
        j.N0(parcel, 18, s18, false);
        j.N0(parcel, 19, s19, false);
        j.N0(parcel, 20, s20, false);
        j.G0(parcel, 21, b21);
        j.G0(parcel, 22, b22);
        j.G0(parcel, 23, b23);
        j.N0(parcel, 24, s24, false);
        j.G0(parcel, 25, b25);
        j.x1(parcel, start);
    }
}
