package com.fenletra.digtalidentity.data.service.kit.model

import json.JsonFieldName

/**
 * Unlike the other models, these fields have no defaults. Each is nullable, so callers must handle
 * a missing value.
 */
data class NetworkAccountDetails(@field:JsonFieldName("youthSaverAccounts") val youthSaverAccounts: List<YouthSaverAccount>?,
                                 @field:JsonFieldName("session") val session: Session?,
                                 @field:JsonFieldName("reasonCode") val reasonCode: String?)
