package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator6DigitNumber
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorCode

/**
 * An implementation of a text input helper to input a six digit code.
 *
 * @property helperId the helper id that this helper uses.
 */
public object TextInputHelperCode :
    TextInputHelper,
    TextInterface by TextInterfaceNumber,
    InputValidator by InputValidator6DigitNumber,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorCode {

    /**
     * Set to 7, distinct from the ids 3, 5, 6 and 8 used by the other helpers here. This helper
     * shares its text interface and input validator with TextInputHelperNetcode, so the id and
     * ValueValidatorCode are what tell the two apart.
     */
    public const val helperId: Int = 7

}
