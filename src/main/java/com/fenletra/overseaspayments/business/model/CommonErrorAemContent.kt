/*
 * Groups three error contents: something went wrong, no internet and no result found.
 */
package com.fenletra.overseaspayments.business.model

data class CommonErrorAemContent(
    val somethingWentWrong: ErrorAemContent,
    val noInternet: ErrorAemContent,
    val noResultFound: ErrorAemContent
)
