/*
 * Lists the dashboard container kinds. SerializedName gives the JSON string that Gson reads and
 * writes for each annotated constant.
 */
package com.fenletra.dashboard.data.model

import com.google.gson.annotations.SerializedName

enum class DashboardContainerType {

    @SerializedName("activityfeed")
    NOTIFICATION,

    @SerializedName("customisation")
    CUSTOMISATION,

    @SerializedName("header")
    HEADER,

    @SerializedName("loyaltyhub")
    LOYALTY_HUB,

    @SerializedName("shortcuts")
    SHORTCUTS,

    /**
     * The next four constants have no SerializedName, so Gson matches them by their constant names
     * exactly as written.
     */
    SECONDARY_NAV,

    SECONDARY_NAV_UPLIFT,

    SIMPLE_BALANCE,

    ENGAGEMENT_TILES,

    @SerializedName("cashflowview")
    CASHFLOW_VIEW,

    @SerializedName("spendcategories")
    SPEND_CATEGORIES,

    @SerializedName("cardlesscash")
    CARDLESS_CASH,

    @SerializedName("shoppingdeals")
    SHOPPING_DEALS,

    @SerializedName("categoryspendlimit")
    CATEGORY_SPEND_LIMIT,

    @SerializedName("findus")
    FIND_US_V2,

    @SerializedName("loyaltycards")
    LOYALTY_CARDS,

    @SerializedName("homebuyinghub")
    HOME_BUYING_HUB,

    @SerializedName("businesscashflow")
    BUSINESS_CASH_FLOW,

    /**
     * DashboardContainerModel uses this value when the parsed type is missing.
     */
    @SerializedName("unknown")
    UNKNOWN;
}
