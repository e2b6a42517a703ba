/*
 * Shows a welcome view item built once from the provider's content and records in the use case
 * that the welcome screen was shown.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase
import com.fenletra.digitalwallet.tapandpay.ui.contract.WelcomeContract
import com.fenletra.digitalwallet.tapandpay.ui.mapper.WelcomeViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider
import javax.inject.Inject

class WelcomeViewModel @Inject constructor(
    contentProvider: WalletContentProvider,
    viewItemMapper: WelcomeViewItemMapper,
    private val useCase: DigitalWalletUseCase,
) : BaseStateViewModel<WelcomeContract.UiState, WelcomeContract.UiEvent>(
    initialState = WelcomeContract.UiState(
        viewItem = viewItemMapper.mapToWelcomeViewItem(
            content = contentProvider.getWelcomeContent(),
        )
    )
) {
    override fun onUiEvent(uiEvent: WelcomeContract.UiEvent) = when (uiEvent) {
        // Sets the flag to true on every WelcomeShown event, so repeated events leave it true and
        // nothing here ever sets it back to false.
        WelcomeContract.UiEvent.WelcomeShown -> { useCase.isWelcomeShown = true }
    }
}
