/*
 * Base screen that subclasses extend. It registers an activity-result launcher, keeps the screen
 * in ActivityStack, owns a main-looper Handler and a LoadingDialog, and ties EventBus and
 * MobclickAgent to lifecycle callbacks. Results come back through the launcher callback into
 * handleActivityResult. EventBus messages are routed by type to the login, login-success and
 * logout hooks, and any other type goes to onOtherMessageEvent. onCreate must run before
 * dismissLoadingDialog or onDestroy use the lateinit Handler and dialog.
 */
package com.renneto.aipainting.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.dialog.LoadingDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.renneto.aipainting.App
import com.renneto.aipainting.contract.CommonActResultContract
import com.renneto.aipainting.event.ActivityHandlerCallback
import com.renneto.aipainting.event.MessageEvent
import com.renneto.aipainting.util.ActivityStack
import com.umeng.analytics.MobclickAgent
import common.logE
import java.util.Stack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {
    lateinit var handlerBase: Handler
    lateinit var mLoadingDialog: LoadingDialog
    var useEventBus: Boolean = false
    /**
     * Registered in the initializer, during construction, because registerForActivityResult must
     * be called before the activity is started.
     */
    var activityResultLauncher:ActivityResultLauncher<Any>
    init {
        activityResultLauncher=registerForActivityResult(CommonActResultContract()){
            // Both codes stay -1 when the result is null, and each extra falls back to -1 when
            // absent; e.g. an Intent carrying only RESULT_CODE 1 yields resultCode 1 and
            // requestCode -1.
            var resultCode=-1
            var requestCode=-1
            (it as Intent?)?.let {
                requestCode = it.getIntExtra("REQUEST_CODE", -1)
                resultCode=it.getIntExtra("RESULT_CODE", -1)
            }
            handleActivityResult(resultCode,requestCode,it as Intent?)
        }
    }

    /**
     * 处理目标Activity返回的结果
     */
    open fun handleActivityResult(resultCode: Int,requestCode:Int,data:Intent?){

    }

    /**
     * 关闭LoadingDialog
     */
    fun dismissLoadingDialog(){
        // Requires onCreate to have assigned mLoadingDialog first, since the property is lateinit.
        mLoadingDialog.dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Messages posted to handlerBase run on the main thread and are handled by
        // ActivityHandlerCallback with this activity.
        handlerBase= Handler(Looper.getMainLooper(),ActivityHandlerCallback(this))
        // 将当前Activity压入Activity栈
        if (ActivityStack.activityStack == null) {
            ActivityStack.activityStack = Stack()
        }
        ActivityStack.activityStack?.add(this)
        /**
         * 需要加载的Dialog
         */
        mLoadingDialog= LoadingDialog(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus) {
            EventBus.getDefault().unregister(this)
        }

        // 从Activity栈中移除当前Activity
        ActivityStack.activityStack?.remove(this)
        finish()
        // A null token removes every pending message and callback, so none runs after destruction.
        handlerBase.removeCallbacksAndMessages(null)
        mLoadingDialog.dismiss()

        // Releases the launcher registered in the initializer.
        activityResultLauncher.unregister()
    }

    open fun onExtraInit() {}

    /** Opens the picture picker of this screen (GeneralUtil.openFileManager). */
    open fun openImagePicker() {}

    /** Storage permission granted (PermissionCallback). */
    open fun onRWGranted() {}

    inline fun <reified T : android.app.Activity> startForActivity() {
        startActivity(Intent(this, T::class.java))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * EventBus事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
        ("messageEvent " + GsonUtils.toJson(messageEvent)).logE()
        // TextUtils.equals treats two nulls as equal, so a null type matches none of these strings
        // and falls to else.
        when {
            TextUtils.equals("LOGIN_EVENT", messageEvent.type) -> {
                //登录事件
                if (this.localClassName =="MainActivity"){
                    handleLoginEvent(messageEvent)
                }
            }
            TextUtils.equals("LOGIN_SUCCESS", messageEvent.type) -> {
                //登录成功
                App.instance.authHelper?.quitLoginPage()
                App.instance.authHelper?.setAuthListener(null)
                handleLoginSuccess()
            }
            TextUtils.equals(messageEvent.type, "LOGIN_OUT") -> {
                //退出登录
                handleLogout()
            }
            else -> {
                // The event is not passed on, so subclasses cannot read its type here.
                onOtherMessageEvent()
            }
        }
    }

    abstract fun onOtherMessageEvent()

    /**
     * 处理登录请求
     */
    open fun handleLoginEvent(messageEvent: MessageEvent){}

    /**
     * 处理登录成功事件
     */
    open fun handleLoginSuccess(){

    }

    /**
     * 处理退出登录事件
     */
    open fun handleLogout(){
    }

    /**
     * Final, so subclasses cannot skip hiding the keyboard or ending page statistics.
     */
    final override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
        MobclickAgent.onPageEnd(this::class.java.simpleName)
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // The page name is the runtime class's simple name, matching the onPageEnd call in
        // onPause.
        MobclickAgent.onPageStart(this::class.java.simpleName)
        MobclickAgent.onResume(this)
    }

    final override fun onStart() {
        super.onStart()
        // Registration happens on every start whatever useEventBus is; the isRegistered check
        // prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    final override fun onStop() {
        super.onStop()
        // With useEventBus false, the screen unregisters on stop and registers again on the next
        // start; with it true, it stays registered until onDestroy.
        if (!useEventBus) {
            EventBus.getDefault().unregister(this)
        }
    }
}
