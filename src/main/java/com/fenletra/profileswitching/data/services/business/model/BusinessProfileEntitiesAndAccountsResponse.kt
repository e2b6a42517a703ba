/*
 * Gson fills this response's entity list and account list from JSON, and each list stays null when
 * its key is absent.
 */
package com.fenletra.profileswitching.data.services.business.model

import com.google.gson.annotations.SerializedName

data class BusinessProfileEntitiesAndAccountsResponse(
    @field:SerializedName("businessEntities") val businessEntities: List<BusinessEntity>?,
    @field:SerializedName("accounts") val accounts: List<Account>?
)
