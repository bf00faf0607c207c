/*
 * Mutable value object mirroring the five Table_Wall_Cate columns (key, id, name, image, active)
 * that Android can also pass between components as a Parcelable. equals and hashCode both use all
 * five fields, so two objects with different key values are unequal even when every other field
 * matches. writeToParcel and Creator.createFromParcel must handle the fields in the same order:
 * key, id, name, image, then active as an int.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

// Row of the Table_Wall_Cate table
public final class WallCateModel implements Parcelable {
    /**
     * Parcelable requires a public static field named CREATOR; Android reads it to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<WallCateModel> CREATOR = new WallCateModel.Creator();
    /**
     * key maps to the autoincrementing primary-key column of the table.
     */
    private int key;
    private int id;
    private String name;
    private String image;
    private boolean active;

    public WallCateModel(int key, int id, String name, String image, boolean active) {
        this.key = key;
        this.id = id;
        this.name = name;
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

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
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
     * Defaults to zero numbers, empty strings and inactive, so name and image start non-null.
     */
    public WallCateModel() {
        this(0, 0, "", "", false);
    }

    @Override
    public String toString() {
        return "WallCateModel(key=" + this.key + ", id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", active=" + this.active + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting active as 1 or 0; for
        // example key 1 and id 2 give 1*31+2 = 33 before the strings are mixed in.
        int result = this.key;
        result = result * 31 + this.id;
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.image.hashCode();
        result = result * 31;
        int activeHash = this.active ? 1 : 0;

        return result + activeHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WallCateModel)) {
            return false;
        } else {
            WallCateModel it = (WallCateModel)other;
            // Fields are compared in the order hashCode folds them; Objects.equals treats two null
            // strings as equal.
            if (this.key != it.key) {
                return false;
            } else if (this.id != it.id) {
                return false;
            } else if (!Objects.equals(this.name, it.name)) {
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
        out.writeString(this.name);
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
        public WallCateModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in exactly the write
            // order; reordering them would put values into the wrong fields.
            return new WallCateModel(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public WallCateModel[] newArray(int size) {
            // Lets Android allocate typed arrays when a parcel carries several instances.
            return new WallCateModel[size];
        }
    }
}
