/*
 * Carries one deposit transaction and makes it Parcelable by hand so it can travel in a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two must always change together. The nested TransactionHeader
 * writes itself into the same parcel partway through the sequence and is rebuilt with the
 * parcelize creator for its type.
 */
package com.fenletra.qrcardless.business.data

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * The "self" default for accountSubType only applies to direct construction, because
 * createFromParcel always passes in the value read from the parcel.
 */
data class DepositHistory(
    val accountNumber: String,
    val accountType: String,
    val accountSubType: String = "self",
    val transactionId: String,
    val transactionType: String,
    val transactionComment: String,
    val transactionDateTime: LocalDateTime,
    val dateCreated: String,
    val daysAgo: Int,
    val amount: String,
    val transactionState: String,
    val agentNumber: String,
    val accessCode: String,
    val transactionHeader: TransactionHeader,
    val transactionDateTimeInHourMinute: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel has no LocalDateTime writer, so transactionDateTime goes through Java serialization;
     * daysAgo is written as an int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accountNumber)
            writeString(accountType)
            writeString(accountSubType)
            writeString(transactionId)
            writeString(transactionType)
            writeString(transactionComment)
            writeSerializable(transactionDateTime)
            writeString(dateCreated)
            writeInt(daysAgo)
            writeString(amount)
            writeString(transactionState)
            writeString(agentNumber)
            writeString(accessCode)
            // The header's fields sit between accessCode and the hour-minute string, so its reader
            // must consume exactly what its writer produced.
            transactionHeader.writeToParcel(dest, flags)
            writeString(transactionDateTimeInHourMinute)
        }
    }

    companion object CREATOR : Parcelable.Creator<DepositHistory> {
        override fun createFromParcel(parcel: Parcel): DepositHistory {
            // Every string read is asserted with !!, so a string slot that reads back as null
            // throws NullPointerException instead of building the object.
            return DepositHistory(
                accountNumber = parcel.readString()!!,
                accountType = parcel.readString()!!,
                accountSubType = parcel.readString()!!,
                transactionId = parcel.readString()!!,
                transactionType = parcel.readString()!!,
                transactionComment = parcel.readString()!!,
                transactionDateTime = parcel.readSerializable() as LocalDateTime,
                dateCreated = parcel.readString()!!,
                daysAgo = parcel.readInt(),
                amount = parcel.readString()!!,
                transactionState = parcel.readString()!!,
                agentNumber = parcel.readString()!!,
                accessCode = parcel.readString()!!,
                transactionHeader = parcelableCreator<TransactionHeader>().createFromParcel(parcel),
                transactionDateTimeInHourMinute = parcel.readString()!!
            )
        }

        /**
         * The array starts filled with nulls, which is why its element type is nullable.
         */
        override fun newArray(size: Int): Array<DepositHistory?> {
            return arrayOfNulls(size)
        }
    }
}
