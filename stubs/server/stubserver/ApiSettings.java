/* Endpoints of the backend stand-in (see StubServer) for the settings jobs. */
package stubserver;

final class ApiSettings {

    private ApiSettings() {
    }

    static void register(StubServer s) {
    }
}
