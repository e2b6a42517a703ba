/*
 * Carries a profile creation outcome: Success with the mapped profile, or Failure with a list of
 * error details that may be empty.
 */
package com.fenletra.profileswitching.data.repository.business.model

import com.fenletra.profileswitching.data.repository.common.model.ProfileData

public sealed class CreateProfileResultData {
    public class Success(public val profile: ProfileData) : CreateProfileResultData()

    public class Failure(public val errors: List<ErrorDetails>) : CreateProfileResultData()
}
