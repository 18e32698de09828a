/*
 * Carries one game's type, level counters, levels-per-page count and GameObject data between
 * components as a Parcelable. writeToParcel writes the six fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so both must change together; gameData travels
 * as a Serializable. clone copies fields shallowly, so a clone shares the same gameData object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovex.practico.model.GameObject;

public class GameInfo implements Parcelable, Cloneable {

    public String gameType;
    public int highestLevel;
    public int totalLevels;
    public int currentLevel;
    public int levelsPerFragment;
    public GameObject gameData;

    public GameInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() {
        GameInfo clone = null;
        try {
            // GameInfo implements Cloneable, so super.clone succeeds and the null fallback is not
            // reached.
            clone = (GameInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return clone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(gameType);
        dest.writeInt(highestLevel);
        dest.writeInt(totalLevels);
        dest.writeInt(currentLevel);
        dest.writeInt(levelsPerFragment);
        dest.writeSerializable(gameData);
    }

    public GameInfo(Parcel in) {
        gameType = in.readString();
        highestLevel = in.readInt();
        totalLevels = in.readInt();
        currentLevel = in.readInt();
        levelsPerFragment = in.readInt();
        gameData = (GameObject) in.readSerializable();
    }

    /**
     * Android rebuilds GameInfo through this static CREATOR, which delegates to the Parcel
     * constructor and sizes plain arrays.
     */
    public static final Creator<GameInfo> CREATOR = new Creator<GameInfo>() {
        @Override
        public GameInfo createFromParcel(Parcel in) {
            return new GameInfo(in);
        }

        @Override
        public GameInfo[] newArray(int size) {
            return new GameInfo[size];
        }
    };
}
