/*
 * Request to show the application retrieval error, optionally offering retry.
 */
package com.fenletra.netbank.ui.login.viewmodel

data class ShowRetrievingApplicationError(val retry: Boolean)
