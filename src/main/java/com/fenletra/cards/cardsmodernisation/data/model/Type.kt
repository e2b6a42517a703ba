package com.fenletra.cards.cardsmodernisation.data.model

import serialization.JsonFieldName

enum class Type {
    @JsonFieldName("unknown")
    UNKNOWN,
    @JsonFieldName("BNPL")
    BNPL,
    @JsonFieldName("Debit")
    DEBIT,
    @JsonFieldName("Credit")
    CREDIT,
    /**
     * The wire name "MulticurrencyPrepaid" maps to PREPAID, so this constant's name does not match
     * its JSON value.
     */
    @JsonFieldName("MulticurrencyPrepaid")
    PREPAID,
    @JsonFieldName("SchemeDebit")
    SCHEME_DEBIT
}
