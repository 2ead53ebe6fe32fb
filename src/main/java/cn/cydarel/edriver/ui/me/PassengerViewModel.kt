/*
 * Loads pages of passenger records filtered by phone, and sends blacklist changes, through
 * ApiService. Each call runs on the IO dispatcher inside viewModelScope, so it is cancelled when
 * the ViewModel is cleared. Results reach observers only through LiveData set with postValue,
 * because the values are produced off the main thread.
 */
package cn.cydarel.edriver.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.BlacklistInfo
import cn.cydarel.edriver.data.model.PageInfo
import cn.cydarel.edriver.data.model.PassengerInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PassengerViewModel @Inject constructor(private val apiService: ApiService) :
    ViewModel() {
    val isRefresh = MutableLiveData<Boolean>()
    val msg = MutableLiveData<String>()
    val loadComplete = MutableLiveData<Boolean>()
    val passengerInfo = MutableLiveData<PageInfo<PassengerInfo>>()
    /**
     * Forwards unchanged to getPassengerInfo, so a refresh reloads whatever page and phone filter
     * the caller passes.
     */
    fun onRefreshList(page: Int, pageSize: Int, phone: String) {
        getPassengerInfo(page, pageSize, phone)
    }

    fun getPassengerInfo(pageIndex: Int, pageSize: Int, phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getPassengerList(pageIndex, pageSize, phone)
                passengerInfo.postValue(result.data)
                // loadComplete is posted on success and on failure, so observers can end a loading
                // state either way.
                loadComplete.postValue(true)
            } catch (e: Exception) {
                // A failed fetch leaves passengerInfo at its last value and posts no message.
                loadComplete.postValue(true)
            }
        }

    }

    fun modifyBlacklist(blacklistInfo: BlacklistInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.modifyBlacklist(blacklistInfo)
                // Only code 0 counts as success; then only isRefresh is posted, so the screen can
                // reload the list, while any other code posts the server message.
                if (result.code == 0) {
                    isRefresh.postValue(true)
                } else {
                    msg.postValue(result.msg)
                    loadComplete.postValue(true)
                }
            } catch (e: Exception) {
                msg.postValue(e.message)
                loadComplete.postValue(true)
            }
        }

    }

}
