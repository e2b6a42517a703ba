/*
 * A profile with its type, name and accounts; businessCifs may be null, but accounts may not.
 */
package com.fenletra.profileswitching.data.repository.common.model

import com.fenletra.profileswitching.data.repository.business.model.BusinessCifData

data class ProfileData(
  val id: String,
  val type: ProfileTypeData,
  val name: String,
  val businessCifs: List<BusinessCifData>?,
  val accounts: List<ProfileAccountData>
)
