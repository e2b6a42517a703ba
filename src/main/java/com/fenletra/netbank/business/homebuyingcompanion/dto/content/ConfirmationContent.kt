package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * DTO class representing the confirmation object in home buying compnion details get api response.
 */
@Parcelize
data class ConfirmationContent(
        /**
         * CtaContent object for CTA.
         */
        val noCta: CtaContent,
        /**
         * Confirmation title.
         */
        val title: String,
        /**
         * CtaContent object for CTA.
         */
        val yesCta: CtaContent
) : Parcelable
