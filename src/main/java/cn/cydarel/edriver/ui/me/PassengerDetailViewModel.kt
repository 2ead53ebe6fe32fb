/*
 * Fetches one page of a passenger's orders through ApiService off the main thread and publishes it
 * through LiveData. The coroutine runs on Dispatchers.IO, so the values are posted with postValue
 * rather than set directly. loadComplete receives true after every attempt, whether it succeeds or
 * fails.
 */
package cn.cydarel.edriver.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.PageInfo
import cn.cydarel.edriver.data.model.PassengerOrderInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PassengerDetailViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {
    val isRefresh = MutableLiveData<Boolean>()   //是否需要刷新
    val msg = MutableLiveData<String>()          //提示消息

    val loadComplete = MutableLiveData<Boolean>()           //是否加载完成
    val passengerInfo = MutableLiveData<PageInfo<PassengerOrderInfo>>()

    /**
     * Passes the same arguments straight to getPassengerInfo, so the caller's page number alone
     * decides what is fetched.
     */
    fun onRefreshList(page: Int, pageSize: Int, passengerId: Int) {
        getPassengerInfo(page, pageSize, passengerId)
    }

    fun getPassengerInfo(pageIndex: Int, pageSize: Int, passengerId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getPassengerOrderList(pageIndex, pageSize, passengerId)
                // result.data is posted as it is; the activity's observer returns early on null.
                passengerInfo.postValue(result.data)
                loadComplete.postValue(true)
            } catch (e: Exception) {
                loadComplete.postValue(true)
            }
        }
    }
}
