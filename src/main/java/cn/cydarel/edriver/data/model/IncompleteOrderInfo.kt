/*
 * Plain data record for one order, with start and end coordinates held as integers next to text
 * locations, times, plate and code.
 */
package cn.cydarel.edriver.data.model

/**
 * Every field is non-null, so each constructor argument must be given a value, unlike the nullable
 * strings in IncomeOrderBean.
 */
data class IncompleteOrderInfo(
    var cancelReason: String,
    var cancelTime: String,
    var completeTime: String,
    var createTime: String,
    var distance: Int,
    var endLat: Int,
    var endLoc: String,
    var endLon: Int,
    var id: Int,
    var licensePlate: String,
    var orderCode: String,
    var orderStatus: Int,
    var orderType: Int,
    var passengerId: Int,
    var receivingTime: String,
    var startLat: Int,
    var startLoc: String,
    var startLon: Int
)
