package com.fenletra.netbank.ui.cardsettings.flag

import com.fenletra.core.flag.Flag

/**
 * A [Flag] controlling whether the Buy Now Pay Later BNPL - PCM card settings entry point
 * should be displayed or not.
 *
 * @see Flag
 */
interface BuyNowPayLaterPCMCardSettingsEntryPointFlag : Flag<Boolean>
