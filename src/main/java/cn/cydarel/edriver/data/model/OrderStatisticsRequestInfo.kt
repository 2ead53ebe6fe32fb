package cn.cydarel.edriver.data.model

/**
 * Both times are "yyyy-MM-dd HH:mm:ss" text and bound the range on both ends.
 */
data class OrderStatisticsRequestInfo(
    var startTime: String,
    var endTime: String
)
