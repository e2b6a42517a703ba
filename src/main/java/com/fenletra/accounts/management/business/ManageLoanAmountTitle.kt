/*
 * Defines a section title that carries an optional backend message, which is null when none is
 * passed.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

data class ManageLoanAmountTitle(
    val extraMessageFromBackend: String? = null
) : SectionTitleItem()
