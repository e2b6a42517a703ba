/*
 * Provides Nbc onboarding content by asking BillHubContentManager for it and returning that Single
 * unchanged.
 */
package com.fenletra.billsense.business

import io.reactivex.Single
import com.fenletra.billsense.data.model.NbcOnboardingContent
import javax.inject.Inject

class NbcModel @Inject constructor(private val contentManager: BillHubContentManager) {
    fun getNbcOnboardingContent(): Single<NbcOnboardingContent> =
        contentManager.retrieveNbcOnboardingContent()
}
