package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Both fields are nullable, so callers must decide how to treat a missing canEdit.
 */
data class AccountAddressEditability(
    @field:JsonFieldName("validationMessageKey") val validationMessageKey: String?,
    @field:JsonFieldName("canEdit") val canEdit: Boolean?,
)
