/*
 * Declares three boolean checks that callers query to learn which features are enabled.
 */
package com.fenletra.offershub.shoppinghub.business.switches

interface ShoppingHubSwitch {
    fun isYelloForBusinessEnabled(): Boolean
    fun isOffersHubLumenEnabled(): Boolean
    fun isOffersHubActivatedHistoryLumenEnabled(): Boolean
}
