/*
 * Shares one socket.io client across the app. init builds the client from the session's server URL
 * and routes its connect, disconnect and "res" events to every registered listener; connect opens
 * it, emit sends an envelope, and disconnect tears it down when the last listener leaves. The
 * socket field is the shared state: init does nothing while it is set, and connect and emit do
 * nothing while it is null, so init must run before either. The listeners live in a copy-on-write
 * list, so events can be sent out while listeners are added or removed.
 */
package unnamed;

import com.priratia.videocalllivetalk.AppController;

import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * One socket.io connection to the server URL of the session. Envelopes go out on "req" and come
 * back on "res".
 */
public class SocketManager {
    public static SocketManager instance;
    public Socket socket;
    public CopyOnWriteArrayList<SocketListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Creates the single instance lazily under the class lock; tests reset it by setting instance
     * to null.
     */
    public static synchronized SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public void init() {
        // A second init keeps the existing socket and its handlers, so handlers are not registered
        // twice.
        if (socket != null) {
            return;
        }
        try {
            socket = IO.socket(AppController.getInstance().sessionConfig.getServerUrl());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                for (SocketListener listener : listeners) {
                    listener.onSocketEvent(new SocketEvent(true, "Socket connected"));
                }
            }
        });
        socket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                for (SocketListener listener : listeners) {
                    listener.onSocketEvent(new SocketEvent(false, "Socket disconnected"));
                }
            }
        });
        socket.on("res", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                for (SocketListener listener : listeners) {
                    // The raw args pass through unchanged; each listener unpacks the envelope
                    // itself.
                    listener.call(args);
                }
            }
        });
    }

    public void addListener(SocketListener listener) {
        // Skips duplicates, so a listener added twice still receives each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void connect() {
        if (socket != null) {
            socket.connect();
        }
    }

    public void emit(JSONObject json) {
        if (socket != null) {
            socket.emit("req", json);
        }
    }

    /**
     * Removes the listener; the connection closes when no listener is left.
     */
    public void disconnect(SocketListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && socket != null) {
            socket.disconnect();
            // off drops every handler, and nulling the socket lets the next init build a new
            // client, possibly from a changed server URL.
            socket.off();
            socket = null;
        }
    }
}
