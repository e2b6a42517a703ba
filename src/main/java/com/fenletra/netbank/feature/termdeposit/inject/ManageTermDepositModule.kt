/*
 * Provides the term deposit presenter, wiring in the detail service and analytics that come from
 * AppComponent.
 */
package com.fenletra.netbank.feature.termdeposit.inject

import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.termdeposit.presenter.ManageTermDepositPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import dagger.Module
import dagger.Provides

@Module
class ManageTermDepositModule {

    /**
     * Scoped to ManageTermDepositComponent, so this runs at most once per component and later
     * requests reuse that presenter.
     */
    @Provides
    @SingleInstanceIn(ManageTermDepositComponent::class)
    fun provideManageTermDepositPresenter(
        termDepositDetailService: TermDepositDetailService,
        analytics: Analytics
    ): ManageTermDepositPresenter {
        return ManageTermDepositPresenter(termDepositDetailService, analytics)
    }
}
