/*
 * Builds the error screen state from an error code and trading account id held in
 * SavedStateHandle. On creation it launches one coroutine that reads both arguments, fetches
 * ErrorContent from notificationModel, records a page view and posts NotificationErrorState. A
 * missing argument or any exception in that coroutine posts the all-null content instead, which
 * the view fills with its default strings. onUiEvent only forwards interactions to analytics and
 * never changes state.
 */
package com.fenletra.netbank.ui.investmentnotification.error.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel
import com.fenletra.netbank.business.investmentnotification.model.ErrorContent
import com.fenletra.netbank.ui.investmentnotification.analytics.InvestingNotificationAnalytics
import com.fenletra.netbank.ui.investmentnotification.constants.Constants
import com.fenletra.netbank.ui.investmentnotification.error.event.NotificationErrorUiEvent
import com.fenletra.netbank.ui.investmentnotification.error.event.NotificationErrorViewState
import com.fenletra.netbank.ui.investmentnotification.model.InvestmentErrorCtaActionButton
import com.fenletra.netbank.ui.investmentnotification.model.InvestmentErrorScreenStateData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The state starts as InitialState and changes once, when the init coroutine finishes or fails.
 */
internal class InvestmentNotificationErrorViewModel @Inject constructor(
    internal val notificationModel: InvestmentNotificationModel,
    private val analytics: InvestingNotificationAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<NotificationErrorViewState, NotificationErrorUiEvent>(NotificationErrorViewState.InitialState) {

    /**
     * Catches anything thrown in the init coroutine, including failures from getErrorContent,
     * trackPage or String.format, and shows generic content instead of crashing.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, ex ->
        updateViewState {
            NotificationErrorViewState.NotificationErrorState(
                content = constructEmptyErrorContent()
            )
        }
        Timber.tag(TAG).e("Error Screen Notification: $ex")
    }

    init {
        // Read the error code and trading account id from the saved state
        viewModelScope.launch(genericExceptionHandler) {
            val errorCode = savedStateHandle.get<String>("errorcode")
            val tradingAccountId = savedStateHandle.get<String>("errortradingaccountid")
            // Both arguments are required; if either is null, no content is fetched and no page
            // view is tracked.
            if (errorCode == null || tradingAccountId == null) {
                updateViewState {
                    NotificationErrorViewState.NotificationErrorState(
                        content = constructEmptyErrorContent()
                    )
                }
                Timber.tag(TAG)
                    .e("Notification Error: errorCode or tradingAccountId param is null or empty")
            } else {
                // The code is prefixed before lookup; for example, errorCode "42" requests
                // "error42".
                val errorContent = notificationModel.getErrorContent("error$errorCode")
                // Tracking runs before the state update, so if it throws, the handler shows
                // generic content rather than the fetched content.
                trackPage(errorContent)

                updateViewState {
                    NotificationErrorViewState.NotificationErrorState(
                        content = constructErrorContent(
                            errorContent = errorContent,
                            tradingAccountId = tradingAccountId
                        )
                    )
                }
            }
        }
    }

    /**
     * Both event types are handled the same way: each records its interaction under its page key,
     * with no state change or navigation here.
     */
    override fun onUiEvent(uiEvent: NotificationErrorUiEvent) {
        when (uiEvent) {
            is NotificationErrorUiEvent.GotoPreviousScreen -> {
                analytics.trackInteraction(
                    uiEvent.pageKey,
                    uiEvent.interaction
                )
            }

            is NotificationErrorUiEvent.OpenDeepLink -> {
                analytics.trackInteraction(
                    uiEvent.pageKey,
                    uiEvent.interaction
                )
            }
        }
    }

    /**
     * All fields are null, so the view uses its string resources and the button dismisses the
     * screen.
     */
    internal fun constructEmptyErrorContent() = InvestmentErrorScreenStateData(
        heading = null,
        body = null,
        ctaActionButton = null,
        pageKey = null
    )

    /**
     * The button's value is the behaviour target with the trading account id formatted into it.
     * For example, a target of "acct/%s" with id "123" becomes "acct/123". If the target has no
     * format specifier, the id is left out.
     */
    internal fun constructErrorContent(errorContent: ErrorContent, tradingAccountId: String): InvestmentErrorScreenStateData {
        val value =
            String.format(errorContent.ctaButton.behaviour.target, tradingAccountId)
        return InvestmentErrorScreenStateData(
            heading = errorContent.title,
            body = errorContent.body,
            ctaActionButton =
            InvestmentErrorCtaActionButton(
                label = errorContent.ctaButton.label,
                value = value,
                analyticsTag = errorContent.ctaButton.analyticsTag ?: ""
            ),
            pageKey = errorContent.pageKey
        )
    }

    /**
     * Sends the page key with error type, message and milestone as context data under the keys
     * from Constants.
     */
    internal fun trackPage(errorContent: ErrorContent) {
        analytics.trackPage(
            errorContent.pageKey,
            hashMapOf(
                Constants.CONTEXT_DATA_KEY_ERROR_TYPE to errorContent.errortype,
                Constants.CONTEXT_DATA_KEY_ERROR_MESSAGE to errorContent.errormessage,
                Constants.CONTEXT_DATA_KEY_ERROR_MILESTONE to errorContent.milestone
            )
        )
    }

    companion object {
        /**
         * Log tag taken from the class's simple name, used by both failure paths.
         */
        internal val TAG = InvestmentNotificationErrorViewModel::class.java.simpleName
    }
}
