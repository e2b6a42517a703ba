/*
 * Result of fetching profiles: success carries the profile list and failure carries nothing.
 */
package com.fenletra.profileswitching.data.repository.common.model

sealed class GetProfilesResultData {

  class Success(
    val profiles: List<ProfileData>
  ) : GetProfilesResultData()

  object Failure : GetProfilesResultData()
}
