/*
 * Plain data record for one order: nullable strings for times, locations, plate and codes, and
 * non-null integer id, status and type.
 */
package cn.cydarel.edriver.data.model

data class IncomeOrderBean(
    var cancelReason: String?,
    var cancelTime: String?,
    var completeTime: String?,
    var createTime: String?,
    var endLoc: String?,
    var orderId: Int,
    var licensePlate: String?, //车牌号
    var orderCode: String?, //订单号
    var orderStatus: Int,// 订单状态
    var orderType: Int,//订单类型
    var receivingTime: String?,//接单时间
    var startLoc: String?
)
