package com.fenletra.partnerships.business.servicesummary

/**
 * This represents the external partner service summary data
 */
data class ExternalPartyServiceSummaryData (
    val keyValueMap:Map<String,String>
)
