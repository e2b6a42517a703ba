/*
 * Shared by the preferences response and the set request; include is a var so it can be changed in
 * place.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences

import com.google.gson.annotations.SerializedName

data class AccountItem(
    @SerializedName("number")
    val number: String?,
    @SerializedName("include")
    var include: Boolean?
)
