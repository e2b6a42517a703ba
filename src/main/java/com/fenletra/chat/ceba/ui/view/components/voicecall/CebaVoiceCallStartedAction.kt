/*
 * Starts a phone call from a chat message once a dial request has been flagged. When
 * ChatUtils.dialerLauncher is set, the composable clears it and gets a phone number and pin from
 * the message's event model through getDialerValues. If both are present, it runs a permission
 * check; the result decides whether launchDialer opens the dialer, and the bottom bar is
 * re-enabled afterwards. If either is missing, a saveable flag is set instead, and
 * ErrorDialogForNoPhoneNumber watches it to show an error alert until the user dismisses it.
 */
package com.fenletra.chat.ceba.ui.view.components.voicecall

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.chat.ceba.ui.view.components.WithPermissionCheck
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.ceba.R

@Composable
fun CebaVoiceCallStartedAction(
    chatMessageDto: ChatMessageDto,
    modifier: Modifier,
    bottomBarStateUpdate: (ChatBottomBarState) -> Unit,
) {
    val context = LocalContext.current
    // Saveable, so an open error dialog survives activity recreation.
    val openDialog = rememberSaveable { mutableStateOf(false) }

    // If a dialer launch was requested, dial and reinstate the bottom bar enabled state
    if (ChatUtils.dialerLauncher) {
        // Cleared before anything else, so later recompositions of this composable do not start a
        // second dial.
        ChatUtils.dialerLauncher = false

        val dialerValues = getDialerValues(chatMessageDto)
        val phoneNumber = dialerValues.first
        val pin = dialerValues.second

        if (phoneNumber.isNotBlank() && pin.isNotBlank()) {
            WithPermissionCheck(
                onPermissionResult = {
                    if (it) {
                        context.launchDialer(phoneNumber, pin)
                    }
                    bottomBarStateUpdate(ChatBottomBarState.ShowInputLayoutEnabled(true))
                }
            )
        } else if (phoneNumber.isNullOrEmpty() || phoneNumber.isBlank() || pin.isBlank() || pin.isEmpty()) {
            openDialog.value = true
        }
    }

    ErrorDialogForNoPhoneNumber(openDialog)
}

@Composable
fun ErrorDialogForNoPhoneNumber(openDialog: MutableState<Boolean>) {
    // OK and dismiss both set the shared state back to false, which removes the dialog on the next
    // recomposition.
    if (openDialog.value) {
        FenletraTheme {
            AlertDialog(
                modifier = Modifier.testTag("ClickToCallErrorDialog"),
                heading = stringResource(id = R.string.retry_error_title),
                description = stringResource(id = R.string.click_to_call_no_phone_pin_error_description),
                affirmativeAction = AlertDialogAction(
                    label = stringResource(id = R.string.ok),
                    action = { openDialog.value = false }
                ),
                onDismissRequest = { openDialog.value = false },
            )
        }
    }
}

/**
 * Returns the phone number as the first value and the pin as the second; neither is ever null.
 */
fun getDialerValues(
    chatMessageDto: ChatMessageDto,
): Pair<String, String> {
    var phoneNumber = ""
    var pin = ""
    chatMessageDto.chatMessage
    chatMessageDto.chatMessage.eventModel?.let {
        // A key that is missing or holds a non-String value leaves that value empty; with no
        // eventModel, both values stay empty.
        phoneNumber = it["phoneNumber"] as? String ?: ""
        pin = it["pin"] as? String ?: ""
    }
    return Pair(phoneNumber, pin)
}

fun Context.launchDialer(phone: String, pin: String) {
    // The pin is appended after the number with a pause, so the dialer sends it once the call
    // connects.
    val uri = Uri.parse("tel:$phone,$pin")
    val intent = Intent(Intent.ACTION_DIAL, uri)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app on this device can dial.
    }
}
