package cn.cydarel.edriver.data.model

/**
 * Reports one action the driver took on an order, such as calling the passenger.
 */
data class OrderOperationInfo(
    var operation: String,//操作
    var orderId: Int,//订单id
    var remark: String//备注
)
