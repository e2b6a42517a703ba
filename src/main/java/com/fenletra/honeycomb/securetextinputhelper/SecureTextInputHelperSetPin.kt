/*
 * Provides, as a singleton, the helper that SecureTextInputHelper.fromId returns for id 2. Each
 * call of the four combined interfaces is forwarded unchanged to a fixed delegate, and its text
 * and formatter delegates are the same objects the step pay and travel money helpers use, so any
 * state those objects keep is shared.
 */
package com.fenletra.honeycomb.securetextinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator12DigitNumber
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorSetPin

/**
 * Combines the following functionality into the interface :
 * - TextInterfaceNumber for TextInterface
 * - InputValidator12DigitNumber for InputValidator
 * - ValueFormatterDefault for ValueFormatter
 * - ValueValidatorSetPin for ValueValidator
 */
object SecureTextInputHelperSetPin : SecureTextInputHelper
    , TextInterface by TextInterfaceNumber
    , InputValidator by InputValidator12DigitNumber
    , ValueFormatter by ValueFormatterDefault
    , ValueValidator by ValueValidatorSetPin {

    // fromId tests this id first, so it wins any clash with another helper's id.
    const val helperId: Int = 2
}
