/*
 * Carries a login request's outcome to the UI; defaults describe a failed, empty result.
 */
package cn.cydarel.edriver.ui.login

data class RequestResult(
    val success: Boolean = false,
    val error: Int? = null,
    val msg: String? = null,
    val hasPassword: Boolean = false,
    val data: Any? = null,
    val type: String? = null,//请求类型
    val authState: Int? = null//认证状态
)
