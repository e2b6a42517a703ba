package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorEmail
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceEmail
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorEmail

/**
 * An implementation of a text input helper for email input.
 *
 * @property helperId the helper id that this helper uses.
 */
public object TextInputHelperEmail :
    TextInputHelper,
    TextInterface by TextInterfaceEmail,
    InputValidator by InputValidatorEmail,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorEmail {

    /**
     * Set to 3, distinct from the ids 5, 6, 7 and 8 used by the other helpers here. Keystroke
     * filtering comes from InputValidatorEmail, while the whole value is checked by
     * ValueValidatorEmail; formatting stays the default.
     */
    public const val helperId: Int = 3

}
