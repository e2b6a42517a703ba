/*
 * Describes an action parsed by Gson; isValid requires a non-blank type and label plus a valid
 * behaviour, while feedback stays optional.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("type") val type: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("feedback") val feedback: ActionItemFeedback?,
    @SerializedName("behaviour") val behaviour: ActionItemBehaviour?
) {

    fun isValid(): Boolean {
        return !type.isNullOrBlank() &&
            !label.isNullOrBlank() &&
            behaviour?.isValid() == true
    }
}
