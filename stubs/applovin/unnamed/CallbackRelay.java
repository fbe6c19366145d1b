// Stand-in for the AppLovin SDK, used because no registry serves it. The shrunk build moved this
// helper, which an AppLovin callback (com.applovin.impl.a7.b) runs, into the unnamed package,
// where its caller names it.
package unnamed;

public final class CallbackRelay {
    private CallbackRelay() {
    }

    public static void dispatch() {
    }
}
