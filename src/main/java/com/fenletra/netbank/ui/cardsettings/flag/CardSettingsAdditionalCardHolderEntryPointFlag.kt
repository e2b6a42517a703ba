package com.fenletra.netbank.ui.cardsettings.flag

import com.fenletra.core.flag.Flag

/**
 * A [Flag] controlling whether the Additional Card Holder shortcut
 * should be displayed or not.
 *
 * @see Flag
 */
interface CardSettingsAdditionalCardHolderEntryPointFlag : Flag<Boolean>
