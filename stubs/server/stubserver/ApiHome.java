/* Endpoints of the backend stand-in (see StubServer) for the home jobs. */
package stubserver;

final class ApiHome {

    private ApiHome() {
    }

    static void register(StubServer s) {
    }
}
