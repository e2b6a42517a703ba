/*
 * Holds the become-customer button title, which Gson reads from the JSON key "becomeCustomerBtn".
 */
package com.fenletra.netbank.feature.welcome.model

import com.google.gson.annotations.SerializedName

class BecomeCustomerCopy(
    @field:SerializedName("becomeCustomerBtn")
    val becomeCustomerBtnTitle: String? = null,
)
