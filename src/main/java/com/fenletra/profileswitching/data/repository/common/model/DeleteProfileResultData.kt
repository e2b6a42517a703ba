/*
 * Result of deleting a profile; neither outcome carries any data.
 */
package com.fenletra.profileswitching.data.repository.common.model

sealed class DeleteProfileResultData {
  object Success : DeleteProfileResultData()

  object Failure : DeleteProfileResultData()
}
