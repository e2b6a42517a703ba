package com.fenletra.categorybudget.ui.common.validators

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.textinputhelper.TextInputHelper

/**
 * Input helper for spend limit amounts, composed from the spend limit collaborators
 * and the default value formatter.
 */
public object TextInputHelperSpendLimitAmount :
    TextInputHelper,
    TextInterface by TextInterfaceSpendLimitAmount,
    InputValidator by InputValidatorSpendLimitAmount,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorSpendLimitAmount
