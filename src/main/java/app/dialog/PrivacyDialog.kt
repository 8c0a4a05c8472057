/*
 * Shows the privacy consent text at the bottom of the screen. It cannot be cancelled, so the agree
 * and disagree buttons are the only ways out. initView builds the text with two clickable spans
 * that open the user agreement and privacy policy in WebUrlAct. Each button then reports the
 * choice to the Listener and dismisses.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseDialog
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.renneto.aipainting.R
import com.renneto.aipainting.act.WebUrlAct
import com.renneto.aipainting.util.GeneralUtil

class PrivacyDialog(context: Context) : BaseDialog(context) {
    private var agreeButton: TextView? = null
    private var disagreeButton: TextView? = null

    var listener: Listener? = null

    override fun getLayoutId(): Int = R.layout.dialog_privacy

    override fun initWindow() {
        window?.run {
            setGravity(Gravity.BOTTOM)

            attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
            // Height is 480 scaled by the factor from GeneralUtil.getScreentPointOfApp, truncated
            // to whole pixels.
            attributes.height = (GeneralUtil.getScreentPointOfApp() * 480).toInt()
        }
        // With cancelling off, back press does nothing.
        setCancelable(false)
    }

    override fun initView() {
        agreeButton = findViewById<TextView>(R.id.agreeButton)
        disagreeButton = findViewById<TextView>(R.id.disagreeButton)
        val content = findViewById<TextView>(R.id.content)
        val appName = context.getString(com.mobile.auth.R.string.app_name)
        // Span offsets of 《用户协议》 and 《隐私政策》 in the text below
        val startSpanIndex = 65

        val sp =
            SpannableString("感谢您使用".plus(appName).plus("！\n\n我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，" + "在您使用我们的产品前，请您认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。"
                    + "\n若选择不同意，将无法使用我们的产品和服务。"))
        // Covers 65 up to 71, the six characters of 《用户协议》.
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Intent(context, WebUrlAct::class.java).apply {
                    putExtra(
                        "WEB_URL",
                        USER_AGREEMENT_URL
                    )
                    putExtra("TITLE_TEXT", "用户协议")
                }.let(context::startActivity)
            }

            // super keeps the default link look, and only the color is replaced with app_color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.app_color)
            }
        }, startSpanIndex, startSpanIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Starts at 72, skipping the single 和 after the first title, and covers the six characters
        // of 《隐私政策》 up to 78.
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Intent(context, WebUrlAct::class.java).apply {
                    putExtra(
                        "WEB_URL",
                        PRIVACY_POLICY_URL
                    )
                    putExtra("TITLE_TEXT", "隐私政策")
                }.let(context::startActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.app_color)
            }
        }, startSpanIndex + 7, startSpanIndex + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Appended after any text already in the view, so the span offsets stay relative to sp
        // itself.
        content.append(sp)
        content.setHintTextColor(ContextCompat.getColor(context, R.color.app_color_0))
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
        content.movementMethod = LinkMovementMethod.getInstance()

        agreeButton?.setOnClickListener {
            listener?.onAgree()
            dismiss()
        }
        disagreeButton?.setOnClickListener {
            listener?.onDisagree()
            dismiss()
        }
    }

    companion object {
        const val DEFAULT: Int = 0
        /**
         * Passed as the WEB_URL extra to WebUrlAct by the first span.
         */
        const val USER_AGREEMENT_URL = "https://docs.example/config/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"
        const val PRIVACY_POLICY_URL = "https://docs.example/config/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
    }

    interface Listener {
        fun onAgree()
        fun onDisagree()
    }
}
