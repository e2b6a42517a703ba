package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub

import Na.c_2

/**
 * Body is non-null in Kotlin, unlike url, though nothing shown here checks it.
 */
data class NoCodeGenericRequest(
    @c_2("url")
    val url: String?,
    @c_2("body")
    val body: List<NoCodeGenericRequestBodyPair>,
)
