/*
 * Holds four string attributes of an entity as InvestingHubItemData, compared and copied by all
 * four values.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubEntityDetails(
    val portfolioProductGroup: String,
    val entityName: String,
    val entityType: String,
    val entityClientRelationship: String,
) : InvestingHubItemData
