/*
 * Shows a contact-entry step with a subtitle, an editable text field and a Next button. The typed
 * value stays in local state seeded from contact and reaches the caller only through onNextClicked
 * when Next is clicked. While isError is true, the field shows an error message and requests
 * focus.
 */
package com.fenletra.registertrip.ui.screens.contact.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.textfield.TextFieldEditText
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.potentialhoneycomb.textfield.SupportingText
import com.fenletra.registertrip.ui.R

@Composable
internal fun ContactDetailView(
    contact: String,
    isError: Boolean,
    onNextClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Make sure the focus is set when error is there
    val textFieldFocusRequester: FocusRequester = remember {
        FocusRequester()
    }

    // Because remember has no key, the state is seeded from contact only on first composition, and
    // later changes to contact do not reset what the user typed.
    var text by remember {
        mutableStateOf(contact)
    }

    val accessibilityContent = stringResource(
        R.string.contact_entry_title,
    )

    // Running requestFocus inside an effect means it happens after composition, once the
    // focusRequester modifier below is attached. With a Unit key it fires once each time isError
    // turns true, not on every recomposition.
    if (isError) LaunchedEffect(Unit) { textFieldFocusRequester.requestFocus() }

    Text16SecondaryLeft(
        value = stringResource(R.string.contact_entry_subtitle),
    )

    Spacer(modifier = modifier.height(dimensionResource(id = com.fenletra.honeycomb.R.dimen.spacing2x)))

    TextFieldEditText(
        modifier = modifier
            .fillMaxWidth()
            .semantics { contentDescription = accessibilityContent }
            .focusRequester(textFieldFocusRequester)
            .focusable(),
        value = text,
        onClick = { text = "" },
        label = stringResource(R.string.contact_entry_hint),
        isError = isError,
        trailingIcon = {
            if (isError) SupportingText(
                isError = true,
                message = stringResource(R.string.contact_entry_error),
            )
        },
        onValueChange = { text = it },
    )

    Spacer(modifier = modifier.height(dimensionResource(id = com.fenletra.honeycomb.R.dimen.spacing6x)))

    ButtonActionSmallDefaultCenter(
        text = stringResource(com.fenletra.netbank.ui.base.R.string.next),
        onClickAction = { onNextClicked(text) },
    )
}
