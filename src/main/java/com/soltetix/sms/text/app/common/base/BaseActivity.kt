package com.soltetix.sms.text.app.common.base

import android.os.Bundle
import androidx.core.text.TextUtilsCompat
import com.soltetix.sms.text.app.feature.settings.SettingsPresenter
import com.soltetix.sms.text.domain.util.Preferences
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import javax.inject.Inject

/**
 * The base of every activity of the app. Hilt_BaseActivity builds the activity component and,
 * once the context is available, calls [inject]. Each screen's Hilt_* class hooks its own
 * injection into one of [inject], [injectMembers] or [injectIfNecessary]; the screens that
 * override [inject] replace the injection of this class's members by their own, which sets them
 * too.
 */
abstract class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var prefs: Preferences

    /** The same as [prefs]. */
    fun prefs(): Preferences = prefs

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    /** The activity component; the same as generatedComponent(). */
    fun a(): Any = generatedComponent()

    /**
     * Injects this class's members, then the screen's own through [injectMembers] and
     * [injectIfNecessary]; each of those injects at most once.
     */
    override fun inject() {
        super.inject()
        injectMembers()
        injectIfNecessary()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme chosen in the settings, also after a restart of the app (prefs are injected
        // during super.onCreate)
        SettingsPresenter.applyTheme(prefs.theme.get())
    }

    /** Injects the members of the screen that overrides it. */
    open fun injectMembers() {
    }

    /** Injects the members of the screen that overrides it. */
    open fun injectIfNecessary() {
    }

    /**
     * The layout direction of the app's language: right to left for languages such as Arabic or
     * Urdu, else left to right. Before injection the device language is used.
     */
    fun appLayoutDirection(): Int {
        val language = try {
            prefs.language.get()
        } catch (e: UninitializedPropertyAccessException) {
            Locale.getDefault().language
        }
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale(language))
    }

    /** The same as [appLayoutDirection], under the name ComposeActivity calls. */
    fun getLayoutDirectionCompat(): Int = appLayoutDirection()
}
