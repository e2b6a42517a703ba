/*
 * Provides the transfer redraw warning presenter, one per TransferRedrawInfoComponent, with
 * analytics and the storage picked by the AppPreferencesStorage qualifier, where the presenter
 * saves the do-not-show choice.
 */
package com.fenletra.netbank.feature.homeloanredraw.inject

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.homeloanredraw.presenter.TransferRedrawInfoPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.storage.DataStorage
import dagger.Module
import dagger.Provides

@Module
class TransferRedrawInfoModule {

    @Provides
    @SingleInstanceIn(TransferRedrawInfoComponent::class)
    fun providePresenter(
        @AppPreferencesStorage appPreferences: DataStorage,
        analytics: Analytics
    ): TransferRedrawInfoPresenter {

        return TransferRedrawInfoPresenter(appPreferences, analytics)
    }
}
