/*
 * Looks up a capability by the name's value key, so a missing entry gives a null endpoint or
 * false.
 */
@file:JvmName("MarketPlaceRuleKt")

package com.fenletra.netbank.business.investmenttrading.dto

fun MarketPlaceRule.getCapability(name: MarketCapabilityName): String? =
    capabilities[name.value]?.endpoint

fun MarketPlaceRule.isCapabilityEnabled(name: MarketCapabilityName): Boolean =
    capabilities[name.value]?.isEnabled ?: false
