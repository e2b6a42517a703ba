/*
 * Profile subtype that always passes the BUSINESS type to its base, adding business CIFs and
 * linked accounts.
 */
package com.fenletra.profileswitching.business.api.domain

data class BusinessProfile(
    override val id: String,
    override val name: String,
    val businessCifs: List<BusinessCif>,
    val accounts: List<ProfileAccount>
) : Profile(
    type = ProfileType.BUSINESS
)
