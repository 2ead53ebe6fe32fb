/*
 * Runs the network actions of an order-detail screen: each method starts a coroutine on the IO
 * dispatcher in viewModelScope, calls ApiService and posts the outcome to LiveData for the UI to
 * observe. Cancel, aboard and arrive all report through one shared requestResult, and the type
 * string tells the observer which action finished. Cancel reasons come back on their own LiveData.
 * Calls may overlap, and postValue keeps only the latest value until the main thread runs.
 */
package cn.cydarel.edriver.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.CancelOrderInfo
import cn.cydarel.edriver.data.model.OrderOperationInfo
import cn.cydarel.edriver.ui.login.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakeOrderDetailViewModel @Inject constructor(private val apiService: ApiService) : ViewModel(){
    /**
     * Success is true only when the response code is 0; a thrown exception always posts false with
     * its message, which may be null.
     */
    val requestResult = MutableLiveData<RequestResult>()
    val cancelReason = MutableLiveData<ArrayList<String>>()

    fun loadCancelReason(){
        viewModelScope.launch (Dispatchers.IO){
            // Any failure posts null rather than an empty list, so observers must handle null.
            val result = try { apiService.getCancelReason() } catch (e: Exception) { cancelReason.postValue(null); return@launch }
            cancelReason.postValue(result.data)
        }
    }

    fun cancelOrder(cancelOrderInfo: CancelOrderInfo){
        viewModelScope.launch (Dispatchers.IO){
            val result = try { apiService.cancelOrder(cancelOrderInfo) } catch (e: Exception) {
                requestResult.postValue(RequestResult(false, msg = e.message, type = "cancel_order")); return@launch
            }
            requestResult.postValue(RequestResult(result.code == 0, msg = result.msg, type = "cancel_order"))
        }
    }

    fun aboard(orderId: String){
        viewModelScope.launch(Dispatchers.IO) {
            val result = try { apiService.aboard(orderId) } catch (e: Exception) {
                requestResult.postValue(RequestResult(false, msg = e.message, type = "type_aboard")); return@launch
            }
            requestResult.postValue(RequestResult(result.code == 0, msg = result.msg, type = "type_aboard"))
        }
    }

    fun arrive(orderId: String){
        viewModelScope.launch(Dispatchers.IO) {
            val result = try { apiService.arrive(orderId) } catch (e: Exception) {
                requestResult.postValue(RequestResult(false, msg = e.message, type = "type_arrive")); return@launch
            }
            requestResult.postValue(RequestResult(result.code == 0, msg = result.msg, type = "type_arrive"))
        }
    }

    /**
     * Failures are only printed to the stack trace; nothing is posted, so the UI never learns the
     * outcome.
     */
    fun updateOrderOperate(orderId: Int, operation: String, remark: String = ""){
        viewModelScope.launch (Dispatchers.IO){
            val operate = OrderOperationInfo(operation = operation, orderId = orderId, remark = remark)
            try { apiService.updateOrderState(operate) } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
