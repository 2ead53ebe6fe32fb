package cn.cydarel.edriver.data.model

/**
 * Head counts of the fleet.
 */
data class CarTeamBasic(
    var kickOutCount: Int,//离队人数
    var normalCount: Int,//正常人数
    var stopOrderCount: Int,//停单人数
    var totalCount: Int//车队总人数
)
