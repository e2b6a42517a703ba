package com.fenletra.savings.moneyplan.data.services.model

import json.JsonFieldName

/**
 * An object for the API payload
 *
 * @property accountNumberHash Hash of the account number
 * @property isSelected Is the account selected
 */
internal data class Preference(
    @JsonFieldName("accountNumberHash") val accountNumberHash: String,
    @JsonFieldName("isSelected") val isSelected: Boolean)
