/*
 * Serializable navigation destination whose only argument is an account-number hash string.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.nav

import kotlinx.serialization.Serializable

@Serializable
data class Home(val accountNumberHash: String)
