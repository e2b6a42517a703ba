package com.fenletra.yello.ui.viewmodel

/**
 * Effect that handles a benefits deep link.
 *
 * @property url The deep link URL to handle.
 */
internal data class HandleBenefitsDeepLink(
    val url: String,
)
