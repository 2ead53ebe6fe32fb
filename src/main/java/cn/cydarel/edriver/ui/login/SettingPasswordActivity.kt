/*
 * Collects a new password twice and sends it to PasswordViewModel.setPassword only when both
 * entries match and pass CommonUtils.isPasswordValid. The reply arrives on the view model's result
 * LiveData, which closes the dialog and then either finishes the screen or shows the returned
 * message. The "type" extra sets the toolbar title and decides whether a successful save moves on
 * to certificate upload.
 */
package cn.cydarel.edriver.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.R
import cn.cydarel.edriver.databinding.ActivitySettingPasswordBinding
import cn.cydarel.edriver.ui.certificate.CertificateUploadActivity
import com.common.frameworklib.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 *设置密码
 */
@AndroidEntryPoint
class SettingPasswordActivity: Hilt_SettingPasswordActivity() {

    private lateinit var binding: ActivitySettingPasswordBinding

    private val viewModel:PasswordViewModel by viewModels()

    companion object{
        // Passing "modify_password" changes an existing password; any other value leads to
        // certificate upload after a successful save.
        fun open(context: Context,type:String){
            val intent = Intent(context,SettingPasswordActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    override fun onSupportNavigateUp() = super.onSupportNavigateUp()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_password)
        // A missing extra gives null, which is handled like any value other than
        // "modify_password".
        val type = intent.getStringExtra("type")
        if(type=="modify_password"){
            supportActionBar?.title = getString(R.string.account_password)
        }
        binding.complete.setOnClickListener {
            // The dialog opens before validation runs, so the failure branch has to close it
            // again.
            showDialog()
            if(binding.newPassword.text.toString()==binding.confirmPassword.text.toString()
                &&CommonUtils.isPasswordValid(binding.newPassword.text.toString())) {
                viewModel.setPassword(binding.newPassword.text.toString(),type)
            }else{
                cancelDialog()
                Toast.makeText(this,getString(R.string.error_password),Toast.LENGTH_SHORT).show()
            }
        }
        // Every result closes the dialog opened by the click handler, whether the save succeeded
        // or not.
        viewModel.result.observe(this){result->
            cancelDialog()
            if(result.success){
               if(type!="modify_password"){
                   CertificateUploadActivity.open(this,"upload_certificate",null)
               }
                finish()
            }else{
                Toast.makeText(this,result.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }


}
