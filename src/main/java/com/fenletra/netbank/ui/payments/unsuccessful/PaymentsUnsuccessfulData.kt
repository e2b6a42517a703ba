/*
 * Carries the details shown on the unsuccessful payment page and lets them travel through an
 * Android Parcel. writeToParcel writes every field in declaration order, and the nested Creator
 * reads them back in that same order to rebuild the object. The companion CREATOR is the entry
 * point that Parcel-based code uses to recreate the object.
 */
package com.fenletra.netbank.ui.payments.unsuccessful

import android.os.Parcel
import android.os.Parcelable

import com.fenletra.netbank.domain.Account

/**
 * Data class for NPP Payment Unsuccessful page.
 */
data class PaymentsUnsuccessfulData(
        val receiptNumber: String?,
        val amount: String?,
        val fromAccount: Account?,
        val toAccountName: String?,
        val toAccountNumber: String?,
        val toAccountBsb: String?,
        val toFormattedAccountNumber: String?,
        val description: String?,
        val reference: String?,
        val displayDateTimeStamp: String?,
        val reasonMessage: String?,
        val isMasked: Boolean,
        val isHidden: Boolean,
        val canPayNow: Boolean,
) : Parcelable {

    /**
     * The write order here is a contract with createFromParcel, because a Parcel has no field
     * names. Adding, removing or reordering a field on one side only would shift every value that
     * follows it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(receiptNumber)
        dest.writeString(amount)
        dest.writeParcelable(fromAccount, flags)
        dest.writeString(toAccountName)
        dest.writeString(toAccountNumber)
        dest.writeString(toAccountBsb)
        dest.writeString(toFormattedAccountNumber)
        dest.writeString(description)
        dest.writeString(reference)
        dest.writeString(displayDateTimeStamp)
        dest.writeString(reasonMessage)
        // Booleans are written as ints: true becomes 1 and false becomes 0. The reader treats any
        // nonzero int as true.
        dest.writeInt(if (isMasked) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeInt(if (canPayNow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the values positionally, mirroring writeToParcel: eleven nullable values, one of which
     * is the Account parcelable, then three ints.
     */
    class Creator : Parcelable.Creator<PaymentsUnsuccessfulData> {
        override fun createFromParcel(parcel: Parcel): PaymentsUnsuccessfulData {
            // fromAccount is read with this class's class loader so that the Account parcelable
            // type can be resolved.
            return PaymentsUnsuccessfulData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(PaymentsUnsuccessfulData::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PaymentsUnsuccessfulData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentsUnsuccessfulData> = Creator()
    }

}
