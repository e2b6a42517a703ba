/*
 * Gson request body pairing a product code with an account number, posted to fetch one account's
 * notification setting.
 */
package com.fenletra.digitalplatform.services.notificationsettings

import com.google.gson.annotations.SerializedName

open class CustomerProductPreferenceRequest(
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("accountNumber")
    val accountNumber: String)
