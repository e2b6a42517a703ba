/*
 * Holds the preference key for disclosure acceptance and the content path requested by the
 * repository.
 */
package com.fenletra.businesscashflowcoach.data.repository

internal const val BUSINESS_CASH_FLOW_COACH_DISCLOSURE_TERM_ACCEPTED =
    "BusinessCashFlowCoachDisclosureTermAccepted"

internal const val COACH_AEM_CONTENT = "content/api/app/BusinessCashFlowCoach/v1/coach-content.jsoncnt.json"
