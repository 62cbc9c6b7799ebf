// Stand-in for Play services' parcel helper: reads a parcelable written behind a presence flag.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class rLa {
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
