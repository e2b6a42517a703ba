package com.fenletra.surepay.data.model

import Na.c_2

/**
 * The serialized names match the property names; every field, including nextButton, may be absent
 * and so null.
 */
internal data class ConfirmPurchasePage(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("viewMorePurchasesButtonText")
    val viewMorePurchasesButtonText: String?,
    @c_2("nextButton")
    val nextButton: Button?,
    @c_2("forMoreDetails")
    val forMoreDetails: String?
)
