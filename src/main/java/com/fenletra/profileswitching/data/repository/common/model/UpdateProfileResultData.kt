/*
 * Result of updating a profile; neither outcome carries any data.
 */
package com.fenletra.profileswitching.data.repository.common.model

sealed class UpdateProfileResultData {
  object Success : UpdateProfileResultData()

  object Failure : UpdateProfileResultData()
}
