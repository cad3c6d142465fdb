/*
 * Part of the backend stand-in (see BackendStub): the order-dispatch socket. Frames are a 4-byte
 * big-endian length and a GBK JSON body {"code","method","msg","con"} both ways; OrderApi answers
 * each frame, and dispatches are pushed to the app's connections.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class OrderSocket {
    private static final Charset GBK = Charset.forName("GBK");
    private final BackendStub stub;
    private final ServerSocket server;
    private final Thread acceptor;
    final List<Connection> connections = new CopyOnWriteArrayList<>();
    final Map<String, Integer> received = new ConcurrentHashMap<>();

    OrderSocket(BackendStub stub, String host, int port) throws IOException {
        this.stub = stub;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(host, port));
        acceptor = daemon(this::accept, "backend-socket");
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Connection c = new Connection(server.accept());
                connections.add(c);
                daemon(c::read, "backend-socket-connection");
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** Sends a frame to every open connection. */
    void push(JsonObject frame) {
        for (Connection c : connections) {
            c.send(frame);
        }
    }

    void dropAll() {
        for (Connection c : connections) {
            c.close();
        }
    }

    /** Returns once the port is free: the acceptor holds the listening socket until it leaves accept(). */
    void close() {
        try {
            server.close();
            acceptor.join(2000);
        } catch (IOException | InterruptedException e) {
            // already closed
        }
        dropAll();
    }

    final class Connection {
        private final Socket socket;
        private final DataOutputStream out;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void read() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    JsonObject answer = null;
                    try {
                        JsonObject frame = JsonParser.parseString(new String(body, GBK)).getAsJsonObject();
                        String method = frame.has("method") ? frame.get("method").getAsString() : "";
                        received.merge(method, 1, Integer::sum);
                        synchronized (stub) {
                            answer = stub.orders.onFrame(method, con(frame.get("con")));
                        }
                    } catch (RuntimeException e) {
                        System.out.println("[backend] bad frame: " + new String(body, GBK) + " (" + e + ")");
                    }
                    if (answer != null) {
                        send(answer);
                    }
                }
            } catch (IOException e) {
                // the app went away
            } finally {
                close();
            }
        }

        /** The payload: an object, an object under "nameValuePairs" (org.json through Gson), or a JSON string. */
        private JsonObject con(JsonElement con) {
            if (con == null || con.isJsonNull()) {
                return new JsonObject();
            }
            if (con.isJsonPrimitive()) {
                con = JsonParser.parseString(con.getAsString());
            }
            JsonObject o = con.getAsJsonObject();
            return o.has("nameValuePairs") ? o.getAsJsonObject("nameValuePairs") : o;
        }

        synchronized void send(JsonObject frame) {
            try {
                byte[] body = frame.toString().getBytes(GBK);
                out.writeInt(body.length);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
