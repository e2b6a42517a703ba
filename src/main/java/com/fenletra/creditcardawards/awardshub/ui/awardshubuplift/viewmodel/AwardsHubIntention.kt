package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel

import com.fenletra.core.viewmodel.Intention

/**
 * User intentions from the Awards Hub screen; ItemClicked accepts a null interaction tag and url.
 */
interface AwardsHubIntention : Intention {

    /**
     * User intention to open an item in the Awards Hub screen.
     *
     * @param interactionTag    interaction-tag
     * @param url               the deep-link url
     */
    data class ItemClicked(
        val interactionTag: String?,
        val url: String?,
    ) : AwardsHubIntention
}
