/*
 * A single stateless settings row; being an object, every use shares one instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

internal object BuyNowPayLaterCloseAccountItem : SettingItem()
