/*
 * Holds the details of a validated payment and marshals them by hand through an Android Parcel.
 * writeToParcel and the Creator must handle the fields in exactly the same order, because Parcel
 * values carry no names. Adding, removing or reordering a field in one without the other shifts
 * every later value. Nullable Int and enum fields are each preceded by an int flag: 0 for null and
 * 1 for present.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentValidationData(
    val toAccount: String,
    val toAccountNumber: String,
    val fromAccount: String,
    val fromAccountNumber: String,
    val fromAccountIsCreditCard: Boolean,
    val amount: String,
    val paymentDate: String?,
    val fromPaymentDate: String?,
    val lastPaymentDate: String?,
    val numberOfPayments: Int?,
    val description: String,
    val reference: String?,
    val warnings: String?,
    val infos: String?,
    val paymentRequestId: Int,
    val signature: String,
    val duplicatePaymentWarnings: String?,
    val oskoMessage: String?,
    val friction: Friction?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(toAccount)
        dest.writeString(toAccountNumber)
        dest.writeString(fromAccount)
        dest.writeString(fromAccountNumber)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (fromAccountIsCreditCard) 1 else 0)
        dest.writeString(amount)
        dest.writeString(paymentDate)
        dest.writeString(fromPaymentDate)
        dest.writeString(lastPaymentDate)

        // it's possible that numberOfPayments is null
        // so it has to be manually marshalled
        if (numberOfPayments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The reader consumes the flag first, so a null count takes one int, while a count of
            // 12 takes two ints: 1 then 12.
            dest.writeInt(numberOfPayments)
        }

        dest.writeString(description)
        dest.writeString(reference)
        dest.writeString(warnings)
        dest.writeString(infos)
        dest.writeInt(paymentRequestId)
        dest.writeString(signature)
        dest.writeString(duplicatePaymentWarnings)
        dest.writeString(oskoMessage)
        if (friction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name and restored with valueOf, so renaming a Friction
            // constant breaks reading parcels written with the old name.
            dest.writeString(friction.name)
        }
    }

    class Creator : Parcelable.Creator<PaymentValidationData> {
        override fun createFromParcel(parcel: Parcel): PaymentValidationData {
            // Non-null string fields are read with !!, so a null read here throws a
            // NullPointerException.
            return PaymentValidationData(
                toAccount = parcel.readString()!!,
                toAccountNumber = parcel.readString()!!,
                fromAccount = parcel.readString()!!,
                fromAccountNumber = parcel.readString()!!,
                fromAccountIsCreditCard = parcel.readInt() != 0,
                amount = parcel.readString()!!,
                paymentDate = parcel.readString(),
                fromPaymentDate = parcel.readString(),
                lastPaymentDate = parcel.readString(),
                numberOfPayments = if (parcel.readInt() == 0) null else parcel.readInt(),
                description = parcel.readString()!!,
                reference = parcel.readString(),
                warnings = parcel.readString(),
                infos = parcel.readString(),
                paymentRequestId = parcel.readInt(),
                signature = parcel.readString()!!,
                duplicatePaymentWarnings = parcel.readString(),
                oskoMessage = parcel.readString(),
                friction = if (parcel.readInt() == 0) null else Friction.valueOf(
                    parcel.readString()!!
                )
            )
        }

        override fun newArray(size: Int): Array<out PaymentValidationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentValidationData> = Creator()
    }
}
