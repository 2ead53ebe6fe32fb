/*
 * Fetches a page of stop orders, the fleet's basic data and stop-order state updates through
 * ApiService on IO coroutines, and posts each outcome into LiveData for the UI to observe. Fleet
 * data starts loading as soon as the ViewModel is built.
 */
package cn.cydarel.edriver.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.CarTeamBasic
import cn.cydarel.edriver.data.model.HttpResult
import cn.cydarel.edriver.data.model.PageInfo
import cn.cydarel.edriver.data.model.StopOrderDriverInfo
import cn.cydarel.edriver.data.model.StopOrderStateInfo
import cn.cydarel.edriver.ui.login.RequestResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViolationViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    /**
     * Posted true after every list request, whether it succeeded, returned an error code or threw,
     * so the UI can end its loading state.
     */
    val loadComplete = MutableLiveData<Boolean>()

    val result = MutableLiveData<PageInfo<StopOrderDriverInfo>>()

    val basicData = MutableLiveData<CarTeamBasic>()

    val stopOrderStateResult = MutableLiveData<RequestResult>()

    fun getViolationList(pageIndex: Int, pageSize: Int, carNumber: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseData: HttpResult<PageInfo<StopOrderDriverInfo>> =
                    apiService.getStopOrderList(pageIndex, pageSize, carNumber)
                // Only code 0 updates result, so observers keep the last page on failure;
                // postValue is needed because this runs off the main thread.
                if (responseData.code == 0) {  // 服务器成功响应
                    result.postValue(responseData.data)
                }
                loadComplete.postValue(true)
            } catch (e: Exception) {
                loadComplete.postValue(true)
            }
        }
    }

    /**
     * 修改订单状态
     */
    fun updateStopOrderState(stopOrderStateInfo: StopOrderStateInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseData = apiService.updateStopOrderState(stopOrderStateInfo)
                // success is derived from code == 0, and the server's msg is passed on in both
                // cases.
                stopOrderStateResult.postValue(
                    RequestResult(
                        success = responseData.code == 0,
                        msg = responseData.msg
                    )
                )
            } catch (e: Exception) {
                // An exception becomes a failed result carrying its message, which may be null.
                stopOrderStateResult.postValue(RequestResult(success = false, msg = e.message))
            }
        }
    }

    /**
     * Omits carNumber, so the default from getViolationList is used.
     */
    fun onRefreshList(pageIndex: Int, pageSize: Int) {
        // 请求网络数据加载列表
        getViolationList(pageIndex, pageSize)
    }

    /**
     * Runs on construction, so basic data is requested before any UI call.
     */
    init {
        getTeamBasic()
    }

    /**
     * 获取车队基本信息
     */
    fun getTeamBasic() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseData = apiService.getTeamBasic()
                // A non-zero code or an exception is ignored, leaving basicData unchanged.
                if (responseData.code == 0) {  // 服务器成功响应
                    basicData.postValue(responseData.data)
                }
            } catch (e: Exception) {
            }
        }
    }
}
