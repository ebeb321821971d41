package fluff.http;

/**
 * Signals a failed HTTP operation and keeps its cause.
 */
public class HTTPException extends Exception {
    public HTTPException(Throwable cause) {
        super(cause);
    }
}
