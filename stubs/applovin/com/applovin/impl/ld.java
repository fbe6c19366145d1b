// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public interface ld {
    java.util.List a(String str, boolean z, boolean z2) throws com.applovin.impl.md.c;
}
