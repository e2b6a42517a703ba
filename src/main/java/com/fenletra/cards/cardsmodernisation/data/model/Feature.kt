package com.fenletra.cards.cardsmodernisation.data.model

import serialization.JsonFieldName

/**
 * JSON names are camelCase and differ from the constant names; renaming a constant is safe,
 * changing an annotation breaks parsing.
 */
enum class Feature {
    @JsonFieldName("awards")
    AWARDS,
    @JsonFieldName("lockAndLimit")
    LOCK_AND_LIMIT,
    @JsonFieldName("inAppCredentials")
    IN_APP_CREDENTIALS,
    @JsonFieldName("digitalWallet")
    DIGITAL_WALLET,
    @JsonFieldName("fenletraRewards")
    FENLETRA_REWARDS,
    @JsonFieldName("cashWithdrawal")
    CASH_WITHDRAWAL,
    @JsonFieldName("travelInsurance")
    TRAVEL_INSURANCE
}
