/*
 * Bundles one repayment selector page: contents, the selectable items, a paging token and
 * instalment ids. The collections flag is false unless set.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector.model

data class RepaymentSelectorDomainContainer(
    val contents: RepaymentContents?,
    val items: List<RepaymentSelectorItem>,
    val pageToken: String?,
    val instalmentIds: List<String>?,
    val isAccountInCollections: Boolean = false,
)
