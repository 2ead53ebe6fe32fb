/*
 * Holds one driver's name, phone, plate, id, integer status and its text description.
 */
package cn.cydarel.edriver.data.model

data class StopOrderDriverInfo(
    var driverName: String,
    var driverPhone: String,
    var driverStatusDesc: String,
    var id: Int,
    var licensePlate: String,
    var status: Int // 上线下线状态
)
