package com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure

import android.os.Parcel
import android.os.Parcelable

import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.MarketDisclosureStatus
import com.fenletra.netbank.ui.investmenttrading.model.OrderType

data class MarketDisclosureInfoArguments(
    val orderType: OrderType,
    val isStaffAccount: Boolean,
    val marketDisclosureStatus: MarketDisclosureStatus,
    val investmentProductType: InvestmentProductType,
) : Parcelable {

    // Mandatory method to implement; the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // It’s used to serialize the class fields into the Parcel, in the order createFromParcel reads them back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Enums travel by name, so renaming a constant breaks restoring a parcel written
            // before the rename; valueOf throws on an unknown name.
            writeString(orderType.name)
            // Parcel has no boolean writer here, so true goes out as 1 and is read back as any
            // non-zero value.
            writeInt(if (isStaffAccount) 1 else 0)
            writeString(marketDisclosureStatus.name)
            writeString(investmentProductType.name)
        }
    }

    // used to generate instances of the class
    class Creator : Parcelable.Creator<MarketDisclosureInfoArguments> {
        /**
         * Fields must be read in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): MarketDisclosureInfoArguments = MarketDisclosureInfoArguments(
            OrderType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            MarketDisclosureStatus.valueOf(parcel.readString()!!),
            InvestmentProductType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<MarketDisclosureInfoArguments?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds the creator through a static CREATOR field, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MarketDisclosureInfoArguments> = Creator()
    }
}
