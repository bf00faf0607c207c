/*
 * Describes one door theme by its id, an int bgUnlock value, an effect string and an active flag,
 * and carries it through a Parcel. The creator reads int, int, String, int in the same order that
 * writeToParcel writes them, and equals, hashCode and toString all cover the same four fields.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class DoorThemeModel implements Parcelable {
    public static final Parcelable.Creator<DoorThemeModel> CREATOR = new DoorThemeModelCreator();
    private boolean active;
    private int bgUnlock;
    private String effect;
    private int id;

    public static final class DoorThemeModelCreator implements Parcelable.Creator<DoorThemeModel> {
        @Override // android.os.Parcelable.Creator
        public final DoorThemeModel createFromParcel(Parcel parcel) {
            // The two leading ints are read as id and then bgUnlock, matching the constructor's
            // parameter order. Swapping either the writes or the reads would not fail; it would
            // silently exchange the two values.
            return new DoorThemeModel(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final DoorThemeModel[] newArray(int size) {
            return new DoorThemeModel[size];
        }
    }

    public DoorThemeModel(int id, int bgUnlock, String effect, boolean active) {
        this.id = id;
        this.bgUnlock = bgUnlock;
        this.effect = effect;
        this.active = active;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final int getBgUnlock() {
        return this.bgUnlock;
    }

    public final String getEffect() {
        return this.effect;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Because active is part of equals and hashCode, calling this on an instance held as a key in
     * a hash-based collection changes its hash.
     */
    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        return "DoorThemeModel(id=" + this.id + ", bgUnlock=" + this.bgUnlock + ", effect=" + this.effect + ", active=" + this.active + ')';
    }

    @Override
    public int hashCode() {
        // Folds the four fields with the multiplier 31: for id 1, bgUnlock 5, effect hash e and
        // active false, the result is ((1*31 + 5)*31 + e)*31, which is (1116 + e)*31.
        int result = (((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.bgUnlock)) * 31 + this.effect.hashCode()) * 31;
        int activeHash = this.active ? 1 : 0;
        return result + activeHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoorThemeModel)) {
            return false;
        }
        DoorThemeModel doorThemeModel = (DoorThemeModel) other;
        if (this.id != doorThemeModel.id || this.bgUnlock != doorThemeModel.bgUnlock || !Objects.equals(this.effect, doorThemeModel.effect) || this.active != doorThemeModel.active) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.bgUnlock);
        parcel.writeString(this.effect);
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(this.active ? 1 : 0);
    }
}
