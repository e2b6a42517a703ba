package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Represent error screen details.
 *
 * @param labelTitle Title.
 * @param labelSubTitle Description.
 */
data class ErrorResponse(
    @c_2("labelTitle")
    val labelTitle: String?,
    @c_2("labelSubTitle")
    val labelSubTitle: String?,
)
