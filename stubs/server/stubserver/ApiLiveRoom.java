/* Endpoints of the backend stand-in (see StubServer) for the liveRoom jobs. */
package stubserver;

final class ApiLiveRoom {

    private ApiLiveRoom() {
    }

    static void register(StubServer s) {
    }
}
