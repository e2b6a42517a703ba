/*
 * Drives the eligible-accounts screen: it starts in a loading state titled from the content
 * provider, then checks sign-in and step-up before fetching anything. Only a user who is both
 * authenticated and stepped up gets an accounts load. That load runs in viewModelScope, and every
 * outcome is turned into a Content state whose view item comes from the mapper. Exceptions thrown
 * during the load go to a shared exception handler, which uses the same error item as a call that
 * reports failure.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.digitalwallet.tapandpay.business.model.EligibleAccountsContent
import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase
import com.fenletra.digitalwallet.tapandpay.ui.contract.EligibleAccountsContract
import com.fenletra.digitalwallet.tapandpay.ui.mapper.EligibleAccountViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountsLoadingViewItem
import com.fenletra.netbank.utils.UiAuthTools
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG_ELIGIBLE_ACCOUNTS = "tag-eligible-accounts"

class EligibleAccountsViewModel @Inject constructor(
    authTools: UiAuthTools,
    private val useCase: DigitalWalletUseCase,
    private val contentProvider: WalletContentProvider,
    val viewItemMapper: EligibleAccountViewItemMapper,
) : BaseStateViewModel<EligibleAccountsContract.UiState, EligibleAccountsContract.UiEvent>(
    initialState = EligibleAccountsContract.UiState.Content(
        title = contentProvider.getEligibleAccountsContent().title,
        contentViewItem = AccountsLoadingViewItem,
    )
) {
    /**
     * Set only inside getEligibleAccounts, so it stays unset when init takes the AuthRequired or
     * StepUpRequired branch.
     */
    lateinit var content: EligibleAccountsContent
    private var hasWallet: Boolean = false

    /**
     * content is assigned before the accounts call, so a failed call shows the error item.
     */
    private val eligibleAccountsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG_ELIGIBLE_ACCOUNTS).e(throwable)
        // Replaces whatever state is current, including the loading item, with the generic error
        // item built from the stored content, just as for a call that reports failure.
        updateViewState {
            EligibleAccountsContract.UiState.Content(
                title = content.title,
                contentViewItem = viewItemMapper.mapToErrorViewItem(
                    content = content
                ),
            )
        }
    }

    /**
     * TrackAccountSelection is accepted but leaves the state unchanged; the when must still list
     * every event type.
     */
    override fun onUiEvent(uiEvent: EligibleAccountsContract.UiEvent) = when (uiEvent) {
        is EligibleAccountsContract.UiEvent.TrackAccountSelection -> Unit
    }

    init {
        // Authentication is checked before step-up, so a user who fails both sees AuthRequired,
        // and no accounts request is made on either of these branches.
        when {
            !authTools.userIsAuthenticated() -> {
                updateViewState { EligibleAccountsContract.UiState.AuthRequired }
            }

            !authTools.userIsSteppedUp() -> {
                updateViewState { EligibleAccountsContract.UiState.StepUpRequired }
            }

            else -> getEligibleAccounts()
        }
    }

    private fun getEligibleAccounts() {
        // Exceptions from the content lookup, the accounts call or resetCvm end in
        // eligibleAccountsExceptionHandler rather than leaving the loading item on screen.
        viewModelScope.launch(eligibleAccountsExceptionHandler) {
            content = contentProvider.getEligibleAccountsContent()
            val eligibleAccountsDto = useCase.getEligibleAccountsAndWallet()
            hasWallet = eligibleAccountsDto.hasWallet
            // Branches are tried in order and the first match wins; for example, a response with
            // isSuccessful false, featureDisabled true and a message shows the generic error
            // without that message.
            when {
                !eligibleAccountsDto.isSuccessful -> {
                    updateViewState {
                        EligibleAccountsContract.UiState.Content(
                            title = content.title,
                            contentViewItem = viewItemMapper.mapToErrorViewItem(
                                content = content,
                            ),
                        )
                    }
                }

                // The response's own message is passed to the error item; if featureDisabled is
                // true but errorMessage is null, the accounts checks below decide the state
                // instead.
                eligibleAccountsDto.featureDisabled && eligibleAccountsDto.errorMessage != null -> {
                    updateViewState {
                        EligibleAccountsContract.UiState.Content(
                            title = content.title,
                            contentViewItem = viewItemMapper.mapToErrorViewItem(
                                errorMessage = eligibleAccountsDto.errorMessage,
                                content = content,
                            ),
                        )
                    }
                }

                // A null list and an empty list both give the no-eligible-account item, whether or
                // not a wallet exists.
                eligibleAccountsDto.tokenizationAccounts.isNullOrEmpty() -> {
                    updateViewState {
                        EligibleAccountsContract.UiState.Content(
                            title = content.title,
                            contentViewItem = viewItemMapper
                                .mapToNoEligibleAccountViewItem(content),
                        )
                    }
                }

                // With a wallet and at least one account, the list is shown straight away without
                // resetting the CVM.
                eligibleAccountsDto.hasWallet -> {
                    updateViewState {
                        EligibleAccountsContract.UiState.Content(
                            title = content.title,
                            contentViewItem = viewItemMapper
                                .mapToEligibleAccountViewItem(
                                    tokenizationAccounts = eligibleAccountsDto.tokenizationAccounts,
                                    content = content,
                                )
                        )
                    }
                }

                else -> {
                    // No wallet yet: reset the CVM before listing the accounts
                    useCase.resetCvm()
                    // Reached only after resetCvm returns, so if the reset throws, the handler
                    // shows the error item instead of the list.
                    updateViewState {
                        EligibleAccountsContract.UiState.Content(
                            title = content.title,
                            contentViewItem = viewItemMapper
                                .mapToEligibleAccountViewItem(
                                    tokenizationAccounts = eligibleAccountsDto.tokenizationAccounts,
                                    content = content,
                                )
                        )
                    }
                }
            }
        }
    }
}
