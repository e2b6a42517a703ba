package com.fenletra.buynowpaylater.data.service.model.inlife.content

import Na.c_2

/**
 * Key "set" fills the NotSet field and "reset" fills the Set field, so property names and keys are
 * crossed.
 */
data class SpendCapDescriptionContent(
    @c_2("set")
    val spendCapDescriptionNotSet: String?,
    @c_2("reset")
    val spendCapDescriptionSet: String?,
    @c_2("error")
    val spendCapDescriptionError: String?
)
