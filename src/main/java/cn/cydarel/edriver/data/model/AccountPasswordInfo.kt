package cn.cydarel.edriver.data.model

/**
 * Body of the password login; phoneMac is the device id, as in PhoneLoginBody.
 */
data class AccountPasswordInfo(
    var password: String,
    var phone: String,
    var phoneMac: String
)
