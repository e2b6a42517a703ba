/*
 * Card types read by Gson from their SerializedName strings, which match case-sensitively.
 */
package com.fenletra.cards.cardsmodernisation.data.model

import com.google.gson.annotations.SerializedName

enum class Type {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("BNPL")
    BNPL,
    @SerializedName("Debit")
    DEBIT,
    @SerializedName("Credit")
    CREDIT,
    /**
     * The constant's name differs from its wire string.
     */
    @SerializedName("MulticurrencyPrepaid")
    PREPAID,
    @SerializedName("SchemeDebit")
    SCHEME_DEBIT
}
