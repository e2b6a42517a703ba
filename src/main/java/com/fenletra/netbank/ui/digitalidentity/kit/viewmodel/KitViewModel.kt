/*
 * Drives each Kit screen from state held in KitModel, where kitData holds the page name and
 * content and kitAccountSharing holds the accounts with their ticks. onUiEvent either edits that
 * state, records analytics or starts the confirm request. Page moves only rewrite kitData, and
 * showPage turns a stored page name into a view state when an instance starts. Remote calls run in
 * viewModelScope behind one exception handler, so a failure while loading or confirming ends on
 * the generic error screen.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.digitalidentity.kit.KitModel
import com.fenletra.netbank.business.digitalidentity.kit.model.KitAccounts
import com.fenletra.netbank.business.digitalidentity.kit.model.KitData
import com.fenletra.netbank.business.digitalidentity.kit.model.KitPageContent
import com.fenletra.netbank.business.digitalidentity.kit.model.KitYouthSaverAccount
import com.fenletra.netbank.ui.digitalidentity.kit.analytics.KitAnalytics
import com.fenletra.netbank.ui.digitalidentity.kit.utils.Constants
import com.fenletra.netbank.ui.digitalidentity.kit.utils.ReasonCodeKit
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitContract.KitViewState
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitUIEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "KitViewModel"

/**
 * The Kit account sharing flow: share your details, account sharing, additional info and review and
 * confirm. Each screen of the flow gets its own instance; the first one loads the content and the
 * accounts into [KitModel], and [KitData.pageName] there names the page the flow has moved to, which
 * the next screen's instance shows.
 */
class KitViewModel @Inject constructor(
    private val kitModel: KitModel,
    private val savedStateHandle: SavedStateHandle,
    private val kitAnalytics: KitAnalytics
) : BaseStateViewModel<KitViewState, KitUIEvent>(KitViewState.Loading) {

    /**
     * Catches anything thrown in the loadKit and confirmSharing coroutines: the exception is only
     * logged as a warning, and the screen is replaced by the generic error, including a spinner
     * that is showing.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).w(exception)
        showReasonCode(ReasonCodeKit.GENERIC_ERROR)
    }

    /**
     * Launch arguments win over stored data: an instance given both CLIENT_ID and REQUEST_URI
     * always loads afresh, even if kitData is set; one without them shows kitData's page; with
     * neither, the generic error shows.
     */
    init {
        val clientId: String? = savedStateHandle[Constants.CLIENT_ID]
        val requestUri: String? = savedStateHandle[Constants.REQUEST_URI]
        val kitData = kitModel.kitData
        if (clientId != null && requestUri != null) {
            loadKit(clientId, requestUri)
        } else if (kitData != null) {
            showPage(kitData.pageName)
        } else {
            showReasonCode(ReasonCodeKit.GENERIC_ERROR)
        }
    }

    /**
     * Navigate events record the action and call moveTo, which leaves this instance's view state
     * alone; of these events only ReviewConfirm and CheckBoxClicked can change the current screen.
     */
    override fun onUiEvent(uiEvent: KitUIEvent) {
        when (uiEvent) {
            is KitUIEvent.CheckBoxClicked -> selectAccount(uiEvent.account, uiEvent.isChecked)
            is KitUIEvent.TrackAnalyticsOpenUrl ->
                kitAnalytics.trackAction(uiEvent.pageName, uiEvent.interactionId, Constants.KIT_PRODUCT_ID)
            KitUIEvent.NavigateToAccountSharingScreen -> {
                kitAnalytics.trackAction(
                    Constants.KIT_SHARE_DETAILS, Constants.KIT_INTERACTION_CHOOSE_AN_ACCOUNT, Constants.KIT_PRODUCT_ID
                )
                moveTo(Constants.ACCOUNT_SHARING)
            }
            KitUIEvent.NavigateToAdditionalInfoScreen -> {
                // The move is refused while too few accounts are ticked; the stored page stays
                // ACCOUNT_SHARING and only the pop-up page load is tracked.
                if (hasSelectedAccount()) {
                    kitAnalytics.trackAction(
                        Constants.KIT_ACCOUNT_SHARING, Constants.KIT_INTERACTION_NEXT, Constants.KIT_PRODUCT_ID
                    )
                    moveTo(Constants.ADDITIONAL_INFO)
                } else {
                    // The screen shows its "choose an account" alert instead of moving on.
                    kitAnalytics.trackPageLoad(Constants.KIT_POP_UP_CHOOSE_AN_ACCOUNT, Constants.KIT_PRODUCT_ID)
                }
            }
            KitUIEvent.NavigateToReviewConfirmScreen -> {
                kitAnalytics.trackAction(
                    Constants.KIT_ADDITIONAL_INFO, Constants.KIT_INTERACTION_NEXT, Constants.KIT_PRODUCT_ID
                )
                moveTo(Constants.REVIEW_CONFIRM)
            }
            KitUIEvent.ReviewConfirm -> confirmSharing()
        }
    }

    /**
     * Content is fetched first and then the accounts, one after the other; an exception from
     * either stops the rest before kitData is stored, and the handler shows the generic error.
     */
    private fun loadKit(clientId: String, requestUri: String) {
        viewModelScope.launch(genericExceptionHandler) {
            val kitContent = kitModel.getKitContent()
            val accounts = kitModel.getAccountDetails(clientId, requestUri)
            // A single account has no checkbox: it is the one shared.
            kitModel.kitAccountSharing = if (accounts.youthSaverAccounts.size == Constants.minimumAccountSize) {
                accounts.copy(youthSaverAccounts = accounts.youthSaverAccounts.map { it.copy(isSelected = true) })
            } else {
                accounts
            }
            // Stored before the reason code is checked, so kitData is set on both the eligible and
            // the error path.
            kitModel.kitData = KitData(Constants.SHARE_DETAILS, kitContent)

            // A code that matches no enum value falls back to GENERIC_ERROR.
            val reasonCode = ReasonCodeKit.entries.firstOrNull { it.value == accounts.reasonCode }
                ?: ReasonCodeKit.GENERIC_ERROR
            if (reasonCode == ReasonCodeKit.IS_ELIGIBLE) {
                kitAnalytics.trackPage(reasonCode)
                updateViewState { KitViewState.ShowScreen(kitPageContent = page(Constants.SHARE_DETAILS), reasonCode = reasonCode) }
            } else {
                // Takes the first error entry whose reasonCodes include this code; if none do,
                // errorContent is null and the screen gets only the reason code.
                val errorContent = kitModel.getKitErrorContent().errorContent
                    .firstOrNull { reasonCode.value in it.reasonCodes }
                kitAnalytics.trackPage(reasonCode)
                updateViewState { KitViewState.ShowScreen(errorContent = errorContent, reasonCode = reasonCode) }
            }
        }
    }

    /**
     * Only the page name changes and the content is kept; if kitData is null it stays null, so a
     * later instance shows the generic error.
     */
    private fun moveTo(pageName: String) {
        kitModel.kitData = kitModel.kitData?.copy(pageName = pageName)
    }

    /**
     * Missing content for SHARE_DETAILS or ADDITIONAL_INFO is passed on as null, whereas
     * ACCOUNT_SHARING and REVIEW_CONFIRM fall back to the generic error without it; an unknown
     * page name also gives the generic error.
     */
    private fun showPage(pageName: String) {
        when (pageName) {
            Constants.SHARE_DETAILS -> updateViewState {
                KitViewState.ShowScreen(kitPageContent = page(pageName), reasonCode = ReasonCodeKit.IS_ELIGIBLE)
            }
            Constants.ACCOUNT_SHARING -> {
                val content = page(pageName) ?: return showReasonCode(ReasonCodeKit.GENERIC_ERROR)
                kitAnalytics.trackPageLoad(Constants.KIT_ACCOUNT_SHARING, Constants.KIT_PRODUCT_ID)
                updateViewState {
                    KitViewState.ShowAccountReviewScreen(content, kitModel.kitAccountSharing, !hasSelectedAccount())
                }
            }
            Constants.ADDITIONAL_INFO -> {
                kitAnalytics.trackPageLoad(Constants.KIT_ADDITIONAL_INFO, Constants.KIT_PRODUCT_ID)
                updateViewState { KitViewState.ShowScreen(kitPageContent = page(pageName)) }
            }
            Constants.REVIEW_CONFIRM -> {
                val content = page(pageName) ?: return showReasonCode(ReasonCodeKit.GENERIC_ERROR)
                kitAnalytics.trackPageLoad(Constants.KIT_REVIEW_AND_CONFIRM, Constants.KIT_PRODUCT_ID)
                updateViewState { KitViewState.ShowAccountReviewScreen(content, selectedAccounts()) }
            }
            else -> showReasonCode(ReasonCodeKit.GENERIC_ERROR)
        }
    }

    /**
     * Null when kitData, its content or a page with this pageKey is missing; with duplicate keys
     * the first page wins.
     */
    private fun page(pageName: String): KitPageContent? =
        kitModel.kitData?.kitContent?.content?.firstOrNull { it.pageKey == pageName }

    /**
     * Compares the number of ticked accounts with Constants.minimumAccountSize; both the dialog
     * flag and the move to ADDITIONAL_INFO rely on it.
     */
    private fun hasSelectedAccount(): Boolean =
        kitModel.kitAccountSharing.youthSaverAccounts.count { it.isSelected } >= Constants.minimumAccountSize

    /**
     * Keeps every other field of the stored accounts, session included, and filters the list: of
     * three accounts with only the second ticked, the copy holds just the second.
     */
    private fun selectedAccounts(): KitAccounts = kitModel.kitAccountSharing.let { accounts ->
        accounts.copy(youthSaverAccounts = accounts.youthSaverAccounts.filter { it.isSelected })
    }

    /**
     * Accounts are matched on both bsb and accountNumber, so every entry sharing that pair takes
     * the new tick, and the model is updated whatever screen is showing.
     */
    private fun selectAccount(account: KitYouthSaverAccount, isSelected: Boolean) {
        val accounts = kitModel.kitAccountSharing
        kitModel.kitAccountSharing = accounts.copy(
            youthSaverAccounts = accounts.youthSaverAccounts.map {
                if (it.bsb == account.bsb && it.accountNumber == account.accountNumber) it.copy(isSelected = isSelected) else it
            }
        )
        updateViewState { viewState ->
            if (viewState is KitViewState.ShowAccountReviewScreen) {
                viewState.copy(kitAccounts = kitModel.kitAccountSharing, showDialog = !hasSelectedAccount())
            } else {
                viewState
            }
        }
    }

    /**
     * The spinner shows before the request starts, and the selection is read inside the coroutine.
     */
    private fun confirmSharing() {
        kitAnalytics.trackAction(Constants.KIT_REVIEW_AND_CONFIRM, Constants.KIT_INTERACTION_CONFIRM, Constants.KIT_PRODUCT_ID)
        updateViewState { KitViewState.LoadingSpinner }
        viewModelScope.launch(genericExceptionHandler) {
            val accounts = selectedAccounts()
            val session = accounts.session
            // Each selected account goes as a bsb to account number pair; a missing bsb, account
            // number or session field is sent as an empty string.
            val response = kitModel.sendYouthSaverAccounts(
                accounts.youthSaverAccounts.map { (it.bsb ?: "") to (it.accountNumber ?: "") },
                session?.sessionID ?: "",
                session?.flowID ?: "",
                session?.pickupReferenceID ?: ""
            )
            // Success means a reason code equal to IS_ELIGIBLE's value; unlike in loadKit, any
            // other code is not looked up and gives GENERIC_ERROR.
            if (response.reasonCode == ReasonCodeKit.IS_ELIGIBLE.value) {
                // The "sending you back to Kit" page shows for a moment before Kit opens.
                updateViewState { KitViewState.Loading }
                delay(Constants.LOADING_SCREEN_DELAY)
                updateViewState { KitViewState.NavigateBackToKit(response.redirectTo) }
            } else {
                showReasonCode(ReasonCodeKit.GENERIC_ERROR)
            }
        }
    }

    /**
     * Tracks the reason code as a page view, then replaces the whole state with a ShowScreen
     * carrying only that code.
     */
    private fun showReasonCode(reasonCode: ReasonCodeKit) {
        kitAnalytics.trackPage(reasonCode)
        updateViewState { KitViewState.ShowScreen(reasonCode = reasonCode) }
    }
}
