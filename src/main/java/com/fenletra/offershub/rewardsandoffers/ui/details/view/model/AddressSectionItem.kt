/*
 * Bundles the text for an address section: a heading that can never be null, then an optional
 * email, address, explainer heading and text, update-link label with its URI, and redemption
 * channel.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.model

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.RedemptionChannel

data class AddressSectionItem(
    val heading: String,
    val email: String?,
    val address: String?,
    val explainerHeading: String?,
    val explainerText: String?,
    val updateDetailsText: String?,
    val updateDetailsUri: String?,
    val redemptionChannel: RedemptionChannel?
) {

    companion object {
        /**
         * Builds a new instance on each call, with every nullable field filled in and the
         * redemption channel set to MAIL.
         */
        fun getDummy(): AddressSectionItem = AddressSectionItem(
            "Your details",
            "jane.doe@mail.example",
            "1 Sample Rd, Sampletown, VIC 3000",
            "We’ll use your updated details",
            "If you’ve just updated your details in NetBank, they may not update here right away.",
            "Update my details",
            "https://www.bank.example/support/update-contact-details.html",
            RedemptionChannel.MAIL
        )
    }
}
