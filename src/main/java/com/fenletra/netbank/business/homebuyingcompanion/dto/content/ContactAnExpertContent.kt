package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * DTO class representing the ContactAnExpertContent in home buying companion details get api
 * response.
 */
@Parcelize
data class ContactAnExpertContent(
        /**
         * Title of contact an expert call.
         */
        val title: String,
        /**
         * Description for contact an expert call.
         */
        val description: String,
        /**
         * CtaContent object for Ceba CTA.
         */
        val cebaCTA: CtaContent,
        /**
         * CtaContent object for Appointment CTA.
         */
        val appointmentCTA: CtaContent,
        /**
         * Contact an expert icon url.
         */
        val iconUrl: String,
        /**
         * Contact an expert dark icon url.
         */
        val darkIconUrl: String
) : Parcelable
