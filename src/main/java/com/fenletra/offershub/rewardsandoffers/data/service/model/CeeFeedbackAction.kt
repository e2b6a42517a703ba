/*
 * Lists feedback actions whose JSON text, set by @SerializedName, replaces the constant names when
 * Gson converts them.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class CeeFeedbackAction {
    @SerializedName("Clicked") CLICKED,
    /**
     * The wire value differs from the constant name here, so "Expanded" maps to DETAIL_VIEW.
     */
    @SerializedName("Expanded") DETAIL_VIEW,
    @SerializedName("Remind") REMIND,
    @SerializedName("Dismiss") DISMISS,
    @SerializedName("Exclude") EXCLUSION
}
