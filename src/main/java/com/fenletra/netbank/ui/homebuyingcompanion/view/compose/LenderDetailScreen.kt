/*
 * Compose UI for a lender detail screen, drawn with the Lumen theme and components.
 * LenderDetailScreen owns the state of a "more details" modal bottom sheet, its two focus
 * requesters and a coroutine scope, and hands them both to the sheet's content and to the screen
 * body under it. LenderDetailScreenContent nests a second modal sheet for cancelling an
 * appointment, with its own sheet state and an appointment-id state shared between that sheet and
 * the list beside it. LenderInformation draws the lender header and a row of contact buttons built
 * from the lender's contacts, and opens the details sheet. NoAppointment and NoLenderInformation
 * are static placeholder layouts.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.business.homebuyingcompanion.dto.ActionType
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.LenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Centred secondary button that fills the space it is given; a click passes the url and
 * interactionKey captured at composition to bookAppointmentClick, so the caller decides what the
 * link does.
 */
@Composable
public fun BookAppointmentButton(
    bookAppointmentClick: (String, String?) -> Unit,
    ctaText: String,
    url: String,
    interactionKey: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(vertical = LumenTheme.dimensions.spacing400),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        ButtonSecondary(
            text = ctaText,
            onClick = { bookAppointmentClick(url, interactionKey) },
            modifier = Modifier.testTag("bookAppointment"),
        )
    }
}

/**
 * Entry composable: wraps everything in FenletraTheme and a modal bottom sheet whose state, focus
 * requesters and scope are created here, so the sheet content and the screen body below it act on
 * the same instances.
 */
@Composable
@Suppress("LongParameterList")
@OptIn(ExperimentalMaterialApi::class)
public fun LenderDetailScreen(
    lender: Lender?,
    mappedContent: LenderDetailMappedContent,
    errorCancellingAppointment: Boolean,
    onCallClick: (phoneNumber: String, interactionKey: String?) -> Unit,
    onEmailClick: (email: String, interactionKey: String?) -> Unit,
    onTextClick: (phoneNumber: String, interactionKey: String?) -> Unit,
    bookAppointmentClick: (url: String, interactionKey: String?) -> Unit,
    cancelAppointmentClick: (interactionKey: String?) -> Unit,
    dismissCancelAppointmentClick: (interactionKey: String?) -> Unit,
    confirmCancelAppointmentClick: (id: String, interactionKey: String?) -> Unit,
    okErrorAlertDialogClicked: () -> Unit,
    onMoreDetailsClick: () -> Unit,
    onCloseMoreDetailsClick: () -> Unit,
    onBackPress: () -> Unit,
) {
    // The confirm callback rejects every state change that a gesture proposes, so the user cannot
    // drag this sheet open or shut; it moves only when code calls show or hide on this state.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
    )
    // Both requesters are remembered, so recomposition keeps the same instances; a new instance
    // would detach the focus target that the other composables were given.
    val moreDetailsBottomSheetFocusReq = remember { FocusRequester() }
    val moreDetailsButtonFocusReq = remember { FocusRequester() }
    // The scope is tied to this composable's lifetime, so sheet animations launched from click
    // handlers are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    FenletraTheme {
        // LenderDetailSheetContent returns a lambda, which is invoked here with the sheet's
        // ColumnScope receiver so its content lays out in the sheet column.
        ModalBottomSheetLayout(
            sheetContent = {
                LenderDetailSheetContent(
                    moreDetailsBottomSheetFocusReq,
                    onCloseMoreDetailsClick,
                    coroutineScope,
                    sheetState,
                    moreDetailsButtonFocusReq,
                    lender,
                    mappedContent
                )(this)
            },
            sheetState = sheetState,
            sheetBackgroundColor = LumenTheme.colors.surfaceDefault,
            sheetContentColor = LumenTheme.colors.onSurfaceDefault,
            scrimColor = LumenTheme.colors.primaryDefault.copy(alpha = 0.7f),
        ) {
            // The body likewise comes back as a lambda and is invoked with no receiver;
            // errorCancellingAppointment and okErrorAlertDialogClicked reach only this path, not
            // the sheet content.
            LenderDetailDialogContent(
                moreDetailsBottomSheetFocusReq,
                moreDetailsButtonFocusReq,
                lender,
                mappedContent,
                onCallClick,
                onEmailClick,
                onTextClick,
                bookAppointmentClick,
                onBackPress,
                sheetState,
                coroutineScope,
                cancelAppointmentClick,
                dismissCancelAppointmentClick,
                onMoreDetailsClick,
                confirmCancelAppointmentClick,
                errorCancellingAppointment,
                okErrorAlertDialogClicked
            )()
        }
    }
}

/**
 * Screen body that adds a second modal sheet for the cancel-appointment options around a Scaffold
 * with a top bar and a list. The caller's sheetState and coroutineScope go to the list so it can
 * drive the outer details sheet, while cancelOptionBottomSheet is created here and given to both
 * the cancel sheet and the list.
 */
@Composable
@Suppress("LongParameterList")
@OptIn(ExperimentalMaterialApi::class)
public fun LenderDetailScreenContent(
    moreDetailsBottomSheetFocusReq: FocusRequester,
    moreDetailsButtonFocusReq: FocusRequester,
    lender: Lender?,
    mappedContent: LenderDetailMappedContent,
    onCallClick: (phoneNumber: String, interactionKey: String?) -> Unit,
    onEmailClick: (email: String, interactionKey: String?) -> Unit,
    onTextClick: (phoneNumber: String, interactionKey: String?) -> Unit,
    bookAppointmentClick: (url: String, interactionKey: String?) -> Unit,
    onBackPress: () -> Unit,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    cancelAppointmentClick: (interactionKey: String?) -> Unit,
    dismissCancelAppointmentClick: (interactionKey: String?) -> Unit,
    onMoreDetailsClick: () -> Unit,
    confirmCancelAppointmentClick: (id: String, interactionKey: String?) -> Unit,
) {
    val cancelAppointmentFocusRequester = remember { FocusRequester() }
    val upcomingAppointmentFocusRequester = remember { FocusRequester() }
    // A single state holder is passed to both the cancel sheet and the list, so an id one of them
    // writes is the id the other reads. It starts empty until something writes it.
    val appointmentId = remember { mutableStateOf("") }
    // Like the outer sheet, this one refuses gesture-driven changes, so it opens and closes only
    // through code calling show or hide.
    val cancelOptionBottomSheet = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
    )

    // The accessibility text is resolved here during composition and passed down as a plain
    // string, together with the current context.
    val cancelling = stringResource(id = R.string.accessibility_cancelling_appointment)
    val context = LocalContext.current

    ModalBottomSheetLayout(
        sheetContent = {
            LenderDetailScreenContentSheet(
                mappedContent,
                cancelAppointmentFocusRequester,
                confirmCancelAppointmentClick,
                coroutineScope,
                cancelOptionBottomSheet,
                context,
                cancelling,
                dismissCancelAppointmentClick,
                appointmentId,
                upcomingAppointmentFocusRequester
            )(this)
        },
        sheetState = cancelOptionBottomSheet,
        sheetBackgroundColor = LumenTheme.colors.surfaceDefault,
        sheetContentColor = LumenTheme.colors.onSurfaceDefault,
        scrimColor = LumenTheme.colors.primaryDefault.copy(alpha = 0.7f),
    ) {
        // Scaffold places the app bar and hands paddingValues to the list, so list content is
        // inset below the bar rather than drawn under it.
        Scaffold(
            topBar = {
                LenderDetailScreenContentAppBar(
                    onBackPress,
                    mappedContent,
                )
            },
            backgroundColor = LumenTheme.colors.surfaceDefault,
        ) { paddingValues ->
            LenderDetailScreenContentLazyColumn(
                lender,
                mappedContent,
                onCallClick,
                onEmailClick,
                onTextClick,
                sheetState,
                onMoreDetailsClick,
                moreDetailsBottomSheetFocusReq,
                moreDetailsButtonFocusReq,
                cancelAppointmentClick,
                coroutineScope,
                cancelOptionBottomSheet,
                bookAppointmentClick,
                upcomingAppointmentFocusRequester,
                appointmentId,
                cancelAppointmentFocusRequester,
                paddingValues,
            )
        }
    }
}

/**
 * Preview with no-op callbacks and a lender with an empty contacts list. Its sheet state has no
 * confirm callback, so unlike the real screen it accepts gestures, and skipHalfExpanded is false.
 */
@Preview
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun LenderDetailScreenPreview() {
    FenletraTheme {
        LenderDetailScreenContent(
            moreDetailsBottomSheetFocusReq = FocusRequester(),
            moreDetailsButtonFocusReq = FocusRequester(),
            lender = Lender(listOf(), LenderDetails("name", "title", "name title", "")),
            mappedContent = buildLenderDetailMappedContent(),
            onCallClick = { _, _ -> },
            onEmailClick = { _, _ -> },
            onMoreDetailsClick = {},
            onTextClick = { _, _ -> },
            bookAppointmentClick = { _, _ -> },
            onBackPress = {},
            sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = false,
            ),
            coroutineScope = rememberCoroutineScope(),
            cancelAppointmentClick = {},
            dismissCancelAppointmentClick = {},
            confirmCancelAppointmentClick = { _, _ -> },
        )
    }
}

/**
 * Lender header (photo, name, role title and a "more details" button) followed by a flowing row of
 * contact buttons and a large divider. All visible text comes from mappedContent; the contacts
 * list only decides which buttons appear and what value each one passes.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
public fun LenderInformation(
    lender: Lender,
    mappedContent: LenderDetailMappedContent,
    onCallClick: (phoneNumber: String, interactionKey: String?) -> Unit,
    onEmailClick: (email: String, interactionKey: String?) -> Unit,
    onTextClick: (phoneNumber: String, interactionKey: String?) -> Unit,
    sheetState: ModalBottomSheetState,
    onMoreDetailsClick: () -> Unit,
    moreDetailsBottomSheetFocusReq : FocusRequester,
    moreDetailsButtonFocusReq: FocusRequester,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .padding(top = LumenTheme.dimensions.spacing400)
            .semantics {
                // Marking the row as a traversal group makes screen readers finish the photo and
                // the text column before moving to whatever follows the row.
                isTraversalGroup = true
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        ) {

        // The photo loads asynchronously from photoUrl; the placeholder avatar shows while loading
        // and also when the load fails, so the circle is never left empty.
        AsyncImage(
            model = mappedContent.photoUrl,
            contentDescription = null,
            modifier = Modifier
                .size(LumenTheme.dimensions.sizing1000 + LumenTheme.dimensions.spacing125)
                .clip(CircleShape)
                .testTag("lenderImage"),
            placeholder = painterResource(id = R.drawable.profile_avatar_placeholder),
            error = painterResource(id = R.drawable.profile_avatar_placeholder),
            contentScale = ContentScale.Crop,
        )
        // This function receives no scope from its caller, so it remembers its own to launch the
        // sheet animation from the click handler.
        val coroutineScope = rememberCoroutineScope()
        // Merging descendants lets accessibility services read the name and role title as a single
        // item.
        Column(
            modifier = Modifier
                .padding(start = LumenTheme.dimensions.spacing200)
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextHeadingSecondary(
                text = mappedContent.name,
                modifier = Modifier
                    .testTag("lenderName"),
            )
            TextBody(
                text = mappedContent.roleTitle,
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacingTextMedium)
                    .testTag("lenderTitle"),
                color = LumenTheme.colors.onSurfaceVariant,
            )

            val moreDetailText = mappedContent.primaryCta.ctaText
            // The button label comes from primaryCta, and the button is registered with
            // moreDetailsButtonFocusReq, the requester LenderDetailScreen also passes to the
            // details sheet content.
            ButtonTertiary(
                text = moreDetailText,
                onClick = {
                    onMoreDetailsClick()
                    coroutineScope.launch {
                        // show suspends until the sheet animation finishes, so focus is requested
                        // only after the sheet is on screen; onMoreDetailsClick has already run
                        // synchronously before the launch.
                        sheetState.show()
                        moreDetailsBottomSheetFocusReq.requestFocus()
                    }
                },
                modifier = Modifier
                    .focusRequester(moreDetailsButtonFocusReq)
                    .focusable()
                    .testTag("moreDetails"),
            )
        }
    }
    FlowRow(
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .padding(
                top = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing400,
            ),
    ) {
        // Contacts are drawn in list order, and each type draws its buttons only when the matching
        // CTA has text. A null emailCta, callCta or smsCta, or one with no text, simply drops that
        // button.
        lender.contacts.forEachIndexed { index, contact ->
            when (contact.type) {
                // URL contacts, and any type handled by the else branch, add no button to the row.
                ActionType.URL -> {
                }

                ActionType.EMAIL -> {
                    mappedContent.emailCta?.ctaText?.let {

                        // Start padding depends on the contact's position in the list, not on how
                        // many buttons were drawn. For contacts [PHONE, EMAIL], the call button at
                        // index 0 gets spacing000 and the email button at index 1 gets
                        // paddingButtonVertical. If index 0 were a URL, the first visible button
                        // would still be padded.
                        val padding =
                            if (index != 0) LumenTheme.dimensions.paddingButtonVertical else LumenTheme.dimensions.spacing000

                        ButtonSecondary(
                            text = it,
                            onClick = {
                                onEmailClick(
                                    contact.value, mappedContent.emailCta?.interactionKey
                                )
                            },
                            modifier = Modifier
                                .padding(start = padding)
                                .testTag("email"),
                        )
                    }
                }

                // One phone contact can produce two buttons, call and SMS, and both pass the same
                // contact.value. The interaction key is read from the CTA on each click and may be
                // null.
                ActionType.PHONE -> {
                    mappedContent.callCta?.ctaText?.let {

                        val padding =
                            if (index != 0) LumenTheme.dimensions.paddingButtonVertical else LumenTheme.dimensions.spacing000
                        ButtonSecondary(
                            text = it,
                            onClick = {
                                onCallClick(
                                    contact.value, mappedContent.callCta?.interactionKey
                                )
                            },
                            modifier = Modifier
                                .padding(start = padding)
                                .testTag("call"),
                        )
                    }
                    // The SMS button always has start padding, since it never comes first within
                    // its phone contact.
                    mappedContent.smsCta?.ctaText?.let {
                        ButtonSecondary(
                            text = it,
                            onClick = {
                                onTextClick(
                                    contact.value,
                                    mappedContent.smsCta?.interactionKey
                                )
                            },
                            modifier = Modifier
                                .padding(start = LumenTheme.dimensions.paddingButtonVertical)
                                .testTag("sms"),
                        )
                    }
                }

                else -> {
                }
            }
        }
    }

    Divider(type = DividerType.LARGE_PRIMARY)
}

/**
 * Empty state for the appointments area: a decorative calendar pictogram above the given message,
 * centred in a full-width column.
 */
@Composable
public fun NoAppointment(noAppointmentMessage: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.spacing300)
            .padding(top = LumenTheme.dimensions.spacing600),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = LumenPictogram.FeaturesCalendar.size64),
                contentDescription = null, // decorative
            )

            TextBody(
                text = noAppointmentMessage,
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacing200)
                    .testTag("noAppointment"),
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }
    }
}

@Preview
@Composable
fun NoLenderDetailScreenPreview() {
    FenletraTheme {
    }
}

/**
 * Header shown in place of LenderInformation: the placeholder avatar at the same size and circular
 * clip, with noLenderTitle and roleTitle from the content. It has no buttons, contacts or image
 * loading.
 */
@Composable
internal fun NoLenderInformation(
    content: LenderDetailMappedContent,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.spacing400,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Image(
            modifier = Modifier
                .size(LumenTheme.dimensions.sizing1000 + LumenTheme.dimensions.spacing125)
                .clip(CircleShape),
            painter = painterResource(id = R.drawable.profile_avatar_placeholder),
            contentDescription = null,

        )

        Column(
            modifier = Modifier.padding(start = LumenTheme.dimensions.spacing200),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextHeadingSecondary(
                text = content.noLenderTitle,
            )
            TextBody(
                text = content.roleTitle,
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing050),
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }
    }
    // Ends with the same large divider as LenderInformation, so the content below starts in the
    // same place whichever header is shown.
    Divider(type = DividerType.LARGE_PRIMARY)
}
