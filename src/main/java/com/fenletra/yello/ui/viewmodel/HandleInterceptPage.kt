package com.fenletra.yello.ui.viewmodel

/**
 * Effect that signifies the opening of the intercept page.
 *
 * @property logoUrl The URL of the logo to be displayed in the intercept page.
 * @property targetUrl The target URL of the intercept page.
 * @property interceptorText The text message displayed in the intercept page.
 */
data class HandleInterceptPage(
    val logoUrl: String,
    val targetUrl: String,
    val interceptorText: String,
)
