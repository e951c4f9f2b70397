/*
 * SocketManager delivers server envelopes through call, and connect or disconnect changes through
 * onSocketEvent.
 */
package unnamed;

public interface SocketListener {
    /**
     * Receives the arguments of a server event: an envelope {"en": ..., "data": ...}.
     */
    void call(Object... args);

    void onSocketEvent(SocketEvent event);
}
