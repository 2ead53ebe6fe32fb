/*
 * Fetches one page of approved drivers from ApiService on the IO dispatcher and publishes it
 * through LiveData. loadComplete is posted once per request, whether or not any data arrived.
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

/**
 *实名申领list
 */
class ApproveViewModel @Inject constructor(private val apiService:ApiService): ViewModel(){

    val loadComplete = MutableLiveData<Boolean>()
    val carTeamInfo = MutableLiveData<PageInfo<DriverInfo>>()

    fun onRefreshList(page:Int,
                      pageSize:Int,
                      phone:String){
        getDriverList(page,pageSize,phone)
    }

    fun getDriverList(pageIndex:Int,pageSize:Int,phone:String){
        // The body runs on the IO dispatcher, so LiveData must be updated with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                apiService.getCarTeamInfo(pageIndex,pageSize,HttpConstant.APPROVED,phone)
            } catch (e: Exception) {
                // A failed request still posts loadComplete but leaves carTeamInfo unchanged.
                loadComplete.postValue(true)
                return@launch
            }
            loadComplete.postValue(true)
            // Only a code of 0 publishes data; any other code ends with just loadComplete.
            if(result.code==0) {
                carTeamInfo.postValue(result.data)
            }
        }
    }

}
