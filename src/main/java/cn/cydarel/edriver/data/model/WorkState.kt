/*
 * Wraps a single mutable boolean in a data class.
 */
package cn.cydarel.edriver.data.model

data class WorkState(
    var isWork: Boolean// 上线下线状态
)
