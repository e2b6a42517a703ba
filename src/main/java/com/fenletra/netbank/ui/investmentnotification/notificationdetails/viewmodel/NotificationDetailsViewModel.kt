/*
 * Shows an investment notification built from deeplink parameters held in the saved state, and
 * turns button taps into a navigation target for the UI. On creation the init coroutine normalises
 * the parameters and derives a lookup key from them. It then fetches the notification details from
 * the model, fills placeholders in the title and body, and publishes a SuccessState. UI events
 * later copy a resolved link and behaviour type into that SuccessState, and ClearNavFlag empties
 * them again. notificationMessageType is set during loading, and every analytics call in the class
 * reads it, so interactions tracked before loading finishes report an empty page detail.
 */
package com.fenletra.netbank.ui.investmentnotification.notificationdetails.viewmodel

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel
import com.fenletra.netbank.business.investmentnotification.model.Behaviour
import com.fenletra.netbank.business.investmentnotification.model.BehaviourType
import com.fenletra.netbank.business.investmentnotification.model.CTAButton
import com.fenletra.netbank.business.investmentnotification.model.CTAType
import com.fenletra.netbank.business.investmentnotification.model.NotificationDetails
import com.fenletra.netbank.ui.investmentnotification.analytics.NotificationDetailsAnalytics
import com.fenletra.netbank.ui.investmentnotification.constants.Constants
import com.fenletra.netbank.ui.investmentnotification.model.CtaNotificationsBehaviour
import com.fenletra.netbank.ui.investmentnotification.model.CtaNotificationsButton
import com.fenletra.netbank.ui.investmentnotification.model.NotificationDetailsStateData
import com.fenletra.netbank.ui.investmentnotification.notificationdetails.event.NotificationDetailsUiEvent
import com.fenletra.netbank.ui.investmentnotification.notificationdetails.event.NotificationDetailsViewState
import com.fenletra.netbank.ui.investmentnotification.util.replaceContent
import com.fenletra.netbank.ui.investmentnotification.util.replaceDeeplinkParam
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("DEPRECATION")
@RequiresApi(Build.VERSION_CODES.N)
class NotificationDetailsViewModel @Inject constructor(
    private val analytics: NotificationDetailsAnalytics,
    @VisibleForTesting internal val model: InvestmentNotificationModel,
    savedStateHandle: SavedStateHandle,
) : BaseStateViewModel<NotificationDetailsViewState, NotificationDetailsUiEvent>(
    NotificationDetailsViewState.LoadingState) {

    companion object {
        @VisibleForTesting
        internal val TAG = NotificationDetailsViewModel::class.java.simpleName
    }

    /**
     * Catches any exception left uncaught in the init coroutine, including the
     * IllegalStateExceptions thrown there for missing parameters. It switches the screen to
     * ErrorState and logs the exception, so a failed load never leaves the view stuck in
     * LoadingState.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState {
            NotificationDetailsViewState.ErrorState
        }
        Timber.tag(TAG).e("Notification details: $exception")
    }

    /**
     * Raw messageType without any suffix, assigned only by checkIfMessageTypeExists and used as
     * the page detail in every analytics interaction.
     */
    private var notificationMessageType: String = ""

    init {
        viewModelScope.launch(genericExceptionHandler) {
            val deepLinkParams =
                savedStateHandle.get<HashMap<String, String>>("feedDeeplinkParams")
                    ?: throw IllegalStateException("Notification details: deeplink params null")
            // A null map throws above and an empty map throws below, so both reach
            // genericExceptionHandler and end in ErrorState.
            if (deepLinkParams.isNotEmpty()) {
                for (map: MutableMap.MutableEntry<String, String> in deepLinkParams.entries) {
                    if (map.key == "scheduleFrequency") {
                        // Removes every case-sensitive "ly" from the value, so "weekly" becomes
                        // "week" and "monthly" becomes "month".
                        val dailyFrequency = map.value.replace("ly", "", false)
                        // HashMap's conditional replace swaps the value only while it still equals
                        // map.value. Changing the value of an existing key is not a structural
                        // change, so the loop over entries can continue.
                        deepLinkParams.replace("scheduleFrequency", map.value,
                            dailyFrequency)
                    }
                }
                // Besides returning the model key, this call fires the page-view analytics and
                // stores notificationMessageType.
                val messageType = checkIfMessageTypeExists(deepLinkParams)
                val notificationDetails = model.getNotificationDetails(messageType)
                // The parameters passed on here, with scheduleFrequency already rewritten, become
                // part of the SuccessState.
                setAndProcessNotificationDetails(notificationDetails, deepLinkParams)
            } else {
                throw IllegalStateException("Notification details: deeplink params is empty")
            }
        }
    }

    override fun onUiEvent(uiEvent: NotificationDetailsUiEvent) {
        when (uiEvent) {
            is NotificationDetailsUiEvent.CloseNotificationDetailsEvent -> {
                // Close is only tracked for analytics and leaves the view state unchanged.
                analytics.trackInteraction("close",
                    mapOf(Constants.CONTEXT_DATA_KEY_PAGE_DETAIL to notificationMessageType))
            }
            is NotificationDetailsUiEvent.ActionButtonNotificationDetailsEvent -> {
                // Acts only in SuccessState and leaves any other state untouched. The link uses
                // the parameters carried by the event, and behaviourType is null when the event
                // has no button or no behaviour.
                updateViewState { previousState ->
                    return@updateViewState when (previousState) {
                        is NotificationDetailsViewState.SuccessState -> {
                            val resolvedLink = ctaButtonEvent(uiEvent.ctaButton,
                                uiEvent.deeplinkParams)
                            previousState.copy(
                                behaviourType = uiEvent.ctaButton?.behaviour?.type,
                                targetLink = resolvedLink
                            )
                        }
                        else -> previousState
                    }
                }
            }
            is NotificationDetailsUiEvent.ActionButtonEvent -> {
                updateViewState { previousState ->
                    return@updateViewState when (previousState) {
                        is NotificationDetailsViewState.SuccessState -> {
                            // Unlike the event above, this one fills the template from the
                            // parameters stored in the SuccessState.
                            val processedTargetActionButtonLink =
                                processTargetActionButtonLink(uiEvent.targetLink,
                                    uiEvent.isPrimaryActionButton,
                                    previousState.notificationDetails.deeplinkParams)
                            // Takes the behaviour of the first button whose type matches the
                            // primary or secondary constant, and null if no button matches.
                            val behaviourType = if (uiEvent.isPrimaryActionButton) {
                                previousState.notificationDetails.ctaButtons.find {
                                    it.type == CTAType.PRIMARY_CTA.value
                                }?.behaviour?.type
                            } else {
                                previousState.notificationDetails.ctaButtons.find {
                                    it.type == CTAType.SECONDARY_CTA.value
                                }?.behaviour?.type
                            }
                            previousState.copy(behaviourType = behaviourType,
                                targetLink = processedTargetActionButtonLink)
                        }
                        else -> previousState
                    }
                }
            }
            is NotificationDetailsUiEvent.ClearNavFlag -> {
                updateViewState { previousState ->
                    return@updateViewState when (previousState) {
                        is NotificationDetailsViewState.SuccessState -> {
                            // Empties both navigation fields once the UI has acted on them, while
                            // keeping the loaded details.
                            previousState.copy(behaviourType = "", targetLink = "")
                        }
                        else -> previousState
                    }
                }
            }
        }
    }

    /**
     * Throws if messageType is absent or empty. Otherwise it records analytics and returns the key
     * for the model. Three types get a lowercased suffix from a second parameter: "TradeCompleted"
     * with boughtSold "Bought" gives "TradeCompleted-bought". A missing suffix parameter is
     * interpolated as null, giving "TradeCompleted-null".
     */
    @VisibleForTesting
    internal fun checkIfMessageTypeExists(deepLinkParams: HashMap<String, String>): String {
        val messageType = deepLinkParams["messageType"] ?:
        throw IllegalStateException("Notification details: messageType is null")

        if (messageType.isEmpty()) {
            throw IllegalStateException("Notification details: messageType is empty")
        } else {
            analytics.trackNotificationDetailsPage(mapOf(
                Constants.CONTEXT_DATA_KEY_PAGE_DETAIL to messageType))
            notificationMessageType = messageType

            return when (messageType) {
                "AfterMarketTradeFails" ->  {
                    val buySell = deepLinkParams["buySell"]?.lowercase()
                    "$messageType-$buySell"
                }
                "TradeCompleted" -> {
                    val boughtSold = deepLinkParams["boughtSold"]?.lowercase()
                    "$messageType-$boughtSold"
                }
                "PreSettlement" -> {
                    val debitDeposit = deepLinkParams["debitDeposit"]?.lowercase()
                    "$messageType-$debitDeposit"
                }
                else -> messageType
            }
        }
    }

    /**
     * Only DEEP_LINK and LEARN_MORE behaviours yield a link. Any other type, or a null button,
     * returns "", although analytics still run. If replaceDeeplinkParam throws
     * IllegalArgumentException, navLink is still "" when returned and the view is switched to
     * ErrorState.
     */
    private fun ctaButtonEvent(
        ctaButton: CtaNotificationsButton?,
        deeplinkParams: Map<String, String>,
    ): String {
        var navLink = ""
        return try {
            when (ctaButton?.behaviour?.type) {
                BehaviourType.DEEP_LINK.value -> {
                    navLink = ctaButton.behaviour.target.replaceDeeplinkParam(deeplinkParams)
                }
                BehaviourType.LEARN_MORE.value -> {
                    navLink = ctaButton.behaviour.target.replaceDeeplinkParam(deeplinkParams)
                }
            }
            trackAnalyticsForCtaType(ctaButton)
            navLink
        } catch (e: IllegalArgumentException) {
            updateViewState {
                NotificationDetailsViewState.ErrorState
            }
            Timber.tag(TAG).w("Notification details: $e")
            navLink
        }
    }

    /**
     * Maps the domain buttons one-to-one into UI models, keeping their order and copying type,
     * label and behaviour.
     */
    private fun getActionButton(ctaButtons: List<CTAButton>): List<CtaNotificationsButton> {
        return ctaButtons.map {
            CtaNotificationsButton(
                type = it.type,
                label = it.label,
                behaviour = getCtaBehaviour(it.behaviour)
            )
        }
    }

    private fun getCtaBehaviour(behaviour: Behaviour): CtaNotificationsBehaviour {
        return CtaNotificationsBehaviour(type = behaviour.type, target = behaviour.target)
    }

    /**
     * Fills the templated link from deeplinkParams. Analytics fire only if replacement succeeds.
     * On IllegalArgumentException the view goes to ErrorState and "" is returned.
     */
    private fun processTargetActionButtonLink(
        templatedDeeplink: String,
        isPrimaryActionButton: Boolean,
        deeplinkParams: Map<String, String>,
    ): String {
        var navLink = ""
        return try {
            navLink = templatedDeeplink.replaceDeeplinkParam(deeplinkParams)
            trackAnalyticsForActionButtonType(isPrimaryActionButton)
            navLink
        } catch (e: IllegalArgumentException) {
            updateViewState {
                NotificationDetailsViewState.ErrorState
            }
            Timber.tag(TAG).w("Notification details: $e")
            navLink
        }
    }

    /**
     * Builds the success state in constructor order: title and body with placeholders replaced,
     * disclaimer unchanged, converted buttons, then the parameters. Storing the parameters lets
     * later ActionButtonEvents resolve links without the saved state.
     */
    @VisibleForTesting
    internal fun setAndProcessNotificationDetails(
        notificationDetails: NotificationDetails,
        deepLinkParams: HashMap<String, String>,
    ) {
        //Process and set data
        val notificationDetailsData =
            NotificationDetailsStateData(
                notificationDetails.title.replaceContent(deepLinkParams),
                notificationDetails.body.replaceContent(deepLinkParams),
                notificationDetails.disclaimer,
                getActionButton(notificationDetails.ctaButtons),
                deepLinkParams
            )
        updateViewState {
            NotificationDetailsViewState.SuccessState(notificationDetailsData)
        }
        Timber.tag(TAG).i("Notification details: loaded successfully")
    }

    /**
     * Tags the interaction by which button the UI reports, not by the button's declared type.
     */
    private fun trackAnalyticsForActionButtonType(isPrimaryActionButton: Boolean) {
        if (isPrimaryActionButton) {
            analytics.trackInteraction("primary-cta",
                mapOf(Constants.CONTEXT_DATA_KEY_PAGE_DETAIL to notificationMessageType))
        } else {
            analytics.trackInteraction("secondary-cta",
                mapOf(Constants.CONTEXT_DATA_KEY_PAGE_DETAIL to notificationMessageType))
        }
    }

    /**
     * Tags the interaction by the button's own type string. A null button or any type other than
     * primary or secondary sends no event.
     */
    private fun trackAnalyticsForCtaType(ctaButton: CtaNotificationsButton?) {
        when (ctaButton?.type) {
            CTAType.PRIMARY_CTA.value -> {
                analytics.trackInteraction("primary-cta",
                    mapOf(Constants.CONTEXT_DATA_KEY_PAGE_DETAIL to notificationMessageType))
            }
            CTAType.SECONDARY_CTA.value -> {
                analytics.trackInteraction("secondary-cta",
                    mapOf(Constants.CONTEXT_DATA_KEY_PAGE_DETAIL to notificationMessageType))
            }
        }
    }
}
