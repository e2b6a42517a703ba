/*
 * Page values for Everyday screens, placed after the flow prefix in page names.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics.implementation

enum class EverydayPage(val value: String) {

    BEFORE_YOU_INVEST("before-you-invest"),
    ORDER_PAD("order-pad"),
    REVIEW_ORDER("review")
}
