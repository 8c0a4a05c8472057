package permission

import com.blankj.utilcode.util.PermissionUtils
import com.renneto.aipainting.base.BaseActivity
import common.toast

/** Storage permission answer: granted goes on to the activity's save, denied tells the user. */
class PermissionCallback(private val activity: BaseActivity) : PermissionUtils.SimpleCallback {
    override fun onGranted() = activity.onRWGranted()

    override fun onDenied() = "需要存储权限才能保存图片".toast()
}
