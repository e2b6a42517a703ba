/*
 * Sends analytics events for the cardless card activation flow through the injected
 * CardActivationAnalytics, choosing between a corporate cardless event family and a lost/stolen
 * (or un-prefixed) fallback family. Most public methods pass two lambdas to the private
 * trackEvent, which checks the corporate cards flag and the caller's corporate-card boolean and
 * runs exactly one lambda, so each call emits only one branch's events. Nullable product ids
 * become empty strings through orEmpty before reaching analytics. The already-active and migration
 * methods skip the branch, and the error-screen methods send generic errors to separate generic
 * events. The class keeps no state of its own beyond its two injected dependencies, so the methods
 * can be called in any order.
 */
package com.fenletra.netbank.ui.cards.activatecard.analytics

import com.fenletra.cards.carousel.business.flag.CardlessActivationCorporateCardsFlag
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType
import javax.inject.Inject

/**
 * The flag is queried inside trackEvent on every call rather than once at construction, so a
 * changed variation() result applies from the next tracked event onward.
 */
class CardlessActivationAnalyticsProvider @Inject constructor(
    private val analytics: CardActivationAnalytics,
    private val cardlessActivationCorporateCardsFlag: CardlessActivationCorporateCardsFlag,
) {
    /**
     * Each branch fires two events, a click and then a page view for the info modal sheet. For
     * example, a corporate card with the flag on and a null productId makes both corporate calls
     * receive an empty string.
     */
    fun trackAchTooltip(isCorporateCreditCard: Boolean, productId: String?) {
        trackEvent(
            isCorporateCreditCard,
            {
                // The click event is sent before the page event in both branches; keep the two
                // branches in the same order when adding events.
                analytics.trackCorporateCardlessConfirmationPageInfoModalSheetClicked(productId.orEmpty())
                analytics.trackCorporateCardlessConfirmationPageInfoModalSheetPage(productId.orEmpty())
            },
            {
                analytics.trackLostStolenConfirmationPageInfoModalSheetClicked(productId.orEmpty())
                analytics.trackLostStolenConfirmationPageInfoModalSheetPage(productId.orEmpty())
            }
        )
    }

    /**
     * Not branched on card type: the product id is non-null here and is forwarded directly, so
     * corporate and non-corporate cards produce the same event.
     */
    fun trackAlreadyActiveBackToCardsClicked(productId: String) =
        analytics.trackAlreadyActiveBackToCardsClicked(productId)

    fun trackAlreadyActiveCloseClicked(productId: String) =
        analytics.trackAlreadyActiveCloseClicked(productId)

    /**
     * A page-view event with one call per branch; a null productId reaches analytics as an empty
     * string.
     */
    fun trackBenefitsPage(isCorporateCreditCard: Boolean, productId: String?) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessBenefitsPage(productId.orEmpty())
            },
            {
                analytics.trackLostStolenBenefitsPage(productId.orEmpty())
            }
        )
    }

    /**
     * The fallback branch here calls an un-prefixed method rather than a LostStolen-named one,
     * unlike the confirmation and results methods. The same holds for the other benefits-screen
     * click methods below.
     */
    fun trackBenefitsScreenActivateWithoutCardClicked(isCorporateCreditCard: Boolean, productId: String?) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessBenefitsScreenActivateWithoutCardClicked(productId.orEmpty())
            },
            {
                analytics.trackBenefitsScreenActivateWithoutCardClicked(productId.orEmpty())
            }
        )
    }

    fun trackBenefitsScreenCardHasArrivedClicked(isCorporateCreditCard: Boolean, productId: String?) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessBenefitsScreenCardHasArrivedClicked(productId.orEmpty())
            },
            {
                analytics.trackBenefitsScreenCardHasArrivedClicked(productId.orEmpty())
            }
        )
    }

    fun trackBenefitsScreenCloseClicked(isCorporateCreditCard: Boolean, productId: String?) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessBenefitsScreenCloseClicked(productId.orEmpty())
            },
            {
                analytics.trackBenefitsScreenCloseClicked(productId.orEmpty())
            }
        )
    }

    /**
     * hasAdditionalHolder is forwarded unchanged to whichever branch runs; it does not affect
     * which branch is chosen.
     */
    fun trackConfirmationPage(isCorporateCreditCard: Boolean, productId: String?, hasAdditionalHolder: Boolean) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessConfirmationPage(productId.orEmpty(), hasAdditionalHolder)
            },
            {
                analytics.trackLostStolenConfirmationPage(productId.orEmpty(), hasAdditionalHolder)
            }
        )
    }

    fun trackConfirmationPageActivateNowClicked(isCorporateCreditCard: Boolean, productId: String?) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessConfirmationPageActivateNowClicked(productId.orEmpty())
            },
            {
                analytics.trackLostStolenConfirmationPageActivateNowClicked(productId.orEmpty())
            }
        )
    }

    fun trackConfirmationPageBackClicked(isCorporateCreditCard: Boolean, productId: String?) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessConfirmationPageBackClicked(productId.orEmpty())
            },
            {
                analytics.trackLostStolenConfirmationPageBackClicked(productId.orEmpty())
            }
        )
    }

    fun trackConfirmationPageLaterClicked(isCorporateCreditCard: Boolean, productId: String?) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessConfirmationPageLaterClicked(productId.orEmpty())
            },
            {
                analytics.trackLostStolenConfirmationPageLaterClicked(productId.orEmpty())
            }
        )
    }

    /**
     * Only the ActivationFailure subtype goes through the corporate versus lost/stolen split. Any
     * other CardlessFailureType sends the generic error landing event and never consults the flag.
     * For example, a non-activation failure on a corporate card with the flag on still produces
     * the generic event.
     */
    fun trackErrorFailedPage(failureType: CardlessFailureType, isCorporateCreditCard: Boolean, productId: String?) {
        val isActivationFailure = failureType is CardlessFailureType.ActivationFailure

        if (isActivationFailure) {
            trackEvent(
                isCorporateCreditCard,
                {
                    analytics.trackCorporateCardlessErrorFailedPage(productId.orEmpty())
                },
                {
                    analytics.trackLostStolenErrorFailedPage(productId.orEmpty())
                }
            )
        } else {
            analytics.trackGenericErrorLandingPage(productId.orEmpty())
        }
    }

    /**
     * isGenericErrorScreen takes precedence: when true, the generic close event is sent and
     * isCorporateCreditCard and the flag are ignored. Only non-generic error screens are split
     * between corporate and lost/stolen.
     */
    fun trackErrorScreenCloseClicked(
        isGenericErrorScreen: Boolean,
        isCorporateCreditCard: Boolean,
        productId: String?
    ) {
        if (isGenericErrorScreen) {
            analytics.trackGenericErrorScreensCloseClicked(productId.orEmpty())
        } else {
            trackEvent(
                isCorporateCreditCard,
                {
                    analytics.trackCorporateCardlessErrorScreensCloseClicked(productId.orEmpty())
                },
                {
                    analytics.trackLostStolenErrorScreensCloseClicked(productId.orEmpty())
                }
            )
        }
    }

    /**
     * Uses the same precedence as trackErrorScreenCloseClicked, with the generic check first and
     * the corporate split only for non-generic error screens.
     */
    fun trackErrorScreensBackToCardsClicked(
        isGenericErrorScreen: Boolean,
        isCorporateCreditCard: Boolean,
        productId: String?
    ) {
        if (isGenericErrorScreen) {
            analytics.trackGenericErrorScreensBackToCardsClicked(productId.orEmpty())
        } else {
            trackEvent(
                isCorporateCreditCard,
                {
                    analytics.trackCorporateCardlessErrorScreensBackToCardsClicked(productId.orEmpty())
                },
                {
                    analytics.trackLostStolenErrorScreensBackToCardsClicked(productId.orEmpty())
                }
            )
        }
    }

    /**
     * A single page event per branch, chosen only by trackEvent; no failure type is inspected
     * here, unlike trackErrorFailedPage.
     */
    fun trackErrorZQPage(isCorporateCreditCard: Boolean, productId: String?) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessErrorZQPage(productId.orEmpty())
            },
            {
                analytics.trackLostStolenErrorZQPage(productId.orEmpty())
            }
        )
    }

    /**
     * Sent directly with a non-null productId, with no corporate split and no flag check.
     */
    fun trackMigrationAlreadyActiveErrorScreen(productId: String) =
        analytics.trackMigrationAlreadyActiveErrorScreen(productId)

    /**
     * The analytics calls take productId first, then hasAdditionalCards and isPartialSuccess,
     * which differs from this method's parameter order. The named booleans must stay matched to
     * their positions when this call is edited.
     */
    fun trackResultsActivationPage(
        hasAdditionalCards: Boolean,
        isPartialSuccess: Boolean,
        isCorporateCreditCard: Boolean,
        productId: String?
    ) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessResultsActivationPage(
                    productId.orEmpty(),
                    hasAdditionalCards,
                    isPartialSuccess
                )
            },
            {
                analytics.trackLostStolenResultsActivationPage(
                    productId.orEmpty(),
                    hasAdditionalCards,
                    isPartialSuccess
                )
            }
        )
    }

    /**
     * addItLaterTextButton is passed before isPartialSuccess, the reverse of this method's
     * parameter order. Swapping them compiles silently because both are Boolean.
     */
    fun trackResultsActivationPageAddLaterOrDoneClicked(
        isPartialSuccess: Boolean,
        addItLaterTextButton: Boolean,
        isCorporateCreditCard: Boolean,
        productId: String?
    ) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessResultsActivationPageAddLaterOrDoneClicked(
                    productId.orEmpty(),
                    addItLaterTextButton,
                    isPartialSuccess
                )
            },
            {
                analytics.trackLostStolenResultsActivationPageAddLaterOrDoneClicked(
                    productId.orEmpty(),
                    addItLaterTextButton,
                    isPartialSuccess
                )
            }
        )
    }

    /**
     * isPartialSuccess is forwarded with the empty-string-defaulted productId to whichever close
     * event the branch selects.
     */
    fun trackResultsActivationPageCloseClicked(
        isPartialSuccess: Boolean,
        isCorporateCreditCard: Boolean,
        productId: String?
    ) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessResultsActivationPageCloseClicked(productId.orEmpty(), isPartialSuccess)
            },
            {
                analytics.trackLostStolenResultsActivationPageCloseClicked(productId.orEmpty(), isPartialSuccess)
            }
        )
    }

    /**
     * Follows the same shape as the close-click method, forwarding isPartialSuccess alongside the
     * product id to the chosen wallet-click event.
     */
    fun trackResultsActivationPageWalletClicked(
        isPartialSuccess: Boolean,
        isCorporateCreditCard: Boolean,
        productId: String?
    ) {
        trackEvent(
            isCorporateCreditCard,
            {
                analytics.trackCorporateCardlessResultsActivationPageWalletClicked(productId.orEmpty(), isPartialSuccess)
            },
            {
                analytics.trackLostStolenResultsActivationPageWalletClicked(productId.orEmpty(), isPartialSuccess)
            }
        )
    }

    // Corporate events are sent only when the corporate cards flag is on and the card is a corporate one.
    private fun trackEvent(isCorporateCreditCard: Boolean, corporateEvent: () -> Unit, lostStolenEvent: () -> Unit) {
        // variation() is evaluated first on every call, so the flag is read even for non-corporate
        // cards. Worked cases: flag off and corporate true runs the fallback; flag on and
        // corporate false runs the fallback; only flag on and corporate true runs corporateEvent.
        if (cardlessActivationCorporateCardsFlag.variation() && isCorporateCreditCard) {
            corporateEvent()
        } else {
            lostStolenEvent()
        }
    }
}
