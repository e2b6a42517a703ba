/*
 * Field-less SettingItem singleton, identified by its type or by identity.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object OverdrawPreferencesItem : SettingItem()
