/*
 * Domain model pairing a list of loyalty programs with a points balance.
 */
package com.fenletra.creditcardawards.awardshub.business.api.model

import com.fenletra.creditcardawards.awardshub.data.service.dto.LoyaltyProgram

data class LoyaltyValue(val loyaltyProgramsList: List<LoyaltyProgram>, val pointsBalance: Long)
