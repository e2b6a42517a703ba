package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import Na.c_2

/**
 * Both fields are nullable, so callers must handle a button with no text or destination.
 */
data class NavBackButton(
    @c_2("text")
    val text: String?,
    @c_2("navDest")
    val navDest: String?,
)
