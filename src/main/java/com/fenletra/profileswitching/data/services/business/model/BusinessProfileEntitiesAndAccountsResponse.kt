package com.fenletra.profileswitching.data.services.business.model

import json.JsonFieldName

/**
 * Entities and accounts arrive as separate lists; either list may be null.
 */
data class BusinessProfileEntitiesAndAccountsResponse(
    @field:JsonFieldName("businessEntities") val businessEntities: List<BusinessEntity>?,
    @field:JsonFieldName("accounts") val accounts: List<Account>?
)
