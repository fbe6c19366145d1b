/*
 * Collects single-call static wrappers around platform APIs: Typeface builders, JobServiceEngine
 * access, temp-file creation, an ACL entry type and POSIX permissions. These classes come from
 * Android API level 26 or later, so the wrappers can only run on such devices.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.IBinder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryType;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public abstract class PlatformApiHelper {

    public static void createTypefaceFromFile(File file) {
        new Typeface.Builder(file);
    }

    public static JobServiceEngine asJobServiceEngine(Object instance) {
        // Unchecked cast: an instance that is not a JobServiceEngine throws ClassCastException
        // here.
        return (JobServiceEngine) instance;
    }

    public static IBinder getEngineBinder(JobServiceEngine engine) {
        return engine.getBinder();
    }

    public static Path createTempFilePath(Path directory, FileAttribute<?>[] attrs)
            throws IOException {
        // The file name is built from the prefix FileBackedOutputStream, a random middle part and,
        // because the suffix is null, the default .tmp. attrs are applied atomically when the file
        // is created.
        return Files.createTempFile(directory, "FileBackedOutputStream", null, attrs);
    }

    public static AclEntry.Builder setAllowType(AclEntry.Builder builder) {
        return builder.setType(AclEntryType.ALLOW);
    }

    public static Set ownerOnlyPermissions() {
        // rw------- grants read and write to the owner only, the same as octal 600.
        return PosixFilePermissions.fromString("rw-------");
    }

    public static void finishJob(JobServiceEngine engine, JobParameters params, boolean wantsReschedule) {
        // Passing true for wantsReschedule asks the system to run the job again later under its
        // back-off policy.
        engine.jobFinished(params, wantsReschedule);
    }

    public static void createTypefaceFromAssets(AssetManager assetManager, String path) {
        new Typeface.Builder(assetManager, path);
    }
}
