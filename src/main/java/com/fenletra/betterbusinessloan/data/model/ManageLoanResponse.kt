package com.fenletra.betterbusinessloan.data.model

import serialization.ClassFilterListener
import serialization.JsonFieldName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Loan repayment details passed between screens as Parcelable or Serializable; every field
 * defaults to null so partial JSON still builds.
 */
data class ManageLoanResponse(
    @JsonFieldName("rateOfInterest")
    val rateOfInterest: String? = null,
    @JsonFieldName("rateOfInterestType")
    val rateOfInterestType: String? = null,
    @JsonFieldName("repaymentType")
    @ClassFilterListener
    val repaymentType: String? = null,
    @JsonFieldName("repaymentAmount")
    @ClassFilterListener
    val repaymentAmount: String? = null,
    @JsonFieldName("repaymentAmountDisplayValue")
    @ClassFilterListener
    val repaymentAmountDisplayValue: String? = null,
    @JsonFieldName("nextRepaymentDate")
    @ClassFilterListener
    val nextRepaymentDate: String? = null,
    @JsonFieldName("minimumRepaymentRequired")
    @ClassFilterListener
    val minimumRepaymentRequired: String? = null,
    @JsonFieldName("minimumRepaymentRequiredDisplayValue")
    @ClassFilterListener
    val minimumRepaymentRequiredDisplayValue: String? = null,
    @JsonFieldName("repaymentFrequency")
    @ClassFilterListener
    val repaymentFrequency: String? = null,
    @JsonFieldName("craJourneyEnabled")
    @ClassFilterListener
    val craJourneyEnabled: Boolean? = null,
    @JsonFieldName("craRestrictionReason")
    @ClassFilterListener
    val craRestrictionReason: String? = null,
    @JsonFieldName("status")
    val status: String? = null,
    @JsonFieldName("message")
    val message: String? = null
) : Parcelable, Serializable {

    /**
     * Field order here must match the constructor argument order read in Creator.createFromParcel,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rateOfInterest)
        dest.writeString(rateOfInterestType)
        dest.writeString(repaymentType)
        dest.writeString(repaymentAmount)
        dest.writeString(repaymentAmountDisplayValue)
        dest.writeString(nextRepaymentDate)
        dest.writeString(minimumRepaymentRequired)
        dest.writeString(minimumRepaymentRequiredDisplayValue)
        dest.writeString(repaymentFrequency)
        // Writes a presence flag first, since a nullable Boolean cannot be written directly; null
        // becomes one int 0, true becomes 1 then 1.
        dest.writeInt(if (craJourneyEnabled == null) 0 else 1)
        craJourneyEnabled?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeString(craRestrictionReason)
        dest.writeString(status)
        dest.writeString(message)
    }

    /**
     * No file descriptors are written, so no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<ManageLoanResponse> {
        override fun createFromParcel(parcel: Parcel): ManageLoanResponse {
            return ManageLoanResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A presence flag precedes the nullable Boolean value
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<ManageLoanResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static CREATOR field, which the Parcelable mechanism looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ManageLoanResponse> = Creator()
    }
}
