package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator6DigitNumber
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorBsb

/**
 * A TextInputHelper object for use with TextInput that will be used to collect a 6 digit numeric BSB
 *
 * Uses TextInterfaceNumber, InputValidator6DigitNumber, ValueFormatterBsb & ValueValidatorBsb
 */
internal object TextInputHelperBsb : TextInputHelper,
    TextInterface by TextInterfaceNumber,
    InputValidator by InputValidator6DigitNumber,
    ValueFormatter by ValueFormatterBsb,
    ValueValidator by ValueValidatorBsb {
    /**
     * This is the id TextInputHelper.fromId matches for BSB input. Unlike most helpers, it uses
     * the shared InputValidator6DigitNumber rather than a BSB-specific input validator.
     */
    const val helperId = 2
}
