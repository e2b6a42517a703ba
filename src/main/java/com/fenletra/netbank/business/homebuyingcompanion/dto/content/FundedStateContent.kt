/*
 * Groups the funded-state panels into two lists, one for lenders and one for brokers.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class FundedStateContent(
    val lenderGenericPanelList: List<GenericPanelContent>,
    val brokerGenericPanelList: List<GenericPanelContent>
)
