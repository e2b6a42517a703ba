/*
 * Carries a loan's rate, repayment and restriction details plus a status and message, all nullable
 * and defaulting to null so that a partial JSON response still builds. Gson fills it from JSON,
 * and Android can pass it between components either as a Parcel or as a Java-serialized object.
 * writeToParcel and the nested Creator must handle the thirteen values in the same positional
 * order. The nullable Boolean is encoded as a presence flag followed by its value.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ManageLoanResponse(
    @SerializedName("rateOfInterest")
    val rateOfInterest: String? = null,
    @SerializedName("rateOfInterestType")
    val rateOfInterestType: String? = null,
    @SerializedName("repaymentType")
    @Expose
    val repaymentType: String? = null,
    @SerializedName("repaymentAmount")
    @Expose
    val repaymentAmount: String? = null,
    @SerializedName("repaymentAmountDisplayValue")
    @Expose
    val repaymentAmountDisplayValue: String? = null,
    @SerializedName("nextRepaymentDate")
    @Expose
    val nextRepaymentDate: String? = null,
    @SerializedName("minimumRepaymentRequired")
    @Expose
    val minimumRepaymentRequired: String? = null,
    @SerializedName("minimumRepaymentRequiredDisplayValue")
    @Expose
    val minimumRepaymentRequiredDisplayValue: String? = null,
    @SerializedName("repaymentFrequency")
    @Expose
    val repaymentFrequency: String? = null,
    @SerializedName("craJourneyEnabled")
    @Expose
    val craJourneyEnabled: Boolean? = null,
    @SerializedName("craRestrictionReason")
    @Expose
    val craRestrictionReason: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable, Serializable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position.
     * Adding, removing or reordering a field here needs the same change there, or every later
     * value lands in the wrong field.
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
        // Presence flag: 0 for null, 1 otherwise. For null, only this int is written, so the
        // reader must not read a second int.
        dest.writeInt(if (craJourneyEnabled == null) 0 else 1)
        // Written only when non-null. For example, false gives the ints 1 then 0, which the reader
        // turns back into false.
        craJourneyEnabled?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeString(craRestrictionReason)
        dest.writeString(status)
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ManageLoanResponse> {
        override fun createFromParcel(parcel: Parcel): ManageLoanResponse {
            // Arguments are positional and must follow exactly the order used by writeToParcel.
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

        override fun newArray(size: Int): Array<ManageLoanResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageLoanResponse> = Creator()
    }
}
