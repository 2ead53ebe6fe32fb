/*
 * Fetches one page of drivers in the wait-approve state from ApiService on the IO dispatcher and
 * publishes it through LiveData. postValue is used because the work runs off the main thread.
 */
package cn.cydarel.edriver.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.DriverInfo
import cn.cydarel.edriver.data.model.PageInfo
import cn.cydarel.edriver.net.HttpConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class WaitApproveViewModel @Inject constructor(
    private val apiService: ApiService
): ViewModel() {

    val carTeamInfo = MutableLiveData<PageInfo<DriverInfo>>()
    val loadComplete = MutableLiveData<Boolean>()

    fun onRefreshList(page: Int, pageSize: Int, phone: String) {
        getDriverList(page, pageSize, phone)
    }

    /**
     * 获取车队信息
     */
    fun getDriverList(pageIndex: Int, pageSize: Int, phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A thrown exception still posts loadComplete but emits no data, so the shown list
            // stays unchanged.
            val result = try {
                apiService.getCarTeamInfo(pageIndex, pageSize, HttpConstant.WAIT_APPROVE, phone)
            } catch (e: Exception) {
                loadComplete.postValue(true)
                return@launch
            }
            loadComplete.postValue(true)
            // Responses with a non-zero code also leave carTeamInfo untouched.
            if(result.code == 0) {
                carTeamInfo.postValue(result.data)
            }
        }
    }
}
