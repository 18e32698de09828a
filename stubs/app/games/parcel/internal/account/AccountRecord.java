// Stand-in for play-services-games internals.
package app.games.parcel.internal.account;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.parcel.ParcelableBase;
import com.facebook.ads.q.b0.b.j;

/** The game a player played last: field 1 game id, 2 game name, 3 time. */
public class AccountRecord extends ParcelableBase {
    public static final Parcelable.Creator<AccountRecord> CREATOR = new Parcelable.Creator<AccountRecord>() {
        @Override
        public AccountRecord createFromParcel(Parcel parcel) {
            int end = j.E0(parcel);
            String gameId = null;
            String gameName = null;
            long timestamp = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 1:
                        gameId = j.N(parcel, header);
                        break;
                    case 2:
                        gameName = j.N(parcel, header);
                        break;
                    case 3:
                        timestamp = j.u0(parcel, header);
                        break;
                    // Fields past 3 fall to this branch and are skipped, so this stub drops what
                    // the games library's last-played entity carries after the timestamp, such as
                    // the game's image URIs.
                    default:
                        j.z0(parcel, header);
                }
            }
            j.U(parcel, end);
            return new AccountRecord(gameId, gameName, timestamp);
        }

        @Override
        public AccountRecord[] newArray(int size) {
            return new AccountRecord[size];
        }
    };

    public final String gameId;
    public final String gameName;
    public final long timestamp;

    public AccountRecord(String gameId, String gameName, long timestamp) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = j.r(parcel);
        j.N0(parcel, 1, gameId, false);
        j.N0(parcel, 2, gameName, false);
        j.K0(parcel, 3, timestamp);
        j.x1(parcel, start);
    }
}
