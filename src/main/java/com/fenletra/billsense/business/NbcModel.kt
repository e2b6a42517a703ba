package com.fenletra.billsense.business

import io.reactivex.Single
import com.fenletra.billsense.data.model.NbcOnboardingContent

/**
 * Supplies onboarding content for NBC by delegating to the content manager.
 */
class NbcModel(private val contentManager: BillHubContentManager) {
    fun getNbcOnboardingContent(): Single<NbcOnboardingContent> =
        contentManager.retrieveNbcOnboardingContent()
}
