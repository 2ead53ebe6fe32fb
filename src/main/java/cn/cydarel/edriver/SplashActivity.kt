/*
 * Shows the splash screen with a styled title and a skip countdown, then routes the user once
 * through jump. On a first launch it opens the permission setting page; otherwise it opens the
 * login page or the main page, depending on the stored access token. It reads
 * MyApplication.instance.mmkv, so it depends on the main-process setup having run.
 */
package cn.cydarel.edriver

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.databinding.ActivitySplashBinding
import cn.cydarel.edriver.ui.PermissionSettingActivity
import cn.cydarel.edriver.ui.login.AccountPasswordActivity
import com.common.frameworklib.view.CountDownTimerHelper

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.tvSplashSkip.setOnClickListener {
            jump()
        }
        // The countdown's finishing callback takes the same path as tapping skip.
        CountDownTimerHelper(lifecycle).apply {
            setCountDown(
                binding.tvSplashSkip,
                2000,
                1000,
                true,
                getString(R.string.skip, ""),
                R.string.skip
            ) {
                jump()
            }
        }
        // st is 0 because the builder is empty, so both spans cover "e出租\n", characters 0 to 4.
        binding.label.text = SpannedString(SpannableStringBuilder().apply {
            val span = RelativeSizeSpan(2f)
            val st = length
            append("e出租\n")
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(baseContext, com.core.ui.R.color.black_333333)),
                st, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // SPAN_INCLUSIVE_EXCLUSIVE leaves the span's end fixed, so text appended next stays at
            // normal size and color.
            setSpan(span, st, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append("您只需要等待我们为您提供热情周到的\n『门到门』服务")
        })

    }

    private fun jump() {
        // Defaults to true when the key is missing, so a fresh install goes to the permission
        // page.
        if (MyApplication.instance.mmkv.getBoolean("first_login", true)) {
            //首次进入 权限设置 页面
            PermissionSettingActivity.open(this)
        } else {
            //已登录   进入主页面  否则进入 登录页面
            val accessToken = MyApplication.instance.mmkv.getString("access_token")
            // A null or empty token is treated as not logged in.
            if (accessToken.isNullOrEmpty()) {
                AccountPasswordActivity.open(this)
            } else {
                MainActivity.open(this)
            }
        }
        // Finishing keeps Back from returning to the splash.
        finish()
    }
}
