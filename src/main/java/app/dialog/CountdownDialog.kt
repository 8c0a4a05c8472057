/*
 * Shows a payment prompt with a thirty-minute countdown and a choice between two payment methods.
 * initView connects the close and pay buttons to the Listener and keeps payType in step with the
 * two checkboxes. It then starts countDownTimer, which rewrites the minute, second and millisecond
 * views on every tick. Both buttons call the listener before dismissing.
 */
package app.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.base.BaseDialog
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.renneto.aipainting.R

class CountdownDialog(context: Context) : BaseDialog(context) {
    private val dismissView: View by lazy { findViewById(R.id.dismiss) }
    private val openVipView: View by lazy { findViewById(R.id.openVipView) }

    private var minutesView: TextView? = null
    private var secondsView: TextView? = null
    private var millisView: TextView? = null

    private var alipayCheckBox: CheckBox? = null
    private var wechatCheckBox: CheckBox? = null

    var listener: Listener? = null
    /**
     * Starts as "wx", the checkboxes switch it between "wx" and "alipay", and onPay receives it
     * unchanged.
     */
    var payType: String = "wx"

    override fun getLayoutId(): Int = R.layout.dialog_countdown

    override fun initView() {
        dismissView.setOnClickListener {
            // Clearing its own listener first means a second tap before the dialog closes cannot
            // call onClose again.
            it.setOnClickListener(null)
            listener?.onClose()
            dismiss()
        }

        openVipView.setOnClickListener {
            listener?.onPay(payType)
            dismiss()
        }

        minutesView = findViewById<TextView>(R.id.minutesView)
        secondsView = findViewById<TextView>(R.id.secondsView)
        millisView = findViewById<TextView>(R.id.millisView)
        alipayCheckBox = findViewById<CheckBox>(R.id.alipayCheckBox)
        wechatCheckBox = findViewById<CheckBox>(R.id.wechatCheckBox)

        // The checkboxes are not linked here, so payType follows the latest change: unchecking
        // Alipay picks "wx" and unchecking WeChat picks "alipay".
        alipayCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                payType = "alipay"
            } else {
                payType = "wx"
            }
        }
        wechatCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                payType = "wx"
            } else {
                payType = "alipay"
            }
        }

        countDownTimer.start()
    }

    override fun initWindow() {
        window?.run {
            setGravity(Gravity.CENTER)

            // Leaves 52 dp uncovered, 26 dp per side since the window is centered.
            attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52f)
        }

        setCancelable(true)
    }

    val countDownTimer = object : CountDownTimer(30 * 60 * 1000L, 33L) {
        override fun onTick(millisUntilFinished: Long) {
            // 计算分钟、秒和毫秒
            val minutes = millisUntilFinished / 60000
            // For 125,432 ms left: minutes 2, seconds 125 % 60 = 5, milliseconds 432, shown
            // without zero padding.
            val seconds = millisUntilFinished / 1000 % 60
            val milliseconds = millisUntilFinished % 1000

            // 更新UI
            minutesView?.text = minutes.toString()
            secondsView?.text = seconds.toString()
            millisView?.text = milliseconds.toString()
        }

        override fun onFinish() {
            // 倒计时结束时的处理逻辑
            minutesView?.text = "00"
            secondsView?.text = "00"
            millisView?.text = "000"
        }
    }

    companion object {
        const val DEFAULT: Int = 0
    }

    interface Listener {
        fun onPay(payType: String)
        fun onClose()
    }

}
