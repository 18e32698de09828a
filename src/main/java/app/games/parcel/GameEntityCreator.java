/*
 * Rebuilds a GameEntity from a parcel laid out as tagged fields. Each field begins with an int
 * header whose low 16 bits give a field id from 1 to 25. That id decides whether a string, Uri,
 * boolean or int goes into the matching local, and the loop repeats until the data position
 * reaches the bound returned by j.E0. Fields may arrive in any order, and absent ones keep their
 * null, false or zero defaults.
 */
package app.games.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.q.b0.b.j;
import com.google.android.gms.games.GameEntity;

public class GameEntityCreator implements Parcelable.Creator {
    @Override
    public GameEntity createFromParcel(Parcel data) {
        int length = j.E0(data);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        Uri iconURI = null;
        Uri heroURI = null;
        Uri featureURI = null;
        String field12 = null;
        String field18 = null;
        String field19 = null;
        String field20 = null;
        String field24 = null;
        boolean muted = false;
        boolean gpVisible = false;
        int achievementCount = 0;
        int leaderboardCount = 0;
        int color = 0;
        boolean visible = false;
        boolean installed = false;
        boolean identitySharing = false;
        boolean indistinguishable = false;
        boolean dutchy = false;
        boolean disturb = false;

        while (data.dataPosition() < length) {
            int header = data.readInt();
            // Masks off the upper half of the header; for example 0x00040007 & 65535 gives 7, so
            // that field is read as the icon Uri.
            switch (65535 & header) {
                case 1:
                    field1 = j.N(data, header);
                    break;
                case 2:
                    field2 = j.N(data, header);
                    break;
                case 3:
                    field3 = j.N(data, header);
                    break;
                case 4:
                    field4 = j.N(data, header);
                    break;
                case 5:
                    field5 = j.N(data, header);
                    break;
                case 6:
                    field6 = j.N(data, header);
                    break;
                case 7:
                    // Ids 7 to 9 hold nested Uri objects rebuilt through Uri.CREATOR.
                    iconURI = j.M(data, header, Uri.CREATOR);
                    break;
                case 8:
                    heroURI = j.M(data, header, Uri.CREATOR);
                    break;
                case 9:
                    featureURI = j.M(data, header, Uri.CREATOR);
                    break;
                case 10:
                    gpVisible = j.r0(data, header);
                    break;
                case 11:
                    muted = j.r0(data, header);
                    break;
                case 12:
                    field12 = j.N(data, header);
                    break;
                case 13:
                    achievementCount = j.t0(data, header);
                    break;
                case 14:
                    leaderboardCount = j.t0(data, header);
                    break;
                case 15:
                    color = j.t0(data, header);
                    break;
                case 16:
                    visible = j.r0(data, header);
                    break;
                case 17:
                    installed = j.r0(data, header);
                    break;
                case 18:
                    field18 = j.N(data, header);
                    break;
                case 19:
                    field19 = j.N(data, header);
                    break;
                case 20:
                    field20 = j.N(data, header);
                    break;
                case 21:
                    disturb = j.r0(data, header);
                    break;
                case 22:
                    identitySharing = j.r0(data, header);
                    break;
                case 23:
                    indistinguishable = j.r0(data, header);
                    break;
                case 24:
                    field24 = j.N(data, header);
                    break;
                case 25:
                    dutchy = j.r0(data, header);
                    break;
                // Ids outside 1 to 25 are passed to j.z0 with their header rather than ending the
                // loop.
                default:
                    j.z0(data, header);
                    break;
            }
        }
        // Runs once after every field has been consumed, before the entity is built.
        j.U(data, length);

        // Arguments follow field id order 1 to 25, so a new field needs both a case above and its
        // matching position here; note that id 10 fills gpVisible and id 11 fills muted.
        return new GameEntity(field1, field2, field3, field4, field5, field6, iconURI, heroURI, featureURI, gpVisible, muted, field12, achievementCount, leaderboardCount, color, visible, installed, field18, field19, field20, disturb, identitySharing, indistinguishable, field24, dutchy);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed GameEntity array of the requested size for the parcel framework to fill.
        return new GameEntity[size];
    }
}
