package com.fenletra.netbank.data.tokenisation.service.model

import Na.c_2

/**
 * All fields are non-null strings that supply the text and icon name for the interceptor.
 */
data class RemoveWakeAndTapCvmInterceptorContent(

    @c_2("iconName")
    val iconName: String,

    @c_2("heading")
    val heading: String,

    @c_2("body")
    val body: String,

    @c_2("primaryButtonText")
    val primaryButtonText: String,

    @c_2("secondaryButtonText")
    val secondaryButtonText: String
)
