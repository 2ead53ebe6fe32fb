/*
 * Password login screen. Edits to either field go to LoginViewModel.accountPasswordChanged, and
 * the loginFormState it drives enables the login button and sets field errors. login shows the
 * progress view and calls accountPasswordLogin. Each loginResult hides the progress view, then
 * either hands off to LoginActivity.openNextAfterLogin or shows a toast. Other buttons open
 * password recovery or switch to the code login screen.
 */
package cn.cydarel.edriver.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.R
import cn.cydarel.edriver.databinding.ActivityAccountPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 账号密码登录
 */
@AndroidEntryPoint
class AccountPasswordActivity : Hilt_AccountPasswordActivity() {

    private lateinit var binding: ActivityAccountPasswordBinding
    private val viewModel: LoginViewModel by viewModels()

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, AccountPasswordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_password)

        // The login button stays disabled until phone and password both pass the checks.
        viewModel.loginFormState.observe(this) { state ->
            binding.login.isEnabled = state.isDataValid
            // A null error id clears the field's error, because getString runs only for a non-null
            // id.
            binding.phone.error = state.usernameError?.let { getString(it) }
            binding.password.error = state.passwordError?.let { getString(it) }
        }

        viewModel.loginResult.observe(this) { result ->
            binding.loading.visibility = View.GONE
            if (result.success) {
                LoginActivity.openNextAfterLogin(this, result)
            } else {
                // The server's text comes first, then the result's string id, then the generic
                // login_failed.
                val msg = result.msg ?: getString(result.error ?: R.string.login_failed)
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
        }

        binding.phone.doAfterTextChanged { formChanged() }
        binding.password.doAfterTextChanged { formChanged() }
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.login.isEnabled) {
                login()
            }
            // Returning false leaves the Done key's default handling in place.
            false
        }

        binding.login.setOnClickListener { login() }

        binding.forgotPassword.setOnClickListener {
            FindPasswordActivity.open(this, "find_password")
        }

        // The two login screens replace each other, so Back leaves the app from either.
        binding.authCodeLogin.setOnClickListener {
            LoginActivity.open(this)
            finish()
        }
    }

    private fun formChanged() {
        viewModel.accountPasswordChanged(
            binding.phone.text.toString(),
            binding.password.text.toString()
        )
    }

    private fun login() {
        binding.loading.visibility = View.VISIBLE
        // Sends the raw field text; both paths that reach here are gated by the enabled state of
        // the login button.
        viewModel.accountPasswordLogin(binding.phone.text.toString(), binding.password.text.toString())
    }
}
