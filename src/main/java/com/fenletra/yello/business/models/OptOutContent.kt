/*
 * Opt-out flow text: a page title, a success screen with header, body and button label, and an
 * action sheet with a header plus negative and positive labels.
 */
package com.fenletra.yello.business.models

data class OptOutContent(
    val pageTitle: String,
    val successScreen: Screen,
    val actionSheet: ActionSheet,
) {
    data class Screen(
        val header: String,
        val body: String,
        val actionButton: String,
    )

    data class ActionSheet(
        val header: String,
        val negativeAction: String,
        val positiveAction: String,
    )
}
