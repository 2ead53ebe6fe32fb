/*
 * Holds one period's order statistics, with every count kept as a string.
 */
package cn.cydarel.edriver.data.model

data class OrderStatisticsResponseInfo(
    var datePeriod: String,
    var totalOrderCount: String,
    var receivingOrderCount: String,
    var cancelOrderCount: String
)
