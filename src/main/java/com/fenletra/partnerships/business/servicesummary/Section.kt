/*
 * Models one content block of a tab, where any part may be absent.
 */
package com.fenletra.partnerships.business.servicesummary

import com.fenletra.partnerships.business.accounts.AccountDetailsFooter

/**
 * Fields are mutable and have defaults, so Section() is valid; button defaults to an empty list,
 * not null.
 */
data class Section(
    var style: String? = null,
    var provider: DetailProvider? = null,
    var heading: Label? = null,
    var subLineItems: Label? = null,
    var progress: Progress? = null,
    var lineItems: LineItems? = null,
    var button: List<Button> = arrayListOf(),
    var detailItems: DetailItems? = null,
    var footer: AccountDetailsFooter? = null,
    var control: SummaryDetailControl? = null,
    var sublineRows: List<SublineRows>? = null
)
