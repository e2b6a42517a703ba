package com.fenletra.dashboard.data.model

import json.JsonFieldName

/**
 * JSON names below map server strings to types; entries without one use the default name.
 */
internal enum class DashboardContainerType {

    @JsonFieldName("activityfeed")
    NOTIFICATION,

    @JsonFieldName("customisation")
    CUSTOMISATION,

    @JsonFieldName("header")
    HEADER,

    @JsonFieldName("loyaltyhub")
    LOYALTY_HUB,

    @JsonFieldName("shortcuts")
    SHORTCUTS,

    SECONDARY_NAV,

    SECONDARY_NAV_UPLIFT,

    SIMPLE_BALANCE,

    ENGAGEMENT_TILES,

    @JsonFieldName("cashflowview")
    CASHFLOW_VIEW,

    @JsonFieldName("spendcategories")
    SPEND_CATEGORIES,

    @JsonFieldName("cardlesscash")
    CARDLESS_CASH,

    @JsonFieldName("shoppingdeals")
    SHOPPING_DEALS,

    @JsonFieldName("categoryspendlimit")
    CATEGORY_SPEND_LIMIT,

    @JsonFieldName("findus")
    FIND_US_V2,

    @JsonFieldName("loyaltycards")
    LOYALTY_CARDS,

    @JsonFieldName("homebuyinghub")
    HOME_BUYING_HUB,

    @JsonFieldName("businesscashflow")
    BUSINESS_CASH_FLOW,

    /**
     * Fallback type for a missing or unreadable item.
     */
    @JsonFieldName("unknown")
    UNKNOWN;
}
