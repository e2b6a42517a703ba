/*
 * Gives the debit card upgrade/downgrade boolean flag its own injectable type.
 */
package com.fenletra.cards.cardsettings.businessapi.flag

import com.fenletra.core.flag.Flag

interface DebitCardUpgradeDowngradeFlag : Flag<Boolean>
