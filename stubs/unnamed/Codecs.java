// Stand-in for Play services' Codecs, the parcel helper: reads a parcelable written behind a presence flag.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Codecs {
    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
