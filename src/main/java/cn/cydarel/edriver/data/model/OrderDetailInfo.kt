/*
 * Mutable order record that nests a list of OperationItem entries; every field is non-null, so
 * each value must be given at construction.
 */
package cn.cydarel.edriver.data.model

data class OrderDetailInfo(
    var driverName: String,
    var driverPhone:String,
    var operationItemList: List<OperationItem>,
    var orderTime: String,
    var passengerName: String,
    var passengerPhone: String,
    var startLoc: String,
    var endLoc: String,
    var orderStatus: Int,
    var orderStatusDesc: String,
    var cancelReason: String,
    var licensePlate: String,
    var wholeDistance: String
) {

}
