/*
 * Picks which language translations target the first time translation is used: the app's interface
 * language or a separately stored local language. judgeShowSelectLanguageDlg is the entry point.
 * Once a choice is saved, it sets Translator.defaultLanguage from the stored flags and runs the
 * callback at once. Otherwise it shows a dialog whose two options set the language, run the
 * callback, save the choice and close the dialog. Three preference keys hold this shared state,
 * and the dialog path needs the context to be a BaseActivity.
 */
package app.translate

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.PrefsUtil
import com.common.lib.language.LanguageUtils
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.config.LanguageHelper
import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.ScreenUtils

//首次进入使用翻译的时候，提示选择的语言语种
class TranslateFirstSelectLanguageUtil {

    companion object {

        /**
         * Read by getisFirstotranslate; while this is unset, every call to
         * judgeShowSelectLanguageDlg shows the dialog again.
         */
        val IS_NOT_FIRST_DOTRANSLATE = "is_not_first_dotranslate"
        val IS_USE_APP_LANGUAGE = "is_use_app_language"
        val LOCAL_APP_LANGUAGE = "local_app_language"

        fun getIsUseAppLanguage(context: Context):Boolean{
           return PrefsUtil.getBoolean(context, IS_USE_APP_LANGUAGE)
        }

        /**
         * Holds whatever setTranslateLocalLanguage last saved; the system-language option and the
         * saved non-app choice both use it.
         */
        fun getTranslateLocalLanguage(context: Context): String {
            return  PrefsUtil.getString(context, LOCAL_APP_LANGUAGE)
        }

        // true once the user has already picked a translation language
        fun getisFirstotranslate(context: Context):Boolean{
            return PrefsUtil.getBoolean(context, IS_NOT_FIRST_DOTRANSLATE)
        }

        /**
         * The callback gets an empty Message only after a language is set. If the dialog is closed
         * without tapping either option, the callback is never called and no choice is saved.
         */
        fun judgeShowSelectLanguageDlg(context: Context, callback: Handler.Callback) {
            if (context is ChatRoomActivity){
                EventTracker.logAnalyticsEvent(context, "dialog_live_language");
            }else {
                EventTracker.logAnalyticsEvent(context, "dialog_post_language");
            }
            // Same result as the matching click handler, without writing to preferences again.
            if (getisFirstotranslate(context)) {
                if (getIsUseAppLanguage(context)) {
                    Translator.defaultLanguage = LanguageUtils.getLanguageCode(context)
                } else {
                    Translator.defaultLanguage = getTranslateLocalLanguage(context)
                }
                callback.handleMessage(Message())
                return
            }
            val dlg = Dialog(context, R.style.dialog_Translucent_NoTitle)
            dlg.setContentView(R.layout.dlg_translate_selectlanguage)
            val window = dlg.window
            val lp = window!!.attributes

            // This cast throws if the context is not a BaseActivity, so only activities of that
            // type can reach the dialog path.
            val width = ScreenUtils.getScreenWidth(context as BaseActivity)
            val wLan = context.resources.getDimension(R.dimen.margin_327dp).toInt()
            // Example: with a screen width of 1080, the threshold is 972. A wLan of 980 gives a
            // width of 810 (75%), while a wLan of 900 stays at 900.
            if (wLan >= 0.9 * width) {
                lp.width = (width * 0.75).toInt()
            } else {
                lp.width = wLan
            }

            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val mSelectAppSettingLanTV = dlg.findViewById<TextView>(R.id.text_select_appsetting)
            val mSelectSystemLanTV = dlg.findViewById<TextView>(R.id.text_select_system)

            if (mSelectAppSettingLanTV != null) {
                mSelectAppSettingLanTV.text = context.getString(R.string.s17_15, LanguageHelper.getCurrentLanguageName(context))
            }
            if (mSelectSystemLanTV != null) {
                // Each option gets a handler only if its view exists in the layout.
                mSelectSystemLanTV.setOnClickListener { onSystemLanguageClick(context, callback, dlg, it) }
            }
            if (mSelectAppSettingLanTV != null)
                mSelectAppSettingLanTV.setOnClickListener { onAppLanguageClick(context, callback, dlg, it) }
            dlg.show()
        }

        private fun onSystemLanguageClick(context: Context,callback: Handler.Callback, dlg: Dialog, it: View) {
            Translator.defaultLanguage = getTranslateLocalLanguage(context)
            // The callback runs before the choice is saved, so it still sees the old preference
            // values.
            callback.handleMessage(Message())
            setIsFirstotranslate(context)
            setIsUseAppLanguage(context, false)

            EventTracker.logAnalyticsEvent(context, "system_dialog_language")
            (context as BaseActivity).showToastText(context.getString(R.string.s17_14))
            dlg.dismiss()
        }

        private fun onAppLanguageClick(context: Context,callback: Handler.Callback, dlg: Dialog, it: View) {
            Translator.defaultLanguage = LanguageUtils.getLanguageCode(context)
            callback.handleMessage(Message())
            setIsFirstotranslate(context)
            setIsUseAppLanguage(context, true)

            EventTracker.logAnalyticsEvent(context, "app_dialog_language")
            (context as BaseActivity).showToastText(context.getString(R.string.s17_14))
            dlg.dismiss()
        }

        /**
         * Despite the name, this sets the flag that marks the first choice as already made.
         */
        fun setIsFirstotranslate(context: Context) {
            PrefsUtil.putBoolean(context, IS_NOT_FIRST_DOTRANSLATE, true)
        }

        fun setIsUseAppLanguage(context: Context, isUseAppLanguage: Boolean) {
            PrefsUtil.putBoolean(context, IS_USE_APP_LANGUAGE, isUseAppLanguage)
        }

        fun setTranslateLocalLanguage(context: Context, localLanguage: String) {
            PrefsUtil.putString(context, LOCAL_APP_LANGUAGE, localLanguage)
        }
    }
}
