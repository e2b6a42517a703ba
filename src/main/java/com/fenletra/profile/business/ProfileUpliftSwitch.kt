/*
 * Exposes two boolean feature switches, for profile uplift and account-list card visuals.
 */
package com.fenletra.profile.business

interface ProfileUpliftSwitch {
    fun isProfileUpliftEnabled(): Boolean
    fun isAccountsListCardVisualsEnabled(): Boolean
}
