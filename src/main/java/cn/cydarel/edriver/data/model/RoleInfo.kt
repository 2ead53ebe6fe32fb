/*
 * Pairs a driver id with a flag for manager status.
 */
package cn.cydarel.edriver.data.model

data class RoleInfo(
    var driverId:Int,
    var isManager:Boolean
)
