/*
 * Insight categories, each carrying a string key, made Parcelable by hand so they can travel in
 * Android bundles and intents.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcel
import android.os.Parcelable

enum class CategoryType(val value: String) : Parcelable {
    MONTH_OVER_MONTH("cash-flow-trend-mom"),
    YEAR_OVER_YEAR("cash-flow-trend-yoy"),
    LAST_THREE_MONTHS("cash-flow-trend-last-3-month"),
    LOCAL_ECONOMIC_TOTAL_SALES("lei-total-sales"),
    LOCAL_ECONOMIC_AGE_GROUP("lei-age-group"),
    LOCAL_ECONOMIC_TOP_LOCATIONS("lei-location");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constant's name rather than value, so createFromParcel reads it back with
     * valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<CategoryType> {
        /**
         * Throws if the parcel holds null or a string naming no constant.
         */
        override fun createFromParcel(parcel: Parcel): CategoryType {
            return CategoryType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryType> = Creator()
    }
}
