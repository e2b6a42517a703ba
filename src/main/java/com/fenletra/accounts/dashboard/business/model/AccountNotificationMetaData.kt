/*
 * Optional tags that locate a notification, all nullable and null by default.
 */
package com.fenletra.accounts.dashboard.business.model

import java.io.Serializable

data class AccountNotificationMetaData(
    val location: String? = null,
    val campaign: String? = null,
    val experience: String? = null,
    val bannerId: String? = null,
    val propositionId: String? = null,
) : Serializable
