// Stand-in for the Calldorado SDK, used because no registry serves it. The shrunk build moved this
// logging helper of the SDK's aftercall screen into the unnamed package, where its caller names
// it: the value is appended to the builder and the log line is dropped.
package unnamed;

public final class LogOutline {
    private LogOutline() {
    }

    public static void appendAndLog(StringBuilder builder, boolean value, String tag) {
        builder.append(value);
    }
}
