package com.fenletra.billsense.business

import ad.y_2
import com.fenletra.billsense.data.model.NbcOnboardingContent

/**
 * Supplies onboarding content for NBC by delegating to the content manager.
 */
class NbcModel(private val contentManager: BillHubContentManager) {
    fun getNbcOnboardingContent(): y_2<NbcOnboardingContent> =
        contentManager.retrieveNbcOnboardingContent()
}
