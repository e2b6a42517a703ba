/*
 * Groups the string constants for the wealth feature's analytics: keys that name a screen or
 * section, and values that name an action or destination within it.
 */
package com.fenletra.netbank.feature.mywealth.utils;

public class WealthAnalyticsConstants {
    /**
     * Onboarding key, followed by the values for the actions offered during onboarding.
     */
    public static final String ANALYTICS_KEY_PORTFOLIO_ONBOARDING = "portfolio-onboarding";
    public static final String ANALYTICS_VALUE_IMPORTANT_INFORMATION = "important-information";
    public static final String ANALYTICS_VALUE_DISMISS = "dimsiss";
    public static final String ANALYTICS_VALUE_EXPLORE = "explore";
    public static final String ANALYTICS_VALUE_GETSTARTED = "get-started";

    /**
     * After the portfolio view key, each asset class (property, shares, super, cash, liabilities,
     * other) has three keys following the pattern name, name-empty, name-details, for its list,
     * empty state and details screen; OTHER_ASSETS_PORTFOLIO differs only in its constant name,
     * and its value "other" still fits the pattern.
     */
    public static final String ANALYTICS_KEY_PORTFOLIO_VIEW = "portfolio-view";
    public static final String ANALYTICS_KEY_PROPERTY_PORTFOLIO = "property";
    public static final String ANALYTICS_KEY_PROPERTY_EMPTY = "property-empty";
    public static final String ANALYTICS_KEY_PROPERTY_DETAILS = "property-details";
    public static final String ANALYTICS_KEY_SHARES_PORTFOLIO = "shares";
    public static final String ANALYTICS_KEY_SHARES_EMPTY = "shares-empty";
    public static final String ANALYTICS_KEY_SHARES_DETAILS = "shares-details";
    public static final String ANALYTICS_KEY_SUPER_PORTFOLIO = "super";
    public static final String ANALYTICS_KEY_SUPER_EMPTY = "super-empty";
    public static final String ANALYTICS_KEY_SUPER_DETAILS = "super-details";
    public static final String ANALYTICS_KEY_CASH_PORTFOLIO = "cash";
    public static final String ANALYTICS_KEY_CASH_EMPTY = "cash-empty";
    public static final String ANALYTICS_KEY_CASH_DETAILS = "cash-details";
    public static final String ANALYTICS_KEY_LIABILITIES_PORTFOLIO = "liabilities";
    public static final String ANALYTICS_KEY_LIABILITIES_EMPTY = "liabilities-empty";
    public static final String ANALYTICS_KEY_LIABILITIES_DETAILS = "liabilities-details";
    public static final String ANALYTICS_KEY_OTHER_ASSETS_PORTFOLIO = "other";
    public static final String ANALYTICS_KEY_OTHER_EMPTY = "other-empty";
    public static final String ANALYTICS_KEY_OTHER_DETAILS = "other-details";

    /**
     * Values for the explore links on the super and shares screens, two per asset class.
     */
    public static final String ANALYTICS_VALUE_EXPLORE_SUPER_SMSF = "self-managed-super";
    public static final String ANALYTICS_VALUE_EXPLORE_SUPER_ESSENTIAL = "essential-super";
    public static final String ANALYTICS_VALUE_EXPLORE_SHARES_COMMSEC_JOIN = "commsec-join-now";
    public static final String ANALYTICS_VALUE_EXPLORE_SHARES_COMMSEC_APP = "commsec-app";

    /**
     * Values for the news section and article paging; tapping and swiping to the next or previous
     * article get separate values, so the two gestures can be told apart in the data.
     */
    public static final String ANALYTICS_VALUE_YOUR_WEALTH = "your-wealth";
    public static final String ANALYTICS_VALUE_NEWS = "news";
    public static final String ANALYTICS_VALUE_MORE_NEWS = "more-news";
    public static final String ANALYTICS_VALUE_NEXT_ARTICLE = "next-article";
    public static final String ANALYTICS_VALUE_PREVIOUS_ARTICLE = "previous-article";
    public static final String ANALYTICS_VALUE_NEXT_ARTICLE_SWIPE = "swipe-next-article";
    public static final String ANALYTICS_VALUE_PREVIOUS_ARTICLE_SWIPE = "swipe-previous-article";
}
