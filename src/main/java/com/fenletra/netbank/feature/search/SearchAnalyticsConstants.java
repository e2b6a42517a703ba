/*
 * Strings passed as analytics keys and values for the search screen, including the page name,
 * milestones, interaction keys, destination values and link-choice values.
 */
package com.fenletra.netbank.feature.search;

public class SearchAnalyticsConstants {
    /**
     * Base page analytics value of search page
     */
    public static final String ANALYTICS_KEY_SEARCH_PAGE = "search";

    /**
     * The second milestone is the first with "-result-clicked" appended.
     */
    public static final String ANALYTICS_VALUE_MILESTONE_SEARCH = "internal-search-cba-app";
    public static final String ANALYTICS_VALUE_MILESTONE_CLICKED = "internal-search-cba-app-result-clicked";
    /**
     * This key is a single space character.
     */
    public static final String ANALYTICS_KEY_SEARCH_SECTION = " ";
    public static final String ANALYTICS_KEY_CA_SEARCH = "ca-search";
    public static final String ANALYTICS_VALUE_SEARCH_FIELD = "activate-search-field";
    public static final String ANALYTICS_VALUE_SUGGESTED_TERM = "suggestedterm";
    public static final String ANALYTICS_VALUE_CORRECTED_TERM = "correctedterm";
    public static final String ANALYTICS_KEY_CA_SEARCH_NO_RESULT = "ca-searchnoresults";
    public static final String ANALYTICS_VALUE_EXIT_SEARCH = "exit-search";
    public static final String ANALYTICS_VALUE_EXIT_RESULTS = "exit-results";
    public static final String ANALYTICS_KEY_CBA_FAQ = "cba-faq";
    /**
     * This value is the ANALYTICS_KEY_CBA_FAQ key followed by a colon and a further segment.
     */
    public static final String ANALYTICS_VALUE_FAQ_FENLETRA = "cba-faq:faqs-on-the-fenletra-site";
    public static final String ANALYTICS_KEY_SUPPORT_COMMUNITY = "suppcommunity";
    public static final String ANALYTICS_VALUE_SUPPORT_COMMUNITY = "supportcommunity:ask-the-support-community";
    public static final String ANALYTICS_KEY_NETBANK = "netbank";
    public static final String ANALYTICS_KEY_IN_APP = "in-app";
    public static final String ANALYTICS_KEY_IN_APP_FAQ = "in-app-faq";
    public static final String ANALYTICS_VALUE_LINK_OK = "link-ok";
    public static final String ANALYTICS_VALUE_LINK_CANCEL = "link-cancel";
}
