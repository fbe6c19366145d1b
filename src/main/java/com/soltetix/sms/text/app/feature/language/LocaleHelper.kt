package com.soltetix.sms.text.app.feature.language

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Puts a language into effect for the app's resources.
 */
object LocaleHelper {

    /**
     * Makes [language] (a language code such as "en") the default locale and the locale of
     * [context]'s resources. Returns a context whose configuration carries that locale, for
     * screens that wrap their base context with it.
     */
    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}

/**
 * Sets the app's language to [languageCode]: the application's resources and those of [context]
 * (the screen that changed it) follow it from now on.
 */
fun setAppLanguage(context: Context, languageCode: String) {
    val appContext = context.applicationContext ?: context
    LocaleHelper.setLocale(appContext, languageCode)
    if (appContext !== context) {
        LocaleHelper.setLocale(context, languageCode)
    }
}
