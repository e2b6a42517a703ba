package com.fenletra.creditcardawards.awardshub.business.api.model

/**
 * Maps the service DTO to the domain object; both fields are required when the DTO is present.
 */
fun com.fenletra.creditcardawards.awardshub.data.service.dto.LoyaltyValue?.toDomainObject(): LoyaltyValue? {
    // A null DTO maps to null, but a present DTO with a null field throws IllegalStateException
    // instead.
    return this?.let {
        LoyaltyValue(
            loyaltyProgramsList = checkNotNull(it.loyaltyProgramsList),
            pointsBalance = checkNotNull(it.pointsBalance).toLong()
        )
    }
}
