package unnamed;

import java.io.IOException;

/**
 * IOException carrying the response code as its errorCode.
 */
public final class ResponseException extends IOException {
    public ResponseException(int response) {
        this.errorCode = response;
    }

    public final int errorCode;
}
