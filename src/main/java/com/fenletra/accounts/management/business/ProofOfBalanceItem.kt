/*
 * Field-less SettingItem singleton, so a type check alone identifies it.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object ProofOfBalanceItem : SettingItem()
