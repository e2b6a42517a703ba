/*
 * The outcome of loading delete-profile content: either the mapped content or a single Error that
 * carries no details.
 */
package com.fenletra.profileswitching.business.domain

sealed class DeleteProfileContentResult {
    data class Success(val content: DeleteProfileContent) : DeleteProfileContentResult()
    object Error : DeleteProfileContentResult()
}
