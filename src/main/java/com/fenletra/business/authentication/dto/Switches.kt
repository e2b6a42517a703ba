/*
 * Immutable, serializable set of four boolean feature flags, created only through the nested
 * Builder because the constructor is private.
 */
package com.fenletra.business.authentication.dto

import java.io.Serializable

/**
 * Holds all the configurable switches for this application.
 */
class Switches private constructor(
    @JvmField val isForceUpgradeEnabled: Boolean,
    @JvmField val isCardlessCashMasterEnabled: Boolean,
    @JvmField val isImtMobileEnabled : Boolean,
    @JvmField val isStpEnabledStatusEnabled : Boolean): Serializable{

    /**
     * Each setter returns the builder through apply, so calls chain; any flag left unset stays
     * false.
     */
    class Builder(){
        private var isImtMobileEnabled: Boolean = false
        private var isForceUpgradeEnabled: Boolean = false
        private var isCardlessCashMasterEnabled: Boolean = false
        private var isStpEnabledStatusEnabled: Boolean = false

        fun forceUpgradeEnabled(enabled: Boolean) = apply { this.isForceUpgradeEnabled = enabled }

        fun cardlessCashMasterEnabled(enabled: Boolean) =
            apply { this.isCardlessCashMasterEnabled = enabled }

        fun imtMobileEnabled(enabled:Boolean) = apply {this.isImtMobileEnabled = enabled}

        fun stpEnabledStatusEnabled(enabled:Boolean) = apply {this.isStpEnabledStatusEnabled = enabled}

        /**
         * Constructor arguments are positional, so reordering them would swap flags without any
         * error; each build call gives a new Switches.
         */
        fun build() = Switches(isForceUpgradeEnabled, isCardlessCashMasterEnabled, isImtMobileEnabled, isStpEnabledStatusEnabled)
    }
}
