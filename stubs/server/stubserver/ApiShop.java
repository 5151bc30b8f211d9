/* Endpoints of the backend stand-in (see StubServer) for the shop jobs. */
package stubserver;

final class ApiShop {

    private ApiShop() {
    }

    static void register(StubServer s) {
    }
}
