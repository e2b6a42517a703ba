package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * DTO class representing the cancel object in home buying compnion details get api response.
 */
@Parcelize
data class CancelCtaContent(
        /**
         * ConfirmationContent object for the cancel confirmation.
         */
        val confirmation: ConfirmationContent,
        /**
         * ErrorContent object for the cancellation failure.
         */
        val error: ErrorContent,
        /**
         * Key to identify analytics.
         */
        val interactionKey: String,
        /**
         * Title of cancel.
         */
        val title: String
) : Parcelable
