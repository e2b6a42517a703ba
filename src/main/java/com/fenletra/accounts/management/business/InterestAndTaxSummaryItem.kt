/*
 * Declares a setting entry with no fields, so every reference shares the same instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object InterestAndTaxSummaryItem : SettingItem()
