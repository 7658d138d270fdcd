/*
 * STAND-IN for the backend's quote stream (what the app's NettyClient connects to): plain TCP,
 * one JSON object per line. Client: {"action":"subscribe","topics":"EX|CODE,..."},
 * {"action":"unsubscribe"}, {"action":"ping"}. Server: {"success":true,"type":"connect"} on
 * connect, {"type":"pong"}, and {"success":true,"type":"qp","data":{quote}} for each subscribed
 * product on every tick (and at once on subscribe).
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class QuoteFeed {

    private final Market market;
    private final ServerSocket server;
    private final List<Client> clients = new CopyOnWriteArrayList<>();

    QuoteFeed(Market market, int port) throws IOException {
        this.market = market;
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::accept, "backend-quotes");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Client c : clients) c.close();
    }

    /** Sends the current quote of every subscribed product to every client. */
    void publish() {
        for (Client c : clients) c.push(c.topics);
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Client c = new Client(server.accept());
                clients.add(c);
                Thread t = new Thread(c::read, "backend-quote-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Client {
        final Socket socket;
        volatile Set<String> topics = new LinkedHashSet<>();

        Client(Socket socket) {
            this.socket = socket;
            write("{\"success\":true,\"type\":\"connect\",\"errorCode\":\"\",\"errorInfo\":\"\"}");
        }

        void read() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    JsonObject msg;
                    try {
                        msg = JsonParser.parseString(line).getAsJsonObject();
                    } catch (RuntimeException e) {
                        continue;
                    }
                    String action = msg.has("action") ? msg.get("action").getAsString() : "";
                    if (action.equals("subscribe")) {
                        Set<String> set = new LinkedHashSet<>();
                        for (String t : msg.get("topics").getAsString().split(",")) {
                            if (!t.trim().isEmpty()) set.add(t.trim());
                        }
                        topics = set;
                        push(set);
                    } else if (action.equals("unsubscribe")) {
                        topics = new LinkedHashSet<>();
                    } else if (action.equals("ping")) {
                        write("{\"type\":\"pong\"}");
                    }
                }
            } catch (IOException ignored) {
            } finally {
                close();
            }
        }

        void push(Set<String> tags) {
            for (String tag : tags) {
                Object quote;
                synchronized (BackendServer.class) {
                    quote = market.quoteByTag(tag);
                }
                if (quote != null) {
                    write(BackendServer.GSON.toJson(BackendServer.map("success", true, "type", "qp",
                            "errorCode", "", "errorInfo", "", "data", quote)));
                }
            }
        }

        synchronized void write(String line) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
