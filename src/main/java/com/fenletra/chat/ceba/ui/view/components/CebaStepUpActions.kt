/*
 * Runs a step-up check once per chat message and reports the outcome into the conversation. From
 * the auth state, CebaStepUpActions either launches a biometric or net code step-up activity
 * through one shared result launcher, reports success at once, or asks the UI to clear the
 * conversation. Both the activity result and the immediate case go through onStepUpResult, which
 * tracks analytics and sends a success or fail step-up action.
 */
package com.fenletra.chat.ceba.ui.view.components

import android.content.Intent
import android.app.Activity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilder
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.utils.UiAuthTools

@Composable
fun CebaStepUpActions(
    chatMessageDto: ChatMessageDto,
    authTools: UiAuthTools,
    stepUpNav: StepUpNav,
    chatAnalytics: ChatAnalytics,
    handleUiEvent: (ChatMessageEvent) -> Unit
) {
    val resultLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        // Anything other than RESULT_OK, including a cancelled activity, counts as a failed
        // step-up.
        val success = (it.resultCode == Activity.RESULT_OK)
        onStepUpResult(
            success = success,
            chatAnalytics = chatAnalytics,
            chatMessageDto = chatMessageDto,
            handleUiEvent = handleUiEvent
        )
    }
    val isLoggedIn = authTools.userIsAuthenticated()
    val isSteppedUp = authTools.userIsSteppedUp()
    // Setting the flag before branching means later recompositions skip this block, so the request
    // composables leave the composition and no further launch fires.
    if (!chatMessageDto.isShownStepUp) {
        chatMessageDto.isShownStepUp = true
        // Tested first, so a fingerprint login that is already stepped up takes the biometric path
        // rather than the immediate success below.
        if (authTools.isFingerprintLogin() && isSteppedUp) {
            chatAnalytics.trackStepUpRequired()
            RequestBiometricStepUp(authNav = stepUpNav,
                launcher = resultLauncher)
        } else if (isLoggedIn && !isSteppedUp) {
            chatAnalytics.trackStepUpRequired()
            RequestNetCodeStepUp(authNav = stepUpNav,
                launcher = resultLauncher)
        } else if (isLoggedIn && isSteppedUp) {
            // Already stepped up without fingerprint login: success is reported without launching
            // anything.
            onStepUpResult(
                true,
                chatAnalytics = chatAnalytics,
                chatMessageDto = chatMessageDto,
                handleUiEvent = handleUiEvent)
        } else handleUiEvent(ChatMessageEvent.ClearConversationForStepUp)
    }
}

@Composable
private fun RequestBiometricStepUp(
    authNav: StepUpNav,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val requestLaunchIntent = authNav.createBiometricStepUpIntent()
    val requestBiometricPage = remember(launcher, requestLaunchIntent) { { launcher.launch(requestLaunchIntent) } }
    // SideEffect invokes the remembered lambda after the composition commits, keeping the launch
    // out of composition itself.
    SideEffect(requestBiometricPage)
}

@Composable
private fun RequestNetCodeStepUp(
    authNav: StepUpNav,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val requestLaunchIntent = authNav.createNetcodeStepUpIntent()
    val requestNetCodePage = remember(launcher, requestLaunchIntent) { { launcher.launch(requestLaunchIntent) } }
    SideEffect(requestNetCodePage)
}

fun onStepUpResult(
    success: Boolean = false,
    chatAnalytics: ChatAnalytics,
    chatMessageDto: ChatMessageDto,
    handleUiEvent: (ChatMessageEvent) -> Unit
) {
    if (success.not()) {
        chatAnalytics.trackStepUpUnsuccessful()
    } else {
        chatAnalytics.trackStepUpSuccessful()
    }
    // Example: success true yields Action.Name.SUCCESS and false yields FAIL; both send a STEP_UP
    // user-invoked message built on the DTO's original chat message.
    handleUiEvent(ChatMessageEvent.SendStepUpAction(MessageBuilder.createUserInvokedMessage(
        intentMessage = chatMessageDto.chatMessage,
        contentName = Content.ContentName.STEP_UP,
        actionName = success.takeIf { it }?.run { Action.Name.SUCCESS } ?: Action.Name.FAIL)))
}
