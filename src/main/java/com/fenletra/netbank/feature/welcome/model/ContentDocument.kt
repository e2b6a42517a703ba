/*
 * Groups the three optional copy sections that Gson maps from the "becomeCustomer", "logon" and
 * "newAccount" keys; a missing key leaves its section null.
 */
package com.fenletra.netbank.feature.welcome.model

import com.google.gson.annotations.SerializedName

class ContentDocument(
    @field:SerializedName("becomeCustomer")
    val becomeCustomerCopy: BecomeCustomerCopy? = null,
    @field:SerializedName("logon")
    val logonCopy: LogonCopy? = null,
    @field:SerializedName("newAccount")
    val newAccount: NewAccount? = null,
)
