package cn.cydarel.edriver.data.model

/**
 * isBlock is sent as 1 to block the passenger and 0 to unblock.
 */
data class BlacklistInfo(
    var isBlock: Int,
    var passengerId: Int
)
