/* Endpoints of the backend stand-in (see StubServer) for the matches jobs. */
package stubserver;

final class ApiMatches {

    private ApiMatches() {
    }

    static void register(StubServer s) {
    }
}
