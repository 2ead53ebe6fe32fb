package cn.cydarel.edriver.data.model

/**
 * All fields are non-null and have no default; orderId is an Int here.
 */
data class DriverAppraiseInfo(
    var orderCode: String,// 订单编号
    var orderId: Int,// 订单id
    var passengerId: Int,// 乘客id
    var reviewContent: String, // 评价内容
    var reviewType: Int,// 评价类型
)
