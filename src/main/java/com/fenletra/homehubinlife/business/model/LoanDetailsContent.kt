/*
 * Holds the labels, tooltip text, interaction keys, link, error text and per-frequency strings for
 * a loan-details view, and makes them a Parcelable so Android can pass them between components.
 * writeToParcel writes the eighteen strings in declaration order, then the map size, then each key
 * name and value pair. The private parcel constructor reads them back in exactly that order, and
 * CREATOR is how the framework rebuilds an instance.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * UI element content for HHL
 */
@Suppress("MaxLineLength")
data class LoanDetailsContent(
    val title: String,
    val accountLabel: String,
    val accountsLabel: String,
    val interestRateLabel: String,
    val balanceLabel: String,
    val minRepaymentLabel: String,
    val directDebitRepaymentLabel: String,
    val fixedRateExpiryLabel: String,
    val secondaryPropertyDescription: String,
    val directDebitToolTipTitle: String,
    val minRepaymentToolTipTitle: String,
    val directDebitToolTipDesc: String,
    val minRepaymentToolTipDesc: String,
    val directDebitToolTipInteractionKey: String,
    val minRepaymentToolTipInteractionKey: String,
    val manageButtonLink: String,
    val manageButtonInteractionKey: String,
    val errorDescription: String,
    val frequencyMap: Map<Frequency, String>
) : Parcelable {
    /**
     * Parcel reads are positional, so each read must sit in the same place as its write in
     * writeToParcel; a field added to one side but not the other shifts every later value. Each
     * readString()!! throws if a null was written or the parcel runs out.
     */
    private constructor(parcel: Parcel) : this(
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            LinkedHashMap<Frequency, String>(size).apply {
                // The size prefix decides how many pairs to read; for example, 2 reads name,
                // value, name, value, and 0 gives an empty map.
                repeat(size) {
                    // Keys come back through their enum constant name, so renaming a Frequency
                    // constant makes valueOf throw IllegalArgumentException on older parcels.
                    put(Frequency.valueOf(parcel.readString()!!), parcel.readString()!!)
                }
            }
        }
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(accountLabel)
        parcel.writeString(accountsLabel)
        parcel.writeString(interestRateLabel)
        parcel.writeString(balanceLabel)
        parcel.writeString(minRepaymentLabel)
        parcel.writeString(directDebitRepaymentLabel)
        parcel.writeString(fixedRateExpiryLabel)
        parcel.writeString(secondaryPropertyDescription)
        parcel.writeString(directDebitToolTipTitle)
        parcel.writeString(minRepaymentToolTipTitle)
        parcel.writeString(directDebitToolTipDesc)
        parcel.writeString(minRepaymentToolTipDesc)
        parcel.writeString(directDebitToolTipInteractionKey)
        parcel.writeString(minRepaymentToolTipInteractionKey)
        parcel.writeString(manageButtonLink)
        parcel.writeString(manageButtonInteractionKey)
        parcel.writeString(errorDescription)
        // The constructor needs this count before the pairs to know when to stop reading.
        parcel.writeInt(frequencyMap.size)
        frequencyMap.entries.forEach {
            parcel.writeString(it.key.name)
            parcel.writeString(it.value)
        }
    }

    /**
     * Parcelable requires a static field named CREATOR, and a companion object named CREATOR gives
     * that.
     */
    companion object CREATOR : Parcelable.Creator<LoanDetailsContent> {
        override fun createFromParcel(parcel: Parcel) = LoanDetailsContent(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LoanDetailsContent>(size)
    }
}
