package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import Na.c_2

/**
 * The key and option list may each be null; an empty list offers no choices.
 */
data class RadioCombo(
    @c_2("key")
    val key: String?,
    @c_2("values")
    val values: List<String>?,
)
