/*
 * Carries a new phone number with its SMS verification code.
 */
package cn.cydarel.edriver.data.model

data class ModifyPhoneInfo(
    /** 短信验证码 */
    var code: String,

    var phone: String,

    )
