package com.fenletra.netbank.idv.business.model.review

import androidx.annotation.Keep
import com.fenletra.netbank.idv.business.model.CtaContent

/**
 * Data Class capable of holding all the required resources needed for the Document Review Screen.
 */
@Keep
data class ReviewUiModel(
    val reviewDocumentType: ReviewDocumentType,
    val title: String,
    val errorTitle: String,
    val errorSubtitle: String,
    val fields: List<ReviewFieldModel>,
    val hasError: Boolean,
    val confirmCta: CtaContent,
    val editCta: CtaContent,
    val scanAgainCta: CtaContent?
)
