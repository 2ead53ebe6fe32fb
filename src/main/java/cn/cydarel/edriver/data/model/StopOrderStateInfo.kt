/*
 * Pairs a driver id with an integer status, both non-null ints.
 */
package cn.cydarel.edriver.data.model

data class StopOrderStateInfo(
    var driverId: Int,
    var status: Int
)
