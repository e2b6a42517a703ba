/*
 * Contract for the texts a generic error dialog or screen shows.
 */
package com.fenletra.qrcardless.ui.view.common

interface GenericErrorTextProvider {
    val title: String
    val message: String
    val affirmativeActionText: String
    val dismissiveActionText: String?
}
