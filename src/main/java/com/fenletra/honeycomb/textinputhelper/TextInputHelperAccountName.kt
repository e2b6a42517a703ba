/*
 * Builds the account-name helper purely from delegation, forwarding each interface member to its
 * delegate without overriding any. It shares the default text interface and formatter with the
 * nickname and description helpers, so only its two validators set it apart. Because the object is
 * internal, code outside this module reaches it through TextInputHelper.fromId.
 */
package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountName
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceDefault
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAccountName

/**
 * A TextInputHelper object for use with any text input intended for Account name:
 *
 * Uses InputValidatorAccountName, ValueFormatterDefault & ValueValidatorAccountName
 *
 * Also using TextInterfaceDefault.
 */
internal object TextInputHelperAccountName : TextInputHelper,
    TextInterface by TextInterfaceDefault,
    InputValidator by InputValidatorAccountName,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorAccountName {

    /**
     * Matched in fromId, where a call with 11 resolves to this object. Changing this value changes
     * which id callers must pass to get this helper.
     */
    const val helperId = 11
}
