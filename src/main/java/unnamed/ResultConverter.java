package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Maps a result of type R to Fz<S>, and maps a Status separately.
 */
public abstract class ResultConverter<R extends Hz, S extends Hz> {
    public abstract Fz<S> convert(R r);

    public abstract Status convertStatus(Status status);
}
