/*
 * Groups an account label and text, two call-to-action buttons and data-layer account overview
 * entries; only the add button is required.
 */
package com.fenletra.netbank.business.essentialsuper.model

import com.fenletra.netbank.data.essentialsuper.dto.AccountOverview

data class HeaderSection(
    val accountLabel: Label?,
    val accountText: String? = null,
    val addToSuper: EssentialSuperContent.CtaButton,
    val manageCta: EssentialSuperContent.CtaButton?,
    val accountOverview: List<AccountOverview>
)
