/*
 * Holds one staged deposit record and converts it to and from an Android Parcel so it can be
 * passed between app components. writeToParcel writes the eleven string fields and then the
 * first-time flag as an int. Creator.createFromParcel reads them back purely by position, so the
 * write order and the constructor argument order must stay identical. The framework finds the
 * Creator through the static CREATOR field.
 */
package com.fenletra.qrcardless.business.data

import android.os.Parcel
import android.os.Parcelable

data class PreStageDeposit(
    val accountNumber: String,
    val formattedAccountNumber: String,
    val accountType: String,
    val accountName: String,
    val transactionId: String,
    val transactionType: String,
    val transactionComment: String,
    val dateCreated: String,
    val transactionState: String,
    val accessCode: String,
    val linkageIndicator: String,
    val isFirstTimePayment: Boolean
) : Parcelable {

    class Creator : Parcelable.Creator<PreStageDeposit> {
        override fun createFromParcel(parcel: Parcel): PreStageDeposit {
            // Arguments are matched by position to the writes in writeToParcel. Each string is
            // asserted non-null with !!, so a parcel carrying a null string throws
            // NullPointerException here.
            return PreStageDeposit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PreStageDeposit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreStageDeposit> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(formattedAccountNumber)
        dest.writeString(accountType)
        dest.writeString(accountName)
        dest.writeString(transactionId)
        dest.writeString(transactionType)
        dest.writeString(transactionComment)
        dest.writeString(dateCreated)
        dest.writeString(transactionState)
        dest.writeString(accessCode)
        dest.writeString(linkageIndicator)
        // The Boolean is stored as 1 or 0. createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isFirstTimePayment) 1 else 0)
    }
}
