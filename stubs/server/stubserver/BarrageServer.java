/*
 * Stand-in for the app's barrage (danmaku) WebSocket service: a small RFC 6455 endpoint over TLS
 * (the app always connects with "wss:"). Clients join the room named by the "r" query parameter;
 * every text message a client sends is relayed to all clients of that room, sender included, with the
 * sender's account id as "id" (the app reads it as the player to show on a tap of the name; "0" for
 * a guest), the room id, the sender's name (its account's nickname, a guest's "u") and a colour added; each join and leave sends the room's
 * viewer count as {"ccu":"n"}. The self-signed certificate is made with the JDK's keytool at the
 * first start in a JVM (later starts in that JVM reuse it; the HTTP API serves it too);
 * trustStore() names a store that trusts it, for the host JVM that runs the app.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BarrageServer {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final char[] PASS = "changeit".toCharArray();

    private final class Client {
        final Socket socket;
        final String room;
        final String name;
        final Store.User account;

        Client(Socket socket, String room, String name) {
            this.socket = socket;
            this.room = room;
            this.name = name;
            this.account = accounts.apply(name);
        }

        synchronized void send(String text) {
            try {
                byte[] data = text.getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(0x81);
                if (data.length < 126) {
                    out.write(data.length);
                } else if (data.length < 65536) {
                    out.write(126);
                    out.write(data.length >> 8);
                    out.write(data.length & 0xff);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) {
                        out.write((int) ((long) data.length >> (8 * i)) & 0xff);
                    }
                }
                out.write(data);
                out.flush();
            } catch (IOException e) {
                leave(this);
            }
        }
    }

    private final List<Client> clients = new CopyOnWriteArrayList<>();
    /** A user name ("u", the app's login phone) to its account, null when no account has it. */
    private final Function<String, Store.User> accounts;
    private final ServerSocket server;
    private final File trustStore;
    private final SSLContext ssl;

    BarrageServer(String host, int port, Function<String, Store.User> accounts) throws IOException {
        this.accounts = accounts;
        try {
            // one certificate per JVM and host: every stand-in this JVM starts serves the one it trusts
            File dir = new File(System.getProperty("java.io.tmpdir"), "stub-barrage-" + ProcessHandle.current().pid() + "-" + host);
            File keyStore = new File(dir, "server.p12");
            dir.mkdirs();
            Process p = keyStore.exists() ? null : new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "barrage", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + host, "-ext", "SAN=dns:" + host + ",dns:localhost,ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                    "-storepass", "changeit", "-keypass", "changeit").inheritIO().start();
            if (p != null && p.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                ks.load(in, PASS);
            }
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, PASS);
            ts.setCertificateEntry("barrage", ks.getCertificate("barrage"));
            trustStore = new File(dir, "trust.p12");
            try (OutputStream out = new FileOutputStream(trustStore)) {
                ts.store(out, PASS);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS);
            ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = ssl.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName(host));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** A PKCS12 store (password "changeit") that trusts this server's certificate. */
    public File trustStore() {
        return trustStore;
    }

    /** The TLS context that serves this certificate (the HTTP API serves it too). */
    SSLContext ssl() {
        return ssl;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** How many clients are connected to room r. */
    public int viewers(String room) {
        return (int) clients.stream().filter(c -> c.room.equals(room)).count();
    }

    void start() {
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    new Thread(() -> serve(s), "barrage-client").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "barrage-accept");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Client c : clients) {
            try {
                c.socket.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    private void serve(Socket socket) {
        Client client = null;
        try {
            InputStream in = socket.getInputStream();
            String request = readHead(in);
            String[] lines = request.split("\r\n");
            String target = lines[0].split(" ")[1];
            String key = "";
            for (String line : lines) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Map<String, String> query = query(target);
            client = new Client(socket, query.getOrDefault("r", ""), query.getOrDefault("u", "guest"));
            clients.add(client);
            sendCount(client.room);
            while (true) {
                int b0 = in.read();
                if (b0 < 0) {
                    break;
                }
                int op = b0 & 0x0f;
                byte[] payload = readPayload(in);
                if (op == 0x8) {
                    break;
                } else if (op == 0x9) {
                    synchronized (client) {
                        out.write(0x8a);
                        out.write(payload.length);
                        out.write(payload);
                        out.flush();
                    }
                } else if (op == 0x1) {
                    relay(client, new String(payload, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            // a client that went away: fall through to leave
        }
        if (client != null) {
            leave(client);
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void leave(Client client) {
        if (clients.remove(client)) {
            sendCount(client.room);
        }
    }

    /** One count at a time: a count read before a later join can't reach a client after that join's. */
    private synchronized void sendCount(String room) {
        JsonObject ccu = new JsonObject();
        ccu.addProperty("ccu", String.valueOf(viewers(room)));
        broadcast(room, ccu.toString());
    }

    private void relay(Client from, String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return; // not a JSON object: nothing to relay
        }
        msg.addProperty("id", from.account == null ? "0" : String.valueOf(from.account.id));
        msg.addProperty("roomId", from.room);
        if (!msg.has("nickname")) {
            msg.addProperty("nickname", from.account == null ? from.name : from.account.nickname);
        }
        if (!msg.has("color")) { // readable on the white chat list and over the video
            msg.addProperty("color", "e65100");
        }
        broadcast(from.room, msg.toString());
    }

    private void broadcast(String room, String text) {
        for (Client c : clients) {
            if (c.room.equals(room)) {
                c.send(text);
            }
        }
    }

    private static byte[] readPayload(InputStream in) throws IOException {
        int b1 = in.read();
        long len = b1 & 0x7f;
        if (len == 126) {
            len = (in.read() << 8) | in.read();
        } else if (len == 127) {
            len = 0;
            for (int i = 0; i < 8; i++) {
                len = (len << 8) | in.read();
            }
        }
        byte[] mask = new byte[4];
        boolean masked = (b1 & 0x80) != 0;
        if (masked) {
            readFully(in, mask);
        }
        byte[] data = new byte[(int) len];
        readFully(in, data);
        if (masked) {
            for (int i = 0; i < data.length; i++) {
                data[i] ^= mask[i % 4];
            }
        }
        return data;
    }

    private static void readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = in.read(buf, off, buf.length - off);
            if (n < 0) {
                throw new IOException("closed");
            }
            off += n;
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int state = 0;
        while (state < 4) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("closed");
            }
            head.write(b);
            state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private static Map<String, String> query(String target) {
        Map<String, String> out = new HashMap<>();
        int q = target.indexOf('?');
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    // the app puts values in as they are: a "+" (of a phone number) stands for itself
                    out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }
}
