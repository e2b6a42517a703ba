/*
 * Configures a goal name field with a text keyboard and no visual transformation. It reuses the
 * nickname input validator and applies the goal-name value validator.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountNickname
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorGoalName

object TextFieldInputHelperGoalName : TextFieldInputHelper {

    /**
     * Built once and returned on every call, so all fields using this helper share it.
     */
    private val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)

    override fun getKeyboardOptions(): KeyboardOptions = keyboardOptions

    /**
     * With no transformation, the focused flag has no effect.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation = VisualTransformation.None

    /**
     * Input filtering matches the nickname helper, so changing InputValidatorAccountNickname
     * affects both fields. Final validation still follows the goal-name rules.
     */
    override fun getInputValidator(): InputValidator = InputValidatorAccountNickname

    override fun getValueValidator(): ValueValidator = ValueValidatorGoalName
}
