/*
 * Wraps a single new password string in a mutable data class.
 */
package cn.cydarel.edriver.data.model

data class SetPasswordInfo(
    var newPassword:String
)
