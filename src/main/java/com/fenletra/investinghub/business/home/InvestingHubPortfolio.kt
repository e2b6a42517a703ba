/*
 * Sealed marker with no members; its implementations must sit in this module and package.
 */
package com.fenletra.investinghub.business.home

sealed interface InvestingHubPortfolio
