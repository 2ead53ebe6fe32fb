/*
 * Mutable holder of eleven nullable integers, each null until assigned; as a plain class it has no
 * generated equals or copy, so instances compare by reference.
 */
package cn.cydarel.edriver.data.model

class OrderDistanceSettingInfo {
    var firstRoundRange : Int ?= null
    var secondRoundRange : Int?= null
    var thirdRoundRange : Int ?= null
    var fourthRoundRange : Int ?= null
    var fifthRoundRange : Int ?= null
    var sixthRoundRange : Int ?= null
    var seventhRoundRange : Int ?= null
    var appointOrderPrice : Int ?= null
    var cancelUpperLimit : Int ?= null
    var workPrice : Int ?= null
    var realTimeOrderPrice : Int ?= null
}
