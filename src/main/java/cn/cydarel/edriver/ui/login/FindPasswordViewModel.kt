package cn.cydarel.edriver.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.ModifyPhoneInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindPasswordViewModel @Inject constructor(private val apiService: ApiService): ViewModel() {
    val phone: MutableLiveData<String> = MutableLiveData("")
    val code: MutableLiveData<String> = MutableLiveData("")
    /**
     * One result stream serves every request, so each result carries a type telling the observer
     * which call answered.
     */
    val result: MutableLiveData<RequestResult> = MutableLiveData()

    fun getAuthCode(codeType:String) {
        // The request runs on IO, so results go out with postValue, not setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val httpResult = apiService.getCode(phone.value!!, codeType)
            // A response code of 0 counts as success.
            result.postValue(RequestResult(success = httpResult.code == 0, msg = httpResult.msg, type = "get_code"))
        }

    }

    fun verifyCode() {
    }

    fun modifyPhone() {
        viewModelScope.launch(Dispatchers.IO) {
            val httpResult = apiService.modifyPhone(ModifyPhoneInfo(code.value!!, phone.value!!))
            result.postValue(RequestResult(success = httpResult.code == 0, msg = httpResult.msg, type = "modify_phone"))
        }
    }

}
