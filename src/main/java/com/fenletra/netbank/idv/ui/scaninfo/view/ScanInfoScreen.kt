/*
 * Renders an identity-verification scan instruction screen from a view model's state. It shows
 * either an error result with retry and help buttons, or an instruction layout with a title, an
 * illustration, tips, a primary scan button and help links. State flows from viewState through the
 * public ScanInfoScreen into the private overload and ScanInfoContent. Taps go back to the view
 * model as ScanInfoUiEvent values through onUiEvent. Navigation requests arrive as the state's
 * navigationState; HandleNavigationState carries each one out and then sends ResetToIdle. A
 * preview builds a driver licence state by hand.
 */
package com.fenletra.netbank.idv.ui.scaninfo.view

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.DocumentImage
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.HelpLinks
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent.GetHelpLinkClick
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent.ResetToIdle
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent.RetryLoadScanInstructions
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent.ScanDocumentClick
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoUiEvent.TrackErrorGetHelpClick
import com.fenletra.netbank.idv.ui.scaninfo.viewmodel.ScanInfoViewModel
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Drawn in its own fixed-size square before each list item, so wrapped item text stays aligned to
 * one left edge.
 */
private const val BULLET_PREFIX = "• "

@Composable
fun ScanInfoScreen(
    navController: NavController,
    viewModel: ScanInfoViewModel,
    rootNavigate: (IdvNavigation) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED. Each new state value recomposes the
    // scaffold and everything below it.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // The back control is shown when the state is not in error; in the error state the result
    // buttons are offered instead.
    IdvScaffold(
        navController = navController,
        showBackNavigation = !state.isError
    ) { modifier ->
        val onUiEvent = { event: ScanInfoUiEvent -> viewModel.onUiEvent(event) }
        // Both branches share this wrapper, so every route from the screen reaches the caller
        // through rootNavigate.
        val navigate = { idvNavigation: IdvNavigation -> rootNavigate(idvNavigation) }
        // The error branch replaces all content. ScanInfoContent is not composed here, so
        // HandleNavigationState is not composed either and navigationState is not acted on while
        // isError is true.
        if (state.isError) {
            // Read here because stringResource is composable and cannot be called inside the
            // non-composable onClick lambda below.
            val getHelpUrl = stringResource(R.string.get_help_url)
            // Retry reports RetryLoadScanInstructions. The help button first reports
            // TrackErrorGetHelpClick and then navigates to the link directly, without going
            // through navigationState.
            ResultTemplate(
                status = ResultStatus.Critical,
                heading = stringResource(R.string.idv_error_title),
                body = stringResource(R.string.idv_error_message),
                modifier = modifier.padding(
                    start = LumenTheme.dimensions.spacing2x,
                    end = LumenTheme.dimensions.spacing2x,
                ),
                buttons = persistentListOf(
                    ButtonData(
                        label = stringResource(R.string.idv_error_primary_button_text),
                        onClick = { onUiEvent(RetryLoadScanInstructions) }
                    ),
                    ButtonData(
                        label = stringResource(R.string.idv_error_link_button_text),
                        type = ButtonData.ButtonType.Tertiary,
                        onClick = {
                            onUiEvent(TrackErrorGetHelpClick)
                            navigate(IdvNavigation.NavToLink(getHelpUrl))
                        }
                    )
                )
            )
        } else {
            // Resolves to the private overload below, because the named modifier, state and
            // onNavigate arguments match only that signature.
            ScanInfoScreen(
                modifier = modifier.padding(top = LumenTheme.dimensions.spacingHalf),
                state = state,
                onUiEvent = onUiEvent,
                onNavigate = navigate
            )
        }
    }
}

/**
 * Composes nothing while screenState is null. Because HandleNavigationState lives inside
 * ScanInfoContent, navigation requests are not acted on in that case either. The type derived from
 * the illustration name is passed on as nullable.
 */
@Composable
private fun ScanInfoScreen(
    modifier: Modifier,
    state: ScanInfoContract.ScanInfoViewState,
    onUiEvent: (ScanInfoUiEvent) -> Unit,
    onNavigate: (IdvNavigation) -> Unit
) {
    state.screenState?.let { uiState ->
        val type = ScanInfoType.from(uiState.instructions.illustration)
        ScanInfoContent(
            modifier = modifier,
            state = state,
            type = type,
            onUiEvent = onUiEvent,
            onNavigate = onNavigate,
        )
    }
}

/**
 * Draws one row per item, with the bullet column on the left. With the default spacing of zero, no
 * spacers are added. An empty list gives an empty padded column.
 */
@Composable
fun BulletList(modifier: Modifier = Modifier, spacing: Dp = 0.dp, items: List<String>) {
    Column(
        modifier = modifier.padding(
            start = LumenTheme.dimensions.spacing2x,
            end = LumenTheme.dimensions.spacing2x,
        )
    ) {
        items.forEachIndexed { index, text ->
            Row {
                // The bullet sits in a spacing2x square, and the text takes the remaining row
                // width through weight(1f), so long text wraps beside the bullet rather than under
                // it.
                TextBody(
                    modifier = Modifier.size(LumenTheme.dimensions.spacing2x),
                    text = BULLET_PREFIX,
                    color = LumenTheme.colors.onSurfaceVariant
                )
                TextBody(
                    modifier = Modifier.weight(1f),
                    text = text,
                    color = LumenTheme.colors.onSurfaceVariant
                )
            }
            // Spacing goes only between rows, never after the last one. The check compares
            // position, so duplicate tips are spaced like any other row.
            if (spacing > 0.dp && index != items.lastIndex) {
                // Example: three tips with spacing1x give two spacers, after rows 0 and 1; a
                // single tip gives none.
                Spacer(modifier = Modifier.height(spacing))
            }
        }
    }
}

/**
 * One tertiary button per link, in list order. A tap reports GetHelpLinkClick with the link's url
 * and interactionKey and does not navigate by itself.
 */
@Composable
private fun ButtonLinks(
    links: List<HelpLinks>,
    onUiEvent: (ScanInfoUiEvent) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = LumenTheme.dimensions.spacing2x,
            end = LumenTheme.dimensions.spacing2x,
        )
    ) {
        links.forEach { link ->
            ButtonTertiary(
                text = link.text,
                onClick = {
                    onUiEvent(GetHelpLinkClick(link.url, link.interactionKey))
                }
            )
        }
    }
}

/**
 * Turns navigationState into real navigation. It must stay composed while instructions are shown,
 * so it is called after the content column's conditional block.
 */
@Composable
private fun HandleNavigationState(
    state: ScanInfoContract.ScanInfoViewState,
    onNavigate: (IdvNavigation) -> Unit,
    onUiEvent: (ScanInfoUiEvent) -> Unit
) {
    val navState = state.navigationState
    // Keyed on navState, so the block runs on first composition and again whenever navigationState
    // changes to a value that is not equal to the previous one. A repeated equal value would not
    // rerun it, which is why the state is reset afterwards.
    LaunchedEffect(navState) {
        when (navState) {
            is ScanInfoContract.NavigationState.NavigateToLink -> {
                onNavigate(IdvNavigation.NavToLink(navState.url))
            }

            // Idle performs no navigation, but control still falls through to the ResetToIdle call
            // below, so that event is also sent when the state is already Idle, including on first
            // composition.
            ScanInfoContract.NavigationState.Idle -> Unit
            is ScanInfoContract.NavigationState.NavigateToDocScan -> {
                onNavigate(IdvNavigation.NavToDocScan(navState.documentType))
            }

            ScanInfoContract.NavigationState.NavigateToFaceScan -> {
                onNavigate(IdvNavigation.NavToFaceScan)
            }
        }
        // Sent after every branch so the view model can put navigationState back to Idle. The next
        // request is then a real change. Example: tap scan, the state becomes NavigateToDocScan,
        // the effect navigates and resets, and a later tap moves Idle to NavigateToDocScan again,
        // which reruns the effect.
        onUiEvent(ResetToIdle)
    }
}

/**
 * Modifier order matters here. Padding comes before clip and background, so the tinted rounded
 * area is inset from the screen edges rather than filling them.
 */
@Composable
private fun ScanDocumentImage(
    image: DocumentImage,
    contentDescription: String
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = LumenTheme.dimensions.spacing2x,
                end = LumenTheme.dimensions.spacing2x,
            )
            .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
            .background(LumenTheme.colors.tertiaryDefault)
            .testTag("scanInfoScreenScanIllustration"),
        contentAlignment = Alignment.Center
    ) {
        // The URL is chosen from the system dark-mode setting when composed. The minimum height
        // from the dimension resource keeps the box from collapsing while the image loads, and
        // crossfade fades the image in once it arrives.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(if (isSystemInDarkTheme()) image.darkImageUrl else image.lightImageUrl)
                .crossfade(true)
                .build(),
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(
                    minHeight = dimensionResource(R.dimen.min_document_image_height)
                )
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                ),
        )
    }
}

/**
 * Lays out the sections top to bottom: title, optional subtitle, intro, illustration, tips title,
 * tips, optional continuation text, scan button and help links. The title carries heading
 * semantics for accessibility services.
 */
@Composable
private fun ScanInfoContent(
    modifier: Modifier,
    state: ScanInfoContract.ScanInfoViewState,
    type: ScanInfoType?,
    onUiEvent: (ScanInfoUiEvent) -> Unit,
    onNavigate: (IdvNavigation) -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        state.screenState?.let { uiState ->
            TextHeadingPrimary(
                text = uiState.instructions.title,
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.spacing2x,
                        end = LumenTheme.dimensions.spacing2x,
                        bottom = LumenTheme.dimensions.spacing2x,
                    )
                    .semantics { heading() }
                    .testTag("scanInfoScreenTitle"),
                color = LumenTheme.colors.onSurfaceDefault
            )

            // Omitted entirely when subTitle is null, so no empty padded space is left.
            uiState.instructions.subTitle?.let { subTitleText ->
                TextBodyBold(
                    text = subTitleText,
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.spacing2x,
                            top = LumenTheme.dimensions.spacing2x,
                            end = LumenTheme.dimensions.spacing2x,
                        )
                        .testTag("scanInfoScreenSubTitle"),
                    color = LumenTheme.colors.onSurfaceDefault
                )
            }

            // A single padding value applies spacing2x to all four sides.
            TextBody(
                text = uiState.instructions.scanIntro,
                modifier = Modifier
                    .padding(
                        LumenTheme.dimensions.spacing2x,
                    )
                    .testTag("scanInfoScreenScanIntro"),
                color = LumenTheme.colors.onSurfaceVariant
            )

            // accessibilityText becomes the image's content description for screen readers.
            ScanDocumentImage(
                image = uiState.instructions.illustrationImage,
                contentDescription = uiState.instructions.accessibilityText
            )

            TextBodyBold(
                text = uiState.instructions.tipsTitle,
                modifier = Modifier.padding(LumenTheme.dimensions.spacing2x),
                color = LumenTheme.colors.onSurfaceVariant
            )

            ScanTips(tips = uiState.instructions.tips)

            // Shown only when scanIntroContinue is non-null.
            uiState.instructions.scanIntroContinue?.let { scanIntroContinue ->
                TextBody(
                    text = scanIntroContinue,
                    modifier = Modifier.padding(LumenTheme.dimensions.spacing2x),
                    color = LumenTheme.colors.onSurfaceVariant
                )
            }

            // The tracking id is chosen by type: FACE_SCAN gets the selfie id, and any other
            // value, including null, gets the ID capture id. The tracker is applied before
            // padding, so it sees the unpadded button.
            ButtonPrimary(
                text = uiState.instructions.scanCtaState.text,
                modifier = Modifier
                    .behaviouralTrackerButton(
                        if (type == ScanInfoType.FACE_SCAN) "selfieCaptureGuidanceStartCTA" else "idCaptureGuidanceStartScanCTA",
                        uiState.instructions.scanCtaState.text
                    )
                    .padding(LumenTheme.dimensions.spacing2x)
                    .testTag("scanInfoScreenScanDocumentButton"),
                onClick = {
                    type?.let {
                        // Runs only when type is non-null. With a null type the button is still
                        // shown, but tapping it sends nothing. The event carries the scan type and
                        // the CTA's interactionKey.
                        onUiEvent(
                            ScanDocumentClick(
                                it,
                                uiState.instructions.scanCtaState.interactionKey
                            )
                        )
                    }
                }
            )

            // An empty links list adds no buttons.
            ButtonLinks(
                links = uiState.instructions.links,
                onUiEvent = onUiEvent
            )
        }
        //This is outside of all the Conditions as it deals with NavigationState and NOT Success/Error
        HandleNavigationState(
            state = state,
            onNavigate = onNavigate,
            onUiEvent = onUiEvent
        )
    }
}

/**
 * Tips are spaced spacing1x apart, with no gap after the last tip.
 */
@Composable
private fun ScanTips(tips: List<String>) {
    BulletList(
        spacing = LumenTheme.dimensions.spacing1x,
        items = tips
    )
}

/**
 * Builds a success state with sample driver licence content, empty links and no-op callbacks, and
 * calls the private overload directly, so no view model, scaffold or navigation handling takes
 * part. The empty links list means no help buttons appear.
 */
@Previews
@Composable
private fun ScanInfoScreenPreview() {
    FenletraTheme {
        ScanInfoScreen(
            state = ScanInfoContract.ScanInfoViewState(
                screenState = ScanInfoContract.ScreenState(
                    instructions = ScanInfoContract.ScanInstructionsContent(
                        title = "Scan your driver license",
                        subTitle = "This screen is for example only",
                        scanIntro = "We need to verify your identity. We'll ask you to:",
                        scanIntroContinue = "When you're ready to continue, take your driver license to a location with enough light and tap the 'Scan my document' button below.",
                        tipsTitle = "Here are some tips to help you take a good scan:",
                        tips = listOf("Place your driver license on a plain surface", "Make sure no light reflects off your driver license", "Keep your phone still when taking a photo"),
                        illustration = "driver_licence",
                        illustrationImage = DocumentImage(
                            lightImageUrl = "https://images.example/drivers_licence_light.jpg",
                            darkImageUrl = "https://images.example/drivers_licence_dark.jpg"
                        ),
                        accessibilityText = "View an example of a driver licence",
                        scanCtaState = ScanInfoContract.ScanCtaState(
                            text = "Scan my driver license",
                            interactionKey = "proceed_driver_licence",
                            cameraPermissionState = ScanInfoContract.CameraPermissionState(
                                title = "Allow camera access",
                                message = "We need your camera to scan your driver license.",
                                allowScan = CtaContent(text = "Allow", interactionKey = "allow_camera"),
                                denyScan = CtaContent(text = "Not now", interactionKey = "deny_camera"),
                            ),
                        ),
                        links = emptyList()
                    )
                ),
                isError = false
            ),
            onUiEvent = {},
            onNavigate = {},
            modifier = Modifier,
        )
    }
}
