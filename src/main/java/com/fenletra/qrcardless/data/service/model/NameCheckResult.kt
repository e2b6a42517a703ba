/*
 * Carries name-check screen labels, buttons and keyed Scenario entries that Gson fills from JSON
 * fields of the same names, and moves them between Android components as a Parcel. writeToParcel
 * writes five strings, then a 1/0 flag before the scenario map and another before defaultError;
 * the Parcel constructor must read in exactly that order.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class NameCheckResult(
    @SerializedName("pageTitleLabel")
    val pageTitleLabel: String?,
    @SerializedName("nameCheckProcessInfo")
    val nameCheckProcessInfo: String?,
    @SerializedName("nextButton")
    val nextButton: String?,
    @SerializedName("cancelButton")
    val cancelButton: String?,
    @SerializedName("bodyTitle")
    val bodyTitle: String?,
    @SerializedName("scenarios")
    val scenarios: Map<String, Scenario>?,
    @SerializedName("defaultError")
    val defaultError: Scenario?
) : Parcelable {

    /**
     * Reads back in writeToParcel's order, so one extra or missing read shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // keys are stored as read, including a null key
            val map = LinkedHashMap<String?, Scenario>(size)
            for (i in 0 until size) {
                val key = parcel.readString()
                val scenario = Scenario.CREATOR.createFromParcel(parcel)
                // A key repeated in the parcel keeps only its last Scenario, so the map can end
                // smaller than size.
                map[key] = scenario
            }
            @Suppress("UNCHECKED_CAST")
            (map as Map<String, Scenario>)
        } else null,
        if (parcel.readInt() != 0) Scenario.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTitleLabel)
        dest.writeString(nameCheckProcessInfo)
        dest.writeString(nextButton)
        dest.writeString(cancelButton)
        dest.writeString(bodyTitle)
        if (scenarios != null) {
            dest.writeInt(1)
            // The count comes before the entries so the reader knows how many pairs follow, e.g.
            // two entries write 1, 2, k1, s1, k2, s2.
            dest.writeInt(scenarios.count())

            for ((k, v) in scenarios.entries) {
                dest.writeString(k)
                v.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        // Matches the final read in the constructor.
        if (defaultError != null) {
            dest.writeInt(1)
            defaultError.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NameCheckResult> {
        override fun createFromParcel(parcel: Parcel): NameCheckResult {
            return NameCheckResult(parcel)
        }

        override fun newArray(size: Int): Array<NameCheckResult?> {
            return arrayOfNulls(size)
        }
    }
}
