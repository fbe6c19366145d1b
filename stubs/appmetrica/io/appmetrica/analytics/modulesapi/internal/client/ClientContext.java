// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.modulesapi.internal.client;

public class ClientContext {
}
