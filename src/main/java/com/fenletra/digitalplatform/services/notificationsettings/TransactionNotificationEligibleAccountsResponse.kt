/*
 * Serializable response listing eligible account numbers; Gson maps the JSON key eligibleAccounts
 * onto the differently named property.
 */
package com.fenletra.digitalplatform.services.notificationsettings

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TransactionNotificationEligibleAccountsResponse(
    @SerializedName("eligibleAccounts")
    val eligibleAccountNumbers: List<String>) : Serializable
