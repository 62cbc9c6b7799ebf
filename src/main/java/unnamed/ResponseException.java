package unnamed;

import java.io.IOException;

/**
 * IOException carrying an errorCode, which this constructor always sets to 0.
 */
public final class ResponseException extends IOException {
    public ResponseException(int response) {
        this.errorCode = 0;
    }

    public final int errorCode;
}
