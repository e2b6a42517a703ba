package com.fenletra.digitalplatform.services.goaltracker.dto

import json.JsonFieldName
import java.io.Serializable

/**
 * A null list and an empty list are distinct states after deserialization.
 */
data class ProductRules(
    @JsonFieldName("minDepositToReceiveBonusInterest")
    val minDepositToReceiveBonusInterest: List<MinDepositToReceiveBonusInterest>?,
): Serializable
