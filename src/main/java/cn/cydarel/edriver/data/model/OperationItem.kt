/*
 * Mutable data class of four non-null strings, compared by value across all four.
 */
package cn.cydarel.edriver.data.model

data class OperationItem(
    var creatTime: String,
    var operation: String,
    var remark: String,
    var statusDesc: String
) {
}
