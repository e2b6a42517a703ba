/*
 * Gives the reason a profile changed: a switch, a delete or a sync.
 */
package com.fenletra.profileswitching.data.repository.common.model

enum class ProfileChangeReasonData {
  SWITCH,
  DELETE,
  SYNC
}
