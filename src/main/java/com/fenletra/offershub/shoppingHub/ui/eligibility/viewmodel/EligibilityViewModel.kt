/*
 * Picks, once at creation, which eligibility screen state to show, from navigation arguments held
 * in a SavedStateHandle and from the user's profile. The init block chooses between a
 * business-profile flow and a retail flow. The business flow decides from the arguments alone. The
 * retail flow may instead fetch eligibility details and route the result to onboarding,
 * pre-activation, offer details, the offers tab or the shopping hub. Every failure goes through
 * handleError, which picks an Error state or a tab event depending on where the screen was opened.
 * State starts as Loading, and user intentions are ignored.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.flag.OffersHubNonTabLumenFlag
import com.fenletra.offershub.flag.OffersTabFlag
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.models.EligibilityItem
import com.fenletra.offershub.shoppinghub.business.models.EligibilityResult
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.ui.delegate.OffersTabEvent
import com.fenletra.offershub.shoppinghub.ui.delegate.OffersTabEventDelegate
import com.fenletra.offershub.shoppinghub.ui.eligibility.contract.EligibilityContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

public class EligibilityViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val shoppingHubModel: ShoppingHubModel,
    private val shoppingHubSwitch: ShoppingHubSwitch,
    private val nonTabLumenFlag: OffersHubNonTabLumenFlag,
    private val offersTabFlag: OffersTabFlag,
    private val offersTabEventDelegate: OffersTabEventDelegate
) : BaseViewModel<EligibilityContract.UiState, EligibilityContract.ViewModelEvent, EligibilityContract.UserIntention>(
    EligibilityContract.UiState.Loading
) {

    /**
     * Each argument getter reads SavedStateHandle on every access rather than caching. A missing
     * Boolean reads as false and a missing String as empty, so the routing checks below never see
     * null.
     */
    private val isLaunchedFromYelloHub: Boolean
        get() = state.get<Boolean?>(IS_LAUNCHED_FROM_YELLO_HUB) ?: false

    private val isLaunchedFromOBB: Boolean
        get() = state.get<Boolean?>(IS_LAUNCHED_FROM_OBB) ?: false

    private val isFromTab: Boolean
        get() = state.get<Boolean?>(IS_FROM_TAB) ?: false

    private val contentPath: String
        get() = state.get<String?>(CONTENT_PATH).orEmpty()

    private val subSection: String
        get() = state.get<String?>(SUB_SECTION).orEmpty()

    private val isFromHub: Boolean
        get() = state.get<Boolean?>(IS_FROM_HUB) ?: false

    /**
     * A missing page position becomes -1, which can never equal the activated-offer value 1.
     */
    private val pagePosition: Int
        get() = state.get<Int?>(PAGE_POSITION) ?: -1

    private val offerLocation: String
        get() = state.get<String?>(OFFER_LOCATION).orEmpty()

    private val offerId: String
        get() = state.get<String?>(OFFER_ID).orEmpty()

    /**
     * A missing offer position becomes -1 and is passed on unchanged in the offer states.
     */
    private val offerPosition: Int
        get() = state.get<Int?>(OFFER_POSITION) ?: -1

    private val customerCategory: String
        get() = state.get<String?>(CUSTOMER_CATEGORY).orEmpty()

    private val offerContentReference: String
        get() = state.get<String?>(OFFER_CONTENT_REFERENCE).orEmpty()

    private val decisionId: String
        get() = state.get<String?>(DECISION_ID).orEmpty()

    /**
     * Logs any uncaught exception from the coroutine it is attached to, then routes to the same
     * error page name used for a failed eligibility result.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        handleError("cbr-enrol-error")
    }

    init {
        // The whole decision runs once per view model instance, so a configuration change that
        // keeps the instance does not repeat it.
        viewModelScope.launch(genericExceptionHandler) {
            if (isYelloForBusinessFlow()) {
                handleYelloForBusinessFlow()
            } else {
                handleRetailFlow()
            }
        }
    }

    /**
     * Both the switch and the profile check must pass; when the switch is off, the profile is
     * never queried.
     */
    private suspend fun isYelloForBusinessFlow(): Boolean {
        return if (shoppingHubSwitch.isYelloForBusinessEnabled()) {
            shoppingHubModel.isCurrentProfileBusinessProfile()
        } else {
            false
        }
    }

    /**
     * No eligibility call is made here. An offer with both id and content path opens details, an
     * id without a path is an error, and no id opens the hub with eligibility forced to true.
     */
    private fun handleYelloForBusinessFlow() {
        when {
            isCobrandedOffer -> {
                getOfferDetails()
            }

            isOfferWithoutContentPath -> {
                handleError("cbr-enrol-error")
            }

            else -> {
                getShoppingHub()
            }
        }
    }

    private fun getOfferDetails() {
        updateViewState {
            EligibilityContract.UiState.OfferDetails(
                offerId = offerId,
                contentPath = contentPath,
                offerPosition = offerPosition,
                subSection = subSection,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                offerLocation = offerLocation,
                offerContentReference = offerContentReference,
                decisionId = decisionId,
                customerCategory = customerCategory,
                isLaunchedFromOBB = isLaunchedFromOBB
            )
        }
    }

    private fun getShoppingHub() {
        updateViewState {
            EligibilityContract.UiState.ShoppingHub(
                isUserEligible = true,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                customerCategory = customerCategory
            )
        }
    }

    /**
     * Branch order decides ties. With isFromHub true, a non-empty offer id and content path, and
     * pagePosition 1, the first branch wins and offer details open instead of history. Only inputs
     * that match neither check reach the eligibility fetch.
     */
    private suspend fun handleRetailFlow() {
        when {
            isCobrandedOfferFromHub -> {
                getOfferDetails()
            }

            isActivatedOffer -> {
                getOfferHistory()
            }

            else -> {
                getEligibility()
            }
        }
    }

    private val isActivatedOffer: Boolean
        get() = pagePosition == 1

    private val isCobrandedOfferFromHub: Boolean
        get() = isFromHub && isCobrandedOffer

    private suspend fun getEligibility() {
        // A Failure result uses the same error page name as a thrown exception, so the user sees
        // one error path either way.
        when (val eligibilityResult = shoppingHubModel.getEligibilityDetails()) {
            is EligibilityResult.Success -> handleEligibilitySuccess(eligibilityResult.eligibilityItem)
            is EligibilityResult.Failure -> handleError("cbr-enrol-error")
        }
    }

    /**
     * Both offer checks need a non-empty offer id, so with no id both are false and routing falls
     * through to the else branches.
     */
    private val isCobrandedOffer: Boolean
        get() = (offerId.isNotEmpty() && contentPath.isNotEmpty())

    private val isOfferWithoutContentPath: Boolean
        get() = (offerId.isNotEmpty() && contentPath.isEmpty())

    override fun onIntention(intention: EligibilityContract.UserIntention) {
    }

    private fun getOfferHistory() {
        updateViewState { EligibilityContract.UiState.OfferHistory }
    }

    /**
     * The condition proceeds past onboarding when isOptIn is null, or when it is true and the user
     * has seen some onboarding. When isOptIn is false, or true for a user who has seen none, it
     * shows onboarding. For example, isOptIn true with userHasNotSeenAnyOnboarding() true gives
     * false || false, so onboarding shows.
     */
    private fun handleEligibilitySuccess(eligibilityItem: EligibilityItem) =
        viewModelScope.launch {
            when {
                (eligibilityItem.isOptIn != false &&
                        (eligibilityItem.isOptIn != true || (!shoppingHubModel.userHasNotSeenAnyOnboarding()))
                        ) -> {
                    when {
                        isCobrandedOffer -> {
                            getOfferDetails()
                        }

                        // In the retail flow, an id without a content path leads to pre-activation
                        // instead of the error that the business flow gives.
                        isOfferWithoutContentPath -> {
                            updateViewState {
                                EligibilityContract.UiState.PreActivationDetails(
                                    offerId = offerId,
                                    offerPosition = offerPosition,
                                    offerLocation = offerLocation,
                                    offerContentReference = offerContentReference,
                                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                                    decisionId = decisionId,
                                    customerCategory = customerCategory
                                )
                            }
                        }

                        else -> {
                            // With no offer id, the destination depends only on whether the screen
                            // was opened from the tab.
                            getOfferDestination(eligibilityItem)
                        }
                    }
                }

                else -> {
                    // A null isOptIn never reaches this branch, so the isOptIn passed below is
                    // true only for an opted-in user who has seen no onboarding. Lumen counts as
                    // enabled if any one of the switch or the two flags is on.
                    updateViewState {
                        EligibilityContract.UiState.Onboarding(
                            offerId = offerId,
                            contentPath = contentPath,
                            isUserEligible = eligibilityItem.isEligible,
                            offerPosition = offerPosition,
                            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                            offerLocation = offerLocation,
                            offerContentReference = offerContentReference,
                            decisionId = decisionId,
                            customerCategory = customerCategory,
                            isOptIn = eligibilityItem.isOptIn == true,
                            isOffersHubLumenEnabled = shoppingHubSwitch.isOffersHubLumenEnabled() ||
                                    nonTabLumenFlag.variation() ||
                                    offersTabFlag.variation(),
                            isFromTab = isFromTab
                        )
                    }
                }
            }
        }

    private fun getOfferDestination(
        eligibilityItem: EligibilityItem,
    ) {
        // From the tab, the user's eligibility value is not used; the tab state carries no fields.
        if (isFromTab) {
            updateViewState { EligibilityContract.UiState.OffersTab }
        } else {
            updateViewState {
                EligibilityContract.UiState.ShoppingHub(
                    isUserEligible = eligibilityItem.isEligible,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    customerCategory = customerCategory
                )
            }
        }
    }

    /**
     * When opened from the tab, the GenericErr event is sent before the state becomes OffersTab,
     * so the tab shows the error itself. Otherwise an Error state carries the page name.
     */
    private fun handleError(pageName: String) {
        viewModelScope.launch {
            val newState = if (!isFromTab) {
                EligibilityContract.UiState.Error(pageName = pageName)
            } else {
                offersTabEventDelegate.send(OffersTabEvent.GenericErr)
                EligibilityContract.UiState.OffersTab
            }

            updateViewState { newState }
        }
    }

    /**
     * These keys must match the ones the caller uses to store arguments, and each value must have
     * the type its getter reads: Boolean, String or Int.
     */
    public companion object {

        public const val SUB_SECTION: String = "subSection"
        public const val CONTENT_PATH: String = "contentPath"
        public const val IS_LAUNCHED_FROM_YELLO_HUB: String = "isLaunchedFromYelloHub"
        public const val IS_LAUNCHED_FROM_OBB: String = "isLaunchedFromOBB"
        public const val IS_FROM_TAB: String = "isFromTab"
        public const val IS_FROM_HUB: String = "isFromHub"
        public const val PAGE_POSITION: String = "pagePosition"
        public const val OFFER_LOCATION: String = "offerLocation"
        public const val OFFER_ID: String = "offerId"
        public const val OFFER_POSITION: String = "offerPosition"
        public const val CUSTOMER_CATEGORY: String = "customerCategory"
        public const val OFFER_CONTENT_REFERENCE: String = "offerContentReference"
        public const val DECISION_ID: String = "decisionId"
    }
}
