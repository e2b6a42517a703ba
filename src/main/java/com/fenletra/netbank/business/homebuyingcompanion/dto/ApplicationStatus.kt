/*
 * Maps status strings to constants and parcels each constant by its name rather than its value
 * string.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto

import android.os.Parcel
import android.os.Parcelable

enum class ApplicationStatus(val value: String) : Parcelable {
    INELIGIBLE(value = "InEligible"),
    CONDITIONAL_ELIGIBLE(value = "ConditionalEligible"),
    CONDITIONAL_PRE_APPROVAL(value = "ConditionalPreApproval"),
    CONDITIONAL_APPROVAL(value = "ConditionalApproval"),
    APPROVED(value = "Approved");

    companion object {
        @JvmStatic
        fun findByValue(value: String?): ApplicationStatus? {
            // The match ignores case, so "approved" gives APPROVED; null or an unknown string
            // gives null.
            return ApplicationStatus.entries.find {
                it.value.equals(
                    value,
                    ignoreCase = true
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationStatus> =
            object : Parcelable.Creator<ApplicationStatus> {
                override fun createFromParcel(source: Parcel): ApplicationStatus {
                    // Reads the constant name, such as "CONDITIONAL_APPROVAL", not the value
                    // "ConditionalApproval", to match writeToParcel.
                    return valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<ApplicationStatus?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name keeps parcels in step with the valueOf call in CREATOR.
        dest.writeString(this.name)
    }
}
