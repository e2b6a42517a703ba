/*
 * Holds one mandate's details as an immutable value and copies it field by field into and out of
 * an Android Parcel so it can be passed between Android components. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so
 * the two methods must always change together. Enums travel as their names and are restored with
 * valueOf. Nullable enums and the nested amended data are preceded by a 0/1 presence int, and the
 * allowed actions list by its count.
 */
package com.fenletra.paymentmandates.business.model

import android.os.Parcel
import android.os.Parcelable

import com.fenletra.netbank.data.services.payments.dto.AccountType
import com.fenletra.netbank.data.services.payments.dto.AllowedAction
import com.fenletra.netbank.data.services.payments.dto.BsbAccountDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.CancellationActionInformation
import com.fenletra.netbank.data.services.payments.dto.MandateParty
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.netbank.data.services.payments.dto.PayIdAccountDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.PaymentAmountType
import com.fenletra.netbank.data.services.payments.dto.StatusSecondaryInformationResponse

/**
 * id, status, frequency, linkedAccountType, initiatingParty and allowedActions are non-null, so
 * the read side uses !! or valueOf on them. dueDate is nullable but has no default, so every
 * caller must pass it.
 */
data class MandateDetailsData(
    val id: String,
    val status: MandateStatus,
    val actionRequired: Boolean,
    val portInitiated: Boolean,
    val startDate: String? = null,
    val endDate: String? = null,
    val shortDescription: String? = null,
    val description: String? = null,
    val purpose: String? = null,
    val frequency: String,
    val executeNotBeforeTime: String? = null,
    val amount: String? = null,
    val maximumAmount: String? = null,
    val firstPaymentDate: String? = null,
    val firstPaymentAmount: String? = null,
    val lastPaymentDate: String? = null,
    val lastPaymentAmount: String? = null,
    val paymentAmountType: PaymentAmountType? = null,
    val automaticExtensionIndicator: Boolean,
    val debtorName: String? = null,
    val ultimateDebtorName: String? = null,
    val linkedBsbAccount: BsbAccountDetailsResponse? = null,
    val linkedPayId: PayIdAccountDetailsResponse? = null,
    val linkedAccountType: AccountType,
    val reference: String? = null,
    val ultimateCreditor: String? = null,
    val initiatingParty: String,
    val transferArrangement: String? = null,
    val additionalInformation: String? = null,
    val dueDate: String?,
    val amendedData: AmendedMandateData? = null,
    val allowedActions: List<AllowedAction>,
    val statusChangedBy: MandateParty? = null,
    val statusDescription: String? = null,
    val statusSecondaryInformation: StatusSecondaryInformationResponse? = null,
    val cancellationActionInformation: CancellationActionInformation? = null,
    val reauthStatus: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MandateDetailsData> {
        override fun createFromParcel(source: Parcel): MandateDetailsData {
            // Arguments are positional, so each read must match both the constructor parameter
            // order and the write order. One missing or extra read shifts every later field. A
            // null where !! is used, or a name that valueOf does not recognise, throws.
            return MandateDetailsData(
                source.readString()!!,
                MandateStatus.valueOf(source.readString()!!),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else PaymentAmountType.valueOf(source.readString()!!),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readParcelable(MandateDetailsData::class.java.classLoader),
                source.readParcelable(MandateDetailsData::class.java.classLoader),
                AccountType.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else AmendedMandateData.CREATOR.createFromParcel(source),
                source.readInt().let {
                    // Capacity is preset from the count. A count of 0 gives an empty list and
                    // reads no strings.
                    val list = ArrayList<AllowedAction>(it)
                    for (i in 0 until it) {
                        list += AllowedAction.valueOf(source.readString()!!)
                    }
                    list
                },
                if (source.readInt() == 0) null else MandateParty.valueOf(source.readString()!!),
                source.readString(),
                source.readParcelable(MandateDetailsData::class.java.classLoader),
                source.readParcelable(MandateDetailsData::class.java.classLoader),
                source.readString()
            )
        }

        /**
         * Used by the framework when unparcelling arrays; slots start as null.
         */
        override fun newArray(size: Int): Array<MandateDetailsData?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0, meaning the parcel carries no special content such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The enum is written by its name. If a constant is renamed, valueOf throws when it reads
        // a parcel that holds the old name.
        dest.writeString(status.name)
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        dest.writeInt(if (actionRequired) 1 else 0)
        dest.writeInt(if (portInitiated) 1 else 0)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(shortDescription)
        dest.writeString(description)
        dest.writeString(purpose)
        dest.writeString(frequency)
        dest.writeString(executeNotBeforeTime)
        dest.writeString(amount)
        dest.writeString(maximumAmount)
        dest.writeString(firstPaymentDate)
        dest.writeString(firstPaymentAmount)
        dest.writeString(lastPaymentDate)
        dest.writeString(lastPaymentAmount)
        // A 0 means null and nothing more is written. A 1 is followed by the name, which matches
        // the branch on the read side.
        if (paymentAmountType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(paymentAmountType.name)
        }
        dest.writeInt(if (automaticExtensionIndicator) 1 else 0)
        dest.writeString(debtorName)
        dest.writeString(ultimateDebtorName)
        // writeParcelable accepts null. readParcelable then returns null, using this class's class
        // loader to find the nested type.
        dest.writeParcelable(linkedBsbAccount, flags)
        dest.writeParcelable(linkedPayId, flags)
        dest.writeString(linkedAccountType.name)
        dest.writeString(reference)
        dest.writeString(ultimateCreditor)
        dest.writeString(initiatingParty)
        dest.writeString(transferArrangement)
        dest.writeString(additionalInformation)
        dest.writeString(dueDate)
        // The amended data is written inline through its own writeToParcel, with no class name.
        // For that reason the reader must call AmendedMandateData.CREATOR directly instead of
        // readParcelable.
        if (amendedData == null) dest.writeInt(0) else {
            dest.writeInt(1)
            amendedData.writeToParcel(dest, flags)
        }
        // The count comes first, then one name per item. For example, two actions produce 2, then
        // the first name, then the second.
        dest.writeInt(allowedActions.size)
        allowedActions.forEach {
            dest.writeString(it.name)
        }
        // This uses the same presence-flag pattern as paymentAmountType, here for the party that
        // changed the status.
        if (statusChangedBy == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(statusChangedBy.name)
        }
        dest.writeString(statusDescription)
        dest.writeParcelable(statusSecondaryInformation, flags)
        dest.writeParcelable(cancellationActionInformation, flags)
        // This is the last field written. Any new field must be added at the same position in both
        // writeToParcel and createFromParcel.
        dest.writeString(reauthStatus)
    }
}
