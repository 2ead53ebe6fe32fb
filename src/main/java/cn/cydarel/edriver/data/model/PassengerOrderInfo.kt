/*
 * Holds one passenger order: numeric status and type codes with a text status description,
 * timestamps, distance, and start and end locations.
 */
package cn.cydarel.edriver.data.model

/**
 * Latitudes, longitudes and times are kept as strings, so callers must parse them before doing any
 * numeric or date work.
 */
data class PassengerOrderInfo(
    var cancelReason: String,
    var cancelTime: String,
    var completeTime: String,
    var createTime: String,
    var distance: Int,
    var endLat: String,
    var endLoc: String,
    var endLon: String,
    var id: Int,
    var licensePlate: String, // 车牌号
    var orderCode: String,
    var orderStatus: Int,
    var orderStatusDesc: String,
    var orderType: Int,
    var receivingTime: String,
    var startLat: String,
    var startLoc: String,
    var startLon: String
)
