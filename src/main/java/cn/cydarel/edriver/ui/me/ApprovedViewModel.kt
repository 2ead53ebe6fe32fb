/*
 * Fetches one page of approved drivers from ApiService on the IO dispatcher and publishes it
 * through two LiveData fields that the fragment observes. loadComplete stops the refresh spinner,
 * and carTeamInfo carries the page or null.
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

class ApprovedViewModel @Inject constructor(
    private val apiService: ApiService,
) : ViewModel() {

    /**
     * Only ever set to true, once per finished request.
     */
    val loadComplete = MutableLiveData<Boolean>()

    /**
     * Null stands for a thrown exception as well as a non-zero code.
     */
    val carTeamInfo = MutableLiveData<PageInfo<DriverInfo>>()

    fun onRefreshList(page: Int,
                      pageSize: Int,
                      phone: String) {
        // A refresh issues the same request; the caller passes page 1.
        getDriverList(page, pageSize, phone)
    }

    fun getDriverList(pageIndex: Int,
                      pageSize: Int,
                      phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                apiService.getCarTeamInfo(pageIndex, pageSize, HttpConstant.APPROVED, phone)
            } catch (e: Exception) {
                loadComplete.postValue(true)
                carTeamInfo.postValue(null)
                return@launch
            }
            // Posted before the code check, so the refresh spinner stops even when the call
            // returns a non-zero code; carTeamInfo then gets null, which marks the page failed.
            loadComplete.postValue(true)
            carTeamInfo.postValue(if (result.code == 0) result.data else null)
        }
    }

}
