/*
 * Carries the data for an order receipt between Android components through a Parcel. writeToParcel
 * writes the fields in declaration order, mixing strings, a serialized date and a nested
 * Parcelable, and createFromParcel reads them back in the same order. The enums travel as their
 * names.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.enums.InstructionType
import java.time.LocalDateTime

data class OrderReceiptArguments(
    val orderType: OrderType,
    val instructionType: InstructionType,
    val tradeDate: LocalDateTime?,
    val accountNumber: String,
    val investmentSchedule: InvestmentSchedule?,
    val investmentProductType: InvestmentProductType
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderReceiptArguments> {
        /**
         * The reads must mirror writeToParcel slot for slot. valueOf throws
         * IllegalArgumentException when a stored name matches no constant, and !! throws when a
         * required string is null.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = OrderReceiptArguments(
            OrderType.valueOf(parcel.readString()!!),
            InstructionType.valueOf(parcel.readString()!!),
            parcel.readSerializable() as LocalDateTime?,
            parcel.readString()!!,
            parcel.readParcelable(OrderReceiptArguments::class.java.classLoader),
            InvestmentProductType.valueOf(parcel.readString()!!)
        )

        override fun newArray(
            size: Int
        ) = arrayOfNulls<OrderReceiptArguments>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = parcel.run {
        writeString(orderType.name)
        writeString(instructionType.name)
        // tradeDate goes through Java serialization, so a null date is written too and read back
        // through the nullable cast.
        writeSerializable(tradeDate)
        writeString(accountNumber)
        // readParcelable uses this class's classloader to rebuild the schedule, and a null
        // schedule comes back as null.
        writeParcelable(investmentSchedule, flags)
        writeString(investmentProductType.name)
    }
}
