/* Endpoints of the backend stand-in (see StubServer) for the library jobs. */
package stubserver;

final class ApiLibrary {

    private ApiLibrary() {
    }

    static void register(StubServer s) {
    }
}
