/*
 * Holds the details shown on a payment receipt as a Parcelable value so it can travel inside an
 * Android Parcel. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads the values back in that same order, so the two sequences must
 * stay aligned. Nullable Int values carry a presence flag, and Booleans are stored as ints.
 */
package com.fenletra.netbank.ui.payments.receipt

import android.os.Parcel
import android.os.Parcelable

data class PaymentReceiptData(
    val paidAmountText: String,
    val paidToName: String,
    val paidToAccountDetails: String,
    val maskedPaidToAccountDetails: String,
    val receiptNumber: String,
    val fromAccountHash: String?,
    val fromAccountName: String,
    val fromAccountDetails: String,
    val description: String,
    val reference: String?,
    val transactionDate: String?,
    val payLaterPaymentDate: String?,
    val frequency: String?,
    val fromPaymentDate: String?,
    val lastPaymentDate: String?,
    val numberOfPayments: Int?,
    val infoMessage: String?,
    val isOskoCertified: Boolean,
    val isNppPayment: Boolean,
    val paymentScheduleTypeName: String,
    val payIdType: String?,
    val isInDoubt: Boolean,
    val isInDoubtMessage: String?
) : Parcelable {

    /**
     * Reads in createFromParcel must follow this exact order. Adding, removing or reordering a
     * field on only one side shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paidAmountText)
        parcel.writeString(paidToName)
        parcel.writeString(paidToAccountDetails)
        parcel.writeString(maskedPaidToAccountDetails)
        parcel.writeString(receiptNumber)
        parcel.writeString(fromAccountHash)
        parcel.writeString(fromAccountName)
        parcel.writeString(fromAccountDetails)
        parcel.writeString(description)
        parcel.writeString(reference)
        parcel.writeString(transactionDate)
        parcel.writeString(payLaterPaymentDate)
        parcel.writeString(frequency)
        parcel.writeString(fromPaymentDate)
        parcel.writeString(lastPaymentDate)
        // The flag lets a real count of 0 be told apart from null. For example, null is written as
        // [0], while 3 is written as [1, 3].
        if (numberOfPayments == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfPayments)
        }
        parcel.writeString(infoMessage)
        // Each Boolean is written as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isOskoCertified) 1 else 0)
        parcel.writeInt(if (isNppPayment) 1 else 0)
        parcel.writeString(paymentScheduleTypeName)
        parcel.writeString(payIdType)
        parcel.writeInt(if (isInDoubt) 1 else 0)
        parcel.writeString(isInDoubtMessage)
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentReceiptData> {
        override fun createFromParcel(parcel: Parcel): PaymentReceiptData {
            // The non-null properties use !!, so a null string in any of those positions throws
            // NullPointerException here.
            return PaymentReceiptData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls, which the Parcelable framework fills itself.
         */
        override fun newArray(size: Int): Array<PaymentReceiptData?> {
            return arrayOfNulls(size)
        }
    }
}
