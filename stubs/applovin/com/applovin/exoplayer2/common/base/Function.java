// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.exoplayer2.common.base;

public interface Function {
    Object apply(Object obj);
}
