/*
 * Holds the shared string constants for engagement-tile analytics. These are the fixed section,
 * page, sub-section and display-type values, the two context-data keys, the interaction labels
 * passed in by the container, and the separators the helpers split on.
 */
@file:JvmName("EngagementTileAnalyticsKt")

package com.fenletra.netbank.ui.engagementtile.analytics

const val HYPHEN = "-"

const val UNDERSCORE = "_"

const val INTERACTION_TYPE_OFFER_IMPRESSION = "offer impression"

const val INTERACTION_TYPE_OFFER_CLICK = "offer click"

const val INTERACTION_PRIMARY_CTA = "primary-cta"

const val INTERACTION_SECONDARY_CTA = "secondary-cta"

const val INTERACTION_CAROUSEL = "carousel"

const val SECTION_DASHBOARD = "dashboard"

const val SUB_SECTION_DASHBOARD = "main"

const val PAGE_NAME_ENGAGEMENT_TILE = "hero-banner"

const val DISPLAY_TYPE_ENGAGEMENT_TILE = "engagement-tile"

const val CONTEXT_KEY_CARD_TEMPLATE_TYPE = "cardtemplateType"

const val BANNER_ID = "bannerid"
