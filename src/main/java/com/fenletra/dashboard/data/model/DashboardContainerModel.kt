/*
 * Describes one dashboard container's placement and state, parsed by Gson and passed between
 * Android components as a Parcelable.
 */
package com.fenletra.dashboard.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.ParcelCompat
import com.fenletra.netbank.utils.KParcelable
import com.fenletra.netbank.utils.readBool
import com.fenletra.netbank.utils.writeBool

data class DashboardContainerModel(

    @SerializedName("item")
    val _item: DashboardContainerType?,

    var order: Int = 0,

    var visible: Boolean = true,

    var eligible: Boolean = true,

    val appVersion: String? = null,

    val defaultOrder: Int = 0,

    var autoAdded: Boolean? = null,

) : KParcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them. A missing type falls back to
     * UNKNOWN, and autoAdded is always restored as null because it is never written.
     */
    constructor(parcel: Parcel) : this(
        ParcelCompat.readSerializable(
            parcel,
            DashboardContainerType::class.java.classLoader as ClassLoader,
            DashboardContainerType::class.java,
        ) ?: DashboardContainerType.UNKNOWN,
        parcel.readInt(),
        parcel.readBool(),
        parcel.readBool(),
        parcel.readString(),
        parcel.readInt(),
        null,
    )

    /**
     * Gson may leave _item null, for example when the JSON has no item, so callers read this
     * getter, which substitutes UNKNOWN.
     */
    val item: DashboardContainerType
        get() = _item ?: DashboardContainerType.UNKNOWN

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DashboardContainerModel> = object : Parcelable.Creator<DashboardContainerModel> {
            override fun createFromParcel(source: Parcel): DashboardContainerModel = DashboardContainerModel(source)

            override fun newArray(size: Int): Array<DashboardContainerModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Compares item through the getter, so a null _item equals UNKNOWN, and ignores autoAdded. For
     * example, a parcelled copy whose autoAdded came back null still equals an original that holds
     * true.
     */
    override fun equals(other: Any?): Boolean {
        return other is DashboardContainerModel &&
            item == other.item &&
            order == other.order &&
            visible == other.visible &&
            eligible == other.eligible &&
            appVersion == other.appVersion &&
            defaultOrder == other.defaultOrder
    }

    /**
     * Uses item alone, which any two objects equal under equals always share.
     */
    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(item)
        parcel.writeInt(order)
        parcel.writeBool(visible)
        parcel.writeBool(eligible)
        parcel.writeString(appVersion)
        parcel.writeInt(defaultOrder)
    }
}
