/*
 * Fetches one page of complaints on the IO dispatcher inside viewModelScope and publishes the
 * outcome through the result LiveData that the fragment observes. A response with code 0 becomes a
 * success carrying its data, while any other code or a thrown exception becomes a failure carrying
 * the message; postValue is used because the work runs off the main thread.
 */
package cn.cydarel.edriver.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.ui.login.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandledViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    val result = MutableLiveData<RequestResult>()

    /**
     * Does the same request as a page load; the caller resets the page to 1 first.
     */
    fun onRefreshList(page: Int, pageSize: Int) {
        getComplaintList(page, pageSize)
    }

    fun getComplaintList(pageIndex: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = apiService.getComplaintList(pageIndex, pageSize, true)
                if (data.code == 0) {
                    result.postValue(RequestResult(true, data = data.data))
                } else {
                    result.postValue(RequestResult(false, msg = data.msg))
                }
            } catch (e: Exception) {
                result.postValue(RequestResult(false, msg = e.message))
            }
        }
    }
}
