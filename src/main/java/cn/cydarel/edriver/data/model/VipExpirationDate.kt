/*
 * Pairs a driver id with an expiration date kept as a string.
 */
package cn.cydarel.edriver.data.model

data class VipExpirationDate(
    var driverId:Int, // 司机ID
    var expirationDate:String    // vip过期日期
)
