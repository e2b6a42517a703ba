package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub

import Na.c_2

/**
 * Key and value are both nullable, so a pair may arrive partly empty.
 */
data class NoCodeGenericRequestBodyPair(
    @c_2("key")
    val key: String?,
    @c_2("value")
    val value: String?,
)
