package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName

/**
 * JSON carries "Active" or "Stopped"; the constants are mapped by annotation.
 */
enum class SavingsStatus {
    @JsonFieldName("Active")
    ACTIVE,

    @JsonFieldName("Stopped")
    STOPPED
}
