/*
 * Models actions as a sealed hierarchy. Each variant carries the shared kind and name strings and
 * narrows details to its own ActionDetails subtype. This lets a when over Action be exhaustive,
 * and each branch reads typed details without a cast.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface Action {
    val kind: String
    val name: String
    val details: ActionDetails

    data class NavigateToUrlAction(
        override val kind: String,
        override val name: String,
        override val details: ActionDetails.NavigateToUrlActionDetails
    ) : Action

    data class NavigateToDestinationAction(
        override val kind: String,
        override val name: String,
        override val details: ActionDetails.NavigateToDestinationActionDetails
    ) : Action

    data class AlertAction(
        override val kind: String,
        override val name: String,
        override val details: ActionDetails.AlertActionDetails
    ) : Action

    /**
     * Its details is always the single DismissAlertActionDetails object, so this variant carries
     * no data beyond kind and name.
     */
    data class DismissAlertAction(
        override val kind: String,
        override val name: String,
        override val details: ActionDetails.DismissAlertActionDetails
    ) : Action

    data class NativeAction(
        override val kind: String,
        override val name: String,
        override val details: ActionDetails.NativeActionDetails
    ) : Action

}
