package com.fenletra.digitalplatform.services.universalsearch.model

import serialization.JsonFieldName

/**
 * Serialized names differ from constant names, e.g. ANY_TRANSACTION maps to "AnyTransaction".
 */
enum class TransactionFilterType {
    @JsonFieldName("Incoming")
    INCOMING,

    @JsonFieldName("Outgoing")
    OUTGOING,

    @JsonFieldName("AnyTransaction")
    ANY_TRANSACTION
}
