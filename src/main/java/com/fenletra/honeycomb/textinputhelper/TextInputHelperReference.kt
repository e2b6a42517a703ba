package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorReference
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceDefault
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorReference

/**
 * An implementation of a text input helper to input a reference.
 *
 * @property helperId the helper id that this helper uses.
 */
public object TextInputHelperReference :
    TextInputHelper,
    TextInterface by TextInterfaceDefault,
    InputValidator by InputValidatorReference,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorReference {

    /**
     * Set to 8, distinct from the ids 3, 5, 6 and 7 used by the other helpers here. It keeps the
     * default text interface and formatter, so only InputValidatorReference and
     * ValueValidatorReference make reference input differ from default input.
     */
    public const val helperId: Int = 8

}
