/*
 * Wraps a single path string so it can be passed through a Parcel, compared by value and printed.
 * The string is the only field, so the write in writeToParcel and the single read in the creator
 * line up, and equality and hash both come directly from it.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PathModel implements Parcelable {
    public static final Parcelable.Creator<PathModel> CREATOR = new PathModelCreator();
    private String path;

    public static final class PathModelCreator implements Parcelable.Creator<PathModel> {
        @Override // android.os.Parcelable.Creator
        public final PathModel createFromParcel(Parcel parcel) {
            return new PathModel(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final PathModel[] newArray(int size) {
            return new PathModel[size];
        }
    }

    public PathModel(String path) {
        this.path = path;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return "PathModel(path=" + this.path + ')';
    }

    @Override
    public int hashCode() {
        // Uses the string's own hash, so two instances with equal paths hash identically, as
        // equals requires.
        return this.path.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PathModel)) {
            return false;
        }
        if (!Objects.equals(this.path, ((PathModel) other).path)) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.path);
    }
}
