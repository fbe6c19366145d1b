/*
 * Calls a static FirebaseInstallations method with the stored instance and forceRefresh flag: c
 * for index 0 and b for any other index.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
    public final FirebaseInstallations installations;
    /**
     * Forwarded unchanged to whichever method the index selects.
     */
    public final boolean forceRefresh;
    public final int index;

    public InstallationsTask(final FirebaseInstallations installations, boolean forceRefresh, int n) {
        this.index = n;
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                FirebaseInstallations.b(this.installations, this.forceRefresh);
                break;
            }
            case 0: {
                FirebaseInstallations.c(this.installations, this.forceRefresh);
                break;
            }
        }
    }
}
