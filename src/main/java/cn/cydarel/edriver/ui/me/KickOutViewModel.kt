/*
 * Fetches one page of drivers from ApiService, tagged with HttpConstant.KICK_OUT and filtered by
 * phone, and publishes it through LiveData for KickOutFragment.
 */
package cn.cydarel.edriver.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.DriverInfo
import cn.cydarel.edriver.data.model.PageInfo
import cn.cydarel.edriver.net.HttpConstant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KickOutViewModel @Inject constructor(
    private val apiService: ApiService
): ViewModel() {

    val loadComplete = MutableLiveData<Boolean>()
    val carTeamInfo = MutableLiveData<PageInfo<DriverInfo>?>()

    /**
     * Refreshing sends the same request as loading a page, and the caller chooses the page.
     */
    fun onRefreshList(page: Int, pageSize: Int, phone: String) {

        getDriverList(page, pageSize, phone)

    }

    /**
     * This runs on the IO dispatcher, so results are sent with postValue. An exception signals
     * completion and returns, leaving carTeamInfo unchanged.
     */
    fun getDriverList(pageIndex: Int, pageSize: Int, phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                apiService.getCarTeamInfo(pageIndex, pageSize, HttpConstant.KICK_OUT, phone)
            } catch (e: Exception) {
                loadComplete.postValue(true)
                return@launch
            }
            loadComplete.postValue(true)
            // Only code 0 publishes data. Other codes still signal completion but post nothing.
            if(result.code == 0) {
                carTeamInfo.postValue(result.data)
            }
        }
    }

}
