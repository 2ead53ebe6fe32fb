/*
 * Holds a driver's profile, fleet and vehicle details, and passes them between Android components
 * as a Parcelable. The secondary constructor reads the fields from a Parcel in exactly the order
 * writeToParcel writes them. CREATOR calls that constructor when Android rebuilds the object from
 * a Parcel.
 */
package cn.cydarel.edriver.data.model

import android.os.Parcel
import android.os.Parcelable

data class MySelfInfo (
    var amount: Int,
    var driverName: String?,
    var driverPhone: String?,
    var driverStatusDesc: String?,
    var expirationDate: String?,
    var fleetId: Int,
    var fleetName: String?,
    var groupPhoto: String?,
    var id: Int,
    var licensePlate: String?,
    var monitoringCard: String?,
    var phoneMac: String?,
    var role: Int,
    var settingType: Int,

    var status: Int,
    var taxiLicense: String?,
    var vehicleLicence: String?,
    var unresolvedCount: Int,
):Parcelable{
    /**
     * Reads ints and nullable strings in the same order writeToParcel writes them; any reordering
     * or new field must change both, or values shift into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(driverName)
        parcel.writeString(driverPhone)
        parcel.writeString(driverStatusDesc)
        parcel.writeString(expirationDate)
        parcel.writeInt(fleetId)
        parcel.writeString(fleetName)
        parcel.writeString(groupPhoto)
        parcel.writeInt(id)
        parcel.writeString(licensePlate)
        parcel.writeString(monitoringCard)
        parcel.writeString(phoneMac)
        parcel.writeInt(role)
        parcel.writeInt(settingType)
        parcel.writeInt(status)
        parcel.writeString(taxiLicense)
        parcel.writeString(vehicleLicence)
        parcel.writeInt(unresolvedCount)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it unparcels instances.
     */
    companion object CREATOR : Parcelable.Creator<MySelfInfo>{
        override fun createFromParcel(parcel: Parcel): MySelfInfo {
            return MySelfInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null until filled.
         */
        override fun newArray(size: Int): Array<MySelfInfo?> {
            return arrayOfNulls(size)
        }


    }


}
