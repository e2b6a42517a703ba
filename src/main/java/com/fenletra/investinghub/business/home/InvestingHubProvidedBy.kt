/*
 * Stateless singleton item: one shared instance with no fields, usable as InvestingHubItemData.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

object InvestingHubProvidedBy: InvestingHubItemData
