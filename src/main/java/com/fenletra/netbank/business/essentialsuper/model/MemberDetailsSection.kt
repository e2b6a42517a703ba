/*
 * Pairs a list of data-layer Detail entries with an analytics page name.
 */
package com.fenletra.netbank.business.essentialsuper.model

import com.fenletra.netbank.data.essentialsuper.dto.Detail

data class MemberDetailsSection(
    val detailsList: List<Detail>,
    val analyticsPage: String
)
