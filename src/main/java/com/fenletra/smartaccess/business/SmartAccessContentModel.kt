/*
 * Holds mutable flags, an address and product ids for the smart access flow, plus a suspending
 * lookup that returns a page model for a key.
 */
package com.fenletra.smartaccess.business

import com.fenletra.netbank.business.productorigination.model.CardPostalAddress
import com.fenletra.smartaccess.business.model.SmartAccessPage

internal interface SmartAccessContentModel {
    var cardPostalAddress: CardPostalAddress?
    var isNewCustomer: Boolean
    var isTaxSelfCertified: Boolean
    /**
     * Nullable, unlike the other flags, so callers can tell an unset answer from false.
     */
    var isSelfCertified: Boolean?
    var hasConcessionCard: Boolean
    var salesProductIds: List<String>
    var isDebitMastercardRequired: Boolean
    suspend fun getPageContent(pageKey: String): SmartAccessPage
}
