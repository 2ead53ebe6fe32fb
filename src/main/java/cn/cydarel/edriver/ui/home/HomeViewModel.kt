/*
 * Holds the home screen's state and runs each server call on the IO dispatcher in viewModelScope,
 * posting outcomes with postValue. Order-list loads always post a completion flag, but post page
 * data only on code 0. Work-state changes and order acceptance share one result holder, told apart
 * by the type string in each RequestResult. Driver state falls back to false on any error or
 * non-zero code.
 */
package cn.cydarel.edriver.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.LocationInfo
import cn.cydarel.edriver.data.model.OrderInfo
import cn.cydarel.edriver.data.model.PageInfo
import cn.cydarel.edriver.data.model.WorkState
import cn.cydarel.edriver.ui.login.RequestResult

import com.kunminx.architecture.domain.message.MutableResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(private val apiService: ApiService
) : ViewModel() {

    /**
     * Set to true after every order-list request, failed ones included, so an observer can end a
     * loading state.
     */
    val loadComplete = MutableLiveData<Boolean>()
    val orderInfo = MutableLiveData<PageInfo<OrderInfo>>()
    /**
     * Shared by workState and receiveOrder, so observers must check type to know which call
     * replied.
     */
    val result: MutableResult<RequestResult> = MutableResult()
    val driverState = MutableResult<Boolean>()


    fun onRefreshList(page:Int,pageSize:Int){
        getOrderList(page, pageSize)
    }




    fun getOrderList(pageIndex:Int,pageSize:Int){
        viewModelScope.launch(Dispatchers.IO) {
            // On an exception the coroutine returns after loadComplete, so orderInfo keeps its
            // previous page.
            val response = try { apiService.getOrderList(pageIndex, pageSize) } catch (e: Exception) { loadComplete.postValue(true); return@launch }
            loadComplete.postValue(true)
            if (response.code == 0) {
                orderInfo.postValue(response.data)
            }
         }
    }

    fun workState(state: Boolean, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // type is passed through unchanged so the observer can match the reply to its request.
            var workState = try { apiService.isWork(WorkState(state)) } catch (e: Exception) {
                result.postValue(RequestResult(success = false, msg = e.message, type = type)); return@launch
            }
            if(workState.code==0){
                // success is true only when the server returns code 0; the server message is passed
                // on either way.
                result.postValue(RequestResult(success = true, msg = workState.msg, type = type))
            }else{
                result.postValue(RequestResult(success = false, msg = workState.msg, type = type))


            }

        }
    }

    fun receiveOrder(orderId :String){
        viewModelScope.launch(Dispatchers.IO) {

            val receiveOrder = try { apiService.receiveOrder(orderId) } catch (e: Exception) {
                // A thrown failure carries the exception message in place of a server message.
                result.postValue(RequestResult(success = false, msg = e.message, type = "type_accept_order")); return@launch
            }
            if(receiveOrder.code==0){
                result.postValue(RequestResult(success = true, msg = receiveOrder.msg, type = "type_accept_order"))
            }else{
                result.postValue(RequestResult(success = false, msg = receiveOrder.msg, type = "type_accept_order"))
            }
        }

    }


    fun reportLocation(locationInfo: LocationInfo){
        viewModelScope.launch(Dispatchers.IO) {
            // Errors are only printed and no holder is updated, so callers never learn the
            // outcome.
            try { apiService.reportLocation(locationInfo) } catch (e: Exception) { e.printStackTrace() }
        }

    }

    fun loadDriverState(){
        viewModelScope.launch(Dispatchers.IO) {
            // A thrown exception and a non-zero code both post false, so observers cannot tell
            // them apart.
            val response = try { apiService.getDriverState() } catch (e: Exception) { driverState.postValue(false); return@launch }
            if(response.code==0){
                driverState.postValue(response.data)
            }else{
                driverState.postValue(false)
            }
        }
    }

}
