/*
 * Carries a complaint's handling result together with its order code and review id.
 */
package cn.cydarel.edriver.data.model

data class ComplaintResultBody(
    var handleResult: String,//处理结果
    var orderCode: String,//订单编号
    var orderReviewId: Int//投诉id
)
