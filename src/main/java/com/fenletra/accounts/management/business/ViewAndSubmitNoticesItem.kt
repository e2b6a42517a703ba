/*
 * Setting row object without properties, so every reference points to the same instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object ViewAndSubmitNoticesItem : SettingItem()
