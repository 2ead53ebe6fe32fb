/*
 * Code login screen, plus the routing that every successful login uses. Phone and code edits feed
 * LoginViewModel.phoneAndCodeChanged, whose form state enables or disables the login button. The
 * get-code button checks the phone on its own and then calls getAuthCode. One loginResult stream
 * carries both code requests and logins: a result typed "get_code" shows its message and, on
 * success, starts a countdown on the get-code button, while every other result hides the progress
 * view and then routes onward or shows an error.
 */
package cn.cydarel.edriver.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.databinding.ActivityLoginBinding
import cn.cydarel.edriver.ui.certificate.CertificateUploadActivity
import com.common.frameworklib.view.CountDownTimerHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * 验证码登录
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        /**
         * Where a successful login goes, then closes the login screen. Without a password the
         * user sets one first (that screen goes on to certificate upload). With nothing submitted
         * (null) or rejected material (1) the driver uploads certificates; anyone else goes to the
         * main screen, which itself tells a driver under review (0) to wait.
         */
        internal fun openNextAfterLogin(activity: Activity, result: RequestResult) {
            // Order matters here. hasPassword is tested first, so a user with no password and
            // authState 1 goes to SettingPasswordActivity, not certificate upload. With a
            // password, authState 0 or any value other than null and 1 goes to MainActivity.
            when {
                !result.hasPassword -> SettingPasswordActivity.open(activity, "setting_password")
                result.authState == null || result.authState == 1 ->
                    CertificateUploadActivity.open(activity, "upload_certificate", null)
                else -> MainActivity.open(activity)
            }
            // Every branch ends here, so the login screen is not left sitting under the next
            // screen.
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // The login button stays disabled until phone and code both pass the checks.
        viewModel.loginFormState.observe(this) { state ->
            binding.login.isEnabled = state.isDataValid
            binding.phone.error = state.usernameError?.let { getString(it) }
            binding.authCode.error = state.passwordError?.let { getString(it) }
        }

        viewModel.loginResult.observe(this) { result ->
            if (result.type == "get_code") {
                // The message is shown for success and failure alike; a null message shows
                // nothing.
                result.msg?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
                // Only a successful request starts the countdown, so after a failure the button
                // stays as it was.
                if (result.success) {
                    //获取验证码成功，开始计算时间
                    CountDownTimerHelper(lifecycle).setCountDown(
                        binding.getAuthCode, 60000, 1000, false,
                        getString(R.string.get_auth_code), R.string.countdown_time, null
                    )
                }
                // Returning here stops code results from hiding the progress view or being routed
                // as a login.
                return@observe
            }
            binding.loading.visibility = View.GONE
            if (result.success) {
                openNextAfterLogin(this, result)
            } else {
                val msg = result.msg ?: getString(result.error ?: R.string.login_failed)
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
        }

        binding.phone.doAfterTextChanged { formChanged() }
        binding.authCode.doAfterTextChanged { formChanged() }
        binding.authCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.login.isEnabled) {
                login()
            }
            // Returning false keeps the Done key's default handling.
            false
        }

        binding.getAuthCode.setOnClickListener {
            val phone = binding.phone.text.toString()
            // Only the phone is checked here, because the login form state also needs a code; an
            // invalid phone gets invalid_username and no request is sent.
            if (!viewModel.isPhoneValid(phone)) {
                Toast.makeText(this, R.string.invalid_username, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewModel.getAuthCode(phone)
        }

        binding.login.setOnClickListener { login() }

        // The two login screens replace each other, so Back leaves the app from either.
        binding.passwordLogin.setOnClickListener {
            AccountPasswordActivity.open(this)
            finish()
        }
    }

    private fun formChanged() {
        viewModel.phoneAndCodeChanged(
            binding.phone.text.toString(),
            binding.authCode.text.toString()
        )
    }

    private fun login() {
        // The progress view stays visible until a loginResult that is not a code result arrives.
        binding.loading.visibility = View.VISIBLE
        viewModel.login(binding.phone.text.toString(), binding.authCode.text.toString())
    }
}
