package app.nexus.chat;

/**
 * Thrown when a request fails; the message is the server's own error text when it sent one, so
 * the UI can display it directly.
 */
public final class RequestException extends Exception {

    /** Build a request failure that keeps the given message intact. */
    public RequestException(String message) {
        super(message);
        // The null check runs only after super, so a null message still reaches Exception before
        // this check rejects it.
        b2.j_2.e(message, "message");
    }

    /** Build a request failure without checking the message. */
    public RequestException(String message, int marker) {
        super(message);
    }
}
