/*
 * Builds a broker detail screen from Compose Material parts: a header with an avatar, name, role
 * and a more-details button, a wrapping row of call, SMS and email buttons, and a modal bottom
 * sheet for more details, with a second sheet for cancelling an appointment. BrokerDetailScreen
 * owns the more-details sheet state, two focus requesters and a coroutine scope. It hands the same
 * objects to both the sheet content and the page beneath, so a click on one side can open the
 * sheet and address focus on the other. BrokerDetailScreenContent adds the cancel sheet and wraps
 * the page in a Scaffold. Nothing is loaded here: data arrives as parameters, and user actions are
 * reported through the callback parameters.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)

package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry composable that wraps the page in the themed more-details bottom sheet. Every callback is
 * passed through unchanged; the function only adds the sheet state, the focus requesters and the
 * coroutine scope that the sheet and the page must share.
 */
@Composable
fun BrokerDetailScreen(
    contacts: ContactDetails,
    mappedContent: BrokerDetailMappedContent,
    errorCancellingAppointment: Boolean,
    onCallClick: (String, String?) -> Unit,
    onEmailClick: (String, String?) -> Unit,
    onTextClick: (String, String?) -> Unit,
    cancelAppointmentClick: (String) -> Unit,
    dismissCancelAppointmentClick: (String) -> Unit,
    confirmCancelAppointmentClick: (String, String) -> Unit,
    okErrorAlertDialogClicked: () -> Unit,
    onMoreDetailsClick: () -> Unit,
    onCloseMoreDetailsClick: () -> Unit,
    onBackPress: () -> Unit
) {
    // A confirmValueChange that always returns false rejects every value change the sheet proposes
    // from a swipe or a scrim tap, so the user cannot drag or tap it shut. It starts Hidden and
    // moves only when code animates it through this state.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { false })
    // Remembered so the same requester survives recomposition. It is given to both the sheet
    // content and the page, so the page side can target an element inside the sheet.
    val moreDetailsBottomSheetFocusReq = remember { FocusRequester() }
    // Counterpart requester for the more-details button on the page, also shared with the sheet so
    // focus can be sent back to that button.
    val moreDetailsButtonFocusReq = remember { FocusRequester() }
    // Scope tied to this composition, used to launch the suspending sheet calls from plain click
    // handlers; its coroutines are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The Fenletra theme is applied outside the layout, so the LumenTheme colours read just below
    // resolve inside it.
    FenletraTheme {
        // The scrim uses the primary colour copied at 0.7 alpha, since the first argument of
        // Color.copy is alpha.
        ModalBottomSheetLayout(
            sheetState = state,
            sheetContent = {
                BrokerDetailSheetContent(
                    moreDetailsBottomSheetFocusRequester = moreDetailsBottomSheetFocusReq,
                    onCloseMoreDetailsClick = onCloseMoreDetailsClick,
                    coroutineScope = coroutineScope,
                    sheetState = state,
                    moreDetailsButtonFocusRequester = moreDetailsButtonFocusReq,
                    mappedContent = mappedContent,
                    contacts = contacts
                )
            },
            sheetBackgroundColor = LumenTheme.colors.surfaceDefault,
            sheetContentColor = LumenTheme.colors.onSurfaceDefault,
            scrimColor = LumenTheme.colors.primaryDefault.copy(
                0.7f
            )
        ) {
            // The page under the sheet gets the same sheet state, scope and focus requesters as
            // the sheet content, which ties the two together.
            BrokerDetailDialogContent(
                moreDetailsBottomSheetFocusRequester = moreDetailsBottomSheetFocusReq,
                moreDetailsButtonFocusRequester = moreDetailsButtonFocusReq,
                contacts = contacts,
                mappedContent = mappedContent,
                onCallClick = onCallClick,
                onEmailClick = onEmailClick,
                onTextClick = onTextClick,
                onBackPress = onBackPress,
                sheetState = state,
                coroutineScope = coroutineScope,
                cancelAppointmentClick = cancelAppointmentClick,
                dismissCancelAppointmentClick = dismissCancelAppointmentClick,
                onMoreDetailsClick = onMoreDetailsClick,
                confirmCancelAppointmentClick = confirmCancelAppointmentClick,
                errorCancellingAppointment = errorCancellingAppointment,
                okErrorAlertDialogClicked = okErrorAlertDialogClicked
            )
        }
    }
}

/**
 * Page body with its own cancel-appointment sheet nested around a Scaffold. The more-details
 * sheetState comes from the caller, while the cancel sheet state is created here, so the two
 * sheets open and close independently.
 */
@Composable
fun BrokerDetailScreenContent(
    moreDetailsBottomSheetFocusReq: FocusRequester,
    moreDetailsButtonFocusReq: FocusRequester,
    contacts: ContactDetails,
    mappedContent: BrokerDetailMappedContent,
    onCallClick: (String, String?) -> Unit,
    onEmailClick: (String, String?) -> Unit,
    onTextClick: (String, String?) -> Unit,
    onBackPress: () -> Unit,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    cancelAppointmentClick: (String) -> Unit,
    dismissCancelAppointmentClick: (String) -> Unit,
    onMoreDetailsClick: () -> Unit,
    confirmCancelAppointmentClick: (String, String) -> Unit,
) {
    // Held in remembered state and given to both the cancel sheet and the list. A value written by
    // one is read by the other after recomposition.
    val appointmentId = remember { mutableStateOf("") }
    val cancelAppointmentFocusRequester = remember { FocusRequester() }
    val upcomingAppointmentFocusRequester = remember { FocusRequester() }
    // Same gesture lock as the outer sheet: confirmValueChange returns false, so the cancel sheet
    // cannot be swiped or tapped away by the user.
    val cancelOptionBottomSheet =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { false })
    // Resolved during composition, because stringResource can only be called from a composable.
    // The sheet content receives a ready String together with the Context.
    val s = stringResource(AppResources.string.accessibility_cancelling_appointment)
    val context = LocalContext.current
    // BrokerDetailModalSheetContent returns a lambda, which is invoked at once with the sheet's
    // ColumnScope receiver (this).
    ModalBottomSheetLayout(
        sheetState = cancelOptionBottomSheet,
        sheetContent = {
            BrokerDetailModalSheetContent(
                mappedContent = mappedContent,
                cancelAppointmentFocusRequester = cancelAppointmentFocusRequester,
                confirmCancelAppointmentClick = confirmCancelAppointmentClick,
                coroutineScope = coroutineScope,
                cancelOptionBottomSheet = cancelOptionBottomSheet,
                context = context,
                cancellingAppointment = s,
                dismissCancelAppointmentClick = dismissCancelAppointmentClick,
                appointmentId = appointmentId,
                upcomingAppointmentFocusRequester = upcomingAppointmentFocusRequester
            )(this)
        },
        sheetBackgroundColor = LumenTheme.colors.surfaceDefault,
        sheetContentColor = LumenTheme.colors.onSurfaceDefault,
        scrimColor = LumenTheme.colors.primaryDefault.copy(
            0.7f
        )
    ) {
        // The app bar builder returns a lambda that is called with no arguments. The list
        // builder's lambda takes the Scaffold padding, so the content is inset below the top bar.
        Scaffold(
            topBar = {
                BrokerDetailAppBarContent(
                    onBackPress = onBackPress,
                    mappedContent = mappedContent
                )()
            },
            backgroundColor = LumenTheme.colors.surfaceDefault
        ) { paddingValues ->
            BrokerDetailScreenLazyContent(
                mappedContent = mappedContent,
                contacts = contacts,
                onCallClick = onCallClick,
                onEmailClick = onEmailClick,
                onTextClick = onTextClick,
                sheetState = sheetState,
                onMoreDetailsClick = onMoreDetailsClick,
                moreDetailsBottomSheetFocusReq = moreDetailsBottomSheetFocusReq,
                moreDetailsButtonFocusReq = moreDetailsButtonFocusReq,
                cancelAppointmentClick = cancelAppointmentClick,
                coroutineScope = coroutineScope,
                cancelOptionBottomSheet = cancelOptionBottomSheet,
                upcomingAppointmentFocusRequester = upcomingAppointmentFocusRequester,
                appointmentId = appointmentId,
                cancelAppointmentFocusRequester = cancelAppointmentFocusRequester
            )(paddingValues)
        }
    }
}


/**
 * Broker header, contact buttons and a closing divider. They are emitted as three siblings with no
 * wrapping container, so they stack only if the caller places them in a vertical layout.
 */
@Composable
fun BrokerInformation(
    contacts: ContactDetails,
    mappedContent: BrokerDetailMappedContent,
    onCallClick: (String, String?) -> Unit,
    onEmailClick: (String, String?) -> Unit,
    onTextClick: (String, String?) -> Unit,
    sheetState: ModalBottomSheetState,
    onMoreDetailsClick: () -> Unit,
    moreDetailsBottomSheetFocusReq: FocusRequester,
    moreDetailsButtonFocusReq: FocusRequester
) {
    // isTraversalGroup makes accessibility services finish the avatar and text column before
    // moving to the nodes that follow the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .padding(top = LumenTheme.dimensions.spacing400)
            .semantics { isTraversalGroup = true },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the placeholder avatar as decorative, so screen readers
        // skip it. Its size is the sum of two dimension tokens.
        Image(
            painter = painterResource(id = AppResources.drawable.profile_avatar_placeholder),
            contentDescription = null,
            modifier = Modifier
                .size(LumenTheme.dimensions.sizing1000 + LumenTheme.dimensions.spacing125)
                .clip(CircleShape)
                .testTag("brokerImage"),
        )
        // A local scope, alive while this header stays in composition, that the more-details click
        // uses to run the suspending focus and sheet call.
        val coroutineScope = rememberCoroutineScope()
        // semantics(true) sets mergeDescendants, so the name and role text are announced as one
        // node. Descendants that set their own merging boundary stay separate.
        Column(
            modifier = Modifier
                .padding(start = LumenTheme.dimensions.spacing200)
                .semantics(true) {
                }
        ) {
            TextHeadingSecondary(
                text = mappedContent.name,
                modifier = Modifier.testTag("brokerName")
            )
            TextBody(
                text = mappedContent.roleTitle,
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacingTextMedium)
                    .testTag("brokerTitle"),
                color = LumenTheme.colors.onSurfaceVariant
            )
            // focusRequester is placed before focusable so the requester attaches to this button's
            // focus target. That is what lets the shared moreDetailsButtonFocusReq move focus back
            // here.
            ButtonTertiary(
                text = mappedContent.primaryCta.ctaText,
                modifier = Modifier
                    .focusRequester(moreDetailsButtonFocusReq)
                    .focusable(true)
                    .testTag("moreDetails"),

                onClick = {
                    onMoreDetailsClick()
                    coroutineScope.launch {
                    // onMoreDetailsClick is reported first. The suspending
                    // BrokerInformationFocusSheet call then runs in a coroutine, because the click
                    // handler itself cannot suspend.
                    BrokerInformationFocusSheet(sheetState, moreDetailsBottomSheetFocusReq)
                    }
                }
            )
        }
    }

    // call sms email btn
    FlowRow(
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .padding(
                top = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing400
            )
    ) {
        // The call button needs both a phone number and call text; if either is null it is left
        // out. The SMS button is nested in the same phone check, so it also needs a phone, but it
        // does not depend on the call text.
        contacts.phone?.let { phoneNumber ->
            mappedContent.callCta?.ctaText?.let { callText ->
                ButtonSecondary(
                    text = callText,
                    modifier = Modifier
                        .padding(start = LumenTheme.dimensions.spacing000)
                        .testTag("call"),
                    onClick = {
                        onCallClick(
                            phoneNumber, mappedContent.callCta?.interactionKey
                        )
                    }
                )
            }
            // The start gap separates SMS from the call button before it. Its interactionKey may
            // be null and is passed through as given.
            mappedContent.smsCta?.ctaText?.let { smsText ->
                ButtonSecondary(
                    text = smsText,
                    modifier = Modifier
                        .padding(start = LumenTheme.dimensions.paddingButtonVertical)
                        .testTag("sms"),
                    onClick = {
                        onTextClick(
                            phoneNumber, mappedContent.smsCta?.interactionKey
                        )
                    }
                )
            }
        }
        // The email button needs both an address and email text. It is independent of the phone
        // branch, so it can be the only button in the row.
        contacts.email?.let { emailAddress ->
            mappedContent.emailCta?.ctaText?.let { emailText ->
                ButtonSecondary(
                    text = emailText,
                    modifier = Modifier
                        .padding(
                            start = if (contacts.phone != null) {
                                // A phone is present, so call or SMS buttons may come before
                                // email, and the same gap as the SMS button is used.
                                LumenTheme.dimensions.paddingButtonVertical
                            } else {
                                // With no phone, email is first in the row and gets the zero
                                // spacing token, matching the call button's start. For example,
                                // phone null and email set gives a row holding only the email
                                // button with no leading gap.
                                LumenTheme.dimensions.spacing000
                            }
                        )
                        .testTag("email"),
                    onClick = {
                        onEmailClick(emailAddress, mappedContent.emailCta?.interactionKey)
                    }
                )
            }
        }
    }

    // A large primary divider closes the broker block, drawn after the contact row whether or not
    // any button appeared.
    Divider(
        type = DividerType.LARGE_PRIMARY
    )
}
