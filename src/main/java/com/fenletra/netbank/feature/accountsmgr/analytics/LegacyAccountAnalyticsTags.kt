/*
 * String constants naming the legacy accounts analytics section and page, plus an experiment
 * variable.
 */
package com.fenletra.netbank.feature.accountsmgr.analytics

object LegacyAccountAnalyticsTags {

    const val TAILORED_ARREARS_VAR_NAME = "TailoredArrearsExperiment"

    const val LEGACY_ACCOUNTS_SECTION_NAME = "cards-accounts"
    const val LEGACY_ACCOUNTS_PAGE_NAME = "accounts-view"
}
