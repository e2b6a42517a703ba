/*
 * Marker type with no members, implemented by the vetting and placed order results.
 */
package com.fenletra.netbank.business.investmenttrading.dto

interface MarketOrder
