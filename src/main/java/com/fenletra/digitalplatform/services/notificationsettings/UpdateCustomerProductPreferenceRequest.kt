/*
 * Gson body that turns one account's product preference on or off, sent to the account-level
 * update endpoint.
 */
package com.fenletra.digitalplatform.services.notificationsettings

import com.google.gson.annotations.SerializedName

class UpdateCustomerProductPreferenceRequest(
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("isEnabled")
    val isEnabled: Boolean)
