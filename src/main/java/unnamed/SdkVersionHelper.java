/*
 * Static wrappers that read SDK extension versions, query recorded process exit reasons, and drive
 * a MediaParser over an input reader.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;

import java.io.IOException;
import java.util.List;

public abstract class SdkVersionHelper {

  public static int getSdkExtension30() {
    return SdkExtensions.getExtensionVersion(30);
  }

  public static int getSdkExtension31() {
    return SdkExtensions.getExtensionVersion(31);
  }

  public static int getSdkExtensionAdServices() {
    return SdkExtensions.getExtensionVersion(1000000);
  }

  public static List getProcessExitReasonsFor(
      ActivityManager manager, String processName) {
    // The string fills the package-name argument. Pid 0 matches every process, and the limit of 1
    // keeps only the most recent record.
    return manager.getHistoricalProcessExitReasons(processName, 0, 1);
  }

  public static List getProcessExitReasons(ActivityManager manager) {
    // A null package means the caller's own package, and a limit of 0 returns every record kept.
    return manager.getHistoricalProcessExitReasons(null, 0, 0);
  }

  public static long getLength(MediaParser.InputReader reader) {
    // Returns -1 when the reader cannot tell the input length.
    return reader.getLength();
  }

  public static void advance(
      MediaParser parser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
    parser.advance(seekableInputReader);
  }
}
