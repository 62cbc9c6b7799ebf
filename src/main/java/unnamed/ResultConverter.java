package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Maps a result of type R to PendingResult<S>, and maps a Status separately.
 */
public abstract class ResultConverter<R extends Result, S extends Result> {
    public abstract PendingResult<S> convert(R r);

    public abstract Status convertStatus(Status status);
}
