/*
 * Sorts accounts by productId, highest first, since compareValues receives o2 before o1, reversing
 * the natural order.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubEntityAccount

internal class AccountProductIdDescendingComparator : Comparator<InvestingHubEntityAccount> {
    override fun compare(o1: InvestingHubEntityAccount, o2: InvestingHubEntityAccount): Int =
        compareValues(o2.productId, o1.productId)
}
