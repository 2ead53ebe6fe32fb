package cn.cydarel.edriver.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A driver of the fleet as the manager sees it. The four photo fields are certificate image URLs;
 * kickOutReason is set only for drivers who were kicked out.
 */
data class DriverInfo(
    var amount: Int?,//积分
    var driverId: Int,
    var driverName: String?,
    var driverPhone: String?,
    var driverRole: Int,//1 管理员 2 车队长
    var expirationDate: String?,//vip过期日期
    var fleetName: String?,
    var groupPhoto: String?,//人车合影
    var inviteNum: Int?,//拓展人数
    var isWork: Boolean,//出车收车
    var kickOutReason: String?,//踢出原因
    var licensePlate: String?,
    var monitoringCard: String?,//监督卡
    var taxiLicense: String?,//营运证
    var vehicleLicence: String?,//行驶证
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the nullable Ints go through
     * readValue so that null survives.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amount)
        parcel.writeInt(driverId)
        parcel.writeString(driverName)
        parcel.writeString(driverPhone)
        parcel.writeInt(driverRole)
        parcel.writeString(expirationDate)
        parcel.writeString(fleetName)
        parcel.writeString(groupPhoto)
        parcel.writeValue(inviteNum)
        parcel.writeByte(if (isWork) 1 else 0)
        parcel.writeString(kickOutReason)
        parcel.writeString(licensePlate)
        parcel.writeString(monitoringCard)
        parcel.writeString(taxiLicense)
        parcel.writeString(vehicleLicence)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild this class.
     */
    companion object CREATOR : Parcelable.Creator<DriverInfo> {
        override fun createFromParcel(parcel: Parcel): DriverInfo {
            return DriverInfo(parcel)
        }

        override fun newArray(size: Int): Array<DriverInfo?> {
            return arrayOfNulls(size)
        }
    }
}
