/*
 * Pairs an action kind with its target string; isValid decides whether the pair can be used.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class ActionItemBehaviour(
    @SerializedName("type") val type: ActionItemActionType?,
    @SerializedName("target") val target: String?
) {

    fun isValid(): Boolean {
        return when (type) {
            ActionItemActionType.DEEPLINK,
            ActionItemActionType.EXTERNAL,
            ActionItemActionType.VIDEO,
            ActionItemActionType.SSO,
            ActionItemActionType.UNKNOWN -> !target.isNullOrBlank()

            // Dismiss needs no target, so a type of Dismiss with no target is still valid.
            ActionItemActionType.DISMISS -> true

            // A missing or unrecognised type makes the behaviour invalid.
            null -> false
        }
    }
}
