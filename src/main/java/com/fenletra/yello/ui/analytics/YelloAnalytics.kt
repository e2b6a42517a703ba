/*
 * Turns loyalty hub screen views and user actions into calls on the injected Analytics, using
 * trackPageV2 for screens and Yello offer impressions and trackInteractionV2 for taps and the
 * other offer impressions. Most public methods fill in fixed section, product id and page values
 * and then hand off to a few private builders. Offer events are routed by the item's template and
 * hub section. Yello offers get a one-based display position and one of two context-data maps,
 * picked by the hallmark check, while other offers get a single map taken from their metadata. The
 * class keeps no state, so its methods can be called in any order.
 */
package com.fenletra.yello.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.HubSection

/**
 * The tracking methods below send string literals rather than these constants, so editing a value
 * here does not change what those methods report.
 */
const val PAGE_ERROR = "error"
private val PAGE_HOME = "home"
private val PAGE_HOME_ONBOARDING = "home-onboarding"
private val PAGE_ACTION_SHEET = "action-sheet"
private val PAGE_BROWSE_OFFERS_EMPTY = "browse-offers-empty"

private val SECTION_LOYALTY_HUB = "icp-hub"

private val PRODUCT_ID_LOYALTY_HUB = "FE079"

private val SUB_SECTION_ELIGIBILITY = "eligibility"
private val SUB_SECTION_EXPLAINER = "explainer"

private val SUB_SECTION_ONBOARDING = "onboarding"
private val SUB_SECTION_OPT_OUT = "opt-out"
const val SUB_SECTION_YOUR_OFFERS = "offers"
const val SUB_SECTION_WHATS_NEW = "whats-new"
const val SUB_SECTION_GET_MORE = "get-more"
const val SUB_SECTION_FEATURED = "featured"
const val SUB_SECTION_YOUR_BENEFITS = "your-benefits"

const val CONTEXT_INTERACTION_TYPE_OFFER_IMPRESSION = "offer impression"
const val CONTEXT_INTERACTION_TYPE_OFFER_CLICK = "offer click"
const val CONTEXT_NAME_CATEGORY = "customercategory"

const val CONTEXT_NAME_TILE_CLICK = "tileclick"

private val INTERACTION_TAB_CLICK = "tab-click"
private val INTERACTION_PROFILE_QUICK_SWITCH = "profile-quickswitch"
private val DISPLAY_TYPE_TILE = "tile"

private val CONTEXT_NAME_STATE = "state"
private val CONTEXT_VALUE_ERROR = "error-occurred"

const val ERROR_PAGE = "error-page"
private val CONTEXT_NAME_ERROR_TYPE = "error-type"
private val CONTEXT_NAME_ERROR_MESSAGE = "errormessage"
private val CONTEXT_VALUE_GENERIC_ERROR = "generic-error"
private val CONTEXT_VALUE_GENERIC_ERROR_MESSAGE = "Something's gone wrong"

const val CONTEXT_VALUE_API_FAIL = "api-fail"

const val INTERACTION_BACK_CLICK = "back"

const val INTERACTION_ONBOARDING_DISMISS = "dismiss"

const val PAGE_UPDATE_CASHBACK = "update-cashback-account"
const val PAGE_UPDATE_CASHBACK_ACCOUNT_SUCCESS = "update-account-success"
const val PAGE_UPDATE_CASHBACK_ACCOUNT_ERROR = "update-account-error"
const val CASHBACK_UPDATE_ACCOUNT = "update-account"
const val PAGE_SUCCESS = "confirmation"
const val PAGE_SETTINGS = "settings"

const val INTERACTION_TILE_CLICK = "tile-click"

const val INTERACTION_ICP_MENU_CLICK = "menu-click"
const val INTERACTION_ICP_PROFILE_CLICK = "profile-header-click"
const val INTERACTION_ICP_HELP_CLICK = "help-header-click"
const val INTERACTION_ICP_SETTINGS_CLICK = "settings"
const val INTERACTION_ICP_STATUS_TILE = "status-tile"
const val INTERACTION_ICP_OFFER_CLICK = "offer-click"

const val YELLO_CASHBACK_SAVE = "save"
const val YELLO_CASHBACK_OK = "ok"

const val PAGE_CASHBACK_GOES = "where-cashback-goes"
const val PAGE_ELIGIBILITY_EXPLAINER = "eligibility-explainer"
const val PAGE_LOAD_ACCOUNTS_ERROR = "load-accounts-error"
const val CONTEXT_VALUE_NO_ACCOUNTS = "no-eligible-accounts"

const val INTERACTION_HEADER_BUTTON = "header-button"
const val INTERACTION_HEADER_SEC_BUTTON = "header-secondary-button"
const val INTERACTION_FOOTER_BUTTON = "footer-button"
const val INTERACTION_FOOTER_SEC_BUTTON = "footer-secondary-button"
const val INTERACTION_HIGHLIGHT_SEC_BUTTON = "highlight-secondary-button"
const val INTERACTION_LIST_BUTTON = "list-button"

const val VIEW_ALL = "view-all"
const val VIEW_ALL_EMPTY = "view-all-empty"

const val INTERACTION_YELLO_OFFER_ACTIVATE = "activate"
const val INTERACTION_YELLO_OFFER_CLICK = "view-offer"

const val PAGE_ABOUT = "about"

private val CONTEXT_NAME_PAGE_DETAIL = "pagedetail"
private val DISPLAY_TYPE_TILE_OFFER = "tileoffer"

private val CONTEXT_TAB_NAME = "tab-name"

private val CONTEXT_NAME_MILESTONE = "milestone"

const val YELLO_OFFER_ACTIVATION_ERROR = "rewards-activation-error"

private const val YELLO_HALLMARK_OFFER_SOURCE = "PARTNERS"

/**
 * Holds only the Analytics sink passed in; each call builds a new DTO and hands it straight over.
 */
class YelloAnalytics(private val analytics: Analytics) {

	/**
	 * Context-data keys shared by the offer builders; CUSTOMER_CATEGORY carries the benefit set in
	 * every event that reports one.
	 */
	companion object {
		private val BANNER_ID = ContextDataKey("bannerid")
		private val OFFER_LOCATION = ContextDataKey("offerlocation")
		private val OFFER_CAMPAIGN = ContextDataKey("offercampaign")
		private val OFFER_NAME = ContextDataKey("offername")
		private val MERCHANT_NAME = ContextDataKey("merchantname")
		private val OFFER_TYPE = ContextDataKey("offertype")
		private val OFFER_DESC = ContextDataKey("offerdescription")
		private val DISPLAY_POSITION = ContextDataKey("displayposition")
		private val DISPLAY_TYPE = ContextDataKey("displaytype")
		private val OFFER_SOURCE = ContextDataKey("offersource")
		private val INTERACTION_TYPE = ContextDataKey("interactiontype")
		private val OFFER_EXPERIENCE_NAME = ContextDataKey("offerexperiencename")
		private val CARD_TEMPLATE_TYPE = ContextDataKey("cardtemplatetype")
		private val CUSTOMER_CATEGORY = ContextDataKey("customercategory")
	}

	/**
	 * Picks the INTERACTION_TYPE value written by the two Yello offer builders: OFFER_CLICK gives
	 * "offer click" and OFFER_IMPRESSION gives "offer impression".
	 */
	enum class InteractionType {
		OFFER_IMPRESSION,
		OFFER_CLICK
	}

	/*
	 * COMMON
	 */
	fun trackHub(benefitSet: String) {
		// Home page view with the benefit set as the only context entry.
		analytics.trackPageV2(
			TrackPageV2Dto(
				"icp-hub",
				"home",
				productId = "FE079",
				contextData = mapOf(CUSTOMER_CATEGORY to benefitSet)
			)
		)
	}

	/**
	 * Error page view on a caller-chosen page; the three context entries are always the same
	 * generic error values.
	 */
	fun trackHubError(page: String) = analytics.trackPageV2(
		TrackPageV2Dto(
			"icp-hub",
			page,
			productId = "FE079",
			contextData = mapOf(
				ContextDataKey("milestone") to "error-occurred",
				ContextDataKey("error-type") to "generic-error",
				ContextDataKey("errormessage") to "Something's gone wrong",
			)
		)
	)

	/**
	 * A Yello offer (an exact REWARDS or CO_BRANDED template in the OFFERS section) is reported as
	 * "view-offer" with a one-based position. Any other offer is reported as "offer-click" and its
	 * position is passed through unchanged.
	 */
	fun trackOfferClickInteraction(benefitSet: String, subSection: String?, position: Int?, item: HubItem.OfferItem) {
		if (item.isYelloOffer()) {
			trackYelloOfferInteraction(benefitSet, "view-offer", subSection, position, item)
		} else {
			trackLoyaltyHubOfferInteraction(benefitSet, "offer-click", subSection, position, item)
		}
	}

	/**
	 * Yello impressions become page views; all other impressions become interaction events tagged
	 * "offer impression".
	 */
	fun trackOfferImpression(benefitSet: String, position: Int?, subSection: String?, item: HubItem.OfferItem) {
		if (item.isYelloOffer()) {
			trackYelloOfferImpression(benefitSet, position, subSection, item)
		} else {
			trackLoyaltyHubOfferImpression(benefitSet, position, subSection, item)
		}
	}

	/*
	 * YELLO FEATURES
	 */
	fun trackYelloTabClick(tabName: String) {
		// The tab name goes into context data, so each tab click is told apart by that entry, not
		// by page.
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = "home",
				interaction = "tab-click",
				productId = "FE079",
				contextData = mapOf(ContextDataKey("tab-name") to tabName),
			)
		)
	}

	fun trackYelloCashbackScreen(page: String, state: String? = null) {
		// Picks one context entry from the state. For example, "api-fail" gives
		// errormessage=api-fail, "no-eligible-accounts" gives pagedetail=no-eligible-accounts,
		// "loading" gives state=loading, and null gives no entries.
		val contextData: Map<ContextDataKey, String> = when (state) {
			null -> emptyMap()
			"api-fail" -> mapOf(
				ContextDataKey("errormessage") to state,
			)
			"no-eligible-accounts" -> mapOf(
				ContextDataKey("pagedetail") to state,
			)
			else -> mapOf(
				ContextDataKey("state") to state,
			)
		}
		// No sub-section is passed, so cashback screens are reported at page level only.
		trackScreenWithContextData(page, contextData = contextData)

	}

	fun trackYelloCashbackInteraction(interaction: String) {
		// Every cashback interaction is attributed to the where-cashback-goes page with no
		// sub-section.
		trackLoyaltyHubInteraction(interaction, "where-cashback-goes", null)
	}

	fun trackYelloEligibilityImpression(benefitSet: String?, page: String = "home") {
		// A null benefitSet is sent as an empty customercategory entry.
		// trackScreenWithBenefitSetData leaves that entry out instead.
		analytics.trackPageV2(
			TrackPageV2Dto(
				section = "icp-hub",
				page = page,
				subSection = "eligibility",
				productId = "FE079",
				contextData = mapOf(
					CUSTOMER_CATEGORY to benefitSet.orEmpty(),
				)
			)
		)
	}

	fun trackYelloEligibilityInteraction(benefitSet: String?, interaction: String, page: String = "home") {
		// The interaction name has its spaces turned into hyphens, so "Check now" is sent as
		// "Check-now"; interactionType is always "action".
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = page,
				subSection = "eligibility",
				interaction = interaction.formatData(),
				interactionType = "action",
				productId = "FE079",
				contextData = mapOf(
					CUSTOMER_CATEGORY to benefitSet.orEmpty()
				)
			)
		)
	}

	/**
	 * Straight pass-through to the shared interaction builder with the caller's page and optional
	 * sub-section.
	 */
	fun trackYelloCasbackSelectInteraction(interaction: String, page: String, subSection: String? = null) {
		trackLoyaltyHubInteraction(interaction, page, subSection)
	}

	fun trackEmptyYelloOfferImpression(benefitSet: String) {
		// Page view for the offers section when it has nothing to show.
		analytics.trackPageV2(
			TrackPageV2Dto(
				section = "icp-hub",
				page = "browse-offers-empty",
				subSection = "offers",
				productId = "FE079",
				contextData = mapOf(
					CUSTOMER_CATEGORY to benefitSet
				)
			)
		)
	}

	/**
	 * Private; its only caller is trackLoyaltyHubOffersViewAllInteraction, for the "view-all"
	 * value.
	 */
	private fun trackYelloOffersViewAllInteraction(benefitSet: String?) {
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = "home",
				subSection = "offers",
				interaction = "view-all",
				productId = "FE079",
				contextData = mapOf(
					CUSTOMER_CATEGORY to benefitSet.orEmpty(),
				)
			)
		)
	}

	/**
	 * Same as the regular view-all event except the page is browse-offers-empty; the interaction
	 * sent is still "view-all", not "view-all-empty".
	 */
	private fun trackEmptyYelloOffersViewAllInteraction(benefitSet: String?) {
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = "browse-offers-empty",
				subSection = "offers",
				interaction = "view-all",
				productId = "FE079",
				contextData = mapOf(
					CUSTOMER_CATEGORY to benefitSet.orEmpty(),
				)
			)
		)
	}

	/**
	 * Always takes the Yello path and skips the isYelloOffer check, so the position is made
	 * one-based and the context map is chosen by the hallmark test.
	 */
	fun trackRewardOfferActivation(benefitSet: String, subSection: String?, position: Int?, item: HubItem.OfferItem) {
		trackYelloOfferInteraction(benefitSet, "activate", subSection, position, item)
	}

	/**
	 * Passes no page and no context data; the sub-section holds the activation error name.
	 */
	fun trackRewardOfferActivationError() =
		analytics.trackPageV2(
			TrackPageV2Dto(
				section = "icp-hub",
				subSection = "rewards-activation-error",
				productId = "FE079"
			)
		)

	/**
	 * Passes no product id and no context data, unlike the other hub events.
	 */
	fun trackProfilesQuickSwitchClicked() {
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = "home",
				interaction = "profile-quickswitch"
			)
		)
	}

	/*
	 * LOYALTY HUB
	 */

	fun trackLoyaltyHubWelcomeScreen(page: String, benefitSet: String?) {
		// No sub-section; the customer category entry is added only when benefitSet is non-null.
		trackScreenWithBenefitSetData(page, null, benefitSet)
	}

	/**
	 * Explainer screens carry only page and the fixed "explainer" sub-section.
	 */
	fun trackLoyaltyHubExplainerScreen(page: String) = trackScreen(page, "explainer")

	/**
	 * Sends the same fields as trackLoyaltyHubSettingsScreen; the two stay separate entry points.
	 */
	fun trackLoyaltyHubAboutScreen(page: String, benefitSet: String) =
		trackAboutScreen(page, benefitSet)

	fun trackLoyaltyHubSettingsScreen(page: String, benefitSet: String) =
		trackSettingsScreen(page, benefitSet)

	/**
	 * If either argument is null, nothing is sent.
	 */
	fun trackLoyaltyWelcomeInteraction(page: String?, interaction: String?) {
		if (page == null || interaction == null) {
			return
		} else {
			trackLoyaltyHubInteraction(interaction, page, null)
		}
	}

	/**
	 * Home page interaction with an optional sub-section and no context data.
	 */
	fun trackLoyaltyHubHomeInteraction(interaction: String, subSection: String? = null) {
		trackLoyaltyHubInteraction(interaction, "home", subSection)
	}

	/**
	 * The position is forwarded as given, so on this path index 0 is reported as "0".
	 */
	fun trackLoyaltyHubOfferInteraction(
		benefitSet: String,
		interaction: String,
		subSection: String?,
		position: Int?,
		item: HubItem.OfferItem,
	) {
		trackOfferInteraction(
			benefitSet, interaction, subSection, position, item
		)
	}

	// Handles both the regular and the empty-state "view all" interaction
	fun trackLoyaltyHubOffersViewAllInteraction(interaction: String, benefitSet: String? = null) {
		// Any value other than the two shown matches no branch, so nothing is tracked.
		when (interaction) {
			"view-all" -> trackYelloOffersViewAllInteraction(benefitSet)
			"view-all-empty" -> trackEmptyYelloOffersViewAllInteraction(benefitSet)
		}
	}

	fun trackLoyaltyHubBenefitsInteractionV2(interaction: String, benefitName: String) {
		trackLoyaltyHubBenefitInteractionV2(interaction, benefitName)
	}

	fun trackLoyaltyHubAboutInteraction(interaction: String, subSection: String? = null) {
		trackLoyaltyHubInteraction(interaction, "about", subSection)
	}

	fun trackLoyaltyHubSettingsInteraction(interaction: String, subSection: String? = null) {
		trackLoyaltyHubInteraction(interaction, "settings", subSection)
	}

	fun trackLoyaltyHubExplainerInteraction(interaction: String, page: String) {
		trackLoyaltyHubInteraction(interaction, page, "explainer")
	}

	/**
	 * Onboarding tile tap; the offer name is sent under the offer description key.
	 */
	fun trackLoyaltyHubOnboardingInteraction(offerName: String, benefitSet: String) {
		trackOnboardingInteraction(offerName, benefitSet)
	}

	fun trackLoyaltyHubOnboardingImpression(offerName: String, benefitSet: String) {
		trackOnboardingImpression(offerName, benefitSet)
	}

	/**
	 * Sub-section is fixed to your-benefits, and the benefit name goes under the tileclick key.
	 */
	private fun trackLoyaltyHubBenefitInteractionV2(interaction: String, benefitName: String) {
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = "home",
				subSection = "your-benefits",
				interaction = interaction,
				productId = "FE079",
				contextData = mapOf(ContextDataKey("tileclick") to benefitName)
			)
		)
	}

	/**
	 * Same as the welcome screen but with the onboarding sub-section.
	 */
	fun trackLoyaltyHubOnboardingExpandedScreenV2(page: String, benefitSet: String?) {
		trackScreenWithBenefitSetData(page, "onboarding", benefitSet)
	}

	fun trackLoyaltyHubOnboardingExpandedInteractionV2(page: String, interaction: String) {
		trackLoyaltyHubInteraction(interaction, page, "onboarding")
	}

	/**
	 * Opt-out choices are attributed to the action-sheet page, opt-out sub-section.
	 */
	fun trackLoyaltyHubOptOutPreferenceInteraction(interaction: String) {
		trackLoyaltyHubOptOutInteraction(interaction, "action-sheet", "opt-out")
	}

	/**
	 * The opt-out dialog, error and success screens differ only in page name; all use the opt-out
	 * sub-section.
	 */
	fun trackLoyaltyHubOptOutDialog() {
		trackScreen("action-sheet", "opt-out")
	}

	fun trackLoyaltyHubOptOutErrorScreen() {
		trackScreen("error-page", "opt-out")
	}

	fun trackLoyaltyHubOptOutSuccessScreen() {
		trackScreen("confirmation", "opt-out")
	}

	/*
	 * PRIVATE
	 */

	// Replaces spaces with hyphens
	private fun String.formatData(): String = replace(" ", "-")


	/**
	 * True when the template (null counts as empty) contains the CO_BRANDED type as a substring
	 * and offerSource is exactly "PARTNERS", with matching case.
	 */
	private fun HubItem.OfferItem.isHallmarkYelloOffer() =
		(
				(
						template.orEmpty().contains(
							HubItem.OfferItem.YelloOfferTemplateType.CO_BRANDED.type
						)
								&&
								offerSource == "PARTNERS"
						)
			)

	/**
	 * Needs an exact template match, not a substring, and the OFFERS hub section. An item outside
	 * OFFERS takes the loyalty path even with a REWARDS template.
	 */
	private fun HubItem.OfferItem.isYelloOffer() =
		(
				(
						template == HubItem.OfferItem.YelloOfferTemplateType.REWARDS.type || template == HubItem.OfferItem.YelloOfferTemplateType.CO_BRANDED.type
				)
						&& hubSection == HubSection.OFFERS
		)


	/**
	 * Base interaction event: section, page, sub-section, interaction and product id, with no
	 * display type or context data.
	 */
	private fun trackLoyaltyHubInteraction(interaction: String, pageName: String, pageSubSection: String?) =
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = pageName,
				subSection = pageSubSection,
				interaction = interaction,
				productId = "FE079"
			)
		)

	/**
	 * Sends the same fields as trackLoyaltyHubInteraction; opt-out preference taps are routed
	 * here.
	 */
	private fun trackLoyaltyHubOptOutInteraction(interaction: String, pageName: String, pageSubSection: String?) =
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = pageName,
				subSection = pageSubSection,
				interaction = interaction,
				productId = "FE079"
			)
		)

	/**
	 * Page view carrying only section, page, optional sub-section and product id.
	 */
	private fun trackScreen(page: String, pageSubSection: String? = null) =
		analytics.trackPageV2(TrackPageV2Dto(section = "icp-hub", page = page, subSection = pageSubSection, productId = "FE079"))

	private fun trackScreenWithContextData(
		page: String,
		pageSubSection: String? = null,
		contextData: Map<ContextDataKey, String>,
	) {
		// Context data is passed as given, so an empty map sends a screen with no extra entries.
		analytics.trackPageV2(
			TrackPageV2Dto(
				section = "icp-hub",
				page = page,
				subSection = pageSubSection,
				productId = "FE079",
				contextData = contextData,
			)
		)
	}

	/**
	 * For a null benefitSet, let gives null and orEmpty turns that into an empty map, so no
	 * customercategory entry is sent.
	 */
	private fun trackScreenWithBenefitSetData(page: String, pageSubSection: String?, benefitSet: String?) {
		analytics.trackPageV2(
			TrackPageV2Dto(
				section = "icp-hub",
				page = page,
				subSection = pageSubSection,
				productId = "FE079",
				contextData = benefitSet?.let { mapOf(CUSTOMER_CATEGORY to benefitSet) }.orEmpty(),
			)
		)
	}

	/**
	 * Page view with the benefit set and no sub-section.
	 */
	private fun trackAboutScreen(page: String, benefitSet: String) {
		analytics.trackPageV2(
			TrackPageV2Dto(
				section = "icp-hub",
				page = page,
				productId = "FE079",
				contextData = mapOf(CUSTOMER_CATEGORY to benefitSet)
			)
		)
	}

	private fun trackSettingsScreen(page: String, benefitSet: String) {
		analytics.trackPageV2(
			TrackPageV2Dto(
				section = "icp-hub",
				page = page,
				productId = "FE079",
				contextData = mapOf(CUSTOMER_CATEGORY to benefitSet)
			)
		)
	}

	/**
	 * Onboarding tile impression as a page view with display type tileoffer and two context
	 * entries.
	 */
	private fun trackOnboardingImpression(offerName: String, benefitSet: String) {
		analytics.trackPageV2(
			TrackPageV2Dto(
				section = "icp-hub",
				page = "home-onboarding",
				productId = "FE079",
				displayType = "tileoffer",
				contextData = mapOf(OFFER_DESC to offerName, CUSTOMER_CATEGORY to benefitSet)
			)
		)
	}

	/**
	 * The interaction name is fixed to "offer-click", whichever tile was tapped.
	 */
	private fun trackOnboardingInteraction(offerName: String, benefitSet: String) {
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = "home-onboarding",
				interaction = "offer-click",
				productId = "FE079",
				displayType = "tileoffer",
				contextData = mapOf(OFFER_DESC to offerName, CUSTOMER_CATEGORY to benefitSet)
			)
		)
	}

	/**
	 * Builds the non-Yello offer event, with context from getContextData and a raw position.
	 */
	private fun trackOfferInteraction(
		benefitSet: String,
		interaction: String,
		subSection: String?,
		position: Int?,
		offerItem: HubItem.OfferItem,
	) =
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = "home",
				subSection = subSection,
				interaction = interaction,
				interactionType = interaction.takeIf { it == "offer-click" }
					?.let { "offer click" },
				productId = "FE079",
				displayType = "tile",
				contextData = getContextData(benefitSet, position, offerItem),
			)
		)

	/**
	 * Non-Yello impressions are sent as interaction events with no interaction name, only the
	 * "offer impression" type.
	 */
	private fun trackLoyaltyHubOfferImpression(
		benefitSet: String,
		position: Int?,
		subSection: String?,
		offerItem: HubItem.OfferItem,
	) =
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = "home",
				subSection = subSection,
				interactionType = "offer impression",
				productId = "FE079",
				displayType = "tile",
				contextData = getContextData(benefitSet, position, offerItem)
			)
		)

	private fun trackYelloOfferImpression(
		benefitSet: String,
		position: Int?,
		subSection: String?,
		offerItem: HubItem.OfferItem,
	) {
		// A null position becomes -1, so DISPLAY_POSITION is left out on this path.
		// Example: position 2 gives 3, null gives -1.
		val oneBasedDisplayPosition = position?.plus(1) ?: -1
		// Hallmark offers go to the metadata builder, which may return null; orEmpty then makes
		// the event go out with no context data.
		val contextData =
			if (offerItem.isHallmarkYelloOffer()) {
				getContextDataFromMetaData(
					benefitSet,
					oneBasedDisplayPosition,
					offerItem,
					InteractionType.OFFER_IMPRESSION
				)
			} else {
				getYelloOfferContextData(
					benefitSet,
					oneBasedDisplayPosition,
					offerItem,
					InteractionType.OFFER_IMPRESSION
				)
			}.orEmpty()

		// Yello impressions are page views, unlike the interaction-event impressions of other
		// offers.
		analytics.trackPageV2(
			TrackPageV2Dto(
				section = "icp-hub",
				page = "home",
				subSection = subSection,
				productId = "FE079",
				contextData = contextData,
			)
		)
	}

	private fun trackYelloOfferInteraction(
		benefitSet: String,
		interaction: String,
		subSection: String?,
		position: Int?,
		offerItem: HubItem.OfferItem,
	) {
		// Same conversion as for impressions: index 0 is reported as 1, and a missing index as -1.
		// A missing index therefore gives -1, and the -1 checks in the context-data builders
		// drop the display position on this path.
		val oneBasedDisplayPosition = position?.plus(1) ?: -1
		// Same choice of builder as for impressions, but with the click interaction type.
		val contextData =
			if (offerItem.isHallmarkYelloOffer()) {
				getContextDataFromMetaData(
					benefitSet,
					oneBasedDisplayPosition,
					offerItem,
					InteractionType.OFFER_CLICK
				)
			} else {
				getYelloOfferContextData(benefitSet, oneBasedDisplayPosition, offerItem, InteractionType.OFFER_CLICK)
			}.orEmpty()

		// Sent as an interaction carrying the caller's interaction name, for example "view-offer"
		// or "activate".
		analytics.trackInteractionV2(
			TrackInteractionV2Dto(
				section = "icp-hub",
				page = "home",
				subSection = subSection,
				interaction = interaction,
				productId = "FE079",
				contextData = contextData,
			)
		)
	}

	/**
	 * Flat offer context for non-Yello items. The raw position is used, so 2 gives "2" and null
	 * gives "" with the key still present. Experience name, offer name and banner id keep their
	 * spaces; the other text fields get hyphens.
	 */
	private fun getContextData(benefitSet: String, position: Int?, offerItem: HubItem.OfferItem) =
		mutableMapOf(
			OFFER_LOCATION to offerItem.metadata?.location.orEmpty().formatData(),
			OFFER_CAMPAIGN to offerItem.metadata?.offerCampaign.orEmpty().formatData(),
			OFFER_EXPERIENCE_NAME to offerItem.metadata?.experience.orEmpty(),
			OFFER_NAME to offerItem.getOfferName(),
			BANNER_ID to offerItem.bannerId.orEmpty(),
			MERCHANT_NAME to offerItem.merchantName.orEmpty().formatData(),
			OFFER_TYPE to offerItem.offerType.orEmpty().formatData(),
			OFFER_DESC to offerItem.offerDescription.orEmpty().formatData(),
			DISPLAY_POSITION to position?.toString().orEmpty(),
			CARD_TEMPLATE_TYPE to offerItem.template.orEmpty().formatData(),
			DISPLAY_TYPE to "tileoffer",
			OFFER_SOURCE to offerItem.offerSource.orEmpty().formatData(),
			CUSTOMER_CATEGORY to benefitSet,
		)

	/**
	 * Differs from getContextData: OFFER_DESC comes from the title, campaign and location keep
	 * their spaces, INTERACTION_TYPE is added, and DISPLAY_POSITION is set only for a real
	 * position.
	 */
	private fun getYelloOfferContextData(
		benefitSet: String,
		position: Int,
		offerItem: HubItem.OfferItem,
		interactionType: InteractionType,
	): Map<ContextDataKey, String> {
		val contextData = mutableMapOf(
			DISPLAY_TYPE to "tileoffer",
			MERCHANT_NAME to offerItem.merchantName.orEmpty().formatData(),
			OFFER_DESC to offerItem.title.formatData(),
			OFFER_TYPE to offerItem.offerType.orEmpty().formatData(),
			OFFER_SOURCE to offerItem.offerSource.orEmpty().formatData(),
			OFFER_NAME to offerItem.getOfferName(),
			BANNER_ID to offerItem.bannerId.orEmpty(),
			OFFER_EXPERIENCE_NAME to offerItem.metadata?.experience.orEmpty(),
			OFFER_CAMPAIGN to offerItem.metadata?.offerCampaign.orEmpty(),
			OFFER_LOCATION to (offerItem.metadata?.location ?: ""),
			CARD_TEMPLATE_TYPE to offerItem.template.orEmpty().formatData(),
			INTERACTION_TYPE to if (interactionType == InteractionType.OFFER_CLICK) "offer click" else "offer impression",
			CUSTOMER_CATEGORY to benefitSet,
		)
		// -1 is the callers' marker for a missing index; index 0 arrives here as 1 and is sent as
		// "1".
		if (position != -1) contextData[DISPLAY_POSITION] = position.toString()

		return contextData
	}

	private fun getContextDataFromMetaData(
		benefitSet: String,
		position: Int,
		offerItem: HubItem.OfferItem,
		interactionType: InteractionType,
	): Map<ContextDataKey, String>? = if (offerItem.template.orEmpty().contains("COBRANDED")) {
		// Free-text fields have spaces turned into hyphens; experience name, campaign, banner id
		// and location are sent unchanged.
		val merchantName = offerItem.merchantName.orEmpty().formatData()
		val offerType = offerItem.offerType.orEmpty().formatData()
		val offerTitle = offerItem.title.formatData()
		val displayPosition = position.toString()
		val template = offerItem.template.orEmpty().formatData()
		val offerSource = offerItem.offerSource.orEmpty().formatData()

		val contextData = mutableMapOf(
			OFFER_NAME to offerItem.getOfferName(),
			OFFER_EXPERIENCE_NAME to (offerItem.metadata?.experience ?: ""),
			OFFER_CAMPAIGN to offerItem.metadata?.offerCampaign.orEmpty(),
			BANNER_ID to (offerItem.bannerId ?: ""),
			OFFER_LOCATION to (offerItem.metadata?.location ?: ""),
			DISPLAY_TYPE to "tileoffer",
			CARD_TEMPLATE_TYPE to template,
			MERCHANT_NAME to merchantName,
			OFFER_TYPE to offerType,
			OFFER_DESC to offerTitle,
			OFFER_SOURCE to offerSource,
			INTERACTION_TYPE to if (interactionType == InteractionType.OFFER_CLICK) "offer click" else "offer impression",
			CUSTOMER_CATEGORY to benefitSet,
		)

		// Same -1 rule as the other Yello builder: the display position key is left out when no
		// index was given.
		if (position != -1) {
			contextData[DISPLAY_POSITION] = displayPosition
		}

		contextData
	} else null

	/**
	 * Prefers a non-empty metadata content reference, then the banner id, then "". For example,
	 * content reference "" with banner id "B1" gives "B1".
	 */
	private fun HubItem.OfferItem.getOfferName(): String =
		metadata?.contentReference.takeIf {
			it.isNullOrEmpty().not()
		} ?: (bannerId ?: "")

}
