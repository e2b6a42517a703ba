/*
 * Holds the text and the guidance list for a post-payment screen. Gson fills the fields from JSON
 * by the names in each SerializedName, and Parcelable lets an instance travel through a Bundle or
 * Intent. writeToParcel writes the sixteen values in one fixed order. The Parcel constructor reads
 * them back in that same order, so both lists must change together. The guidance list is the only
 * non-string value and is read through readGuidances.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.ParcelCompat

@Suppress("LongParameterList")
data class CollectionsPostPaymentOptions(
    @field:SerializedName("neverMissPaymentTitle")
    var neverMissPaymentTitle: String?,
    @field:SerializedName("creditCardDisclaimerText")
    var creditCardDisclaimerText: String?,
    @field:SerializedName("creditCardNextMinimumPaymentText")
    var creditCardNextMinimumPaymentText: String?,
    @field:SerializedName("creditCardAutoPayText")
    var creditCardAutoPayText: String?,
    @field:SerializedName("loanOverdueAmountText")
    var loanOverdueAmountText: String?,
    @field:SerializedName("loanRepaymentAmountText")
    var loanRepaymentAmountText: String?,
    @field:SerializedName("overdueLoanRepaymentAmountText")
    var overdueLoanRepaymentAmountText: String?,
    @field:SerializedName("overdueLoanNextPaymentDueDateText")
    var overdueLoanNextPaymentDueDateText: String?,
    @field:SerializedName("loanNextPaymentDueDateText")
    var loanNextPaymentDueDateText: String?,
    @field:SerializedName("guidanceTitle")
    var guidanceTitle: String?,
    @field:SerializedName("guidanceDescription")
    var guidanceDescription: String?,
    @field:SerializedName("guidances")
    var guidances: MutableList<Guidance>,
    @field:SerializedName("setupAutoPayButtonText")
    var setupAutoPayButtonText: String?,
    @field:SerializedName("setupAutoPayButtonActionUrl")
    var setupAutoPayButtonActionUrl: String?,
    @field:SerializedName("setReminderButtonText")
    var setReminderButtonText: String?,
    @field:SerializedName("financialAssistanceButtonText")
    var financialAssistanceButtonText: String?
) : Parcelable {

    // Reads positionally: the twelfth value is the guidance list, and readString gives back null
    // for any string written as null, so nullable fields survive the round trip.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readGuidances(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Adding, removing or reordering any write here shifts every later read in the Parcel
    // constructor, so the two must be edited together.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(neverMissPaymentTitle)
        dest.writeString(creditCardDisclaimerText)
        dest.writeString(creditCardNextMinimumPaymentText)
        dest.writeString(creditCardAutoPayText)
        dest.writeString(loanOverdueAmountText)
        dest.writeString(loanRepaymentAmountText)
        dest.writeString(overdueLoanRepaymentAmountText)
        dest.writeString(overdueLoanNextPaymentDueDateText)
        dest.writeString(loanNextPaymentDueDateText)
        dest.writeString(guidanceTitle)
        dest.writeString(guidanceDescription)
        // writeList stores the element count and then each Guidance with a type tag, which
        // readGuidances decodes with ParcelCompat.readList.
        dest.writeList(guidances)
        dest.writeString(setupAutoPayButtonText)
        dest.writeString(setupAutoPayButtonActionUrl)
        dest.writeString(setReminderButtonText)
        dest.writeString(financialAssistanceButtonText)
    }

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when it rebuilds a Parcelable.
    companion object CREATOR : Parcelable.Creator<CollectionsPostPaymentOptions> {
        override fun createFromParcel(parcel: Parcel): CollectionsPostPaymentOptions {
            return CollectionsPostPaymentOptions(parcel)
        }

        /**
         * Every slot in the returned array is null until the framework fills it.
         */
        override fun newArray(size: Int): Array<CollectionsPostPaymentOptions?> {
            return arrayOfNulls(size)
        }

        /**
         * Lives in the companion so it can be called while the constructor's argument list is
         * being built, before any instance exists. Guidance's class loader lets the elements be
         * resolved, and the class argument lets ParcelCompat use the type-checked read on
         * platforms that have it.
         */
        private fun readGuidances(parcel: Parcel): MutableList<Guidance> {
            val guidances = ArrayList<Guidance>()
            ParcelCompat.readList(
                parcel,
                guidances,
                Guidance::class.java.classLoader,
                Guidance::class.java
            )
            // A list written with zero elements comes back as an empty ArrayList, never null.
            return guidances
        }
    }
}
