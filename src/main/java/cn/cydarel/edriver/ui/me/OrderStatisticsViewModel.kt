/*
 * Fetches order statistics for a date-range request off the main thread and publishes the
 * resulting list through data, which the screen observes.
 */
package cn.cydarel.edriver.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.OrderStatisticsRequestInfo
import cn.cydarel.edriver.data.model.OrderStatisticsResponseInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderStatisticsViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    /**
     * Holds the list from the last successful reply and has no value until one arrives.
     */
    val data = MutableLiveData<List<OrderStatisticsResponseInfo>>()

    fun getStatisticsInfo(requestInfo: OrderStatisticsRequestInfo) {
        // The call runs on the IO dispatcher, which is why the result goes through postValue
        // rather than a direct set; each query starts its own coroutine.
        viewModelScope.launch(Dispatchers.IO){
            try {
                val response = apiService.getOrderStatisticsInfo(requestInfo)
                // Only code 0 publishes a result. Any other code, or a failed request, leaves data
                // and the shown list unchanged.
                if (response.code == 0) {
                    data.postValue(response.data)
                }
            } catch (e: Exception) {
            }
        }
    }

}
