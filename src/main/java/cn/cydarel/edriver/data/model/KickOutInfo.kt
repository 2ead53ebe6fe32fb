/*
 * Pairs a driver id with the reason the driver was removed.
 */
package cn.cydarel.edriver.data.model

data class KickOutInfo(
    /** 司机id */
    var driverId: Int,
    /** 踢出原因 */
    var kickOutReason: String,
)
