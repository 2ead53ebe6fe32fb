/*
 * Shows a just-captured image full-screen and lets the user keep or discard it. The CaptureBean
 * comes in as an intent extra and its path is loaded with Glide. Confirming posts the bean on the
 * "camera_img_path" bus channel and closes; back closes without posting. The "camera_success"
 * signal goes out as soon as the screen is created, before the user chooses.
 */
package cn.cydarel.edriver.ui.certificate

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.databinding.ActivityCapturePreviewBinding
import cn.cydarel.edriver.qc.CaptureBean
import cn.cydarel.edriver.util.LiveDataBus

import com.bumptech.glide.Glide

class CapturePreviewActivity  : BaseActivity() {

    private var binding: ActivityCapturePreviewBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_capture_preview)
        // A missing extra gives null, so no image is loaded and confirming posts null.
        val bean = intent.getSerializableExtra(INTENT_DATA) as CaptureBean?
        bean?.run {
            if (!TextUtils.isEmpty(path)){
                Glide.with(this@CapturePreviewActivity).load(path).into(binding!!.previewImg)
            }
        }
        binding!!.backView.setOnClickListener{finish()}
        binding!!.confirmView.setOnClickListener{
            LiveDataBus.get().with("camera_img_path",CaptureBean::class.java).postValue(bean)
            finish()
        }
        //通知拍照成功
        LiveDataBus.get().with("camera_success",Boolean::class.java).postValue(true)
    }
}
