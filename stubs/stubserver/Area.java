// Stand-in for the app's server (not available): one area of the server stand-in. Each area is a
// class that registers its own paths; StubServer.areas() lists them.
package stubserver;

public interface Area {

    /**
     * Registers this area's paths with server.anyone(...) and server.signedIn(...). Called once,
     * after every area of the list has been made, so server.area(OtherArea.class) works here.
     */
    void register(StubServer server);
}
