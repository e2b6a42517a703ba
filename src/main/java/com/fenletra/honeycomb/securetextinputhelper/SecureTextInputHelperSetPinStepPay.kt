/*
 * Provides, as a singleton, the helper that SecureTextInputHelper.fromId returns for id 4. All
 * calls are forwarded unchanged to fixed delegates; it shares its text and formatter delegates
 * with the set PIN helper and differs from it only in the input and value validators.
 */
package com.fenletra.honeycomb.securetextinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator6DigitNumber
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorSetPinStepPay

/**
 * Combines the following functionality into the interface :
 * - TextInterfaceNumber for TextInterface
 * - InputValidator6DigitNumber for InputValidator
 * - ValueFormatterDefault for ValueFormatter
 * - ValueValidatorSetPinStepPay for ValueValidator
 */
object SecureTextInputHelperSetPinStepPay : SecureTextInputHelper
    , TextInterface by TextInterfaceNumber
    , InputValidator by InputValidator6DigitNumber
    , ValueFormatter by ValueFormatterDefault
    , ValueValidator by ValueValidatorSetPinStepPay {

    // If this id changes, fromId sends callers that still hold 4 to the password helper, the
    // fallback for unknown ids.
    const val helperId: Int = 4
}
