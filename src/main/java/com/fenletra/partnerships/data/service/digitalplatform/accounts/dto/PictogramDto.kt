package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import Na.c_2

/**
 * The "android" key maps to pictogramName, and id is read from "id".
 */
data class PictogramDto(
    @c_2("id")
    val id: String?,
    @c_2("android")
    val pictogramName: String?
)
