/*
 * Drives the login screen: the two form-check methods set a LoginFormState on loginFormState,
 * while the three network methods launch IO coroutines that call ApiService and post a
 * RequestResult to loginResult. Code login, password login and code requests all share that one
 * LiveData, so observers tell them apart by success, hasPassword and the type field, which only
 * getAuthCode sets to "get_code". A successful login also writes the returned access token under
 * "access_token" in the application's mmkv store.
 */
package cn.cydarel.edriver.ui.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.AccountPasswordInfo
import cn.cydarel.edriver.data.model.PhoneLoginBody
import cn.cydarel.edriver.net.HttpConstant
import cn.cydarel.edriver.util.DeviceIdUtil

import com.common.frameworklib.util.CommonUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val context: Application,
    private val apiService: ApiService
) : ViewModel() {
    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    /**登录接口请求结果*/
    private val _loginResult = MutableLiveData<RequestResult>()
    val loginResult: LiveData<RequestResult> = _loginResult

    /**
     * Logs in with the phone number and auth code; a thrown exception ends the coroutine with a
     * failure that carries the exception message, while a response code other than 0 gives a
     * failure that carries the server's msg.
     */
    fun login(
        username: String, authCode: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId = DeviceIdUtil.getDeviceId(context)
            val result = try { apiService.login(PhoneLoginBody(authCode, username, deviceId)) } catch (e: Exception) {
                _loginResult.postValue(RequestResult(error = R.string.login_failed, msg = e.message)); return@launch
            }
            if (result.code == 0) {
                // A missing data object or hasPassword counts as true, so the result reports no
                // password only when the server says so.
                val hasPassword = result.data?.hasPassword ?: true
                _loginResult.postValue(
                    RequestResult(
                        success = true,
                        hasPassword = hasPassword,
                        authState = result.data?.authStatus
                    )
                )
                // This runs after the result is posted, from the same IO coroutine, and
                // result.data?.access_token may be null here.
                MyApplication.instance.mmkv.putString("access_token", result.data?.access_token)
            } else {
                _loginResult.postValue(
                    RequestResult(
                        success = false,
                        error = R.string.login_failed,
                        msg = result.msg
                    )
                )
            }
        }
    }

    /**
     * Follows the same flow as login but sends a password body; hasPassword is set to true because
     * the user has just signed in with one.
     */
    fun accountPasswordLogin(username: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId = DeviceIdUtil.getDeviceId(context)
            val result = try {
                apiService.passwordLogin(AccountPasswordInfo(password, username, deviceId))
            } catch (e: Exception) {
                _loginResult.postValue(RequestResult(error = R.string.login_failed, msg = e.message)); return@launch
            }
            if (result.code == 0) {
                _loginResult.postValue(
                    RequestResult(
                        success = true,
                        hasPassword = true,
                        authState = result.data?.authStatus
                    )
                )
                MyApplication.instance.mmkv.putString("access_token", result.data?.access_token)
            } else {
                _loginResult.postValue(RequestResult(error = R.string.login_failed, msg = result.msg))
            }
        }
    }

    /**
     * Asks for an auth code for the LOGIN_REG purpose; both outcomes are tagged "get_code", and
     * error stays null in both.
     */
    fun getAuthCode(phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try { apiService.getCode(phone, HttpConstant.LOGIN_REG) } catch (e: Exception) {
                _loginResult.postValue(RequestResult(msg = e.message, type = "get_code")); return@launch
            }
            _loginResult.postValue(
                RequestResult(
                    success = result.code == 0,
                    msg = result.msg,
                    type = "get_code"
                )
            )
        }
    }

    /**
     * Checks the phone first, so only one error shows at a time: phone "123" gives usernameError
     * whatever the code is, and an 11-character phone with code "12" gives the auth code error as
     * the second constructor argument.
     */
    fun phoneAndCodeChanged(phone: String, authCode: String) {
        if (!isPhoneValid(phone)) {
            // This uses value rather than postValue, so the method must be called on the main
            // thread.
            _loginForm.value = LoginFormState(usernameError = R.string.invalid_username)
        } else if (!isAuthCodeValid(authCode)) {
            _loginForm.value = LoginFormState(null, R.string.invalid_auth_code)
        } else {
            _loginForm.value = LoginFormState(isDataValid = true)
        }
    }

    /**
     * Uses the same order as phoneAndCodeChanged and leaves the password rule to
     * CommonUtils.isPasswordValid.
     */
    fun accountPasswordChanged(phone: String, password: String) {
        if (!isPhoneValid(phone)) {
            _loginForm.value = LoginFormState(usernameError = R.string.invalid_username)
        } else if (!CommonUtils.isPasswordValid(password)) {
            _loginForm.value = LoginFormState(null, R.string.invalid_password)
        } else {
            _loginForm.value = LoginFormState(isDataValid = true)
        }
    }

    /**
     * Only the length is checked, so any 11-character string passes, whether or not it is all
     * digits.
     */
    fun isPhoneValid(phone: String): Boolean {
        return phone.length == 11
    }

    /**
     * This also checks only the length, which must be exactly 4 characters.
     */
    private fun isAuthCodeValid(authCode: String): Boolean {
        return authCode.length == 4
    }
}
