/*
 * Holds the dashboard screen's notice, the user's own profile and the logout outcome as LiveData.
 * Each one is filled by a coroutine on the IO dispatcher that calls ApiService and posts the
 * result. The notice loads once when the ViewModel is built, while the profile and logout run only
 * when the screen calls them. postValue is used because the work runs off the main thread.
 */
package cn.cydarel.edriver.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.HttpResult
import cn.cydarel.edriver.data.model.MySelfInfo
import cn.cydarel.edriver.data.model.ResponseNoticeBean

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    val notice = MutableLiveData<ResponseNoticeBean>()
    val mySelfInfo = MutableLiveData<MySelfInfo>()
    val exitResult = MutableLiveData<HttpResult<String>>()

    /**
     * Only the notice is fetched automatically, so the screen must call getMyInfo itself to fill
     * mySelfInfo.
     */
    init {
        loadNotice()
    }

    fun getMyInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getMySelfInfo()

                // A nonzero code or a failed request is dropped silently: mySelfInfo keeps its
                // previous value and observers get no error.
                if (result.code == 0) {
                    mySelfInfo.postValue(result.data)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun loadNotice() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getNotice()
                if (result.code == 0) {
                    notice.postValue(result.data)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun exit() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.exit()
                // The response is posted whatever its code, so observers must check the code
                // themselves to tell success from a server-side refusal.
                exitResult.postValue(result)
            } catch (e: Exception) {
                // A thrown failure is turned into code -1 with the exception message; a null
                // message becomes the text "null" through toString.
                exitResult.postValue(HttpResult(-1, e.message.toString(), ""))
            }
        }
    }
}
