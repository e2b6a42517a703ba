package com.fenletra.profileswitching.data.services.model.response

import json.JsonFieldName

import com.fenletra.profileswitching.data.services.business.model.BusinessCif
import com.fenletra.profileswitching.data.services.model.ProfileAccount
import com.fenletra.profileswitching.data.services.model.ProfileType

/**
 * The JSON key "businessEntities" maps to businessCifs; no field has a default, so each must be
 * passed, possibly as null.
 */
data class Profile(

    @JsonFieldName("id")
    val id: String?,

    @JsonFieldName("type")
    val type: ProfileType?,

    @JsonFieldName("name")
    val name: String?,

    @JsonFieldName("businessEntities")
    val businessCifs: List<BusinessCif>?,

    @JsonFieldName("accounts")
    val accounts: List<ProfileAccount>?,
)
