/*
 * Collects static one-call wrappers over newer platform APIs: notification channels, audio focus
 * requests, typeface building, job service binders, file readers, and socket options set through
 * Os.setsockoptInt. Each socket helper sets one IPv4 or IPv6 level option on an already open
 * descriptor. Any ErrnoException from those helpers reaches the caller unchanged. No state is kept
 * between calls.
 */
package unnamed;

import android.app.NotificationChannel;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.IBinder;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.core.app.JobIntentService;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.Files;

public abstract class PlatformSocketHelper {
    public static void noOp() {
    }

    public static void emptyHook() {
    }

    /**
     * The channel id and the user-visible name are the same string, and setChannelDescription
     * reuses it as the description.
     */
    public static NotificationChannel createUpdateChannel() {
        return new NotificationChannel("UpdateNotificationReceiver", "UpdateNotificationReceiver", 3);
    }

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("UpdateNotificationReceiver");
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void newTypefaceBuilder(FileDescriptor fileDescriptor) {
        new Typeface.Builder(fileDescriptor);
    }

    /**
     * Starts a builder from an existing request, so individual settings can be changed without
     * restating the rest.
     */
    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * Nothing is caught here, so any setsockopt failure reaches the caller as ErrnoException.
     */
    public static void setIpTypeOfService(FileDescriptor fd) throws ErrnoException {
        // 16 = IPTOS_LOWDELAY
        Os.setsockoptInt(fd, OsConstants.IPPROTO_IP, OsConstants.IP_TOS, 16);
    }

    /**
     * The TTL is passed through unchecked, so a value the kernel refuses comes back as
     * ErrnoException.
     */
    public static void setIpTtl(FileDescriptor fd, int ttl) throws ErrnoException {
        Os.setsockoptInt(fd, OsConstants.IPPROTO_IP, OsConstants.IP_TTL, ttl);
    }

    /**
     * This option sits at the IPv6 level, so IPv4 sockets need setIpTtl instead.
     */
    public static void setIpv6UnicastHops(FileDescriptor fd, int hops) throws ErrnoException {
        Os.setsockoptInt(fd, OsConstants.IPPROTO_IPV6, OsConstants.IPV6_UNICAST_HOPS, hops);
    }

    /**
     * The value 1 switches the option on, so extended error reports are queued on the socket for
     * reading.
     */
    public static void enableIpRecvErr(FileDescriptor fd) throws ErrnoException {
        // 11 = IP_RECVERR
        Os.setsockoptInt(fd, OsConstants.IPPROTO_IP, 11, 1);
    }

    /**
     * IPv6-level counterpart of enableIpRecvErr, also switched on with 1.
     */
    public static void enableIpv6RecvErr(FileDescriptor fd) throws ErrnoException {
        // 25 = IPV6_RECVERR
        Os.setsockoptInt(fd, OsConstants.IPPROTO_IPV6, 25, 1);
    }

    public static IBinder getServiceBinder(JobIntentService.JobServiceEngineImpl jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static BufferedReader openBufferedReader() throws IOException {
        return Files.newBufferedReader(null);
    }
}
