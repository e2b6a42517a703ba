/*
 * Holds one staged withdrawal record, including its amount as a string, and converts it to and
 * from an Android Parcel. writeToParcel writes all twelve fields as strings.
 * Creator.createFromParcel reads them back in the same positional order. This field order differs
 * from PreStageDeposit, with accountName coming first, so each class's reader matches only its own
 * writer.
 */
package com.fenletra.qrcardless.business.data

import android.os.Parcel
import android.os.Parcelable

data class PreStageWithdrawal(
    val accountName: String,
    val accountNumber: String,
    val formattedAccountNumber: String,
    val accountType: String,
    val description: String,
    val amount: String,
    val transactionId: String,
    val transactionType: String,
    val dateCreated: String,
    val transactionState: String,
    val accessCode: String,
    val linkageIndicator: String
) : Parcelable {

    class Creator : Parcelable.Creator<PreStageWithdrawal> {
        override fun createFromParcel(parcel: Parcel): PreStageWithdrawal {
            // Twelve readString calls map by position onto the constructor parameters. Any null
            // string fails the !! assertion with NullPointerException.
            return PreStageWithdrawal(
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
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PreStageWithdrawal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreStageWithdrawal> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order defines the parcel layout. Adding a field requires a matching read at the
     * same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountName)
        dest.writeString(accountNumber)
        dest.writeString(formattedAccountNumber)
        dest.writeString(accountType)
        dest.writeString(description)
        // The amount is parceled as the string it is held in, with no numeric conversion.
        dest.writeString(amount)
        dest.writeString(transactionId)
        dest.writeString(transactionType)
        dest.writeString(dateCreated)
        dest.writeString(transactionState)
        dest.writeString(accessCode)
        dest.writeString(linkageIndicator)
    }
}
