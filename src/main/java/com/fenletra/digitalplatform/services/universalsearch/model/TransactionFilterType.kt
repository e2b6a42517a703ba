/*
 * Transaction direction filter; Gson maps each constant to its annotated string, and unknown
 * strings become null.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

enum class TransactionFilterType {
    @SerializedName("Incoming")
    INCOMING,

    @SerializedName("Outgoing")
    OUTGOING,

    @SerializedName("AnyTransaction")
    ANY_TRANSACTION
}
