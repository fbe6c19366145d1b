// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.mediation;

public class MaxDebuggerAdUnitWaterfallsListActivity extends android.app.Activity {
}
