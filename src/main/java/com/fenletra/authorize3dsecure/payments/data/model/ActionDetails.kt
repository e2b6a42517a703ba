/*
 * Holds the payload for each Action variant. Alert details nest further Actions, one optional for
 * dismissal and one per button, so an alert can lead to any other action, including another alert.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface ActionDetails {
    data class NavigateToUrlActionDetails(val deeplink: String) : ActionDetails
    data class NavigateToDestinationActionDetails(val destinationId: String) : ActionDetails
    data class AlertActionDetails(
        val titleText: String,
        val titleAccessibilityTalkback: String,
        val messageText: String,
        val messageAccessibilityTalkback: String,
        val alertDismissAction: Action?,
        val actions: List<AlertActionButton>
    ) : ActionDetails {
        data class AlertActionButton(
            val type: String,
            val style: String,
            val text: String,
            val accessibilityTalkback: String,
            val action: Action?
        )
    }

    /**
     * It has no fields, so as a data object it is one shared value whose toString prints just its
     * name.
     */
    data object DismissAlertActionDetails : ActionDetails

    data class NativeActionDetails(val nativeActionId: String) : ActionDetails
}
