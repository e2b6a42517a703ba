package com.fenletra.honeycomb.transitions

/**
 * Interface to enable or disable all transitions at the Honeycomb level.
 */
interface GlobalTransitionsSwitch {
    /**
     * Determines whether Honeycomb transitions should be applied or not.
     *
     * @return true if Honeycomb transitions should be applied, false if they should be skipped.
     */
    fun isGlobalTransitionsEnabled(): Boolean
}
