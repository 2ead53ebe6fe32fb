/*
 * Drives one screen for two flows chosen by the "type" extra: getting back a password with an SMS
 * code, or changing the bound phone number when the extra is "modify_phone". The click handlers
 * check the phone and code fields that the layout binds to the view model, then start a request
 * there. Every outcome comes back through the single result LiveData with a type tag. The observer
 * branches on that tag to start the button countdown, open SettingPasswordActivity, or clear the
 * stored token and relaunch the app.
 */
package cn.cydarel.edriver.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.databinding.ActivityFindPasswordBinding
import cn.cydarel.edriver.net.HttpConstant
import com.common.frameworklib.util.toastMsg
import com.common.frameworklib.view.CountDownTimerHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindPasswordActivity: Hilt_FindPasswordActivity() {
    private lateinit var binding:ActivityFindPasswordBinding
    private val viewModel: FindPasswordViewModel by viewModels()
    /**
     * Starts as LOST_PASS and changes only for the phone-change flow, before any click can read
     * it, then goes to getAuthCode as the code's purpose.
     */
    private var codeType = HttpConstant.LOST_PASS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_find_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is null when the screen is started without open(), and then the screen runs the
        // password flow.
        val type = intent.getStringExtra(TYPE)
        if(type == "modify_phone"){
            supportActionBar?.title = getString(R.string.modify_phone)
            binding.next.text = getString(R.string.ok)
            codeType = HttpConstant.CHANGE_PHONE
        }
        binding.viewModel = viewModel
        // Two-way binding needs a lifecycle owner to push edited text into phone and code and to
        // observe them.
        binding.lifecycleOwner = this
        binding.getAuthCode.setOnClickListener {
            // Only a non-null empty string is stopped here, because the view model reads phone
            // with a non-null assertion.
            if(viewModel.phone.value?.isEmpty() == true){
                toastMsg("请输入手机号",this)
                return@setOnClickListener
            }
            viewModel.getAuthCode(codeType)

        }

        binding.next.setOnClickListener {

            if(viewModel.phone.value?.isEmpty() == true || viewModel.code.value?.isEmpty() == true){
                Toast.makeText(this,"请输入手机号或者验证码",Toast.LENGTH_SHORT).show()
            }else{
                // The launch extra, not codeType, picks which request confirms the code.
                if(type == "modify_phone"){
                    viewModel.modifyPhone()
                }else{
                    viewModel.verifyCode()
                }
            }
        }
        //接收数据变化
        viewModel.result.observe(this) {
            // Every result shows its msg, whether it succeeded or failed.
            Toast.makeText(this,it.msg,Toast.LENGTH_SHORT).show()
            if(it.success && it.type == "modify_phone"){
                //修改手机号成功，清空access_token
                MyApplication.instance.mmkv.putString("access_token","")
                //重新启动app
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                // Clearing the task drops the screens opened under the old token, so the app
                // starts again from its launcher activity.
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }else if(it.success && it.type == "find_password"){
                SettingPasswordActivity.open(this,"setting_password")
                // Finishing means Back from the password screen skips code entry.
                finish()
            }else if(it.success && it.type == "get_code"){
                //获取验证码成功，开始计算时间
                val countDownTimerHelper = CountDownTimerHelper(lifecycle)
                // Each successful code request makes a new helper tied to this lifecycle, which
                // drives the get-code button and passes its original label back in.
                countDownTimerHelper.setCountDown(binding.getAuthCode, 60000, 1000,false, getString(R.string.get_auth_code), R.string.countdown_time, null)

            }
        }
    }
    companion object {
        const val TYPE = "type"
        /**
         * Pass "modify_phone" for the phone-change flow; any other value gives password recovery.
         */
        fun open(context: Context, type:String){
            val intent = Intent(context, FindPasswordActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }
}
