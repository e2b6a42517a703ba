package com.fenletra.billsense.data.model

import json.JsonFieldName

/**
 * scheduleValue and dictionaryValue can differ from the JSON name, so each use must pick the right
 * one.
 */
enum class Frequency(
    val scheduleValue: String?,
    val dictionaryValue: String,
) {
    @JsonFieldName("Weekly")
    WEEKLY("Weekly", "weekly"),

    @JsonFieldName("Fortnightly")
    FORTNIGHTLY("Fortnightly", "fortnightly"),

    @JsonFieldName("Monthly")
    MONTHLY("Monthly", "monthly"),

    @JsonFieldName("BiMonthly")
    BIMONTHLY("BiMonthly", "biMonthly"),

    @JsonFieldName("Quarterly")
    QUARTERLY("Quarterly", "quarterly"),

    @JsonFieldName("HalfYearly")
    HALF_YEARLY("HalfYearly", "halfYearly"),

    /**
     * YEARLY is sent as "Annually" in scheduleValue, while its JSON name and dictionaryValue say
     * yearly.
     */
    @JsonFieldName("Yearly")
    YEARLY("Annually", "yearly"),

    @JsonFieldName("OnceOnly")
    ONCE("OnceOnly", "onceOnly"),

    @JsonFieldName("LastDayOfMonth")
    LAST_DAY_OF_MONTH("LastDayOfMonth", "lastDayOfMonth"),

    /**
     * FOUR_WEEKLY and UNKNOWN have no scheduleValue, so callers must handle null there.
     */
    @JsonFieldName("FourWeekly")
    FOUR_WEEKLY(null, "fourWeekly"),

    @JsonFieldName("Unknown")
    UNKNOWN(null, "unknown");
}
