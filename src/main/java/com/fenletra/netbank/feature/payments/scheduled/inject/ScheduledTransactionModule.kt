/*
 * Wires the scheduled-transaction presenter and its redraw-warning helper into the app-wide Hilt
 * graph. When a ScheduledTransactionPresenter is requested, Dagger first builds a
 * TransferRedrawWarningPresenter through the second provider. That provider pulls in the qualified
 * preferences storage, the content service and the statements service. Dagger then passes that
 * helper, together with the payments switch, into the first provider.
 */
package com.fenletra.netbank.feature.payments.scheduled.inject

import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.payments.view.TransferRedrawWarningPresenter
import com.fenletra.netbank.ui.legacypayments.featureflagging.LegacyPaymentsSwitch
import com.fenletra.netbank.ui.legacypayments.scheduled.presenter.ScheduledTransactionPresenter
import com.fenletra.statements.data.service.AccountStatementsService
import com.fenletra.storage.DataStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ScheduledTransactionModule {

    /**
     * Neither provider carries a scope annotation, so each injection builds new presenter
     * instances even though the module is installed in the singleton component.
     */
    @Provides
    fun providePresenter(
        transferRedrawWarningPresenter: TransferRedrawWarningPresenter,
        legacyPaymentsSwitch: LegacyPaymentsSwitch
    ): ScheduledTransactionPresenter {
        return ScheduledTransactionPresenter(
            transferRedrawWarningPresenter = transferRedrawWarningPresenter,
            switch = legacyPaymentsSwitch
        )
    }


    @Provides
    fun provideTransferRedrawWarningPresenter(
        @AppPreferencesStorage appPreferences: DataStorage,
        contentService: ContentService,
        accountStatementService: AccountStatementsService
    ): TransferRedrawWarningPresenter {
        return TransferRedrawWarningPresenter(
            appPreferences = appPreferences,
            contentService = contentService,
            accountStatementsService = accountStatementService
        )
    }
}
