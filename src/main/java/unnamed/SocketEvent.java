/*
 * Carries a connection change to SocketListener.onSocketEvent: whether the socket is now
 * connected, plus a short readable message.
 */
package unnamed;

public class SocketEvent {
    public boolean connected;
    public String message;

    public SocketEvent(boolean connected, String message) {
        this.connected = connected;
        this.message = message;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getMessage() {
        return message;
    }
}
