/*
 * Runs the three network calls behind the code screen: request an SMS code, confirm the code by
 * logging in, or change the phone number. Each call starts on the IO dispatcher in viewModelScope
 * and reads phone and code with non-null assertions, so the caller has to check them first. Each
 * outcome, a thrown exception included, is posted to result with a type tag that the activity
 * branches on.
 */
package cn.cydarel.edriver.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.ModifyPhoneInfo
import cn.cydarel.edriver.data.model.PhoneLoginBody
import cn.cydarel.edriver.util.DeviceIdUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindPasswordViewModel @Inject constructor(private val apiService: ApiService): ViewModel() {
    /**
     * Both start as empty strings, and the layout binding writes the user's input into them.
     */
    val phone: MutableLiveData<String> = MutableLiveData("")
    val code: MutableLiveData<String> = MutableLiveData("")
    /**
     * LiveData keeps only the latest value, so a new observer sees just the last result.
     */
    val result: MutableLiveData<RequestResult> = MutableLiveData()

    fun getAuthCode(codeType:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val httpResult = try { apiService.getCode(phone.value!!, codeType) } catch (e: Exception) {
                // postValue is needed because this runs off the main thread, and the exception
                // message becomes the toast text with success not set.
                result.postValue(RequestResult(msg = e.message, type = "get_code")); return@launch
            }
            // Only API code 0 counts as success, and any other code still shows the server msg.
            result.postValue(RequestResult(success = httpResult.code == 0, msg = httpResult.msg, type = "get_code"))
        }

    }

    /**
     * The code is checked by signing in with it; the token then lets SettingPasswordActivity set
     * the new password.
     */
    fun verifyCode() {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId = DeviceIdUtil.getDeviceId(MyApplication.instance)
            val httpResult = try { apiService.login(PhoneLoginBody(code.value!!, phone.value!!, deviceId)) } catch (e: Exception) {
                result.postValue(RequestResult(msg = e.message, type = "find_password")); return@launch
            }
            if (httpResult.code == 0) {
                // The token is stored only on success, so a failed attempt leaves the saved token
                // untouched.
                MyApplication.instance.mmkv.putString("access_token", httpResult.data?.access_token)
            }
            result.postValue(RequestResult(success = httpResult.code == 0, msg = httpResult.msg, type = "find_password"))
        }
    }

    fun modifyPhone() {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike login, this request sends no device id, only the code and the new number.
            val httpResult = try { apiService.modifyPhone(ModifyPhoneInfo(code.value!!, phone.value!!)) } catch (e: Exception) {
                result.postValue(RequestResult(msg = e.message, type = "modify_phone")); return@launch
            }
            result.postValue(RequestResult(success = httpResult.code == 0, msg = httpResult.msg, type = "modify_phone"))
        }
    }

}
