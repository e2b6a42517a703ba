package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountNickname
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceDefault
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorGoalName

/**
 * An implementation of a text input helper for input of a goal name.
 *
 * @property helperId the helper id that this helper uses.
 */
public object TextInputHelperGoalName :
    TextInputHelper,
    TextInterface by TextInterfaceDefault,
    InputValidator by InputValidatorAccountNickname,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorGoalName {

    /**
     * Set to 5, distinct from the ids 3, 6, 7 and 8 used by the other helpers here. Keystrokes are
     * filtered by InputValidatorAccountNickname, but the finished value is checked by
     * ValueValidatorGoalName, so the two rules can differ.
     */
    public const val helperId: Int = 5

}
