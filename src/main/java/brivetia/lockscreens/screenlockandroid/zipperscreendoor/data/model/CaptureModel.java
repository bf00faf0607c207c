/*
 * Holds one captured item as an id, a content Uri and an active flag, and moves it between Android
 * components through a Parcel. writeToParcel and the nested creator must use the same field order
 * (int, Parcelable, int), and equals, hashCode and toString all use the same three fields.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CaptureModel implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public, static and named exactly so.
     */
    public static final Parcelable.Creator<CaptureModel> CREATOR = new CaptureModelCreator();
    private boolean active;
    private int id;
    private Uri path;

    public static final class CaptureModelCreator implements Parcelable.Creator<CaptureModel> {
        @Override // android.os.Parcelable.Creator
        public final CaptureModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run id, Uri, flag, which
            // matches writeToParcel. The flag comes back true for any nonzero int, so a written 1
            // gives true.
            return new CaptureModel(parcel.readInt(), (Uri) parcel.readParcelable(CaptureModel.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final CaptureModel[] newArray(int size) {
            return new CaptureModel[size];
        }
    }

    public CaptureModel(int id, Uri uri, boolean active) {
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

    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        return "CaptureModel(id=" + this.id + ", path=" + this.path + ", active=" + this.active + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31: for id 2, a path hash h and active true, the
        // result is (2*31 + h)*31 + 1.
        int result = (Integer.hashCode(this.id) * 31 + this.path.hashCode()) * 31;
        int activeHash = this.active ? 1 : 0;
        return result + activeHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureModel)) {
            return false;
        }
        CaptureModel captureModel = (CaptureModel) other;
        if (this.id != captureModel.id || !Objects.equals(this.path, captureModel.path) || this.active != captureModel.active) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeParcelable(this.path, flags);
        parcel.writeInt(this.active ? 1 : 0);
    }
}
