/*
 * Static one-line wrappers around platform calls. They build and adjust NotificationChannel
 * objects, look up an existing channel by id, create an in-memory dex class loader, set a bitmap
 * decode color space, enable a StrictMode check and test file paths. Each method makes exactly the
 * single call it wraps and adds no checks of its own.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class NotificationChannelHelper {
    public static void resetLightColor(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(-1);
    }

    public static boolean isRegularFile(Path path) {
        boolean isRegularFile;
        // Files.isRegularFile follows symbolic links by default, and it returns false rather than
        // throwing when the path does not exist.
        isRegularFile = Files.isRegularFile(path);
        return isRegularFile;
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns the channel the manager holds under this id, or null when no such channel
        // exists.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createForegroundChannel(String str) {
        // Only builds the channel object, which still has to be passed to a NotificationManager to
        // be registered. Its importance is 2, whereas createAvailabilityChannel uses 4.
        return new NotificationChannel("new_calldorado_foreground_service", str, 2);
    }

    public static InMemoryDexClassLoader createDexClassLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        // The buffer's remaining bytes are loaded as dex code, and the given loader becomes the
        // parent.
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static void doNothing() {
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void setColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static boolean isDirectory(Path path) {
        boolean isDirectory;
        isDirectory = Files.isDirectory(path);
        return isDirectory;
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }
}
