// Stand-in for the Calldorado SDK: the ids of the SDK's own resources that the code in the unnamed
// package names without a package. The SDK's resources are not part of this build, so each id is
// 0 (no resource).
package unnamed;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_backspace = 0;
        public static final int search_view_shape = 0;

        private drawable() {
        }
    }
}
