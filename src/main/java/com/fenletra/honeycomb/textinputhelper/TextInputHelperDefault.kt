package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorDefault
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceDefault
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorDefault

/**
 * The default implementation of a text input helper.
 */
public object TextInputHelperDefault :
    TextInputHelper,
    TextInterface by TextInterfaceDefault,
    InputValidator by InputValidatorDefault,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorDefault
