/*
 * Carries five nullable strings, an optional string-keyed map of Scenario and an optional default
 * Scenario, all filled by Gson from the annotated JSON keys, and parcels them by hand.
 * writeToParcel emits the strings and then each nullable nested value behind an int flag, and
 * Creator.createFromParcel reads them back in exactly that order. Nested Scenario values are
 * written with their own writeToParcel and read through Scenario.CREATOR, so a change on either
 * side must be mirrored on the other.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class NameCheckResult(
    @field:SerializedName("pageTitleLabel")
    val pageTitleLabel: String?,

    @field:SerializedName("nameCheckProcessInfo")
    val nameCheckProcessInfo: String?,

    @field:SerializedName("nextButton")
    val nextButton: String?,

    @field:SerializedName("cancelButton")
    val cancelButton: String?,

    @field:SerializedName("bodyTitle")
    val bodyTitle: String?,

    @field:SerializedName("scenarios")
    val scenarios: Map<String, Scenario>?,

    @field:SerializedName("defaultError")
    val defaultError: Scenario?
) : Parcelable {

    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTitleLabel)
        dest.writeString(nameCheckProcessInfo)
        dest.writeString(nextButton)
        dest.writeString(cancelButton)
        dest.writeString(bodyTitle)
        // A 0 flag marks a null map. Otherwise the stream holds 1, the entry count, and then
        // key/value pairs, so two entries give 1, 2, key, scenario, key, scenario.
        if (scenarios == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scenarios.size)
            for ((key, value) in scenarios) {
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
        }
        // defaultError uses the same flag: 0 means null, and 1 is followed by the nested
        // Scenario's own fields.
        if (defaultError == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultError.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<NameCheckResult> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            NameCheckResult(
                pageTitleLabel = parcel.readString(),
                nameCheckProcessInfo = parcel.readString(),
                nextButton = parcel.readString(),
                cancelButton = parcel.readString(),
                bodyTitle = parcel.readString(),
                scenarios =
                    when (parcel.readInt()) {
                        // Any nonzero flag counts as present, which covers the 1 that
                        // writeToParcel writes.
                        0 -> {
                            null
                        }
                        else -> {
                            val size = parcel.readInt()
                            // LinkedHashMap keeps entries in the order they were written, which is
                            // the source map's iteration order. The keys are typed nullable
                            // because readString returns String?, which is why the unchecked cast
                            // to Map<String, Scenario> is needed.
                            LinkedHashMap<String?, Scenario>(size).apply {
                                repeat(size) {
                                    set(
                                        parcel.readString(),
                                        Scenario.CREATOR.createFromParcel(parcel),
                                    )
                                }
                            } as Map<String, Scenario>
                        }
                    },
                defaultError =
                    when (parcel.readInt()) {
                        0 ->
                            null
                        else -> {
                            Scenario.CREATOR.createFromParcel(parcel)
                        }
                    },
            )

        override fun newArray(size: Int) =
            arrayOfNulls<NameCheckResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NameCheckResult> = Creator()
    }
}
