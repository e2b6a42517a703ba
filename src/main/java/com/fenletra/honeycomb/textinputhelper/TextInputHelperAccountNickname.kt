/*
 * Combines the default text interface and default formatter with the account-nickname validators,
 * and Kotlin's by-delegation forwards each interface call to those objects. Because it is a
 * singleton, one instance is shared by every input that selects it.
 */
package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountNickname
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceDefault
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAccountNickname

/**
 * A TextInputHelper object for use with any text input intended for account nicknames.
 *
 * Uses InputValidatorAccountNickname, ValueFormatterDefault & ValueValidatorAccountNickname
 *
 * Also using TextInterfaceDefault.
 */
internal object TextInputHelperAccountNickname : TextInputHelper,
    TextInterface by TextInterfaceDefault,
    InputValidator by InputValidatorAccountNickname,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorAccountNickname {
    /**
     * fromId tests this constant in its when expression, so fromId(4) returns this object. If
     * another helper had the same id, only the earlier branch could be reached.
     */
    const val helperId = 4
}
