/*
 * Receives the login flow's application-retrieval progress, its outcome and the onboarding
 * dashboard request.
 */
package com.fenletra.netbank.business.login

interface NewUserApplicationListener {
    fun showEcvDashboard(hasOriginationWarning: Boolean)
    fun hideRetrievingApplicationsLoading()
    fun showRetrievingApplicationsLoading()
    fun showRetrievingApplicationError(retry: Boolean)
}
