package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Button Action Type.
 */
data class ButtonActionType(
    // Event to trigger on click
    val actionIdentifier: String,

    // Allows you to specify a URL you want to navigate to when the widget is clicked.
    val url: String? = null,

    // Deep link within the app to navigate to.
    val deeplink: String? = null,

    // Specifies whether you want the URL opened as a SSO URL.
    val sso: String? = null
)
