/*
 * IntelligentSavingInboundNavImpl matches these paths against Uri.path. The moneyPlanOnboarding
 * and dashboard deep links end in their matching paths, and CUSTOMER_STATUS_CHECK names the
 * onboarding argument.
 */
package com.fenletra.savings.smartsavings.ui.nav

const val PATH_ONBOARDING = "/onboarding"

const val PATH_MONEYPLAN_ONBOARDING = "/moneyPlanOnboarding"

const val DEEPLINK_MONEYPLAN_ONBOARDING = "cba.fenletra.phone://smartsavings/moneyPlanOnboarding"

const val PATH_DASHBOARD = "/dashboard"

const val DEEPLINK_DASHBOARD = "cba.fenletra.phone://smartsavings/dashboard"
const val DEEPLINK_SMART_SAVINGS = "cba.fenletra.phone://smartsavings"

const val CUSTOMER_STATUS_CHECK = "checkCustomerStatus"
