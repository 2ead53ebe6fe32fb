/*
 * Shows a full-screen CameraX preview, takes one photo per tap and hands the saved file to
 * CapturePreviewActivity. onCreate registers a display listener and posts setUpCamera onto the
 * preview view, so the view's display is looked up only after the view is attached. setUpCamera
 * gets the ProcessCameraProvider, picks a lens and calls bindCameraUseCases, which rebuilds the
 * preview, capture and analysis use cases and binds them to this activity's lifecycle; the lens
 * switch button rebinds through the same method. Display and orientation listeners keep the use
 * cases' target rotation current, and a true "camera_success" event on LiveDataBus closes the
 * activity.
 */
package cn.cydarel.edriver.ui.certificate

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import android.view.OrientationEventListener
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.databinding.ActivityCameraBinding
import cn.cydarel.edriver.qc.CaptureBean
import cn.cydarel.edriver.qc.FileUtil
import cn.cydarel.edriver.util.LiveDataBus
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class CameraActivity : BaseActivity() {

    private lateinit var binding: ActivityCameraBinding
    /**
     * Read from the launching intent, -1 when the extra is absent; it is copied into each
     * CaptureBean this activity produces.
     */
    var mType = 0
    val TAG = CameraActivity::class.java.simpleName

    private var cameraExecutor: ExecutorService? = null

    private var displayManager: DisplayManager? = null

    private var cameraProvider: ProcessCameraProvider? = null

    private var preview: Preview? = null
    var imageCapture: ImageCapture? = null
    private var imageAnalyzer: ImageAnalysis? = null

    private var mContext: Context? = null
    /**
     * Stays -1 until the preview view reports a display, and while it is -1 onDisplayChanged never
     * matches, so no rotation updates are applied.
     */
    private var mDisplayId = -1
    /**
     * Set by setUpCamera and toggled by the switch button; bindCameraUseCases builds its selector
     * from it and the touch listener turns tap-to-focus off for the front lens.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var mCamera: Camera? = null
    private var mOrientationEventListener: OrientationEventListener? = null
    /**
     * Starts false, which matches the FLASH_MODE_OFF the first capture use case is built with.
     */
    private var mFlashOn = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera)
        mType = intent.getIntExtra(BaseActivity.INTENT_TYPE, -1)
        setMaskType()
        mContext = applicationContext
        // Runs the capture callbacks and the focus result listener, so onImageSaved and onError
        // execute on this thread, not the main thread; onDestroy shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        displayManager = getSystemService(DISPLAY_SERVICE) as DisplayManager
        displayManager!!.registerDisplayListener(displayListener, null)
        try {
            // post defers the display lookup and the camera setup until the view is attached; the
            // try only covers the post call itself, not the runnable.
            binding.cameraPreview.displayView.post {
                if (binding.cameraPreview.displayView.display != null) {
                    mDisplayId = binding.cameraPreview.displayView.display.displayId
                }
                setUpCamera()
            }
        } catch (e: Exception) {
        }

        initEvent()

        // The observer is tied to this activity's lifecycle; a false value is ignored.
        val capture = LiveDataBus.get().with<Boolean>("camera_success", Boolean::class.java)
        capture.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    private fun initEvent() {
        binding.captureView.setOnClickListener {
            // imageCapture is null until bindCameraUseCases has run, so taps before the camera is
            // bound do nothing.
            val imageCapture = imageCapture ?: return@setOnClickListener
            showDialog()
            val photoFile = FileUtil.createImageFile(FileUtil.getImgCompressPath())
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            imageCapture.takePicture(
                outputOptions,
                cameraExecutor!!,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        cancelDialog()
                        Log.e(TAG, "onImageSaved: " + outputFileResults.savedUri)
                        val bean = CaptureBean()
                        bean.type = mType

                        // An empty path is stored as null in the bean rather than as an empty
                        // string.
                        bean.path = if (TextUtils.isEmpty(photoFile.absolutePath)) null else photoFile.absolutePath

                        val intent = Intent(this@CameraActivity, CapturePreviewActivity::class.java)
                        intent.putExtra(BaseActivity.INTENT_DATA, bean)
                        startActivity(intent)
                    }

                    // On failure nothing is handed on and the user stays on this screen to try
                    // again.
                    override fun onError(exception: ImageCaptureException) {
                        cancelDialog()
                        Log.e(TAG, "onError: " + exception.message)
                    }
                }
            )
        }
        binding.switchCamera.setOnClickListener {
            // Nothing to rebind before the camera provider is ready, so the lens stays as it is.
            cameraProvider ?: return@setOnClickListener
            // 切换前后摄
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                lensFacing = CameraSelector.LENS_FACING_BACK
                setMaskType()
            } else {
                // The mask overlay is cleared for the front lens; switching back to the back lens
                // calls setMaskType() instead.
                clearMaskView()
                lensFacing = CameraSelector.LENS_FACING_FRONT
            }


            // Re-start use cases to update selected camera
            try {
                // The rebind builds new use cases, so imageCapture and mCamera are replaced; any
                // exception is swallowed and lensFacing keeps its new value.
                bindCameraUseCases()
            } catch (e: Exception) {
            }
        }
        binding.backView.setOnClickListener {
            finish()
        }
        binding.flashlightView.setOnClickListener {
            if (mCamera != null) {
                // Only reachable once a camera is bound. The mode alternates between ON and AUTO:
                // first press gives ON, second AUTO, third ON again, so after the first press it
                // never returns to OFF.
                mFlashOn = !mFlashOn
                imageCapture?.flashMode =
                    if (mFlashOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_AUTO
                binding.flashlightView.setImageResource(if (mFlashOn) R.mipmap.dengg_icon_sel else R.mipmap.dengg_icon_del)
            }
        }
        binding.cameraPreview.displayView.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                // Returning false leaves the touch unconsumed, so front-lens taps trigger no
                // focus.
                return@OnTouchListener false
            }
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val x = motionEvent.x
                val y = motionEvent.y
                // The preview's factory maps its own view coordinates onto the camera sensor,
                // whatever the display rotation and the preview scaling.
                val factory: MeteringPointFactory = binding.cameraPreview.displayView.meteringPointFactory
                val autoFocusPoint = factory.createPoint(x, y)
                // Autofocus uses the tapped point and auto exposure a point 10 px right and down
                // from it; after 5 seconds the camera cancels the metering region on its own.
                val centerWhiteAutoFocusPoint = factory.createPoint(x + 10, y + 10)
                val action = FocusMeteringAction.Builder(autoFocusPoint, FocusMeteringAction.FLAG_AF)
                    .addPoint(centerWhiteAutoFocusPoint, FocusMeteringAction.FLAG_AE)
                    .setAutoCancelDuration(5, TimeUnit.SECONDS)
                    .build()
                if (mCamera == null) {
                    // The event is still consumed when no camera is bound yet.
                    return@OnTouchListener true
                }
                val future = mCamera!!.cameraControl.startFocusAndMetering(action)
                future.addListener(Runnable {
                    try {
                        // get only surfaces the outcome; a failed or interrupted focus request is
                        // logged and otherwise ignored.
                        future.get()
                    } catch (e: Exception) {
                        e.message?.let { Log.e(TAG, it) }
                    }
                }, cameraExecutor!!)
            }
            true
        })

        // Sensor degrees map to the opposite Surface rotation: 0–44 and 315–359 give ROTATION_0,
        // 45–134 ROTATION_270, 135–224 ROTATION_180, 225–314 ROTATION_90. For example 100 degrees
        // gives ROTATION_270. Only imageCapture is updated, so saved photos follow how the device
        // is held while the preview keeps the display rotation.
        mOrientationEventListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return
                }
                var rotation = 0
                if (orientation >= 315 || orientation < 45) {
                    rotation = Surface.ROTATION_0
                } else {
                    if (orientation < 315 && orientation >= 225) {
                        rotation = Surface.ROTATION_90
                    } else if (orientation < 225 && orientation >= 135) {
                        rotation = Surface.ROTATION_180
                    } else if (orientation < 135 && orientation >= 45) {
                        rotation = Surface.ROTATION_270
                    }
                }
                imageCapture?.targetRotation = rotation
            }
        }
        // The listener stays disabled on devices without an orientation sensor, and onDestroy
        // checks the same condition before disabling it.
        if (mOrientationEventListener!!.canDetectOrientation()) {
            mOrientationEventListener!!.enable()
        } else {
            mOrientationEventListener!!.disable()
        }
    }

    private fun clearMaskView() {
        binding.cameraPreview.clearMaskView()
    }

    private fun setMaskType(titleId: Int) {
        binding.cameraPreview.setMaskType(mType, titleId, 0)
    }

    private fun setMaskType() {
    }

    private fun setUpCamera() {
        // The listener runs on the main executor, so the provider lookup and the binding that
        // follows both happen on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(mContext!!)
        cameraProviderFuture.addListener(Runnable {
            try {
                cameraProvider = cameraProviderFuture.get()

                // The back lens wins when both exist; if neither exists lensFacing keeps its
                // current value and the binding failure is only logged inside bindCameraUseCases.
                if (cameraProvider != null && cameraProvider!!.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                    lensFacing = CameraSelector.LENS_FACING_BACK
                } else if (cameraProvider != null && cameraProvider!!.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                    lensFacing = CameraSelector.LENS_FACING_FRONT
                }
                bindCameraUseCases()

            } catch (e: CameraInfoUnavailableException) {
                e.message?.let { Log.e(TAG, it) }
            } catch (e: InterruptedException) {
                e.message?.let { Log.e(TAG, it) }
            } catch (e: ExecutionException) {
                e.message?.let { Log.e(TAG, it) }
            }
        }, ContextCompat.getMainExecutor(mContext!!))
    }

    private fun bindCameraUseCases() {
        // Needs the preview view to be attached, since its display supplies both the real screen
        // size and the rotation; the aspect ratio derived from that size is requested for all
        // three use cases.
        val metrics = DisplayMetrics().also { binding.cameraPreview.displayView.display.getRealMetrics(it) }
        val rotation = binding.cameraPreview.displayView.display.rotation
        val screenAspectRatio = CameraHelper.aspectRatio(metrics.widthPixels, metrics.heightPixels)
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        preview = Preview.Builder()
            // We request aspect ratio but no resolution
            .setTargetAspectRatio(screenAspectRatio)
            // Set initial target rotation
            .setTargetRotation(rotation)
            .build()

        // ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetAspectRatio(screenAspectRatio)
            // Keeps the flash mode the flashlight button gave the previous use case
            .setFlashMode(imageCapture?.flashMode ?: ImageCapture.FLASH_MODE_OFF)
            // Set initial target rotation, we will have to call this again if rotation changes
            // during the lifecycle of this use case
            .setTargetRotation(rotation).build()

        // ImageAnalysis
        imageAnalyzer = ImageAnalysis.Builder()
            // We request aspect ratio but no resolution
            .setTargetAspectRatio(screenAspectRatio)
            // Set initial target rotation, we will have to call this again if rotation changes
            // during the lifecycle of this use case
            .setTargetRotation(rotation).build()

        // Grouping lets the three use cases be bound to the camera in one call.
        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview!!)
            .addUseCase(imageAnalyzer!!)
            .addUseCase(imageCapture!!).build()

        // Must unbind the use-cases before rebinding them
        cameraProvider!!.unbindAll()

        try {
            // The bound camera opens and closes with this activity's lifecycle; mCamera is what
            // the flash and tap-to-focus handlers act on.
            mCamera = cameraProvider!!.bindToLifecycle(this, cameraSelector, useCaseGroup)
            // Attach the viewfinder's surface provider to preview use case
            preview!!.setSurfaceProvider(binding.cameraPreview.displayView.surfaceProvider)
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed" + exc)
        }
    }


    /**
     * Only display changes matter: when the display holding the preview rotates, all three use
     * cases take the decor view's new display rotation.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(p0: Int) {

        }

        override fun onDisplayRemoved(p0: Int) {

        }

        override fun onDisplayChanged(displayId: Int) {
            if (displayId == mDisplayId) {
                preview?.targetRotation = window.decorView.display.rotation
                imageCapture?.targetRotation = window.decorView.display.rotation
                imageAnalyzer?.targetRotation = window.decorView.display.rotation
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // shutdown lets already queued callbacks finish but rejects new ones.
        cameraExecutor!!.shutdown()
        // Un-register the listener for rotation changes
        displayManager!!.unregisterDisplayListener(displayListener)
        if (mOrientationEventListener!!.canDetectOrientation()) {
            mOrientationEventListener!!.disable()
        }
    }
}
