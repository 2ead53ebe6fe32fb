/*
 * Sends a complaint-handling result and loads complaint details, each on an IO coroutine scoped to
 * the ViewModel's lifetime. Every outcome is posted as a RequestResult to the LiveData that
 * belongs to that call: code 0 counts as success, any other code as failure with the server
 * message, and a thrown exception as failure with its message.
 */
package cn.cydarel.edriver.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.ComplaintResultBody
import cn.cydarel.edriver.ui.login.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ComplaintDetailViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    /**
     * Carries only success and message, while detail also carries the payload on success.
     */
    val result = MutableLiveData<RequestResult>()
    val detail = MutableLiveData<RequestResult>()

    fun postComplaintResult(complaintResultBody: ComplaintResultBody) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val r = apiService.postComplaint(complaintResultBody)
                if (r.code == 0) {
                    result.postValue(RequestResult(success = true, msg = r.msg))
                } else {
                    result.postValue(RequestResult(success = false, msg = r.msg))
                }
            } catch (e: Exception) {
                // Network or parsing exceptions land here, so observers always get exactly one
                // value per call.
                result.postValue(RequestResult(success = false, msg = e.message))
            }
        }
    }

    fun getComplaintDetail(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val r = apiService.getComplaintDetail(orderId)
                if (r.code == 0) {
                    detail.postValue(RequestResult(success = true, data = r.data))
                } else {
                    detail.postValue(RequestResult(success = false, msg = r.msg))
                }
            } catch (e: Exception) {
                detail.postValue(RequestResult(success = false, msg = e.message))
            }
        }
    }

}
