/*
 * Renders a Compose screen for editing an email address, with a heading, a description, a text
 * field and a save button. The field edits a local copy of the contact, and saving hands that text
 * plus the untouched content object back to the caller. Validation happens outside: the caller
 * passes isError, and the screen only reacts by refocusing the field and choosing a supporting
 * message. Back presses go straight to onBackClicked through the top app bar scaffold.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import com.fenletra.cards.clicktopay.business.model.EditEmailContent
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Composable
fun EditEmailView(
    contact: String,
    content: EditEmailContent,
    isError: Boolean,
    onSaveClicked: (String, EditEmailContent) -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val textFieldFocusRequester = remember { FocusRequester() }
    // The contact parameter only seeds this state on first composition, because remember has no
    // key; a later change to contact does not overwrite what the user has typed.
    var contactDetails by remember { mutableStateOf(contact) }
    val requestContactDetailsText =
        stringResource(R.string.email_address)

    // Because the effect sits inside the if, it leaves composition when isError turns false and
    // starts again when it turns true. That means each new error focuses the field once, while
    // recompositions during a continuing error do not refocus it.
    if (isError) {
        LaunchedEffect(Unit) { textFieldFocusRequester.requestFocus() }
    }

    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        modifier = Modifier.testTag("toolbar")
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LumenTheme.colors.surfaceDefault)
                .padding(vertical = innerPadding.calculateTopPadding())
                .padding(
                    horizontal = LumenTheme.dimensions.spacing300 + innerPadding.calculateStartPadding(
                        LayoutDirection.Ltr
                    )
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TextHeadingPrimary(
                stringResource(R.string.email_address),
                modifier = Modifier
                    .semantics { heading() }
                    .padding(top = LumenTheme.dimensions.spacing300)
            )
            TextBody(
                text = stringResource(R.string.email_address_description),
                modifier = modifier
                    .padding(top = LumenTheme.dimensions.spacing600)
            )
            // Typing and clearing both update only the local state, so supporting text is
            // recomputed on every change. Clearing produces an empty string, which shows the blank
            // message even when isError is false.
            TextField(
                value = contactDetails,
                label = stringResource(R.string.email_address),
                onValueChanged = {
                    contactDetails = it
                },
                onClearValue = {
                    contactDetails = ""
                },
                modifier = modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = requestContactDetailsText }
                    .focusRequester(textFieldFocusRequester)
                    .focusable()
                    .padding(top = LumenTheme.dimensions.spacing350),
                placeholder = stringResource(R.string.email_address),
                supportingText = getSupportingText(contactDetails, isError),
                isError = isError
            )
            // The button does no validation itself; it passes the current text, and the caller
            // decides whether to report an error by setting isError.
            SaveButtonComposable {
                onSaveClicked(contactDetails, content)
            }
        }
    }
}

/**
 * Adds top spacing above the primary button and forwards the click unchanged.
 */
@Composable
private fun SaveButtonComposable(onClick: () -> Unit) {
    ButtonPrimary(
        text = stringResource(R.string.save_email),
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing400),
        onClick = onClick
    )
}

@Composable
fun getSupportingText(contact: String, isError: Boolean): String? =
    if (contact.isEmpty()) {
        stringResource(R.string.email_address_validation_message_blank)
    } else if (isError) {
        stringResource(R.string.email_address_validation_message_invalid)
    } else {
        null
    }
