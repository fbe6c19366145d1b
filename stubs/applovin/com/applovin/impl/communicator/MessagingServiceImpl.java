// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static java.lang.Thread b(java.lang.Runnable p0) { return null; }
    public static void c(com.applovin.communicator.AppLovinCommunicatorMessage p0) { }
}
