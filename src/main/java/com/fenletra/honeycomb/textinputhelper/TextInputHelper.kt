package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator

/**
 * Interface representing a text-input helper that will provide the text-input with the methodology to sanitise text and validate text
 */
interface TextInputHelper : TextInterface, InputValidator, ValueFormatter, ValueValidator {

    /**
     * Every helper is assembled through interface delegation, so an implementation only supplies
     * the four parts and never overrides them; a change to any of the four interfaces must be made
     * in its delegates, not here.
     */
    companion object {
        /**
         * Creates a TextInputHelper object with the provided parameters.  By creating a TextInputHelper
         * object it will allow the view to interact with various helper objects
         */
        fun create(
            textInterface: TextInterface,
            inputValidator: InputValidator,
            valueFormatter: ValueFormatter,
            valueValidator: ValueValidator
        ): TextInputHelper =
            object : TextInputHelper,
                TextInterface by textInterface,
                InputValidator by inputValidator,
                ValueFormatter by valueFormatter,
                ValueValidator by valueValidator {}

        /**
         * A function to map an externally provided id to the corresponding TextInputHelper object
         * Returns TextInputHelperDefault if no id found
         */
        fun fromId(id: Int) = when (id) {
            // The when checks its branches top to bottom, so if two helpers ever share an id the
            // earlier branch wins and the later helper can no longer be reached by id.
            TextInputHelperAmount.helperId -> TextInputHelperAmount
            // Ids arrive from outside, so an unknown or mistyped id does not fail; it quietly
            // yields TextInputHelperDefault through the else branch.
            TextInputHelperBsb.helperId -> TextInputHelperBsb
            TextInputHelperEmail.helperId -> TextInputHelperEmail
            TextInputHelperAccountNickname.helperId -> TextInputHelperAccountNickname
            TextInputHelperGoalName.helperId -> TextInputHelperGoalName
            TextInputHelperNetcode.helperId -> TextInputHelperNetcode
            TextInputHelperCode.helperId -> TextInputHelperCode
            TextInputHelperReference.helperId -> TextInputHelperReference
            TextInputHelper18CharsDescription.helperId -> TextInputHelper18CharsDescription
            TextInputHelper280CharsDescription.helperId -> TextInputHelper280CharsDescription
            TextInputHelperAccountName.helperId -> TextInputHelperAccountName
            // A new helper must be added as a branch here and given a unique helperId, or fromId
            // will never return it.
            TextInputHelperAccountNumber.helperId -> TextInputHelperAccountNumber
            else -> TextInputHelperDefault
        }
    }
}
