/*
 * Passenger record in which the block flag and order count are plain integers.
 */
package cn.cydarel.edriver.data.model

data class PassengerInfo(
    var id: Int,
    var isBlock: Int,
    var nickName: String,
    var orderCount: Int,
    var phone: String
)
