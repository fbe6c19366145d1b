// Stand-in for the Calldorado SDK, used because no registry serves it. The shrunk build moved this
// logging helper of the SDK's campaign code into the unnamed package, where its caller names it:
// the value is appended to the builder and the log line is dropped.
package unnamed;

public final class StringLogOutline {
    private StringLogOutline() {
    }

    public static void appendAndLog(String value, String tag, StringBuilder builder) {
        builder.append(value);
    }
}
