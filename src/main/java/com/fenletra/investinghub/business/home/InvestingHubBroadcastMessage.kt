/*
 * Hub item that carries only the body text of a broadcast message.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubBroadcastMessage(
    val body: String
) : InvestingHubItemData
