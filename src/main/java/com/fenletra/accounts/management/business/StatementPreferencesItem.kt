/*
 * Stateless setting row as an object, so one shared instance serves every list that includes it.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object StatementPreferencesItem : SettingItem()
