/*
 * Static one-line wrappers around newer Android APIs: line-break config on StaticLayout,
 * PackageManager flag objects and typed Intent extras. Callers reach them through plain static
 * calls. Each PackageManager method builds a fresh flags object from a fixed bit value.
 */
package unnamed;

public abstract class ApiCompat {

    public static void setLineBreakConfig(
            android.text.StaticLayout.Builder builder, android.graphics.text.LineBreakConfig cfg) {
        builder.setLineBreakConfig(cfg);
    }

    public static android.graphics.text.LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new android.graphics.text.LineBreakConfig.Builder();
    }

    public static android.content.pm.PackageManager.ComponentInfoFlags createComponentInfoFlags() {
        return android.content.pm.PackageManager.ComponentInfoFlags.of(0x00000008L);
    }

    public static android.content.pm.PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        return android.content.pm.PackageManager.ResolveInfoFlags.of(0x00010000L);
    }

    public static android.content.pm.PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return android.content.pm.PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Returns null when the intent has no such extra or the extra is not a Messenger.
     */
    public static Object getMessengerExtra(android.content.Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", android.os.Messenger.class);
    }
}
