package stubserver;

import java.io.IOException;
import java.nio.file.Paths;

/**
 * Starts the backend stand-in once per test JVM on the ports the build reserved (surefire passes
 * them with app.baseUrl, the app's setting that points it here), and makes the JVM trust the
 * barrage server's certificate.
 */
public final class StubBackend {

    private static StubServer server;

    private StubBackend() {
    }

    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = StubServer.start("localhost", Integer.getInteger("stub.http.port"),
                    Integer.getInteger("stub.ws.port"), Paths.get("stubs/data/seed.json"));
            System.setProperty("javax.net.ssl.trustStore", server.barrage().trustStore().getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return server;
    }
}
