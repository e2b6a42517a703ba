/*
 * Parcelable analytics descriptor handed to the host's success and error pages. writeToParcel
 * writes the five nullable strings in declaration order, and CREATOR reads them back in exactly
 * that order. Adding, removing or reordering a field therefore means changing both together, or
 * values silently shift between fields.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem

import android.os.Parcel
import android.os.Parcelable

/**
 * @suppress
 */
data class AnalyticsItem(
    val section: String?,
    val subsection: String?,
    val page: String?,
    val interaction: String? = null,
    val productCode: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(section)
            writeString(subsection)
            writeString(page)
            writeString(interaction)
            writeString(productCode)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsItem> {
            override fun createFromParcel(parcel: Parcel): AnalyticsItem {
                return AnalyticsItem(
                    section = parcel.readString(),
                    subsection = parcel.readString(),
                    page = parcel.readString(),
                    interaction = parcel.readString(),
                    productCode = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AnalyticsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
