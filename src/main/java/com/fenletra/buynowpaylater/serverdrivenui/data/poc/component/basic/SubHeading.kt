package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import Na.c_2

/**
 * Holds a single optional text; a null text must be handled by whoever renders it.
 */
data class SubHeading(
    @c_2("text")
    val text: String?,
)
