package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import Na.c_2

/**
 * Same shape as SubHeading; only the type tells the two styles apart.
 */
data class SubHeadingBold(
    @c_2("text")
    val text: String?,
)
