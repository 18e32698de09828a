/*
 * Rebuilds a PlayerEntity from a parcel of tagged fields, reading an int header per field and
 * dispatching on its low 16 bits until the data position reaches the bound from j.E0. Strings,
 * Uris, longs, ints and booleans are decoded into locals. Nested AccountRecord, TimeSpan,
 * PlayerLevelInfo and FriendsListVisibility values are read through their own CREATOR. All locals
 * then go to the PlayerEntity constructor, and unread fields keep null, false or zero, except id
 * 29.
 */
package app.games.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.games.parcel.internal.account.AccountRecord;
import com.facebook.ads.q.b0.b.j;
import com.google.android.gms.games.PlayerEntity;

public class PlayerEntityCreator implements Parcelable.Creator {
    @Override
    public PlayerEntity createFromParcel(Parcel data) {
        int length = j.E0(data);
        String field1 = null;
        String field2 = null;
        Uri field3 = null;
        Uri field4 = null;
        long field5 = 0;
        int level = 0;
        long field7 = 0;
        String field8 = null;
        String field9 = null;
        String field14 = null;
        AccountRecord accountRecord = null;
        TimeSpan timeSpan = null;
        // Defaults to -1 rather than 0, so a parcel without id 29 yields -1 for that value.
        long field29 = -1;
        PlayerLevelInfo playerLevelInfo = null;
        String field20 = null;
        String field21 = null;
        Uri field22 = null;
        String field23 = null;
        Uri field24 = null;
        String field25 = null;
        boolean presenceCurrentlyOnline = false;
        boolean presenceKnownToAllFriends = false;
        FriendsListVisibility friendsListVisibility = null;
        while (data.dataPosition() < length) {
            int header = data.readInt();
            // For example, a header of 0x00080021 gives 33, which the if chain below routes to
            // PlayerLevelInfo.
            int code = 65535 & header;
            // Ids 29, 33 and 35 are tested before the switch; every other id falls through to the
            // nested switches.
            if (code != 29) {
                if (code != 33) {
                    if (code != 35) {
                        // The nested switches cover ids 1 to 9, then 14 to 16, then 18 to 25, and
                        // each default hands over to the next.
                        switch (code) {
                            case 1:
                                field1 = j.N(data, header);
                                break;
                            case 2:
                                field2 = j.N(data, header);
                                break;
                            case 3:
                                field3 = j.M(data, header, Uri.CREATOR);
                                break;
                            case 4:
                                field4 = j.M(data, header, Uri.CREATOR);
                                break;
                            case 5:
                                field5 = j.u0(data, header);
                                break;
                            case 6:
                                // Id 6 goes through j.t0 into an int, while ids 5, 7 and 29 go
                                // through j.u0 into longs.
                                level = j.t0(data, header);
                                break;
                            case 7:
                                field7 = j.u0(data, header);
                                break;
                            case 8:
                                field8 = j.N(data, header);
                                break;
                            case 9:
                                field9 = j.N(data, header);
                                break;
                            default:
                                switch (code) {
                                    case 14:
                                        field14 = j.N(data, header);
                                        break;
                                    case 15:
                                        // Nested objects are decoded with the CREATOR of their own
                                        // type rather than field by field here.
                                        accountRecord = j.M(data, header, AccountRecord.CREATOR);
                                        break;
                                    case 16:
                                        timeSpan = j.M(data, header, TimeSpan.CREATOR);
                                        break;
                                    default:
                                        switch (code) {
                                            case 18:
                                                presenceCurrentlyOnline = j.r0(data, header);
                                                break;
                                            case 19:
                                                presenceKnownToAllFriends = j.r0(data, header);
                                                break;
                                            case 20:
                                                field20 = j.N(data, header);
                                                break;
                                            case 21:
                                                field21 = j.N(data, header);
                                                break;
                                            case 22:
                                                field22 = j.M(data, header, Uri.CREATOR);
                                                break;
                                            case 23:
                                                field23 = j.N(data, header);
                                                break;
                                            case 24:
                                                field24 = j.M(data, header, Uri.CREATOR);
                                                break;
                                            case 25:
                                                field25 = j.N(data, header);
                                                break;
                                            // Ids 0, 10 to 13, 17, 26 to 28, 30 to 32, 34 and
                                            // anything above 35 end up here and are passed to j.z0
                                            // with their header.
                                            default:
                                                j.z0(data, header);
                                                break;
                                        }
                                }
                        }
                    } else {
                        friendsListVisibility = j.M(data, header, FriendsListVisibility.CREATOR);
                    }
                } else {
                    playerLevelInfo = j.M(data, header, PlayerLevelInfo.CREATOR);
                }
            } else {
                field29 = j.u0(data, header);
            }
        }
        j.U(data, length);
        // Arguments are passed in ascending field id order, from id 1 through id 35, leaving out
        // the ids that have no case.
        return new PlayerEntity(field1, field2, field3, field4, field5, level, field7, field8, field9, field14, accountRecord, timeSpan, presenceCurrentlyOnline, presenceKnownToAllFriends, field20, field21, field22, field23, field24, field25, field29, playerLevelInfo, friendsListVisibility);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed PlayerEntity array of the requested size.
        return new PlayerEntity[size];
    }
}
