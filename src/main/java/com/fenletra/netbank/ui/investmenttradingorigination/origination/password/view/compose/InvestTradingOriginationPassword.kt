/*
 * Draws the password step and checks the typed password locally against the rules listed in the
 * page content, each rule's check picked by its id. Every keystroke goes through
 * onPasswordInputChanged, which stores the text, re-runs every check, records whether all passed
 * and clears both the local error and, through onResetError, the view model's. The submit button
 * passes the password on only when all checks passed at the last keystroke; otherwise it raises
 * the local error flag, which turns the field red alongside any error the view model flags.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.netbank.business.investmenttradingorigination.model.PasswordRules
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.R
import kotlinx.coroutines.flow.StateFlow

/**
 * Inclusive bounds for the length rule: 8 and 16 characters pass, 7 and 17 fail.
 */
private const val PASSWORD_MIN_LENGTH = 8
private const val PASSWORD_MAX_LENGTH = 16
/**
 * A password containing any one of these characters fails the specialCharacters rule.
 */
private const val DISALLOWED_SPECIAL_CHARACTERS = "<=>{}^`"

/**
 * The trading password step in Compose: the step count, the page copy, the password field with
 * its rule checklist, the error text from the view model and the submit button. The rules come
 * from the page content's password rules, matched by id.
 */
@Composable
fun InvestTradingOriginationPassword(
    pageContent: TradingPageContent,
    pageNumber: Int,
    pageCount: Int,
    onPasswordSubmit: (String) -> Unit,
    errorMessage: StateFlow<String?>,
    errorBoolean: StateFlow<Boolean>,
    onResetError: () -> Unit,
) {
    val passwordState = remember { mutableStateOf("") }
    // Becomes true only after a keystroke leaves every rule satisfied; it starts false, so
    // pressing submit before typing anything raises the error.
    val confirmState = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf(false) }
    val visibleState = remember { mutableStateOf(false) }
    // Rebuilt whenever pageContent changes; with no password rules the list is empty, and all over
    // an empty list is true, so any keystroke makes the password count as valid.
    val items = remember(pageContent) { pageContent.passwordRules.orEmpty().map { it.toValidationRules() } }
    val error by errorMessage.collectAsState()
    val isError by errorBoolean.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text14Left(value = stringResource(R.string.step_count_format, pageNumber, pageCount))
        pageContent.subCopy?.let { Text16Left(value = it) }
        OutlinedTextField(
            value = passwordState.value,
            onValueChange = {
                onPasswordInputChanged(items, onResetError, passwordState, confirmState, errorState, visibleState, it)
            },
            isError = isError || errorState.value,
            singleLine = true,
            visualTransformation = if (visibleState.value) VisualTransformation.None else PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth(),
        )
        // The view model's message shows only while its error flag is set; the local flag reddens
        // the field but adds no text.
        if (isError) {
            error?.let { Text14Left(value = it) }
        }
        items.forEach { rule ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(if (rule.isSatisfied) rule.satisfiedImage else rule.unsatisfiedImage),
                    contentDescription = null,
                )
                Text14Left(value = rule.description, modifier = Modifier.padding(start = 8.dp))
            }
        }
        // Example: abc12345 is 8 characters long, mixes letters and digits and holds no disallowed
        // character, but 123 is an ascending run, so if the content lists the order rule it fails,
        // confirmState stays false and the click only sets the error.
        Button(
            onClick = {
                errorState.value = !confirmState.value
                if (confirmState.value) onPasswordSubmit(passwordState.value)
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text16Left(value = pageContent.primaryButton?.buttonText.orEmpty())
        }
    }
}

/**
 * Keeps the typed text, re-checks every rule against it and clears a shown error.
 */
internal fun onPasswordInputChanged(
    items: List<ValidationRules>,
    onResetError: () -> Unit,
    passwordState: MutableState<String>,
    confirmState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
    text: String,
) {
    passwordState.value = text
    // isSatisfied is written on the rule objects the composable remembers, and the checklist reads
    // it on the recomposition that the new passwordState value triggers.
    items.forEach { it.isSatisfied = it.check(text) }
    confirmState.value = items.all { it.isSatisfied }
    if (errorState.value) {
        errorState.value = false
    }
    onResetError()
}

/**
 * Unknown ids get a check that always passes, so they show as satisfied and never block
 * submission; the label serves as both the description and the error message.
 */
private fun PasswordRules.toValidationRules() = ValidationRules(
    check = when (id) {
        "numbersAndLetters" -> { text -> text.any { it.isDigit() } && text.any { it.isLetter() } }
        "specialCharacters" -> { text -> text.none { it in DISALLOWED_SPECIAL_CHARACTERS } }
        "length" -> { text -> text.length in PASSWORD_MIN_LENGTH..PASSWORD_MAX_LENGTH }
        "order" -> { text -> !text.hasDigitRun() }
        else -> { _ -> true }
    },
    description = label.orEmpty(),
    errorMessage = label.orEmpty(),
    satisfiedImage = HoneycombR.drawable.icon_message_success16,
    unsatisfiedImage = HoneycombR.drawable.icon_control_close24,
)

/**
 * True when three digits in a row ascend or descend by one, as in "123" or "987".
 */
private fun String.hasDigitRun(): Boolean = windowed(3).any { run ->
    run.all { it.isDigit() } &&
        (run[1] - run[0] == 1 && run[2] - run[1] == 1 || run[0] - run[1] == 1 && run[1] - run[2] == 1)
}
