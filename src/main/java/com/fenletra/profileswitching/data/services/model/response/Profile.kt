/*
 * One profile parsed by Gson, with id, type, name, accounts and the JSON businessEntities list
 * read into businessCifs; every field is nullable with no default, so callers must check each for
 * null.
 */
package com.fenletra.profileswitching.data.services.model.response

import com.google.gson.annotations.SerializedName

import com.fenletra.profileswitching.data.services.business.model.BusinessCif
import com.fenletra.profileswitching.data.services.model.ProfileAccount
import com.fenletra.profileswitching.data.services.model.ProfileType

data class Profile(

    @SerializedName("id")
    val id: String?,

    @SerializedName("type")
    val type: ProfileType?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("businessEntities")
    val businessCifs: List<BusinessCif>?,

    @SerializedName("accounts")
    val accounts: List<ProfileAccount>?,
)
