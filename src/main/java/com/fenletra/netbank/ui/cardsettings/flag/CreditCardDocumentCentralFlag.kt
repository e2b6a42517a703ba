package com.fenletra.netbank.ui.cardsettings.flag

import com.fenletra.core.flag.Flag

/**
 * A [Flag] controlling whether the credit card document central
 * should be displayed or not.
 *
 * @see Flag
 */
interface CreditCardDocumentCentralFlag : Flag<Boolean>
