package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName

enum class SavingStyle (val value: String) {
    @JsonFieldName("Automatic") AUTOMATIC ("Automatic"),
    @JsonFieldName("Manual") MANUAL ("Manual");

    /**
     * Returns the wire value, so string use matches the JSON names.
     */
    override fun toString(): String {
        return value
    }
}
