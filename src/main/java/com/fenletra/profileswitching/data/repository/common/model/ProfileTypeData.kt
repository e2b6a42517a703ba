/*
 * Types a profile can have; BUSINESS is the only value defined.
 */
package com.fenletra.profileswitching.data.repository.common.model

enum class ProfileTypeData {
  BUSINESS
}
