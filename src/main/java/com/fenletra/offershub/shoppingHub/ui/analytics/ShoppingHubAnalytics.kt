/*
 * Turns shopping-hub screen events into page-view and interaction records and sends them through
 * the injected Analytics. Most public methods choose a page name and an interaction label from the
 * companion constants. They hand these to buildShoppingHubState or buildShoppingHubInteraction,
 * which add the section and product id from getSection and getProductId. The Yello-hub pair of
 * section and product id is used only when isLaunchedFromYelloHub is true. Activity-tab methods
 * build their DTOs directly, with their own section and a customer category entry. The only
 * mutable state is a flag that limits the scroll-to-bottom event to once until it is reset.
 */
package com.fenletra.offershub.shoppinghub.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract.CashBackSettingsContract
import javax.inject.Inject

/**
 * The scroll flag lives on the instance, so the once-only rule for scroll events holds per
 * ShoppingHubAnalytics object and is not shared between objects.
 */
class ShoppingHubAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Set by the first trackBottomOfHubReached call and cleared only by
     * resetScrollToBottomTracking. For example, three bottom reaches, then a reset, then one more
     * reach send two events in all.
     */
    private var isScrollToBottomTracked: Boolean = false

    /**
     * Every browse-offers interaction here goes through the builder with the default flag, so it
     * is always filed under shopping-hub and FE094.
     */
    fun trackHubPageBackClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = BROWSE_OFFERS,
                interaction = CLOSE
            )
        )
    }

    fun trackBottomOfHubReached() {
        if (!isScrollToBottomTracked) {
            // The flag is set before the event is sent, so further calls on this instance are
            // ignored until resetScrollToBottomTracking clears it.
            isScrollToBottomTracked = true
            analytics.trackInteractionV2(
                buildShoppingHubInteraction(
                    pageName = BROWSE_OFFERS,
                    subSection = RECOMMENDED_FOR_YOU,
                    interaction = SCROLL_BOTTOM
                )
            )
        }
    }

    fun resetScrollToBottomTracking() {
        // After this, the next trackBottomOfHubReached call sends the recommended-for-you scroll
        // event again.
        isScrollToBottomTracked = false
    }

    fun trackHubPageSettingsCogClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = BROWSE_OFFERS,
                interaction = SETTINGS_COG
            )
        )
    }

    /**
     * The interaction label is activated-tab, taken from ACTIVATED_PILL, not a pill-named value.
     */
    fun trackHubPageActivatePillClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = BROWSE_OFFERS,
                interaction = ACTIVATED_PILL
            )
        )
    }

    fun trackPreferenceUpdateAnalytics(
        prefType: CashBackSettingsContract.DealPreferenceType,
        status: Boolean
    ) {
        // Only NEW_DEAL and REDEEM_DEAL map to events, and any other preference type sends
        // nothing. A true status picks the on label and false picks the off label. For example,
        // REDEEM_DEAL with false sends redeemed-offers-off on the cashback notifications page.
        if (prefType == CashBackSettingsContract.DealPreferenceType.NEW_DEAL) {
            if (status) trackNewOffersToggleOn() else trackNewOffersToggleOff()
        } else if (prefType == CashBackSettingsContract.DealPreferenceType.REDEEM_DEAL) {
            if (status) trackRedeemedOffersToggleOn() else trackRedeemedOffersToggleOff()
        }
    }

    fun trackSettingsPageLoad() {
        analytics.trackPageV2(
            buildShoppingHubState(pageName = SETTINGS)
        )
    }

    /**
     * The expression body returns whatever trackPageV2 returns, while the block-bodied page-load
     * methods return Unit.
     */
    fun trackCashBackSettingsPageLoad() = analytics.trackPageV2(
        buildShoppingHubState(pageName = CASHBACK_NOTIFICATION_AND_SUPPORT)
    )

    /**
     * Logged on the rewards-settings page, which is the SETTINGS value, not SETTINGS_COG.
     */
    fun trackOpenTnC() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = SETTINGS,
                interaction = TERMS_AND_CONDITIONS
            )
        )
    }

    fun trackOpenEligibleCards() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = CASHBACK_NOTIFICATION_AND_SUPPORT,
                interaction = ELIGIBLE_CARDS
            )
        )
    }

    /**
     * Here cashback-support is the interaction label; trackCashbackSupportPageLoad and
     * trackCashbackSupportBackAction use the same string as a page name.
     */
    fun trackOpenCashBackSupport() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = CASHBACK_NOTIFICATION_AND_SUPPORT,
                interaction = CASHBACK_SUPPORT
            )
        )
    }

    /**
     * Logged on the settings page, with the cashback page name reused as the interaction label.
     */
    fun trackOpenCashBackSettings() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = SETTINGS,
                interaction = CASHBACK_NOTIFICATION_AND_SUPPORT
            )
        )
    }

    fun trackCashBackSettingsBackAction() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = CASHBACK_NOTIFICATION_AND_SUPPORT,
                interaction = CLOSE
            )
        )
    }

    /**
     * The caller supplies the page name. With isLaunchedFromYelloHub true, the event goes under
     * icp-hub and FE079 instead of shopping-hub and FE094.
     */
    fun trackEligibleCardsBackAction(pageName: String, isLaunchedFromYelloHub: Boolean) {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = pageName,
                interaction = CLOSE,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    /**
     * Same routing as the back action; only the interaction label differs, ok instead of close.
     */
    fun trackEligibleCardsOkAction(pageName: String, isLaunchedFromYelloHub: Boolean) {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = pageName,
                interaction = OKAY,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    /**
     * Uses CASHBACK_SUPPORT as the page, so it pairs with trackCashbackSupportPageLoad.
     */
    fun trackCashbackSupportBackAction() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = CASHBACK_SUPPORT,
                interaction = CLOSE
            )
        )
    }

    /**
     * A failed toggle change is an interaction on the cashback page, while a failed toggle-state
     * load is a page view.
     */
    fun trackToggleSwitchError() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = CASHBACK_NOTIFICATION_AND_SUPPORT,
                interaction = TOGGLE_SWITCH_ERROR
            )
        )
    }

    fun trackToggleStateLoadError() {
        // Reported as a page view whose page name is the error label itself, with no error context
        // map.
        analytics.trackPageV2(
            buildShoppingHubState(pageName = TOGGLE_STATE_ERROR)
        )
    }

    /**
     * Section and product id follow the flag in the same way as the eligible-cards interactions.
     */
    fun trackEligibleCardsPageLoad(pageName: String, isLaunchedFromYelloHub: Boolean) {
        analytics.trackPageV2(
            buildShoppingHubState(
                pageName = pageName,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    fun trackCashbackSupportPageLoad() {
        analytics.trackPageV2(
            buildShoppingHubState(pageName = CASHBACK_SUPPORT)
        )
    }

    /**
     * Always sends the generic error type and the something's-gone-wrong message, whatever
     * pageName is. The context holds the milestone, error-type and errormessage keys.
     */
    fun trackErrorPageLoad(pageName: String) {
        analytics.trackPageV2(
            buildShoppingHubState(
                pageName = pageName,
                contextData = getErrorPageContextData(ERROR_TYPE_VALUE, ERROR_MESSAGE_VALUE)
            )
        )
    }

    /**
     * Carries no error context; only the matching page load adds those entries.
     */
    fun trackErrorPageOk(pageName: String) {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = pageName,
                interaction = OKAY
            )
        )
    }

    fun trackErrorPageClose(pageName: String) {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = pageName,
                interaction = CLOSE
            )
        )
    }

    //region Activity Tab Analytics
    fun trackActivityTabPageLoad(customerCategory: String) {
        // Built directly rather than through buildShoppingHubState, so the section is activity-hub
        // and the Yello-hub switch never applies. No subSection is passed.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = ACTIVITY_HUB,
                page = ACTIVITY_PAGE,
                productId = ACTIVITY_HUB_PRODUCT_ID,
                contextData = mapOf(
                    ContextDataKey(CUSTOMER_CATEGORY) to customerCategory
                )
            )
        )
    }

    fun trackActivityTabEmptyPageLoad(customerCategory: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = ACTIVITY_HUB,
                page = ACTIVITY_PAGE_EMPTY,
                productId = ACTIVITY_HUB_PRODUCT_ID,
                contextData = mapOf(
                    ContextDataKey(CUSTOMER_CATEGORY) to customerCategory
                )
            )
        )
    }

    /**
     * The plus call returns a new map with four entries: the three error entries and
     * customercategory. The keys are distinct, so nothing is overwritten.
     */
    fun trackActivityTabNoInternetErrorPageLoad(customerCategory: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = ACTIVITY_HUB,
                page = ACTIVITY_PAGE_ERROR,
                productId = ACTIVITY_HUB_PRODUCT_ID,
                contextData = getErrorPageContextData(
                    ERROR_TYPE_VALUE_NO_INTERNET,
                    ERROR_MESSAGE_VALUE_NO_INTERNET
                ).plus(
                    ContextDataKey(CUSTOMER_CATEGORY) to customerCategory
                )
            )
        )
    }

    /**
     * Shares ACTIVITY_PAGE_ERROR with the no-internet variant. Only the error type and message
     * differ, with generic-error and there-is-a-problem-on-our-end used here.
     */
    fun trackActivityTabGenericErrorPageLoad(customerCategory: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = ACTIVITY_HUB,
                page = ACTIVITY_PAGE_ERROR,
                productId = ACTIVITY_HUB_PRODUCT_ID,
                contextData = getErrorPageContextData(
                    ERROR_TYPE_VALUE,
                    ERROR_MESSAGE_VALUE_ACTIVITY
                ).plus(
                    ContextDataKey(CUSTOMER_CATEGORY) to customerCategory
                )
            )

        )
    }

    /**
     * Logged with page activity-page-empty, so it pairs with trackActivityTabEmptyPageLoad. It is
     * the only activity interaction and carries the customer category.
     */
    fun trackActivityTabExploreOfferClicked(customerCategory: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = ACTIVITY_HUB,
                page = ACTIVITY_PAGE_EMPTY,
                interaction = EXPLORE_OFFERS,
                productId = ACTIVITY_HUB_PRODUCT_ID,
                contextData = mapOf(
                    ContextDataKey(CUSTOMER_CATEGORY) to customerCategory
                )
            )
        )
    }
    //endregion

    //region Onboarding Analytics
    fun trackOnboardingPageLoad() {
        // The onboarding and opt-out events pass their page and interaction names as string
        // literals. These have the same text as companion values such as ONBOARDING_OPT_IN, but
        // changing a companion value does not change these events.
        analytics.trackPageV2(
            buildShoppingHubState(pageName = "onboarding-opt-in")
        )
    }

    fun trackOnboardingCloseClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = "onboarding-opt-in",
                interaction = "close"
            )
        )
    }

    /**
     * An opt-in on the onboarding page is an interaction, and no page-view event follows from this
     * class.
     */
    fun trackOnboardingOptInClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(pageName = "onboarding-opt-in", interaction = "opt-in")
        )
    }

    fun trackOnboardingPrivacyPolicyClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = "onboarding-opt-in",
                interaction = "privacy-policy"
            )
        )
    }

    fun trackOnboardingTncsClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = "onboarding-opt-in",
                interaction = "terms-and-conditions"
            )
        )
    }

    /**
     * All the Cvp methods use the welcome page, which is the ONBOARDING_CVP text.
     */
    fun trackOnboardingCvpPageLoad() {
        analytics.trackPageV2(
            buildShoppingHubState(pageName = "welcome")
        )
    }

    fun trackOnboardingCvpCloseClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = "welcome",
                interaction = "close"
            )
        )
    }

    fun trackOnboardingCvpPrivacyPolicyClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(pageName = "welcome", interaction = "privacy-policy")
        )
    }

    /**
     * The opt-out label here is the same one trackSettingsOptOutConfirmation sends, and the two
     * are told apart only by page name.
     */
    fun trackOnboardingCvpOptOutClicked() {
        analytics.trackInteractionV2(buildShoppingHubInteraction(pageName = "welcome", interaction = "opt-out"))
    }

    fun trackOnboardingCvpTncsClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = "welcome",
                interaction = "terms-and-conditions"
            )
        )
    }

    fun trackOnboardingSeeOffersClicked() {
        analytics.trackInteractionV2(buildShoppingHubInteraction(pageName = "welcome", interaction = "see-offers"))
    }
    //endregion

    //region Opt Out Analytics
    fun trackSettingsBackAction() {
        // Same page and label as trackHubPageBackClicked would give on rewards-settings, built in
        // one line.
        analytics.trackInteractionV2(buildShoppingHubInteraction(pageName = SETTINGS, interaction = CLOSE))
    }

    /**
     * The opt-out tap is logged on the settings page. The confirm dialog then reports cancel or ok
     * under page opt-out-confirm.
     */
    fun trackSettingsOptOutConfirmation() {
        analytics.trackInteractionV2(buildShoppingHubInteraction(pageName = SETTINGS, interaction = "opt-out"))
    }

    fun trackOptOutCancelAction() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = "opt-out-confirm",
                interaction = "cancel"
            )
        )
    }

    fun trackOptOutOkAction() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = "opt-out-confirm",
                interaction = "ok"
            )
        )
    }

    /**
     * A failure is a page view named opt-out-error, not an interaction.
     */
    fun trackOptOutError() {
        analytics.trackPageV2(
            buildShoppingHubState(pageName = "opt-out-error")
        )
    }

    /**
     * The success page reports its load and its close under the same opt-out-success page name.
     */
    fun trackOptOutSuccessPageLoad() {
        analytics.trackPageV2(
            buildShoppingHubState(pageName = "opt-out-success")
        )
    }

    fun trackOptOutSuccessPageCloseClicked() {
        analytics.trackInteractionV2(
            buildShoppingHubInteraction(
                pageName = "opt-out-success",
                interaction = "close"
            )
        )
    }
    //endregion

    private fun buildShoppingHubState(
        pageName: String,
        subsection: String? = null,
        contextData: Map<ContextDataKey, String> = emptyMap(),
        isLaunchedFromYelloHub: Boolean = false
    ) = TrackPageV2Dto(
        section = getSection(isLaunchedFromYelloHub),
        page = pageName,
        subSection = subsection,
        productId = getProductId(isLaunchedFromYelloHub),
        contextData = contextData
    )

    /**
     * Used by every interaction event except the activity-tab one. contextData defaults to empty,
     * and no caller in this class passes it, so these interactions carry no context entries.
     */
    private fun buildShoppingHubInteraction(
        pageName: String,
        interaction: String,
        subSection: String? = null,
        isLaunchedFromYelloHub: Boolean = false,
        contextData: Map<ContextDataKey, String> = emptyMap()
    ) = TrackInteractionV2Dto(
        section = getSection(isLaunchedFromYelloHub),
        page = pageName,
        interaction = interaction,
        subSection = subSection,
        productId = getProductId(isLaunchedFromYelloHub),
        contextData = contextData
    )

    /**
     * All four toggle helpers log on the cashback notifications page and differ only in the label.
     * They are private and reached only through trackPreferenceUpdateAnalytics.
     */
    private fun trackNewOffersToggleOff() = analytics.trackInteractionV2(
        buildShoppingHubInteraction(
            pageName = CASHBACK_NOTIFICATION_AND_SUPPORT,
            interaction = NEW_OFFERS_OFF
        )
    )

    private fun trackNewOffersToggleOn() = analytics.trackInteractionV2(
        buildShoppingHubInteraction(
            pageName = CASHBACK_NOTIFICATION_AND_SUPPORT,
            interaction = NEW_OFFERS_ON
        )
    )

    private fun trackRedeemedOffersToggleOff() = analytics.trackInteractionV2(
        buildShoppingHubInteraction(
            pageName = CASHBACK_NOTIFICATION_AND_SUPPORT,
            interaction = REDEEM_OFFERS_OFF
        )
    )

    private fun trackRedeemedOffersToggleOn() = analytics.trackInteractionV2(
        buildShoppingHubInteraction(
            pageName = CASHBACK_NOTIFICATION_AND_SUPPORT,
            interaction = REDEEM_OFFERS_ON
        )
    )

    /**
     * Builds three distinct keys, so the map always has three entries. The milestone is fixed at
     * error-occurred, and only the type and message vary.
     */
    private fun getErrorPageContextData(errorType: String, errorMessage: String) = mapOf(
        ContextDataKey(MILESTONE) to MILESTONE_VALUE,
        ContextDataKey(ERROR_TYPE) to errorType,
        ContextDataKey(ERROR_MESSAGE) to errorMessage
    )

    /**
     * Section and product id switch on the same flag in both builders, so a built event never
     * pairs shopping-hub with FE079.
     */
    private fun getSection(isLaunchedFromYelloHub: Boolean) =
        if (isLaunchedFromYelloHub) SECTION_NAME_YELLO_HUB else SECTION_NAME

    private fun getProductId(isLaunchedFromYelloHub: Boolean) =
        if (isLaunchedFromYelloHub) PRODUCT_ID_YELLO_HUB else PRODUCT_ID

    /**
     * Public compile-time constants, so other classes can read them, for example to pass page
     * names into the methods that take pageName.
     */
    companion object {
        const val SCROLL_BOTTOM = "scroll-bottom"
        const val RECOMMENDED_FOR_YOU = "recommended-for-you"
        const val BROWSE_OFFERS = "browse-offers"
        const val CLOSE = "close"
        /**
         * The interaction label for the cog is settings. It is separate from SETTINGS, which holds
         * the page name rewards-settings.
         */
        const val SETTINGS_COG = "settings"
        const val TOGGLE_SWITCH_ERROR: String = "toggle-switch-error"
        const val TOGGLE_STATE_ERROR: String = "toggle-state-error"
        const val EXPLORE_OFFERS: String = "explore-offers"

        const val ACTIVITY_HUB = "activity-hub"
        const val ACTIVITY_PAGE = "activity-page"
        const val ACTIVITY_PAGE_EMPTY = "activity-page-empty"
        const val ACTIVITY_PAGE_ERROR = "activity-page-error"
        /**
         * Same string as PRODUCT_ID, but a separate constant, so changing one leaves the other
         * unchanged.
         */
        const val ACTIVITY_HUB_PRODUCT_ID = "FE094"
        const val SETTINGS = "rewards-settings"
        const val TERMS_AND_CONDITIONS = "terms-and-conditions"
        /**
         * The constant name and its value differ: the activate-pill event reports activated-tab.
         */
        const val ACTIVATED_PILL = "activated-tab"
        const val CASHBACK_NOTIFICATION_AND_SUPPORT = "cashback-notifications-and-support"
        const val NEW_OFFERS_OFF = "new-offers-off"
        const val NEW_OFFERS_ON = "new-offers-on"
        const val REDEEM_OFFERS_OFF = "redeemed-offers-off"
        const val REDEEM_OFFERS_ON = "redeemed-offers-on"
        const val CANCEL = "cancel"
        const val OKAY = "ok"
        /**
         * Not used inside this class; callers can pass it as the pageName argument.
         */
        const val CASHBACK_ELIGIBLE_CARDS = "cashback-eligible-cards"
        const val ACTIVATION_ELIGIBLE_CARDS = "rewards-eligible-cards-activated"
        const val ELIGIBLE_CARDS = "eligible-cards"
        const val CASHBACK_SUPPORT = "cashback-support"

        // Error page
        const val ERROR_MESSAGE: String = "errormessage"
        /**
         * MILESTONE, ERROR_TYPE and ERROR_MESSAGE above are the keys getErrorPageContextData
         * fills. The _VALUE constants are the values placed under them.
         */
        const val MILESTONE: String = "milestone"
        const val MILESTONE_VALUE: String = "error-occurred"
        const val ERROR_TYPE: String = "error-type"
        const val ERROR_TYPE_VALUE: String = "generic-error"
        const val ERROR_TYPE_VALUE_NO_INTERNET: String = "no-internet-error"
        const val ERROR_MESSAGE_VALUE: String = "something's-gone-wrong"
        const val ERROR_MESSAGE_VALUE_ACTIVITY: String = "there-is-a-problem-on-our-end"
        const val ERROR_MESSAGE_VALUE_NO_INTERNET: String = "no-internet-connection"

        /**
         * The context key each activity-tab event uses for the caller's customer category string.
         */
        const val CUSTOMER_CATEGORY = "customercategory"

        const val SECTION_NAME = "shopping-hub"
        const val PRODUCT_ID = "FE094"

        /**
         * This pair replaces SECTION_NAME and PRODUCT_ID whenever a builder gets
         * isLaunchedFromYelloHub true.
         */
        const val SECTION_NAME_YELLO_HUB: String = "icp-hub"
        const val PRODUCT_ID_YELLO_HUB: String = "FE079"

        // onboarding values
        const val ONBOARDING_OPT_IN = "onboarding-opt-in"
        const val ONBOARDING_CVP = "welcome"
        const val ONBOARDING_ERROR = "onboarding-error"
        const val OPT_OUT_CONFIRM_DIALOG = "opt-out-confirm"
        const val OPT_OUT = "opt-out"
        const val OPT_IN = "opt-in"
        const val SEE_OFFERS = "see-offers"
        const val PRIVACY_POLICY = "privacy-policy"
        const val LOCAL_REWARDS = "local-rewards"

        // onboarding error values
        const val OPT_IN_ERROR = "opt-in-error"
        /**
         * Has the same text that trackOptOutError sends as a literal page name.
         */
        const val OPT_OUT_ERROR = "opt-out-error"
        const val CBR_ENROL_ERROR = "cbr-enrol-error"
        const val OPT_OUT_SUCCESS = "opt-out-success"
    }
}
