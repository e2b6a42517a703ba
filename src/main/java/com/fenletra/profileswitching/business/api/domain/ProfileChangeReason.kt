package com.fenletra.profileswitching.business.api.domain

/**
 * Reason of a profile change.
 **/
enum class ProfileChangeReason {
    /**
     * Tells whether a profile change came from a switch, a delete or a sync.
     */
    SWITCH,
    DELETE,
    SYNC
}
