/*
 * Mutable data class holding a mobile number, code and phoneMac together.
 */
package cn.cydarel.edriver.data.model

data class PhoneLoginBody(
    var code: String,
    var mobile: String,
    var phoneMac: String
)
