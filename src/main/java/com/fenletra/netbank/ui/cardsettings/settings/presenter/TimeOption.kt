/*
 * Parcelable pairing a count with a period, plus the display strings built from them once at
 * construction.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import android.os.Parcel
import android.os.Parcelable

class TimeOption(val value: Int, val period: Period?) : Parcelable {

    /**
     * A value of 0 or less falls back to DEFAULT_TIME, so -2 yields "0".
     */
    val time = if (value > 0) "$value" else DEFAULT_TIME
    /**
     * ALWAYS is checked first and ignores value; otherwise 3 with HOUR gives "3 hours" and 1 with
     * DAY gives "1 day".
     */
    val valueText: String = when {
        period == Period.ALWAYS -> "Always"
        value > 1 -> "$value ${period?.periodName}s"
        else -> "$value ${period?.periodName}"
    }

    enum class Period(val code: String, val periodName: String) {
        DAY(DAY_CODE, DAY_VALUE),
        HOUR(HOUR_CODE, HOUR_VALUE),
        WEEK(WEEK_CODE, WEEK_VALUE),
        ALWAYS(ALWAYS_CODE, "always")
    }

    /**
     * Reads in the same order that writeToParcel writes: the int first, then the period.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readValue(Period::class.java.classLoader) as Period){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeValue(period)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeOption> {
        override fun createFromParcel(parcel: Parcel): TimeOption {
            return TimeOption(parcel)
        }

        override fun newArray(size: Int): Array<TimeOption?> {
            return arrayOfNulls(size)
        }
    }
}
