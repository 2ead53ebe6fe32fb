package cn.cydarel.edriver.data.model

/**
 * The amount and all three point totals are non-null whole numbers.
 */
data class IncomeOverview(
    var amount: Int,//金额
    var appointmentPoint: Int,//预约积分
    var realTimePoint: Int,//实时积分
    var totalPoint: Int//累计积分
)
