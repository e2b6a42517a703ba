/*
 * Drives a screen where a customer links a service they already hold with an external party. On
 * creation it loads the screen copy and, in a separate coroutine, counts the customer's current
 * subscriptions as a baseline. A linking intention creates a subscription, puts its id into the
 * action url and passes the url to the caller's handler. A later check intention, honoured only
 * after that launch, refetches the subscriptions and compares their count with the baseline to
 * choose a success or info state. Any failed request ends in ErrorState, and every later step
 * reads the loaded copy.
 */
package com.fenletra.partnerships.ui.viewmodel.linkexistingaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.partnerships.business.ExternalPartyModel
import com.fenletra.partnerships.business.LinkExistingServiceCopy
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsModel
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Placeholder text that marks where a customer id goes in a url template.
 */
private const val CUSTOMER_ID_MASK = "{customerId}"

class ExternalPartyLinkExistingAccountViewModel @Inject constructor(
    private val externalPartyModel: ExternalPartyModel,
    private val externalPartyAccountsModel: ExternalPartyAccountsModel,
    savedStateHandle: SavedStateHandle,
    private val externalPartyAnalytics: ExternalPartyAnalytics
) : BaseViewModel<ExternalPartyLinkExistingAccountViewState, Event, ExternalPartyLinkExistingAccountIntention>(
    ExternalPartyLinkExistingAccountViewState.LoadingState
) {

    /**
     * Reads the content path from the saved state under "contentnodepath" and falls back to an
     * empty string when it is absent.
     */
    private val contentNodePath: String = savedStateHandle["contentnodepath"] ?: ""

    /**
     * Assigned only when the copy loads; the intention handlers read it, so they depend on that
     * load having succeeded first.
     */
    private lateinit var linkExistingServiceCopy: LinkExistingServiceCopy
    /**
     * Subscription count before linking. For example, a baseline of 2 followed by a refetch that
     * returns 3 counts as a successful link.
     */
    private var existingServiceCount = 0
    /**
     * Becomes true once the handler has received the url and is never cleared, so result checks do
     * nothing until a link has been started.
     */
    private var isLinkingUrlLaunched = false

    /**
     * Both requests run as independent coroutines, so neither waits for the other and either may
     * finish first.
     */
    init {
        retrieveLinkExistingServiceCopy()
        retrieveExistingServiceCount()
    }

    override fun onIntention(intention: ExternalPartyLinkExistingAccountIntention) {
        when (intention) {
            is ExternalPartyLinkExistingAccountIntention.LinkingIntention -> {
                // Logs the tap against the loaded copy's page title before starting the link.
                externalPartyAnalytics.trackLinkExistingOrRelinkInteraction(
                    pageName = linkExistingServiceCopy.pageTitle,
                    interaction = intention.actionName,
                    productId = linkExistingServiceCopy.productId
                )
                linkExistingCustomer(intention.actionUrl, intention.linkHandler)
            }
            is ExternalPartyLinkExistingAccountIntention
            .CheckLinkExistingResultLinkingIntention -> {
                checkLinkExistingResult()
            }
            is ExternalPartyLinkExistingAccountIntention.ButtonClickIntention -> {
                // Button taps are only logged, using the page title supplied by the view rather
                // than the one in the copy.
                externalPartyAnalytics.trackLinkExistingOrRelinkInteraction(
                    pageName = intention.pageTitle,
                    interaction = intention.actionName,
                    productId = linkExistingServiceCopy.productId
                )
            }
            is ExternalPartyLinkExistingAccountIntention.DismissFailureMessageIntention -> {
                // Returns to the loaded copy without progress, replacing whichever result or info
                // state was shown.
                updateViewState {
                    ExternalPartyLinkExistingAccountViewState.LoadedState(
                        linkExistingServiceCopy, shouldShowProgress = false
                    )
                }
            }
        }
    }

    private fun checkLinkExistingResult() {
        // Only check for a newly linked account once the linking url has been launched
        if (isLinkingUrlLaunched) {
            retrieveRefreshedLinkedServices()
        }
    }

    private fun linkExistingCustomer(
        actionUrl: String,
        linkHandler: (String) -> Unit
    ) {
        // Shows progress on the loaded copy while the subscription request runs.
        updateViewState {
            ExternalPartyLinkExistingAccountViewState.LoadedState(
                linkExistingServiceCopy, shouldShowProgress = true
            )
        }
        flow {
            // No consent id is sent; the external party comes from the copy's third-party
            // reference.
            emit(
                externalPartyModel.doSubscription(
                    consentId = null,
                    externalParty = linkExistingServiceCopy.thirdPartyRef
                )
            )
        }.onEach {
            // Substitutes every "{customerId}" with the new subscription's id, so
            // "a=1&c={customerId}" with id 42 becomes "a=1&c=42".
            val url = actionUrl.replace("{customerId}", it.id)
            // The flag is set only after the handler returns. A handler that throws leaves the
            // flag false and leads to ErrorState through the catch below.
            linkHandler(url).also {
                isLinkingUrlLaunched = true
            }
        }.catch {
            // The catch operator also covers failures thrown inside the onEach block above it, not
            // only the subscription request.
            updateViewState {
                ExternalPartyLinkExistingAccountViewState.ErrorState
            }
        }.launchIn(viewModelScope)
    }

    private fun retrieveExistingServiceCount() {
        flow {
            emit(externalPartyAccountsModel.retrieveExternalPartyAccountsSubscriptions())
        }.onEach {
            // Only the size is kept; the list itself is discarded.
            existingServiceCount = it.size
        }.catch {
            // A failed baseline count also replaces the screen with ErrorState, even when the copy
            // has already loaded.
            externalPartyAnalytics.trackLinkExistingErrorScreen()
            updateViewState {
                ExternalPartyLinkExistingAccountViewState.ErrorState
            }
        }.launchIn(viewModelScope)
    }

    private fun retrieveLinkExistingServiceCopy() {
        flow {
            emit(externalPartyModel.retrieveLinkExistingServiceContent(contentNodePath))
        }.onEach {
            // Stored before the state update so that later intentions and the analytics call below
            // read the same copy.
            linkExistingServiceCopy = it
            updateViewState {
                ExternalPartyLinkExistingAccountViewState.LoadedState(
                    linkExistingServiceCopy, shouldShowProgress = false
                )
            }

            // The screen view is logged only after a successful load; a failed load logs the error
            // screen instead.
            externalPartyAnalytics.trackLinkExistingOrRelinkScreen(
                pageName = linkExistingServiceCopy.pageTitle,
                productId = linkExistingServiceCopy.productId
            )
        }.catch {
            externalPartyAnalytics.trackLinkExistingErrorScreen()
            updateViewState {
                ExternalPartyLinkExistingAccountViewState.ErrorState
            }
        }.launchIn(viewModelScope)
    }

    private fun retrieveRefreshedLinkedServices() {
        // Invalidates the accounts cache before requesting again, so the new size is not just the
        // cached list counted at start.
        externalPartyAccountsModel.invalidateExternalPartyAccountsCache()
        // The comparison is strict. With a baseline of 2, a refreshed size of 3 gives success,
        // while a size of 2 or less gives the info state with the failure copy.
        flow {
            emit(externalPartyAccountsModel.retrieveExternalPartyAccountsSubscriptions())
        }.onEach {
            // Verifying that if an user has linked account, which has created new record in API
            // Comparing existing list size with latest list size
            if (it.size > existingServiceCount) {
                externalPartyAnalytics.trackLinkExistingOrRelinkScreen(
                    pageName = linkExistingServiceCopy.linkSuccessMessage.pageTitle,
                    productId = linkExistingServiceCopy.productId
                )
                updateViewState {
                    ExternalPartyLinkExistingAccountViewState.LinkExistingSuccessfulState(
                        linkExistingServiceCopy.linkSuccessMessage
                    )
                }
            } else {
                // Each branch logs a screen view under the page title of the message it is about
                // to show.
                externalPartyAnalytics.trackLinkExistingOrRelinkScreen(
                    pageName = linkExistingServiceCopy.linkFailureMessage.pageTitle,
                    productId = linkExistingServiceCopy.productId
                )
                updateViewState {
                    ExternalPartyLinkExistingAccountViewState.LinkExistingInfoState(
                        linkExistingServiceCopy.linkFailureMessage
                    )
                }
            }
        }.catch {
            // A failed refetch shows ErrorState rather than the info state, so the customer never
            // sees the failure copy in that case.
            externalPartyAnalytics.trackLinkExistingErrorScreen()
            updateViewState {
                ExternalPartyLinkExistingAccountViewState.ErrorState
            }
        }.launchIn(viewModelScope)
    }
}
