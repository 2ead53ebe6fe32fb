/*
 * Fetches a driver's income summary and paged order list from ApiService on the IO dispatcher and
 * publishes them through LiveData for IncomeActivity. Values are sent with postValue because the
 * work runs off the main thread.
 */
package cn.cydarel.edriver.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.HttpResult
import cn.cydarel.edriver.data.model.IncomeOrderBean
import cn.cydarel.edriver.data.model.IncomeOverview
import cn.cydarel.edriver.data.model.PageInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IncomeViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    /**
     * Set true after every order-list attempt, whether it succeeds or throws, so the screen can
     * stop its refresh spinner.
     */
    val loadComplete = MutableLiveData<Boolean>()

    val result = MutableLiveData<PageInfo<IncomeOrderBean>>()

    val overview = MutableLiveData<IncomeOverview>()

    /**
     * Delegates straight to getOrderList; the refresh comes only from the page number the caller
     * passes.
     */
    fun onRefreshList(driverId: Int, page: Int, pageSize: Int) {
        getOrderList(driverId, page, pageSize)
    }

    /**
     * 获取列表
     */
    fun getOrderList(driverId: Int, pageIndex: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response: HttpResult<PageInfo<IncomeOrderBean>> =
                    apiService.getOrderIncome(driverId, pageIndex, pageSize, null)
                // A nonzero code posts nothing, so the list keeps its previous data.
                if (response.code == 0) result.postValue(response.data)
                loadComplete.postValue(true)
            } catch (e: Exception) {
                loadComplete.postValue(true)
            }
        }
    }

    /**
     * 司机总收入
     */
    fun getOverview(driverId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response: HttpResult<IncomeOverview> =
                    apiService.getIncome(driverId)
                // On a nonzero code or an exception, the previous overview value stays unchanged.
                if (response.code == 0) {
                    overview.postValue(response.data)
                }
            } catch (e: Exception) {
            }
        }
    }
}
