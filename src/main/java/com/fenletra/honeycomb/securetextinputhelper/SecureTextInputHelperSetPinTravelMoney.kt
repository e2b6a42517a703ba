/*
 * Provides, as a singleton, the helper that SecureTextInputHelper.fromId returns for id 3, which
 * is tested second after id 2. Every call is forwarded unchanged to fixed delegates, so behaviour
 * changes by swapping a delegate here or by building a different combination with
 * SecureTextInputHelper.create.
 */
package com.fenletra.honeycomb.securetextinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator4DigitNumber
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorSetPinForTravelMoney

/**
 * Combines the following functionality into the interface :
 * - TextInterfaceNumber for TextInterface
 * - InputValidator4DigitNumber for InputValidator
 * - ValueFormatterDefault for ValueFormatter
 * - ValueValidatorSetPinForTravelMoney for ValueValidator
 */
object SecureTextInputHelperSetPinTravelMoney : SecureTextInputHelper
    , TextInterface by TextInterfaceNumber
    , InputValidator by InputValidator4DigitNumber
    , ValueFormatter by ValueFormatterDefault
    , ValueValidator by ValueValidatorSetPinForTravelMoney {

    // The helpers use ids 1 to 4. A new helper needs an unused id and its own branch in fromId, or
    // fromId returns the password helper instead.
    const val helperId: Int = 3
}
