/*
 * Represents one selectable language by display name, code and active flag, and passes it between
 * components as a Parcel. Fields go into the Parcel as String, String, int and come back in that
 * order in the creator, and equals, hashCode and toString all use the same three fields.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class LanguageModel implements Parcelable {
    public static final Parcelable.Creator<LanguageModel> CREATOR = new LanguageModelCreator();
    private boolean active;
    private String code;
    private String name;

    public static final class LanguageModelCreator implements Parcelable.Creator<LanguageModel> {
        @Override // android.os.Parcelable.Creator
        public final LanguageModel createFromParcel(Parcel parcel) {
            // The first string read is the name and the second is the code, matching both the
            // write order and the constructor's (name, code, active) parameters. Since both are
            // Strings, a mismatch would not fail but would swap them.
            return new LanguageModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final LanguageModel[] newArray(int size) {
            return new LanguageModel[size];
        }
    }

    public LanguageModel(String name, String code, boolean active) {
        this.name = name;
        this.code = code;
        this.active = active;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Because active is part of equals and hashCode, toggling it changes the hash of an instance
     * already stored in a hash-based collection.
     */
    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        return "LanguageModel(name=" + this.name + ", code=" + this.code + ", active=" + this.active + ')';
    }

    @Override
    public int hashCode() {
        // For a name hash n, a code hash c and active true, the result is (n*31 + c)*31 + 1.
        int result = (this.name.hashCode() * 31 + this.code.hashCode()) * 31;
        int activeHash = this.active ? 1 : 0;
        return result + activeHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) other;
        if (!Objects.equals(this.name, languageModel.name) || !Objects.equals(this.code, languageModel.code) || this.active != languageModel.active) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeInt(this.active ? 1 : 0);
    }
}
