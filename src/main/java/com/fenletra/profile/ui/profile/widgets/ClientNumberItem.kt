/*
 * Renders a profile list row with a client number, a copy button on the trailing side and a
 * divider below. ClientNumberItem keeps a remembered two-state copy flag. A click in the default
 * state flips the flag to copied and passes the number to the caller. ClientNumberCopyButton then
 * shows a fading confirmation, and after a delay it calls back to reset the flag.
 * ClientNumberContent picks the body text from the item's state, and three preview functions
 * render each state inside FenletraTheme.
 */
package com.fenletra.profile.ui.profile.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.profile.viewitem.ClientNumberItemState
import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem
import kotlinx.coroutines.delay

/**
 * Length of the confirmation's fade-in in milliseconds; the fade starts from 30% alpha rather than
 * fully transparent.
 */
private const val FADE_ANIMATION_DURATION_MS = 500

/**
 * How long the confirmation stays before the button returns to its default label; it is a Long
 * because delay takes milliseconds as a Long.
 */
private const val COPIED_SHOW_DURATION_MS = 5_000L

@Composable
fun ClientNumberItem(
    modifier: Modifier = Modifier,
    item: ProfileUpliftItem.ClientNumberItem,
    onClientNumberCopy: (String) -> Unit
) {
    // remember keeps the flag across recompositions of this row, and destructuring splits the
    // state into its current value and a setter.
    val (copyState, setCopyState) = remember {
        mutableStateOf<CopyButtonState>(value = CopyButtonState.DefaultState)
    }

    // Handed down so the child can reset the flag itself once its timer ends.
    val revertToDefaultState = { setCopyState(CopyButtonState.DefaultState) }

    // Copying is ignored while the "copied" confirmation is still showing
    val copyButtonClick: (String) -> Unit = { clientNumber ->
        if (copyState == CopyButtonState.DefaultState) {
            // Switching to copied before calling back means a second tap in the same composition
            // hits the guard above and does not copy again.
            setCopyState(CopyButtonState.CopiedState)
            onClientNumberCopy(clientNumber)
        }
    }

    ListItem(
        modifier = modifier,
        leadingContent = { },
        trailingContent = {
            val state = item.state
            if (state is ClientNumberItemState.Success) {
                // The button exists only for Success, so the loading and error rows have an empty
                // trailing slot.
                ClientNumberCopyButton(
                    clientNumber = state.netbankClientNumber,
                    copyButtonState = copyState,
                    onClientNumberCopy = copyButtonClick,
                    revertToDefaultState = revertToDefaultState
                )
            }
        },
        content = {
            ClientNumberContent(item = item)
        }
    )

    Divider(type = DividerType.SMALL_PRIMARY)
}

@Composable
fun ClientNumberCopyButton(
    clientNumber: String,
    copyButtonState: CopyButtonState,
    onClientNumberCopy: (String) -> Unit,
    revertToDefaultState: () -> Unit
) {
    // The copied branch owns the timer: leaving it, or the row leaving composition, cancels the
    // pending reset.
    if (copyButtonState == CopyButtonState.CopiedState) {
        ClientNumberCopiedButton()
        // Keying on Unit runs the effect once each time this branch enters composition, so every
        // copy starts a fresh five-second wait.
        LaunchedEffect(Unit) {
            delay(COPIED_SHOW_DURATION_MS)
            revertToDefaultState()
        }
    } else {
        // In the default state a tap only forwards the number; ClientNumberItem decides whether it
        // counts.
        ButtonTertiary(
            onClick = { onClientNumberCopy(clientNumber) },
            text = stringResource(id = R.string.profile_copy)
        )
    }
}

@Composable
fun ClientNumberItemLoadingPreview() {
    FenletraTheme {
        // The trailing lambda is the copy callback, which the previews ignore.
        ClientNumberItem(
            item = ProfileUpliftItem.ClientNumberItem(
                state = ClientNumberItemState.Loading
            )
        ) { clientNumber -> }
    }
}

@Composable
fun ClientNumberItemSuccessPreview() {
    FenletraTheme {
        ClientNumberItem(
            item = ProfileUpliftItem.ClientNumberItem(
                state = ClientNumberItemState.Success(netbankClientNumber = "202001001111")
            )
        ) { clientNumber -> }
    }
}

@Composable
fun ClientNumberItemErrorPreview() {
    FenletraTheme {
        ClientNumberItem(
            item = ProfileUpliftItem.ClientNumberItem(
                state = ClientNumberItemState.Error
            )
        ) { clientNumber -> }
    }
}

@Composable
fun ClientNumberCopiedButton() {
    // Because visible is fixed to true, the fade-in plays as the confirmation enters composition,
    // and the exit fade is never triggered by a visibility change.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(
            initialAlpha = 0.3f,
            animationSpec = tween(durationMillis = FADE_ANIMATION_DURATION_MS)
        ),
        exit = fadeOut()
    ) {
        // The empty click handler leaves the confirmation with no action while it is shown.
        ButtonTertiary(
            onClick = { },
            text = stringResource(id = R.string.profile_copy_success)
        )
    }
}

@Composable
fun ClientNumberContent(
    modifier: Modifier = Modifier,
    item: ProfileUpliftItem.ClientNumberItem
) {
    Column(modifier = Modifier) {
        Text(
            text = stringResource(id = R.string.profile_client_number_title),
            modifier = modifier,
            style = `bodyStyle`
        )

        // The when covers the three states: the number on success, a placeholder while loading,
        // and a message on error.
        when (val state = item.state) {
            is ClientNumberItemState.Success -> {
                TextBodyBold(
                    text = state.netbankClientNumber,
                    modifier = modifier.testTag("clientNumber")
                )
            }

            ClientNumberItemState.Loading -> {
                PlaceholderProvider(true) {
                    // The literal text gives the placeholder something to lay out before the real
                    // number is known.
                    Text(
                        text = "Client Number",
                        style = `bodyStyle`
                    )
                }
            }

            is ClientNumberItemState.Error -> {
                // The error text uses the theme's critical colour so it stands apart from the
                // normal body text.
                Text(
                    text = stringResource(id = R.string.profile_client_number_error),
                    color = LumenTheme.colors.criticalBase,
                    style = `bodyStyle`
                )
            }
        }
    }
}
