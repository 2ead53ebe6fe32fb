/*
 * Sends a new password to the server in an IO coroutine and posts the outcome to the public result
 * LiveData. The caller's type string is copied into every RequestResult, on success and on
 * failure, so one observer can route results that come from different flows. An exception gives a
 * failed result that carries the exception message.
 */
package cn.cydarel.edriver.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.SetPasswordInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PasswordViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {
    val result = MutableLiveData<RequestResult>()

    fun setPassword(password: String, type: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val settingPasswordResult = try { apiService.settingPassword(SetPasswordInfo(password)) } catch (e: Exception) {
                result.postValue(RequestResult(success = false, msg = e.message, type = type)); return@launch
            }

            result.postValue(
                RequestResult(
                    success = settingPasswordResult.code == 0,
                    msg = settingPasswordResult.msg,
                    type = type
                )
            )
        }
    }
}
