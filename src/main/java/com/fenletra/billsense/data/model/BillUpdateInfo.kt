/*
 * Bundles a bill's identifiers, the customer's action and optional overrides into one Gson-mapped
 * object; only customerOverrides may be null.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BillUpdateInfo(
    @SerializedName("billIdentifiers")
    val billIdentifiers: BillIdentifiers,

    @SerializedName("customerOverrides")
    val customerOverrides: CustomerOverrides?,

    @SerializedName("customerAction")
    val customerAction: CustomerAction
) : Serializable
