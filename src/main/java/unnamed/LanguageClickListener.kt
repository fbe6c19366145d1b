/*
 * Handles clicks on the language screen. Type 0 saves the selected language and restarts into
 * MainActivity; any other type performs a back press through the activity's dispatcher.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.soltetix.sms.text.app.feature.language.LanguageActivity
import com.soltetix.sms.text.app.feature.language.setAppLanguage
import com.soltetix.sms.text.app.feature.main.MainActivity

class LanguageClickListener(val languageActivity: LanguageActivity, val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        if(type == 0){
            // Takes the first selected entry; a null adapter, an empty list or no selection yields
            // null, and the click then does nothing.
            val selectedLanguage = languageActivity.adapter?.let { adapter ->
                adapter.languages.takeIf { it.isNotEmpty() }?.firstOrNull { it.isSelected }
            }
            // Code, name and the isLanguage flag are written and setAppLanguage runs before
            // MainActivity starts; a null preference throws through !!.
            selectedLanguage?.let { language ->
                languageActivity.getPrefs().getLanguage()!!
                    .set(language.languageCode)
                languageActivity.getPrefs().getLanguageName()!!.set(
                    language.languageName
                )
                setAppLanguage(languageActivity, language.languageCode)
                languageActivity.getPrefs().isLanguage()!!.set(true)
                val intent = Intent(languageActivity, MainActivity::class.java)
                // isSplash is added only when isHome is false.
                if (!languageActivity.isHome) {
                    intent.putExtra("isSplash", true)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                languageActivity.startActivity(intent)

                languageActivity.finish()
            }
        }else{
            languageActivity.onBackPressedDispatcher.onBackPressed()
        }


    }

}
