/*
 * Collects a driver's certificate form: name, plate number, fleet and four photos, either blank or
 * prefilled from a MySelfInfo passed in or loaded by the view model. Each photo slot can be filled
 * from the camera or the album. Both paths end in uploadFile, which compresses the image and hands
 * it to the view model. The result observer in initEvent puts the thumbnail into the matching slot
 * and keeps the returned URL in one of four fields. Submit builds a CertificateInfo from those
 * fields and the selected fleet. The team list and the prefill can arrive in either order, so
 * savedTeamName bridges them.
 */
package cn.cydarel.edriver.ui.certificate

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.CertificateInfo
import cn.cydarel.edriver.data.model.MySelfInfo
import cn.cydarel.edriver.databinding.ActivityCertificateUploadBinding
import cn.cydarel.edriver.databinding.DialogUnauthCarBinding
import cn.cydarel.edriver.qc.CaptureBean
import cn.cydarel.edriver.qc.CarNumberInputView
import cn.cydarel.edriver.qc.DialogUtil
import cn.cydarel.edriver.qc.TabPictureView
import cn.cydarel.edriver.util.BitmapUtil
import cn.cydarel.edriver.util.GlideEngine
import cn.cydarel.edriver.util.LiveDataBus
import com.common.frameworklib.util.toastMsg
import com.core.utils.LogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlin.system.exitProcess

/**
 * 证件上传页面
 */
@AndroidEntryPoint
class CertificateUploadActivity : Hilt_CertificateUploadActivity() {

    companion object {

        /**
         * Starts the screen with a mode string and optional driver info; the mode
         * "upload_certificate" ignores data and opens a blank form.
         */
        fun open(context: Context, type: String, data: MySelfInfo?) {
            val intent = Intent(context, CertificateUploadActivity::class.java)
            intent.putExtra(BaseActivity.INTENT_TYPE, type)
            intent.putExtra(BaseActivity.INTENT_DATA, data)
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate before any observer or listener runs, so every later access finds it
     * initialised.
     */
    lateinit var binding: ActivityCertificateUploadBinding
    private var carNumberInputDialog: Dialog? = null
    private var stateDialog: Dialog? = null

    private val viewModel: CertificateUploadViewModel by viewModels()
    /**
     * Fleet labels in the same order as the view model's team list, so a spinner position also
     * indexes that list when submit reads the fleet id.
     */
    private val team = arrayListOf<String>()
    private var savedTeamName: String? = null

    /**
     * One uploaded image URL per photo slot, sent as-is in CertificateInfo; an empty string means
     * the slot has no photo.
     */
    private var yyzUrl = ""
    private var jdkUrl = ""
    private var xczUrl = ""
    private var rchzUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_certificate_upload)

        // In any mode other than "upload_certificate", the form is prefilled from the passed info,
        // or from the server when none was passed.
        val data = intent.getParcelableExtra<MySelfInfo>(INTENT_DATA)
        if (intent.getStringExtra(INTENT_TYPE).equals("upload_certificate")) {
            initData("", "", "")
        } else {
            if (data != null) {
                initData(
                    data.driverName, data.licensePlate, data.fleetName,
                    data.taxiLicense, data.monitoringCard, data.vehicleLicence, data.groupPhoto
                )
            } else {
                viewModel.loadMySelfInfo()
            }
        }

        // Fills the form again whenever loaded info arrives; a null result passes nulls, which
        // blank the fields and the four photo slots.
        viewModel.getMySelfInfo().observe(this) {
            initData(
                it?.driverName, it?.licensePlate, it?.fleetName,
                it?.taxiLicense, it?.monitoringCard, it?.vehicleLicence, it?.groupPhoto
            )
        }

        viewModel.getCarTeamName().observe(this) {
            it?.forEach {
                // A null label becomes an empty string rather than being skipped, so positions
                // stay aligned with the view model's list.
                team.add(it?.label ?: "")
            }

            val spinnerAdapter =
                ArrayAdapter<String>(this, R.layout.spinner_item, team)
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item) //设置下拉列表样式

            binding.spinnerTeam.adapter = spinnerAdapter
            // Selects the saved team that initData could not find while the list was missing.
            binding.spinnerTeam.setSelection(team.indexOf(savedTeamName).coerceAtLeast(0))
        }

        binding.etCarNum.setOnClickListener {
            showCarNumberView()
        }

        binding.submit.setOnClickListener {
            val name = binding.etName.text.toString()
            val carNum = binding.etCarNum.text.toString()

            // Maps the spinner position back into the view model's team list; if that list is
            // null, item is null and nothing is submitted.
            val item = viewModel.getCarTeamName().value?.get(binding.spinnerTeam.selectedItemPosition)
            val fleetId = item?.value
            // The form is sent only when the chosen fleet has a non-empty id; otherwise the click
            // does nothing.
            if (fleetId?.isNotEmpty() == true) {
                viewModel.postUploadInfo(
                    CertificateInfo(
                        name,
                        fleetId.toLong(),
                        rchzUrl,
                        carNum,
                        jdkUrl,
                        yyzUrl,
                        xczUrl
                    )
                )
            }
        }

        initEvent()
    }

    /**
     * Photo URLs default to null, so the blank mode also clears all four slots and their stored
     * URLs.
     */
    private fun initData(
        name: String?,
        carNumber: String?,
        teamName: String?,
        urlYyz: String? = null,
        urlJdk: String? = null,
        urlXCZ: String? = null,
        urlRchz: String? = null
    ) {
        initCertificateView(urlYyz, urlJdk, urlXCZ, urlRchz)
        // The saved photos are submitted again unless a slot is uploaded anew.
        yyzUrl = urlYyz ?: ""
        jdkUrl = urlJdk ?: ""
        xczUrl = urlXCZ ?: ""
        rchzUrl = urlRchz ?: ""

        binding.etName.setText(name)
        binding.etCarNum.setText(carNumber)
        // indexOf gives -1 when team has no teamName, for example when the team list has not
        // arrived yet; the team list observer then selects savedTeamName.
        savedTeamName = teamName
        binding.spinnerTeam.setSelection(team.indexOf(teamName))
    }

    /**
     * Each slot is wired to its own pair of request codes, one for the camera and one for the
     * album. The result handler in initEvent maps both codes of a pair back to the same slot and
     * URL field.
     */
    private fun initCertificateView(
        urlYyz: String? = null,
        urlJdk: String? = null,
        urlXCZ: String? = null,
        urlRchz: String? = null
    ) {
        binding.taxiLicense.setData("营运证", R.color.color_base_text, 0, urlYyz,
            object : TabPictureView.OnSelectPictureClick {
                override fun onTakePhoto(curPicType: Int) {
                    handleTakePhoto(REQUEST_YYZ)
                }

                override fun onSelectFromPhotoAlbum(curPicType: Int) {
                    handleSelectAlbum(SELECT_PICK_YYZ)
                }

                override fun onProofClick(curPicType: Int) {
                    toastMsg("click", this@CertificateUploadActivity)
                }
            }, true
        )
        binding.controlCard.setData("监督卡", R.color.color_base_text, 0, urlJdk,
            object : TabPictureView.OnSelectPictureClick {
                override fun onTakePhoto(curPicType: Int) {
                    handleTakePhoto(REQUEST_JDK)
                }

                override fun onSelectFromPhotoAlbum(curPicType: Int) {
                    handleSelectAlbum(SELECT_PICK_JDK)
                }

                override fun onProofClick(curPicType: Int) {
                    toastMsg("click", this@CertificateUploadActivity)
                }
            }, true
        )
        binding.drivingLicence.setData("行车证", R.color.color_base_text, 0, urlXCZ,
            object : TabPictureView.OnSelectPictureClick {
                override fun onTakePhoto(curPicType: Int) {
                    handleTakePhoto(REQUEST_XCZ)
                }

                override fun onSelectFromPhotoAlbum(curPicType: Int) {
                    handleSelectAlbum(SELECT_PICK_XCZ)
                }

                override fun onProofClick(curPicType: Int) {
                    toastMsg("click", this@CertificateUploadActivity)
                }
            }, true
        )
        binding.peopleCarPhoto.setData("人车合照", R.color.color_base_text, 0, urlRchz,
            object : TabPictureView.OnSelectPictureClick {
                override fun onTakePhoto(curPicType: Int) {
                    handleTakePhoto(REQUEST_RCHZ)
                }

                override fun onSelectFromPhotoAlbum(curPicType: Int) {
                    handleSelectAlbum(SELECT_PICK_RCHZ)
                }

                override fun onProofClick(curPicType: Int) {
                    toastMsg("click", this@CertificateUploadActivity)
                }
            }, true
        )
    }

    /**
     * Opens a single-pick album, using imgType as the request code, so onActivityResult receives
     * it and stores it as the photo's type.
     */
    private fun handleSelectAlbum(imgType: Int) {
        val builder = EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
            .setFileProviderAuthority(fileProviderFullName)
            .setCameraLocation(0)
            .setPuzzleMenu(false)
        builder.setCount(1)
        builder.start(imgType)
    }

    /**
     * The camera opens only when all three permissions are granted; if any is denied, a toast asks
     * the user to enable them.
     */
    private fun handleTakePhoto(imgType: Int) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Started without a request code, so no result comes back through
                    // onActivityResult; camera images reach this screen only through the bus
                    // observer below.
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra(INTENT_TYPE, imgType)
                    startActivity(intent)
                } else {
                    toastMsg("请打开拍照和存储权限", this)
                }
            }
    }

    private fun initEvent() {
        // One observer serves both photo uploads and form submission, so it first closes whichever
        // progress dialog was showing.
        viewModel.getResultInfo().observe(this) { resultInfo ->
            cancelDialog()
            resultInfo.msg?.let { toastMsg(it, this) }

            if (resultInfo.data is CaptureBean) {
                val captureData = resultInfo.data

                var pstBitmap: Bitmap? = null
                // On a failed upload pstBitmap stays null and the slot is given a null picture,
                // while its URL field still takes captureData.url.
                if (resultInfo.success) {
                    pstBitmap = BitmapUtil.getThumbnail(captureData.path, width, height)
                }

                // Camera and album codes for the same certificate share a branch. For example, a
                // SELECT_PICK_JDK result updates controlCard and jdkUrl exactly as REQUEST_JDK
                // does.
                if (captureData.type == REQUEST_YYZ || captureData.type == SELECT_PICK_YYZ) {
                    binding.taxiLicense.setPicture(pstBitmap)
                    yyzUrl = captureData.url
                } else if (captureData.type == REQUEST_JDK || captureData.type == SELECT_PICK_JDK) {
                    binding.controlCard.setPicture(pstBitmap)
                    jdkUrl = captureData.url
                } else if (captureData.type == REQUEST_XCZ || captureData.type == SELECT_PICK_XCZ) {
                    binding.drivingLicence.setPicture(pstBitmap)
                    xczUrl = captureData.url
                } else if (captureData.type == REQUEST_RCHZ || captureData.type == SELECT_PICK_RCHZ) {
                    binding.peopleCarPhoto.setPicture(pstBitmap)
                    rchzUrl = captureData.url
                }
            }

            // The review-pending dialog cannot be dismissed by back or an outside tap, and its
            // button ends the whole process.
            if (resultInfo.success && resultInfo.type.equals("upload_cert_success")) {
                val binding: DialogUnauthCarBinding =
                    DialogUnauthCarBinding.inflate(layoutInflater)
                binding.msg.text = "资料审核中，请耐心等待"
                binding.btnAuth.text = "知道了"
                binding.btnAuth.setOnClickListener {
                    stateDialog?.cancel()
                    exitProcess(0)
                }
                stateDialog =
                    MaterialAlertDialogBuilder(this).setView(binding.root).setCancelable(false)
                        .show()
            }
        }
        // Any CaptureBean posted on this bus key is uploaded as it arrives, along the same path as
        // album results.
        val liveData =
            LiveDataBus.get().with("camera_img_path", CaptureBean::class.java)
        liveData.observe(this) { captureImg ->
            uploadFile(captureImg)
        }
    }

    /**
     * Handles album picks only; a cancelled pick (resultCode not RESULT_OK) changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)
        if (resultCode != RESULT_OK) {
            return
        }

        resultIntent!!.apply {
            val resultPhotos = this.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)
            LogUtils.d("CertificateUploadAct", "resultPhotos:$resultPhotos")
            // An empty or missing photo list, or a null first entry, ends handling without an
            // upload.
            if (resultPhotos.isNullOrEmpty()) {
                return
            }
            resultPhotos[0] ?: return
            // The request code becomes the bean's type, so the upload result can be routed back to
            // the slot that was tapped.
            val captureBean = CaptureBean()
            captureBean.type = requestCode
            captureBean.path = resultPhotos[0]!!.path
            uploadFile(captureBean)
        }
    }

    /**
     * Shows progress first, then compresses the image with Luban's synchronous get and wraps it as
     * a multipart part named "file". Any exception closes the progress dialog and shows its
     * message, if it has one, instead of calling the view model.
     */
    private fun uploadFile(captureImg: CaptureBean) {
        try {
            showDialog()

            //压缩
            val file = top.zibin.luban.Luban.with(this).get(captureImg.path)
            val imgData = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            val body =
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    imgData
                )
            viewModel.uploadFile(body, captureImg)
        } catch (e: Exception) {
            cancelDialog()
            e.message?.let { toastMsg(it, this@CertificateUploadActivity) }
        }
    }

    private fun showCarNumberView() {
        try {
            // A second tap on the plate field while the keyboard is open does not stack another
            // dialog.
            if (carNumberInputDialog?.isShowing == true) return
            val inputCarNumberView = object : CarNumberInputView(this) {
                override fun onCompleted(number: String, isAutoCompleted: Boolean) {
                    LogUtils.d(
                        "CertificateUpload",
                        "onCompleted--number:${number},isAutoCompleted:${isAutoCompleted}"
                    )
                }

                /**
                 * 键盘内容改变
                 */
                override fun onChanged(number: String?, isCompleted: Boolean) {

                }

                /**
                 * 点击取消
                 */
                override fun onCancel() {
                    dismissCarNumberInputDialog()
                }

                /**
                 * 点击确定
                 */
                override fun onConfirm(carNumber: String) {
                    // Plates under seven characters are rejected. For example, a six-character
                    // entry shows the warning and leaves the keyboard open.
                    if (TextUtils.isEmpty(carNumber) || carNumber.length < 7) {
                        Toast.makeText(
                            this@CertificateUploadActivity,
                            getString(R.string.warring_car_number),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        dismissCarNumberInputDialog()
                        binding.etCarNum.setText(carNumber)
                    }
                }
            }
            // The keyboard always starts empty rather than from the field's current text.
            inputCarNumberView.updateNumber("")
            carNumberInputDialog = DialogUtil.getFullScreenCenterDialog(this, inputCarNumberView)
            // Back and outside taps are ignored, so only the keyboard's cancel or a valid confirm
            // closes it.
            carNumberInputDialog!!.setCancelable(false)
            carNumberInputDialog!!.show()
        } catch (e: Exception) {
            LogUtils.e("TAG", "showCarNumberView: ${e.message}")
        }
    }

    fun dismissCarNumberInputDialog() {
        carNumberInputDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a still-showing review dialog or plate keyboard, so its window is not leaked when
        // the activity goes away.
        stateDialog?.cancel()
        carNumberInputDialog?.dismiss()
    }
}
