/*
 * Request to open the ECV dashboard, flagged with any origination warning.
 */
package com.fenletra.netbank.ui.login.viewmodel

data class ShowEcvDashboard(val hasOriginationWarning: Boolean)
