package com.fenletra.netbank.feature.search;

/**
 * Kinds of search result; each value marks what a result row stands for.
 */
public enum ResultType {
    /**
     * To identify in app screens, functions and tasks
     */
    IN_APP_RESULT,

    /**
     * To identify netbank customer support
     */
    NETBANK,

    /**
     * To identify every faq
     */
    FAQ,

    /**
     * To identify search result group headers
     */
    HEADER,

    /**
     * To identify a search result chip
     */
    LINK
}
