/* Endpoints of the backend stand-in (see StubServer) for the account jobs. */
package stubserver;

final class ApiAccount {

    private ApiAccount() {
    }

    static void register(StubServer s) {
    }
}
