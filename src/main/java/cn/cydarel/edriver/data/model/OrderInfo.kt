package cn.cydarel.edriver.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An order as listed and taken by the driver. Distances are in metres; coordinates are text.
 */
data class OrderInfo(
    var createTime: String?,//发单时间
    var departureTime: String?,//出发时间
    var direction: String?,//方向
    var distance: Double,//距离
    var endLoc: String?,//终点
    var orderCode: String?,//订单编号
    var orderId: Int,//订单id
    var orderType: Int,//订单类型
    var passengerId: Int,//乘客id
    var passengerPhone: String?,//乘客手机号
    var startLat: String?,
    var startLoc: String?,//起点
    var startLon: String?,
    var wholeDistance: String?,//全程
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(departureTime)
        parcel.writeString(direction)
        parcel.writeDouble(distance)
        parcel.writeString(endLoc)
        parcel.writeString(orderCode)
        parcel.writeInt(orderId)
        parcel.writeInt(orderType)
        parcel.writeInt(passengerId)
        parcel.writeString(passengerPhone)
        parcel.writeString(startLat)
        parcel.writeString(startLoc)
        parcel.writeString(startLon)
        parcel.writeString(wholeDistance)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild this class.
     */
    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            return OrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
