package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Parcelable record of an id, a content Uri and an active flag. Equality and hashing cover all
 * three fields, so toggling active changes both.
 */
public final class CaptureModel2 implements Parcelable {
    public static final Parcelable.Creator<CaptureModel2> CREATOR = new CaptureModel2Creator();
    private boolean active;
    private int id;
    private Uri path;

    public static final class CaptureModel2Creator implements Parcelable.Creator<CaptureModel2> {
        @Override // android.os.Parcelable.Creator
        public final CaptureModel2 createFromParcel(Parcel parcel) {
            // Reads must follow the write order in writeToParcel: id, then path, then the flag as
            // an int, where any nonzero value means true.
            return new CaptureModel2(parcel.readInt(), (Uri) parcel.readParcelable(CaptureModel2.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final CaptureModel2[] newArray(int i) {
            return new CaptureModel2[i];
        }
    }

    public CaptureModel2(int id, Uri uri, boolean active) {
        this.id = id;
        this.path = uri;
        this.active = active;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final int getId() {
        return this.id;
    }

    public final Uri getPath() {
        return this.path;
    }

    public final void setActive(boolean z) {
        this.active = z;
    }

    @Override
    public String toString() {
        return "CaptureModel2(id=" + this.id + ", path=" + this.path + ", active=" + this.active + ')';
    }

    @Override
    public int hashCode() {
        // Example: id 2, path hash h and active true give (2*31 + h)*31 + 1.
        int a = (Integer.hashCode(this.id) * 31 + this.path.hashCode()) * 31;
        int i = this.active ? 1 : 0;
        return a + i;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureModel2)) {
            return false;
        }
        CaptureModel2 captureModel2 = (CaptureModel2) other;
        if (this.id != captureModel2.id || !Objects.equals(this.path, captureModel2.path) || this.active != captureModel2.active) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        // The Uri is written as a nested Parcelable. The reader supplies this class's loader to
        // rebuild it.
        parcel.writeParcelable(this.path, flags);
        parcel.writeInt(this.active ? 1 : 0);
    }
}
