/*
 * Starts the app process. It sets up theming, Firebase, WorkManager, Realm, logging, ads,
 * analytics and the call-related library, then prepares the shared consent manager. Last, it
 * fetches remote config when a network is available. Setup order matters here. Injected fields are
 * ready only after `super.onCreate()`, and the Realm default configuration is set before the data
 * migration runs. Failures from ads or the call-related library are caught and printed, so startup
 * continues.
 */
package com.soltetix.sms.text.app

import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.log.QI_
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.google.android.gms.ads.MobileAds
import com.google.android.material.color.DynamicColors
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.soltetix.sms.text.app.ads.GoogleMobileAdsConsentManager
import com.soltetix.sms.text.app.common.isNetworkConnected
import com.soltetix.sms.text.app.common.util.CrashlyticsTree
import com.soltetix.sms.text.app.common.util.FileLoggingTree
import com.soltetix.sms.text.data.migration.Migration
import com.soltetix.sms.text.data.migration.RealmMigration
import com.soltetix.sms.text.domain.util.Preferences
import dagger.hilt.android.HiltAndroidApp
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject
import rxdogtag2.RxDogTag
import rxdogtag2.autodispose2.AutoDisposeConfigurer
import timber.log.Timber
import unnamed.RemoteConfigListener

@HiltAndroidApp
class App : Hilt_App() {
    companion object {
        /**
         * Holds the same object as `GoogleMobileAdsConsentManager.instance` once `onCreate` has
         * run.
         */
        var consentManager: GoogleMobileAdsConsentManager? = null
        /**
         * Holds the injected preferences for code that reads them statically, such as the ad unit
         * ids.
         */
        var appPrefs: Preferences? = null
    }
    @Inject
    lateinit var prefs: Preferences
    @Inject
    lateinit var migration: Migration
    @Inject
    lateinit var realmMigration: RealmMigration
    @Inject
    lateinit var fileLoggingTree: FileLoggingTree

    override fun onCreate() {
        super.onCreate()
        DynamicColors.applyToActivitiesIfAvailable(this)
        // This must be set before the ad unit ids are first read, because those ids dereference it
        // with `!!`.
        appPrefs = prefs
        FirebaseApp.initializeApp(applicationContext)
        WorkManagerImpl.initialize(applicationContext, Configuration.Builder().build())
        Realm.init(this)
        // Schema version 11 and `realmMigration` apply to every Realm opened through the default
        // configuration set below.
        val realmConfig = RealmConfiguration.Builder()
            .compactOnLaunch()
            .migration(realmMigration)
            .schemaVersion(11)
            .allowWritesOnUiThread(true)
            .allowQueriesOnUiThread(true)
            .deleteRealmIfMigrationNeeded()
            .build()
        // The default is set before `performMigration()`, so any default Realm that the migration
        // opens uses this schema.
        Realm.setDefaultConfiguration(realmConfig)
        migration.performMigration()
        // Every Timber log call goes to all three trees: debug, Crashlytics and file.
        Timber.plant(Timber.DebugTree(), CrashlyticsTree(), fileLoggingTree)
        RxDogTag.builder()
            .configureWith(AutoDisposeConfigurer::configure)
            .install()
        // An exception from ads initialization is only printed, so the rest of startup still runs.
        try {
            MobileAds.initialize(applicationContext) {}
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        AppMetrica.activate(applicationContext, config)
        AppMetrica.enableActivityAutoTracking(this)

        // The inner catch swallows a `RuntimeException` from the permission handler, so the
        // library call below still runs. Any other exception from either step falls to the outer
        // catch.
        try {
            try {
                CalldoradoPermissionHandler.a(applicationContext)
            } catch (e: RuntimeException) {
                QI_.l(Calldorado.a, e.message)
                e.printStackTrace()
            }
            Calldorado.d( applicationContext, !CalldoradoApplication.t(applicationContext).b.h().z)
        }catch (e: Exception){
            e.printStackTrace()
        }

        // An existing shared manager is reused; otherwise one is built with the application
        // context.
        if (GoogleMobileAdsConsentManager.instance == null) {
            GoogleMobileAdsConsentManager.instance = GoogleMobileAdsConsentManager(applicationContext)
        }
        consentManager = GoogleMobileAdsConsentManager.instance

        // Remote config is fetched only if a network is present at startup. A minimum fetch
        // interval of 0 lets each `fetchAndActivate` ask the backend instead of being throttled by
        // its cache.
        if (isNetworkConnected(applicationContext)) {
            val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSetting: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSetting)
            // The result goes to `RemoteConfigListener`, which receives the same instance that did
            // the fetch.
            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(RemoteConfigListener(mFirebaseRemoteConfig))
        }

    }

}
