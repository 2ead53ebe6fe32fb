/*
 * Fetches the driver's own profile and the team name list, uploads a captured file and submits
 * certificate details, publishing results through three LiveData holders. Each request runs in
 * viewModelScope on Dispatchers.IO, so values are published with postValue. Both uploadFile and
 * postUploadInfo report on the same resultInfo. Upload results carry the capture, and certificate
 * results carry the "upload_cert_success" tag, so one observer can tell them apart.
 */
package cn.cydarel.edriver.ui.certificate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.CarTeamNameInfo
import cn.cydarel.edriver.data.model.CertificateInfo
import cn.cydarel.edriver.data.model.MySelfInfo
import cn.cydarel.edriver.qc.CaptureBean
import cn.cydarel.edriver.ui.login.RequestResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class CertificateUploadViewModel @Inject constructor(private val apiService: ApiService) :
    ViewModel() {

    private val mySelfInfo = MutableLiveData<MySelfInfo?>()
    private val carTeamName = MutableLiveData<List<CarTeamNameInfo?>?>()
    private val resultInfo = MutableLiveData<RequestResult>()

    /**
     * The team list is requested once, when the ViewModel is built. A failure leaves carTeamName
     * unset, with no retry.
     */
    init {
        getCarTeamNameList()
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getMySelfInfo(): MutableLiveData<MySelfInfo?> {
        return mySelfInfo
    }

    fun getCarTeamName(): MutableLiveData<List<CarTeamNameInfo?>?> {
        return carTeamName
    }

    fun getResultInfo(): MutableLiveData<RequestResult> {
        return resultInfo
    }

    fun loadMySelfInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception becomes null, which fails the code check below just like a non-zero
            // code.
            val result = try { apiService.getMySelfInfo() } catch (e: Exception) { null }
            if (result?.code == 0) {
                // postValue, not setValue, because this runs on an IO thread. A failed call or a
                // non-zero code leaves the previous value in place.
                mySelfInfo.postValue(result.data)
            }
        }
    }

    private fun getCarTeamNameList() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try { apiService.getCarTeamNameList() } catch (e: Exception) { null }
            if (result?.code == 0) {
                carTeamName.postValue(result.data)
            }
        }
    }

    fun uploadFile(part: MultipartBody.Part, capture: CaptureBean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.uploadFile(part)
                if (result.code == 0) {
                    // Writes the server's url into the caller's own bean, then hands that same
                    // bean back as the result's fifth argument.
                    capture.url = result.data.url
                    resultInfo.postValue(
                        RequestResult(
                            true, null, null,
                            false, capture, null, null
                        )
                    )
                } else {
                    resultInfo.postValue(
                        RequestResult(
                            false, null, result.msg,
                            false, null, null, null
                        )
                    )
                }
            } catch (e: Exception) {
                // A thrown exception is reported as a failure, with its toString as the message,
                // in the slot that holds the server's msg above.
                resultInfo.postValue(
                    RequestResult(
                        false, null, e.toString(),
                        false, null, null, null
                    )
                )
            }
        }
    }


    fun postUploadInfo(certificateInfo: CertificateInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try { apiService.postCertificateInfo(certificateInfo) } catch (e: Exception) { null }
            // Success means only code 0. A thrown exception or a non-zero code both give false,
            // with no message attached, unlike uploadFile.
            val requestResult = RequestResult(
                result?.code == 0,
                null,
                null,
                false,
                null,
                "upload_cert_success",
                null
            )
            resultInfo.postValue(requestResult)
        }
    }
}
