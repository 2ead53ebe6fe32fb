package cn.cydarel.edriver.data.model

/**
 * Every field is non-null and has no default; orderId is a String here, unlike the Int orderId in
 * DriverAppraiseInfo.
 */
data class ComplaintInfo(
    var completeTime: String,//评价完成时间
    var createTime: String,// 订单创建时间
    var driverReview: String,//司机评价内容
    var driverReviewType: Int,//司机评价类型
    var endLoc: String,//目的地
    var licensePlate: String,//车牌
    var orderId: String,//订单id
    var orderCode: String,//订单编号
    var orderType: String,//订单类型
    var passengerReview: String,//乘客评价内容
    var passengerReviewType: Int,//乘客评价类型
    var receivingTime: String, //接单时间
    var reviewId: Int,// 评价id
    var startLoc: String, //起点
    var processResult: String, //处理结果
    var processor: String, //处理人
)
