/*
 * Loads one page of complaints from ApiService on the IO dispatcher and publishes the outcome on
 * result. Response code 0 gives a success carrying the response data, any other code gives a
 * failure with the server message, and a thrown exception gives a failure with its message.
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

class WaitHandlingViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    val result = MutableLiveData<RequestResult>()

    fun onRefreshList(page: Int, pageSize: Int) {
        getComplaintList(page, pageSize)
    }

    fun getComplaintList(pageIndex: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = apiService.getComplaintList(pageIndex, pageSize, false)
                if (data.code == 0) {
                    // postValue is needed because this runs off the main thread.
                    result.postValue(
                        RequestResult(
                            true,
                            data = data.data
                        )
                    )
                } else {
                    result.postValue(RequestResult(false, msg = data.msg))
                }
            } catch (e: Exception) {
                result.postValue(RequestResult(false, msg = e.message))
            }
        }
    }
}
