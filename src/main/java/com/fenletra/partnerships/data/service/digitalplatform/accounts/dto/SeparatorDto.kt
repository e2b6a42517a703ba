package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import Na.c_2

/**
 * isHidden is nullable, so a missing key gives null rather than false.
 */
data class SeparatorDto(
    @c_2("isHidden")
    val isHidden: Boolean?
)
