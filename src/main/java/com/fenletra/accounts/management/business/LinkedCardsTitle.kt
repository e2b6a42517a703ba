/*
 * Defines a section title with an optional backend message and a boolean flag, which default to
 * null and false.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

data class LinkedCardsTitle(
    val extraMessageFromBackend: String? = null,
    val showHardcodedMessage: Boolean = false
) : SectionTitleItem()
