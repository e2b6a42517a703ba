package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * The JSON key "heading" maps to title; renaming the property keeps that mapping.
 */
data class DelayedPopUpResponse(
    @field:c_2(value = "marketPlace")
    val marketPlace: String?,
    @field:c_2(value = "heading")
    val title: String?,
    @field:c_2(value = "body")
    val body: String?
)
