/*
 * Shows a permission guide screen and asks for location, storage, phone, camera and phone-state
 * permissions as soon as it opens. The guide is one styled text built from three sections, each a
 * large bold heading followed by plain instructions. One button opens a settings page through
 * PermissionPageManagement. The other button records first_login as false in MMKV, opens the
 * account login screen and closes this one.
 */
package cn.cydarel.edriver.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.databinding.ActivityPermissionSettingBinding
import cn.cydarel.edriver.ui.login.AccountPasswordActivity
import com.common.frameworklib.util.PermissionPageManagement
import com.permissionx.guolindev.PermissionX

class PermissionSettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPermissionSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the apply block below reaches tipTv, settingTv and nextTv
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_setting)
        binding.apply {
            var sbu = SpannableStringBuilder()
            val span = StyleSpan(android.graphics.Typeface.BOLD);
            // The start offset is taken before the heading is appended, so the bold and size spans
            // cover only the heading. For a four-character heading at offset 0, the spans cover
            // [0, 4).
            var  start = sbu.length
            val span1 = RelativeSizeSpan(2f)
            sbu.append(getString(R.string.location))
            // With INCLUSIVE_EXCLUSIVE, text appended at the span's end is not styled, so the body
            // appended next stays normal size and weight.
            sbu.setSpan(span1, start, sbu.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sbu.setSpan(span, start, sbu.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sbu.append( "\n\n"+getString(R.string.location_tip)+"\n\n\n")


            // This section starts where the first one ended, so its spans cover only the second
            // heading.
            var start2 = sbu.length
            val span2 = StyleSpan(android.graphics.Typeface.BOLD);
            val span3 = RelativeSizeSpan(2f)
            sbu.append(getString(R.string.background_setting))
            sbu.setSpan(span3, start2, sbu.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sbu.setSpan(span2, start2, sbu.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sbu.append( "\n\n"+getString(R.string.prompt_background_setting)+"\n\n")

            var start3 = sbu.length
            val span4 = StyleSpan(android.graphics.Typeface.BOLD);
            val span5 = RelativeSizeSpan(2f)
            sbu.append("后台弹窗权限")
            sbu.setSpan(span5, start3, sbu.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sbu.setSpan(span4, start3, sbu.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The third section uses a hard-coded heading and a hard-coded body instead of string
            // resources.
            sbu.append( "\n\n部分手机需要手动开启此权限\n依次打开【设置】-【应用管理】-【权限管理】-【后台弹出界面】进行授权\n\n")
            // This passes an immutable SpannedString copy to the view rather than the builder
            // itself.
            tipTv.text =SpannedString(sbu)

            settingTv.setOnClickListener {
                PermissionPageManagement.goToSetting(this@PermissionSettingActivity)
            }

            nextTv.setOnClickListener {
                MyApplication.instance.mmkv.putBoolean("first_login",false)
                AccountPasswordActivity.open(this@PermissionSettingActivity)
                // Finishing removes this screen from the back stack, so Back from the login screen
                // does not return here.
                finish()
            }



            //申请权限
            PermissionX.init(this@PermissionSettingActivity)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                )
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "需要您同意以下权限才能正常使用",
                        "允许",
                        "拒绝"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                    } else {
                        // This runs only when some permission was refused, and the toast lists the
                        // refused ones. The all-granted branch does nothing.
                        Toast.makeText(this@PermissionSettingActivity, "以下权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
                    }
                }
        }
    }



    companion object{
        fun open(context: Context){
            context.startActivity(Intent(context,PermissionSettingActivity::class.java))
        }
    }

    /**
     * Builds an intent for this app's system details settings page. The NEW_TASK flag is added
     * only when isStartActivityForResult is false.
     */
    fun getAppDetailSettingIntent(context: Context, isStartActivityForResult: Boolean):Intent {
        var intent = Intent()
        try {
            if (isStartActivityForResult){
                //在活动里面启动，属性为true ，不用设置 FLAG_ACTIVITY_NEW_TASK 启动新的栈
            }else{
                //在非活动里面启动，属性为false，开启一个新的任务流栈，要用到 FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // The package URI names this app, so the details page opens for it and not for another
            // app.
            val uri = Uri.fromParts("package",context.packageName,null)
            intent.data = uri
        }catch (e:Exception){

        }
        // The intent is returned even if an exception was swallowed above, so it may lack its
        // action or data.
        return intent
    }
}
