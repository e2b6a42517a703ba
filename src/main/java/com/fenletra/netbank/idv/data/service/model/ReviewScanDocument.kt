package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Every field is nullable, so callers must handle a document with no type or title.
 */
data class ReviewScanDocument(
    @c_2("type") val type: String?,
    @c_2("title") val title: String?,
    @c_2("reviewLabels") val reviewLabels: ReviewLabels?,
    @c_2("validationNotification") val validationNotification: ValidationNotification?
)
