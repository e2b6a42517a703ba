/*
 * Builds the provisioning-result view item once, from the provider's content, and holds it as a
 * fixed state.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.digitalwallet.tapandpay.ui.contract.ProvisioningResultContract
import com.fenletra.digitalwallet.tapandpay.ui.mapper.ProvisioningResultViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider
import javax.inject.Inject

class ProvisioningResultViewModel @Inject constructor(
    contentProvider: WalletContentProvider,
    viewItemMapper: ProvisioningResultViewItemMapper,
) : BaseStateViewModel<ProvisioningResultContract.UiState, ProvisioningResultContract.UiEvent>(
    initialState = ProvisioningResultContract.UiState(
        viewItem = viewItemMapper.mapToProvisioningResultViewItem(
            content = contentProvider.getProvisioningResultContent()
        ),
    )
) {
    /**
     * GoToWallet changes no state here, so this screen's state never moves past the initial one.
     */
    override fun onUiEvent(uiEvent: ProvisioningResultContract.UiEvent) = when (uiEvent) {
        ProvisioningResultContract.UiEvent.GoToWallet -> Unit
    }
}
