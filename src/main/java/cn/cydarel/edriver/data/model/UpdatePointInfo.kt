package cn.cydarel.edriver.data.model

/**
 * symbol is an Int code, and this class performs no arithmetic with point itself.
 */
data class UpdatePointInfo(
    var driverId:Int, // 司机ID
    var point:Int,    // 分值
    var symbol:Int    // 计算符号
)
