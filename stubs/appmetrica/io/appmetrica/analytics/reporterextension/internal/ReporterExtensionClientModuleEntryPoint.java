// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.reporterextension.internal;

public class ReporterExtensionClientModuleEntryPoint {
    public static void b(io.appmetrica.analytics.modulesapi.internal.client.ClientContext p0) { }
}
