package cn.cydarel.edriver.data.model

/**
 * cancelReason is one of the texts from the cancel-reason list.
 */
data class CancelOrderInfo(
    var cancelReason: String,//取消原因
    var orderId: Int//订单id
)
