/*
 * Drives the screen where a cardholder verification style is chosen and the card is then
 * provisioned. The initial UI state is built by mapping content from the provider into a view
 * item, and the card number comes from the saved state arguments. A ProvisionCard event starts a
 * coroutine that shows progress, calls the use case and turns the returned status into a one-time
 * event. ResetOnetime overwrites that event. Exceptions thrown during provisioning go to a handler
 * that hides progress and reports failure.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningStatus
import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase
import com.fenletra.digitalwallet.tapandpay.ui.contract.ChooseCvmContract
import com.fenletra.digitalwallet.tapandpay.ui.extension.getToCardHolderVerificationMethod
import com.fenletra.digitalwallet.tapandpay.ui.mapper.ChooseCvmViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val PARAM_CARD_NUMBER = "cardNumber"
private const val TAG_CHOOSE_CVM = "tag-choose-cvm"

class ChooseCvmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    contentProvider: WalletContentProvider,
    viewItemMapper: ChooseCvmViewItemMapper,
    private val useCase: DigitalWalletUseCase
) : BaseStateViewModel<ChooseCvmContract.UiState, ChooseCvmContract.UiEvent>(
    ChooseCvmContract.UiState(viewItem = viewItemMapper.mapToChooseCvmViewItem(contentProvider.getChooseCvmContent()))
) {

    /**
     * Read once at construction; requireNotNull throws IllegalArgumentException if the
     * "cardNumber" entry is missing, so this screen must always be opened with it.
     */
    private val selectedCardNumber = requireNotNull(savedStateHandle.get<String>(PARAM_CARD_NUMBER))

    override fun onUiEvent(uiEvent: ChooseCvmContract.UiEvent) {
        when (uiEvent) {
            is ChooseCvmContract.UiEvent.ProvisionCard -> provisionCard(uiEvent.tapStyle)
            // Overwrites any pending navigation or device event with ResetOnetime; copy keeps
            // showProgress and the view item as they were.
            ChooseCvmContract.UiEvent.ResetOnetime -> updateViewState {
                viewState.value.copy(onetimeEvent = ChooseCvmContract.OnetimeEvent.ResetOnetime)
            }
        }
    }

    /**
     * Catches only exceptions escaping the provisionCard coroutine, such as a throwing use case.
     * It logs them and produces the same state as ProvisioningStatus.FAILURE, so the progress
     * indicator is not left showing.
     */
    private val provisioningExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG_CHOOSE_CVM).e(throwable, "Failed to provision card")
        updateViewState {
            viewState.value.copy(
                showProgress = false,
                onetimeEvent = ChooseCvmContract.OnetimeEvent.NavigateToProvisioningFailure
            )
        }
    }

    private fun provisionCard(tapStyle: TapStyle) {
        viewModelScope.launch(provisioningExceptionHandler) {
            // Progress is set before the suspending call so it shows while the use case runs;
            // every branch below and the exception handler set it back to false.
            updateViewState {
                viewState.value.copy(showProgress = true)
            }
            // The extension converts the chosen tap style into the verification method the use
            // case expects.
            val provisioningStatus = useCase.provisionCard(
                selectedCardNumber,
                tapStyle.getToCardHolderVerificationMethod()
            )
            when (provisioningStatus) {
                ProvisioningStatus.SUCCESS -> updateViewState {
                    viewState.value.copy(
                        showProgress = false,
                        onetimeEvent = ChooseCvmContract.OnetimeEvent.NavigateToProvisioningSuccess
                    )
                }
                ProvisioningStatus.FAILURE -> updateViewState {
                    viewState.value.copy(
                        showProgress = false,
                        onetimeEvent = ChooseCvmContract.OnetimeEvent.NavigateToProvisioningFailure
                    )
                }
                // An insecure device gets its own event instead of the general failure navigation,
                // so the UI can respond to it separately.
                ProvisioningStatus.DEVICE_NOT_SECURE -> updateViewState {
                    viewState.value.copy(
                        showProgress = false,
                        onetimeEvent = ChooseCvmContract.OnetimeEvent.DeviceUnSecure
                    )
                }
            }
        }
    }
}
