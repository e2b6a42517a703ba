/*
 * A stateless InvestingHubPortfolio with no fields, so every use refers to one shared instance.
 */
package com.fenletra.investinghub.business.home

data object InvestingHubEmptyPortfolio : InvestingHubPortfolio
