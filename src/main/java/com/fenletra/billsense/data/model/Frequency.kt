/*
 * Maps each frequency's JSON string to a constant through @SerializedName, and gives it two more
 * strings. scheduleValue matches the JSON name except for YEARLY, and it is null for FOUR_WEEKLY
 * and UNKNOWN. dictionaryValue is a camel-case key that is set for every constant.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

enum class Frequency(
    val scheduleValue: String?,
    val dictionaryValue: String,
) {
    @SerializedName("Weekly")
    WEEKLY("Weekly", "weekly"),

    @SerializedName("Fortnightly")
    FORTNIGHTLY("Fortnightly", "fortnightly"),

    @SerializedName("Monthly")
    MONTHLY("Monthly", "monthly"),

    @SerializedName("BiMonthly")
    BIMONTHLY("BiMonthly", "biMonthly"),

    @SerializedName("Quarterly")
    QUARTERLY("Quarterly", "quarterly"),

    @SerializedName("HalfYearly")
    HALF_YEARLY("HalfYearly", "halfYearly"),

    /**
     * JSON "Yearly" selects this constant, but its scheduleValue is "Annually", so code that uses
     * scheduleValue gets a different string from the JSON name.
     */
    @SerializedName("Yearly")
    YEARLY("Annually", "yearly"),

    @SerializedName("OnceOnly")
    ONCE("OnceOnly", "onceOnly"),

    @SerializedName("LastDayOfMonth")
    LAST_DAY_OF_MONTH("LastDayOfMonth", "lastDayOfMonth"),

    @SerializedName("FourWeekly")
    FOUR_WEEKLY(null, "fourWeekly"),

    @SerializedName("Unknown")
    UNKNOWN(null, "unknown");
}
