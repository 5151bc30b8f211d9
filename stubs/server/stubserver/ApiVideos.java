/* Endpoints of the backend stand-in (see StubServer) for the videos jobs. */
package stubserver;

final class ApiVideos {

    private ApiVideos() {
    }

    static void register(StubServer s) {
    }
}
