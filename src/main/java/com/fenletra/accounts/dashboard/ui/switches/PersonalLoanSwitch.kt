/*
 * A single read-only flag for the personal loan manage menu.
 */
package com.fenletra.accounts.dashboard.ui.switches

interface PersonalLoanSwitch {
    val isPersonalLoanManageMenuEnabled: Boolean
}
