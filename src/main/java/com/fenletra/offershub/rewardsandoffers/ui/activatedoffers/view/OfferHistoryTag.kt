package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view

/**
 * Test tags for the offer history screen; test selectors match on these strings, so changing a
 * value breaks any test that looks it up.
 */
internal object OfferHistoryTag {
    const val OFFER_HISTORY_SCREEN = "OfferHistoryScreen"

    /** Used to identify the offers history lumen empty state **/
    const val OFFERS_HISTORY_LUMEN_EMPTY_STATE = "OffersHistoryLumenEmptyState"

    /** Used to identify the offers history lumen error state **/
    const val OFFERS_HISTORY_LUMEN_ERROR_STATE = "OffersHistoryLumenErrorState"

    /** Used to identify the offers history empty state **/
    const val OFFERS_HISTORY_EMPTY_STATE = "OffersHistoryEmptyState"

    /** Used to identify the offers history list  **/
    const val OFFER_HISTORY_LIST = "OfferHistoryList"

    // footer
    const val OFFER_HISTORY_FOOTER_ITEM = "OfferHistoryFooterItem"

    /** Used to identify the title of the footer **/
    const val OFFER_HISTORY_FOOTER_TITLE = "footerTitle"

    /** Used to identify the description within the footer **/
    const val OFFER_HISTORY_FOOTER_DESCRIPTION = "footerDescription"

    // Activated offer
    const val ACTIVATED_OFFER_ITEM = "ActivatedOfferItem"

    /**
     * Tags per offer state follow one pattern: item, label description and logo image for
     * activated, claimed and expired.
     */
    const val ACTIVATED_OFFER_LABEL_DESCRIPTION = "ActivatedOfferLabelDescription"

    const val CASHBACK_EARNED = "CashbackEarned"

    const val ACTIVATED_OFFER_LOGO_IMAGE = "ActivatedOfferLogoImage"

    const val ACTIVATED_OFFER_DIVIDER = "ActivatedOfferDivider"

    /**
     * Unlike the prefixed logo tags below, this one is lower camel case and names no offer state.
     */
    const val LOGO_IMAGE = "logoImage"

    const val CLAIMED_OFFER_ITEM = "ClaimedOfferItem"

    const val CLAIMED_OFFER_LABEL_DESCRIPTION = "ClaimedOfferLabelDescription"

    const val CLAIMED_OFFER_LOGO_IMAGE = "ClaimedOfferLogoImage"

    const val EXPIRED_OFFER_ITEM = "ExpiredOfferItem"

    const val EXPIRED_OFFER_LABEL_DESCRIPTION = "ExpiredOfferLabelDescription"

    const val EXPIRED_OFFER_LOGO_IMAGE = "ExpiredOfferLogoImage"

    // Section dividers and headers
    const val SECTION_DIVIDER = "SectionDivider"

    /**
     * Each offer state has its own section header tag, so tests can tell the sections apart.
     */
    const val ACTIVATED_SECTION_HEADER = "ActivatedSectionHeader"

    const val CLAIMED_SECTION_HEADER = "ClaimedSectionHeader"

    const val EXPIRED_SECTION_HEADER = "ExpiredSectionHeader"
}
