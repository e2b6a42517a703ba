/*
 * Holds one home-buying application's state as an immutable value that Android can pass between
 * components through a Parcel. writeToParcel flattens the fields in a fixed order and hands
 * Expiry, ApplicationStatus and ApplicationDocument to their own parcel code. The CREATOR in the
 * companion rebuilds the object by reading that same order back. Booleans travel as ints, and the
 * nullable document is preceded by a presence flag. createIneligibleState builds a value with
 * INELIGIBLE status and every other field empty, false or null.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import kotlinx.parcelize.parcelableCreator

data class ApplicationDetails(
    val balance: String,
    val expiry: Expiry,
    val loanTerm: String,
    val status: ApplicationStatus,
    val isLenderAssigned: Boolean,
    val isLenderContactAvailable: Boolean,
    val isBrokerAssigned: Boolean,
    val isThirdPartyApplication: Boolean,
    val document: ApplicationDocument?,
    val loanType: String?,
    val loanTypes: List<String>?,
    val buyerType: String?,
    val isInTransition: Boolean,
    val isUsingStrategicTracker: Boolean,
    val chlStatus: String?,
    val showLoanTerm: Boolean,
    val originatingChannel: String?,
    val isSubmitted: Boolean,
    val digitalHomeLoanToken: String?
) : Parcelable {

    /**
     * The write order is the wire format. createFromParcel reads by position, so adding, removing
     * or moving a field here needs the same change at the matching spot there, or every later
     * field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        expiry.writeToParcel(parcel, flags)
        parcel.writeString(loanTerm)
        status.writeToParcel(parcel, flags)
        // Each Boolean becomes 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isLenderAssigned) 1 else 0)
        parcel.writeInt(if (isLenderContactAvailable) 1 else 0)
        parcel.writeInt(if (isBrokerAssigned) 1 else 0)
        parcel.writeInt(if (isThirdPartyApplication) 1 else 0)
        // A leading 1 or 0 flag tells the reader whether document bytes follow; for a null
        // document only the 0 is written.
        if (document == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            document.writeToParcel(parcel, flags)
        }
        parcel.writeString(loanType)
        // A null list is written so that createStringArrayList reads it back as null, which keeps
        // null distinct from an empty list.
        parcel.writeStringList(loanTypes)
        parcel.writeString(buyerType)
        parcel.writeInt(if (isInTransition) 1 else 0)
        parcel.writeInt(if (isUsingStrategicTracker) 1 else 0)
        parcel.writeString(chlStatus)
        parcel.writeInt(if (showLoanTerm) 1 else 0)
        parcel.writeString(originatingChannel)
        parcel.writeInt(if (isSubmitted) 1 else 0)
        parcel.writeString(digitalHomeLoanToken)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationDetails> = object : Parcelable.Creator<ApplicationDetails> {
            override fun createFromParcel(parcel: Parcel): ApplicationDetails {
                // balance and loanTerm are read with !!, so a parcel holding null at those
                // positions throws instead of building an object. writeToParcel always writes the
                // non-null properties there.
                return ApplicationDetails(
                    balance = parcel.readString()!!,
                    expiry = parcelableCreator<Expiry>().createFromParcel(parcel),
                    loanTerm = parcel.readString()!!,
                    status = ApplicationStatus.CREATOR.createFromParcel(parcel),
                    isLenderAssigned = parcel.readInt() != 0,
                    isLenderContactAvailable = parcel.readInt() != 0,
                    isBrokerAssigned = parcel.readInt() != 0,
                    isThirdPartyApplication = parcel.readInt() != 0,
                    document = if (parcel.readInt() != 0) ApplicationDocument.CREATOR.createFromParcel(parcel) else null,
                    loanType = parcel.readString(),
                    loanTypes = parcel.createStringArrayList(),
                    buyerType = parcel.readString(),
                    isInTransition = parcel.readInt() != 0,
                    isUsingStrategicTracker = parcel.readInt() != 0,
                    chlStatus = parcel.readString(),
                    showLoanTerm = parcel.readInt() != 0,
                    originatingChannel = parcel.readString(),
                    isSubmitted = parcel.readInt() != 0,
                    digitalHomeLoanToken = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ApplicationDetails?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns a new value on each call with status INELIGIBLE, empty balance and loanTerm, and
         * Expiry(null, null, 0). Every Boolean is false and every nullable field is null.
         */
        fun createIneligibleState() = ApplicationDetails(
            balance = "",
            expiry = Expiry(null, null, 0),
            loanTerm = "",
            status = ApplicationStatus.INELIGIBLE,
            isLenderAssigned = false,
            isLenderContactAvailable = false,
            isBrokerAssigned = false,
            isThirdPartyApplication = false,
            document = null,
            loanType = null,
            loanTypes = null,
            buyerType = null,
            isInTransition = false,
            isUsingStrategicTracker = false,
            chlStatus = null,
            showLoanTerm = false,
            originatingChannel = null,
            isSubmitted = false,
            digitalHomeLoanToken = null
        )
    }
}
