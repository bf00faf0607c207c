/*
 * Mutable value object mirroring the five Table_Wall columns (key, id, idCate, image, active) that
 * Android can also pass between components as a Parcelable. equals and hashCode both use all five
 * fields, so objects that differ only in key are unequal. writeToParcel and
 * Creator.createFromParcel must keep the same field order: key, id, idCate, image, then active as
 * an int.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

// Row of the Table_Wall table
public final class WallModel implements Parcelable {
    /**
     * Parcelable requires a public static field named CREATOR; Android reads it to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<WallModel> CREATOR = new WallModel.Creator();
    /**
     * key maps to the autoincrementing primary-key column of the table.
     */
    private int key;
    private int id;
    private int idCate;
    private String image;
    private boolean active;

    public WallModel(int key, int id, int idCate, String image, boolean active) {
        this.key = key;
        this.id = id;
        this.idCate = idCate;
        this.image = image;
        this.active = active;
    }

    public final int getKey() {
        return this.key;
    }

    public final void setKey(int key) {
        this.key = key;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getIdCate() {
        return this.idCate;
    }

    public final void setIdCate(int idCate) {
        this.idCate = idCate;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Defaults to zero numbers, an empty image string and inactive, so image starts non-null.
     */
    public WallModel() {
        this(0, 0, 0, "", false);
    }

    @Override
    public String toString() {
        return "WallModel(key=" + this.key + ", id=" + this.id + ", idCate=" + this.idCate + ", image=" + this.image + ", active=" + this.active + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting active as 1 or 0; for
        // example key 1, id 2 and idCate 3 give (1*31+2)*31+3 = 1026 before the image hash is
        // added.
        int result = this.key;
        result = result * 31 + this.id;
        result = result * 31 + this.idCate;
        result = result * 31 + this.image.hashCode();
        result = result * 31;
        int activeHash = this.active ? 1 : 0;

        return result + activeHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WallModel)) {
            return false;
        } else {
            WallModel it = (WallModel)other;
            // Fields are compared in the order hashCode folds them; Objects.equals treats two null
            // image strings as equal.
            if (this.key != it.key) {
                return false;
            } else if (this.id != it.id) {
                return false;
            } else if (this.idCate != it.idCate) {
                return false;
            } else if (!Objects.equals(this.image, it.image)) {
                return false;
            } else {
                return this.active == it.active;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.key);
        out.writeInt(this.id);
        out.writeInt(this.idCate);
        out.writeString(this.image);
        // The boolean travels as an int 1 or 0; createFromParcel turns any non-zero value back
        // into true.
        if (this.active) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
        }

    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public WallModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three int reads land in key, id and
            // idCate in write order; swapping them would mix up those fields silently.
            return new WallModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public WallModel[] newArray(int size) {
            // Lets Android allocate typed arrays when a parcel carries several instances.
            return new WallModel[size];
        }
    }
}
