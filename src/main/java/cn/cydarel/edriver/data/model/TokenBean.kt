/*
 * Holds an access token, a password flag and a nullable authStatus integer.
 */
package cn.cydarel.edriver.data.model

data class TokenBean(
    var access_token:String, //令牌
    var hasPassword:Boolean, // 是否设置密码
    var authStatus:Int? // 是否认证
)
