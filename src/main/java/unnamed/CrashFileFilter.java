/*
 * Filename filter whose mode picks the test. Mode 0 accepts names that start with "aqs.". Mode 1
 * and every other mode delegate to the persistence class's static a and b predicates.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
    public final int mode;

    public CrashFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (mode) {
            case 0:
                // startsWith is case-sensitive, so a name such as "AQS.x" is rejected.
                return str.startsWith("aqs.");
            case 1:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
