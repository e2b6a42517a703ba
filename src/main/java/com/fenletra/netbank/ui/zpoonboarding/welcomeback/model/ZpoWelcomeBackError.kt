/*
 * An error value with two flags, where isVisitBranchError defaults to false.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.model

data class ZpoWelcomeBackError(
    val shouldRetry: Boolean,
    val isVisitBranchError: Boolean = false
)
