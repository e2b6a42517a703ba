/*
 * Pairs a zoned as-at time with a product id as one hub item.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData
import java.time.ZonedDateTime

data class InvestingHubTimestamp(val asAtDateTime: ZonedDateTime, val productId: String) : InvestingHubItemData
