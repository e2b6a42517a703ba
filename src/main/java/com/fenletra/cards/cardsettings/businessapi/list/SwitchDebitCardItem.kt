/*
 * Declares one module-internal singleton setting entry as a SettingItem subtype.
 */
package com.fenletra.cards.cardsettings.businessapi.list

import com.fenletra.accounts.management.business.api.list.SettingItem

internal object SwitchDebitCardItem : SettingItem()
