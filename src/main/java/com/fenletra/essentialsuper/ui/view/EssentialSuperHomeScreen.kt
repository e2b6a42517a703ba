/*
 * Builds the Compose home screen that shows an account's BSB and account number, a header with
 * action buttons, overview rows that open links, an optional employer-details form, a share
 * dialog, a loading shimmer and an error screen. EssentialSuperHomeScreen collects viewState from
 * EssentialSuperViewModel and routes it to the error screen, to navigation callbacks, or to
 * EssentialSuperContent. EssentialSuperContent places a Lottie animation behind a
 * BottomSheetScaffold and sizes the sheet from the animation's measured layout. User actions are
 * sent as EssentialSuperUiEvent values through viewModel.onUiEvent. Flags on the FullDetails state
 * then open the dialog or navigate, and the screen sends the matching show = false event to clear
 * each flag. Clicked links are parked in saveable state and handed to linkHandler by
 * HandleLinkToOpen on the next composition.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.essentialsuper.ui.R
import com.fenletra.essentialsuper.ui.contract.EssentialSuperUiEvent
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.essentialsuper.model.AccountBasicInfo
import com.fenletra.netbank.business.essentialsuper.model.AccountNumberSection
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent.DialogActionId
import com.fenletra.netbank.business.essentialsuper.model.HeaderSection
import com.fenletra.netbank.business.essentialsuper.model.Label
import com.fenletra.netbank.business.essentialsuper.model.TellYourEmployerSection
import com.fenletra.netbank.data.essentialsuper.dto.AccountOverview
import kotlin.Pair

/**
 * Lays out label and number pairs in a FlowRow, so a pair that does not fit wraps onto the next
 * line. mergeDescendants turns the whole group into one accessibility node that is read as a
 * single phrase.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AccountNumberSection(sections: List<AccountNumberSection>) {
    FlowRow(
        modifier = Modifier
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing1x,
                vertical = HoneycombTheme.dimensions.spacing2x
            )
            .semantics(mergeDescendants = true) {
                testTag = "ESSENTIAL_SUPPER_NUMBER"
            },
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing0_5x)
    ) {
        // Each section emits its label, its number and then a spacer, so a trailing gap also
        // follows the last pair.
        sections.forEach { section ->
            section.label?.let {
                Text14Left(it.value, contentDescription = it.accessibility?.label)
            } ?: run {
                Text14Left(stringResource(R.string.bsb_default_label_text))
            }
            Text14SecondaryLeft(section.accountNumber)
            Spacer(
                modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x)
            )
        }
    }
}

/**
 * Builds two sections from accountBasicInfo, BSB first and account number second, and always
 * labels them with the default string resources. The whole row is one click target, and the share
 * icon is only decoration.
 */
@Composable
fun AccountSectionRow(
    accountBasicInfo: AccountBasicInfo,
    viewModel: EssentialSuperViewModel,
    analyticsTag: String = ""
) {
    val sections = listOf(
        AccountNumberSection(
            label = Label(stringResource(R.string.bsb_default_label_text)),
            accountNumber = accountBasicInfo.bsb,
        ), AccountNumberSection(
            label = Label(
                stringResource(R.string.account_number_default_label_text)
            ),
            accountNumber = accountBasicInfo.accountNumber,
        )
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
            .clickable {
                // Sends the share request first and the analytics event second. The home screen
                // watches showShareButtonAlert on FullDetails to open the share dialog.
                viewModel.onUiEvent(
                    EssentialSuperUiEvent.ShareOptionSelected(
                        show = true, analyticsTag = "share"
                    )
                )
                // Sends "share" together with the caller's analyticsTag. The tag defaults to an
                // empty string when the caller passes none.
                viewModel.onUiEvent(EssentialSuperUiEvent.EventTriggered("share", analyticsTag))
            },
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AccountNumberSection(sections)
        // The weighted spacer takes up all the leftover width and pushes the share icon to the end
        // edge.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(com.fenletra.honeycomb.R.drawable.icon_control_share_android24),
            contentDescription = null
        )
    }
}


/**
 * Renders one clickable row per overview item, each with a pictogram, a title and a description,
 * and puts a divider after every row, including the last. An empty list renders an empty column.
 */
@Composable
fun AccountSectionRowWithDetails(
    viewModel: EssentialSuperViewModel,
    accountOverview: List<AccountOverview>,
    linkHandler: (String) -> Unit,
    analyticsTag: String = "",
) {
    // rememberSaveable keeps a link that is set but not yet handled through a configuration
    // change.
    var linkToOpen by rememberSaveable() {
        mutableStateOf<String?>(null)
    }
    // Runs during composition. Clearing the value in the callback means each click opens its link
    // only once. If the value stayed set, every recomposition would call linkHandler again.
    HandleLinkToOpen(linkToOpen, linkHandler) { linkToOpen = null }

    Column(
        modifier = Modifier
    ) {
        accountOverview.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The analytics event is sent before the link is stored. It uses the
                        // item's own tag with the caller's tag.
                        viewModel.onUiEvent(
                            EssentialSuperUiEvent.EventTriggered(
                                item.analyticsTag, analyticsTag
                            )
                        )
                        // Setting the state triggers recomposition, and HandleLinkToOpen above
                        // then delivers the link.
                        linkToOpen = item.link
                    }
                    .padding(
                        horizontal = HoneycombTheme.dimensions.spacing3x,
                        vertical = HoneycombTheme.dimensions.spacing2_5x
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The pictogram key is mapped through getPictogramResource and drawn at a fixed
                // 40.dp square.
                Image(
                    painter = painterResource(getPictogramResource(item.pictogram)),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )
                Spacer(Modifier.width(HoneycombTheme.dimensions.spacing2x))
                Column() {
                    Text14SecondaryLeft(
                        item.text, modifier = Modifier.testTag("ITEM_TITLE")
                    )
                    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
                    Text14Left(item.description, modifier = Modifier.testTag("ITEM_TEXT"))
                }
            }
            Divider()
        }
    }
}

/**
 * Maps a pictogram key to a drawable. For example, "cash" gives pictogram_cash40, while an unknown
 * key such as "wallet" falls through to pictogram_id40, so no key ever fails.
 */
private fun getPictogramResource(pictogram: String): Int {
    return when (pictogram) {
        "insights" -> com.fenletra.honeycomb.R.drawable.pictogram_insights40
        "cash" -> com.fenletra.honeycomb.R.drawable.pictogram_cash40
        "flight" -> com.fenletra.honeycomb.R.drawable.pictogram_flight40
        else -> com.fenletra.honeycomb.R.drawable.pictogram_id40
    }
}
/**
 * Puts an app bar Scaffold around a BottomSheetScaffold whose background holds the Lottie
 * animation. The sheet's peek height and the list's bottom padding come from the animation's
 * measured layout. Both heights are plain remember state and are rewritten by onGloballyPositioned
 * after each layout pass.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EssentialSuperContent(
    viewModel: EssentialSuperViewModel,
    state: EssentialSuperViewState,
    onNavigationClicked: () -> Unit,
    accountBasicInfo: AccountBasicInfo?,
    linkHandler: (String) -> Unit,
    trackEmailYourDetailsClicked: (String) -> Unit,
) {
    // The composition loads asynchronously and is null until it has been parsed. LottieAnimation
    // accepts that null.
    val composition by
        rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.essential_super))
    val scaffoldState = rememberBottomSheetScaffoldState()
    val density = LocalDensity.current

    // Both measurements start at 0.dp. On the first frame the peek height is therefore just the
    // overlap dimension, and the list has no bottom padding.
    var heightToLottieComposition by remember {
        mutableStateOf(0.dp)
    }
    var heightToAppBar by remember {
        mutableStateOf(0.dp)
    }

    // statusBarsPadding keeps the app bar below the status bar.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .testTag("essentialSuperScreen"),
        containerColor = HoneycombTheme.colors.background,
        topBar = {
            EssentialSuperAppBar(
                title = stringResource(R.string.essential_super_title),
                onNavigationClicked = onNavigationClicked
            )
        },
    ) { paddingValues ->
        val condition =
            (scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) && (scaffoldState.bottomSheetState.targetValue == SheetValue.Expanded)

        // Top corners are squared off only while the sheet is settled fully expanded
        val cornerRadius = if (condition) {
            // The radius reuses the spacing tokens: spacing0x gives square corners, and spacing2x
            // gives rounded corners while the sheet is collapsed or moving.
            HoneycombTheme.dimensions.spacing0x
        } else {
            HoneycombTheme.dimensions.spacing2x
        }

        // Any Loaded subtype gets the real sheet content, and every other state gets the shimmer.
        // Error never reaches this point, because the home screen routes it to
        // EssentialSuperErrorScreen. The shimmer shows the BSB and account number from info, or
        // empty strings when info is null.
        BottomSheetScaffold(
            sheetContent = {
                when (state) {
                    is EssentialSuperViewState.Loaded -> LoadedBottomSheetContent(
                        loaded = state,
                        model = viewModel,
                        info = accountBasicInfo,
                        linkHandler = linkHandler,
                        modifier = Modifier.padding(bottom = heightToAppBar),
                        trackEmailYourDetailsClicked = trackEmailYourDetailsClicked,
                    )

                    else -> EssentialSuperShimmer(
                        amountCents = accountBasicInfo?.bsb ?: "",
                        amountDescription = accountBasicInfo?.accountNumber ?: "",
                        viewModel = viewModel,
                    )
                }
            },
            modifier = Modifier
                .padding(paddingValues)
                .testTag("essentialSuperBottomSheet"),
            scaffoldState = scaffoldState,
            sheetPeekHeight = heightToLottieComposition + dimensionResource(R.dimen.essentail_super_overlapping_height),
            sheetShape = RoundedCornerShape(
                topStart = cornerRadius,
                topEnd = cornerRadius,
                bottomEnd = HoneycombTheme.dimensions.spacing0x,
                bottomStart = HoneycombTheme.dimensions.spacing0x
            ),
            sheetContainerColor = HoneycombTheme.colors.background,
            sheetShadowElevation = HoneycombTheme.dimensions.spacing1x,
            sheetDragHandle = null,
            containerColor = HoneycombTheme.colors.background
        ) {
            // The peek height is the animation's height plus the overlap dimension. For example,
            // an animation measured at 200dp with a 24dp overlap gives a 224dp peek.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        with(density) {
                            // Pixel sizes are converted with the current density. Once the layout
                            // settles, writing the same Dp again does not trigger a recomposition,
                            // because mutableStateOf compares values by equality.
                            heightToLottieComposition = coordinates.size.height.toDp()
                            // The animation's y offset from the window root, for example 80dp
                            // under the status bar and app bar, becomes the list's bottom padding.
                            heightToAppBar = coordinates.positionInRoot().y.toDp()
                        }
                    }
            )
        }
    }
}

/**
 * Acts as the screen's entry point. It collects the view model's state in a lifecycle-aware way
 * and decides between the error screen, navigation callbacks and the main content. It also owns
 * the share dialog flag.
 */
@Composable
fun EssentialSuperHomeScreen(
    onNavigationClicked: () -> Unit,
    onNextClicked: () -> Unit,
    viewModel: EssentialSuperViewModel = viewModel(),
    info: AccountBasicInfo?,
    linkHandler: (String) -> Unit,
    onEmailYourDetailsClicked: () -> Unit
) {
    // The delegated property cannot be smart-cast, which is why the when below rebinds it to a
    // local val.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // This is plain remember, not rememberSaveable, so the dialog flag returns to false whenever
    // this composable is recreated.
    var showDialog by remember { mutableStateOf(false) }
    // Sends the page event once each time the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.onUiEvent(EssentialSuperUiEvent.EventPageClick("account-details"))
    }
    when (val viewState = viewState) {
        EssentialSuperViewState.Error -> {
            EssentialSuperErrorScreen(onNavigationClicked)
        }

        else -> {

            // When the share flag appears, the effect clears it with show = false and then opens
            // the dialog. The effect is keyed on Unit inside the if, so it runs again only after
            // the branch leaves and re-enters composition.
            if (viewState is EssentialSuperViewState.Loaded.FullDetails && viewState.showShareButtonAlert) {
                LaunchedEffect(Unit) {
                    viewModel.onUiEvent(
                        EssentialSuperUiEvent.ShareOptionSelected(
                            show = false, analyticsTag = "share"
                        )
                    )
                    showDialog = true
                }
            }

            // This runs inline during composition: the dialog is closed and onNextClicked is
            // called on every pass while showManageAccountScreen stays true. The effect clears the
            // flag with ManagePolicyClick(show = false, "manage").
            if (viewState is EssentialSuperViewState.Loaded.FullDetails && viewState.showManageAccountScreen) {
                showDialog = false
                LaunchedEffect(Unit) {
                    viewModel.onUiEvent(EssentialSuperUiEvent.ManagePolicyClick(show = false,
                        "manage"))
                }
                onNextClicked()

            }
            // When this flag is set, the screen navigates through onEmailYourDetailsClicked
            // instead of drawing the content. The else belongs only to this if, so a set manage
            // flag alone still draws the content.
            if (viewState is EssentialSuperViewState.Loaded.FullDetails && viewState.showSGFormMemberDetailScreen) {
                showDialog = false
                LaunchedEffect(Unit) {
                    viewModel.onUiEvent(EssentialSuperUiEvent.EmailYourDetailsClick(show = false, ""))
                }
                onEmailYourDetailsClicked()
            } else {
                EssentialSuperContent(
                    onNavigationClicked = onNavigationClicked,
                    viewModel = viewModel,
                    state = viewState,
                    accountBasicInfo = info,
                    linkHandler = linkHandler,
                    trackEmailYourDetailsClicked = { analyticsTag ->
                        if (viewState is EssentialSuperViewState.Loaded.FullDetails) {
                            // Acts only for FullDetails. It logs the tapped tag with the first
                            // analytics page, or an empty string when there is none. It then
                            // raises EmailYourDetailsClick(show = true), the counterpart of the
                            // show = false reset above.
                            viewModel.onUiEvent(
                                EssentialSuperUiEvent.EventTriggered(
                                    analyticsTag,
                                    viewState.details.analyticsPages.firstOrNull() ?: ""
                                )
                            )
                            viewModel.onUiEvent(
                                EssentialSuperUiEvent.EmailYourDetailsClick(
                                    show = true, analyticsTag = analyticsTag
                                )
                            )
                        }
                    }
                )

            }
        }

    }

    // The share dialog needs both the flag and non-null account info. Its four actions take their
    // ids from DialogActionId, and only the last one is marked CANCEL.
    if (showDialog && info != null) {
        // The cast reads the outer delegated viewState. Any state other than FullDetails gives an
        // empty tag.
        val analyticsTag =
            (viewState as? EssentialSuperViewState.Loaded.FullDetails)?.details?.analyticsPages?.firstOrNull() ?: ""
        BottomSheetDialogActions(
            title = stringResource(R.string.share_dialog_title), actions = listOf(
                DialogAction(
                    id = DialogActionId.SHARE_BSB_ACTION.getId(),
                    label = stringResource(R.string.bsb_number),
                ), DialogAction(
                    id = DialogActionId.SHARE_ACCOUNT_ACTION.getId(),
                    label = stringResource(R.string.account_number),
                ), DialogAction(
                    id = DialogActionId.SHARE_BSB_AND_ACCOUNT.getId(),
                    label = stringResource(R.string.bsb_and_account),
                ), DialogAction(
                    id = DialogActionId.SHARE_CANCEL_ACTION.getId(),
                    label = stringResource(R.string.cancel_action),
                    actionType = DialogAction.ActionType.CANCEL,
                )
            ), info, viewModel , analyticsTag )
    }


}
/**
 * Acts as the loading placeholder inside PlaceholderProvider(true). It draws shimmer bars around a
 * real AccountSectionRow built from the two strings. That row stays clickable and sends share
 * events even while loading.
 */
@Composable
private fun EssentialSuperShimmer(
    amountCents: String,
    amountDescription: String,
    modifier: Modifier = Modifier,
    viewModel: EssentialSuperViewModel
) {
    // Builds an AccountBasicInfo with amountCents as the BSB and amountDescription as the account
    // number, matching how the caller passes bsb and accountNumber.
    val accountBasicInfo = AccountBasicInfo(amountCents, amountDescription, false)
    PlaceholderProvider(true) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background)
                .padding(vertical = HoneycombTheme.dimensions.spacing3x)

        ) {
            // The first bar is 86 percent of the width and the second is full width, so the pair
            // looks like a line of text followed by a longer one.
            ShimmerText(
                modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x),
                width = 0.86f
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            ShimmerText(
                modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x)
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing7x))

            Divider()
            AccountSectionRow(
                accountBasicInfo = accountBasicInfo,
                viewModel = viewModel,
                analyticsTag = "account-details"
            )
            Divider()
            // Three repeated blocks stand in for the rows that follow the account section in the
            // loaded list.
            ShimmerSectionText()
            ShimmerSectionText()
            ShimmerSectionText()
        }
    }
}

/**
 * Emits a gap followed by an 86 percent bar and a full-width bar. It has no container of its own,
 * so the caller's Column stacks these children.
 */
@Composable
private fun ShimmerSectionText() {
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    ShimmerText(
        modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x),
        width = 0.86f
    )
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
    ShimmerText(
        modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x)
    )
}

/**
 * Draws a single shimmering box. width is a fraction of the available width, where 1f means full
 * width, and the height defaults to the sizing16 token.
 */
@Composable
private fun ShimmerText(
    modifier: Modifier = Modifier,
    height: Dp = HoneycombTheme.dimensions.sizing16,
    width: Float = 1f
) {
    Box(
        modifier = modifier
            .fillMaxWidth(width)
            .height(height)
            .shimmer(true)
    )
}

/**
 * Not wrapped in an effect: it calls linkHandler and then onLinkHandled directly while composing,
 * and only when a link is pending. Callers reset their state in onLinkHandled so the link is
 * delivered once.
 */
@Composable
fun HandleLinkToOpen(
    linkToOpen: String?, linkHandler: (String) -> Unit, onLinkHandled: () -> Unit
) {
    if (linkToOpen != null) {
        linkHandler(linkToOpen)
        onLinkHandled()
    }
}
/**
 * Shows the tell-your-employer heading, its description and a button. The button only reports the
 * section's analytics tag through trackEmailYourDetailsClicked, and the caller decides what
 * follows.
 */
@Composable
fun SGFormContainer(
    tellYourEmployer: TellYourEmployerSection, trackEmailYourDetailsClicked: (String) -> Unit ){
    Column(
        modifier = Modifier.padding(
            top = HoneycombTheme.dimensions.spacing4x,
            start = HoneycombTheme.dimensions.spacing3x,
            end = HoneycombTheme.dimensions.spacing3x,
            bottom = HoneycombTheme.dimensions.spacing4x
        ),

    ) {
        Text14EmphasisLeft(
            value = tellYourEmployer.text,
            modifier = Modifier.semantics(mergeDescendants = true) {
                heading()
            },
        )
        Text14Left(
            value = tellYourEmployer.description,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing2x)
                .semantics(mergeDescendants = true) {
                    // Sets the merged node's description to the visible description text.
                    contentDescription = tellYourEmployer.description
                },
        )
        ButtonActionSmallSubtleLeft(
            text = tellYourEmployer.emailYourDetails.label.value,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing2x)
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                    testTag = "emailYourDetailsTile"
                },
            onClickAction = {
                trackEmailYourDetailsClicked(tellYourEmployer.emailYourDetails.analyticsTag)

            },
        )
    }
}
@Composable
@Preview
fun PreviewSGFormContainer() {
    FenletraTheme {
    }
}

/**
 * Fills the sheet's LazyColumn in this order: the header, a divider, the account rows with the
 * overview rows, the spacers and, when enabled, the employer form. A Loaded state that is not
 * FullDetails shows only the divider and the account row with its divider. The linkToOpen here
 * serves only the header's add button, because the overview rows keep their own.
 */
@Composable
private fun LoadedBottomSheetContent(
    loaded: EssentialSuperViewState.Loaded,
    model: EssentialSuperViewModel,
    info: AccountBasicInfo?,
    linkHandler: (String) -> Unit,
    modifier: Modifier = Modifier,
    trackEmailYourDetailsClicked: (String) -> Unit
) {

    var linkToOpen by rememberSaveable() {
        mutableStateOf<String?>(null)
    }
    HandleLinkToOpen(linkToOpen, linkHandler) { linkToOpen = null }
    val details = (loaded as? EssentialSuperViewState.Loaded.FullDetails)?.details
    // Uses the first analytics page, or an empty string, as the page tag for every row below.
    val analyticsPages: String = details?.analyticsPages?.firstOrNull() ?: ""

    LazyColumn(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
    ) {
        item {
            if (loaded is EssentialSuperViewState.Loaded.FullDetails) {
                // The header is skipped when headerSection is null. Its add button stores the URL
                // so that HandleLinkToOpen opens it.
                loaded.details.headerSection?.let { header ->
                    HeaderSection(
                        content = header,
                        addToSuperClicked = { url -> linkToOpen = url },
                        onManagePolicyClicked = {
                            model.onUiEvent(EssentialSuperUiEvent.ManagePolicyClick(true, "manage"))
                        }
                    )
                }
            }
        }
        item { Divider() }
        item {
            // With no account info, the account row is left out but its divider is still drawn.
            info?.let {
                AccountSectionRow(accountBasicInfo = it, viewModel = model, analyticsTag = analyticsPages)
            }
            Divider()
            if (loaded is EssentialSuperViewState.Loaded.FullDetails) {
                AccountSectionRowWithDetails(
                    viewModel = model,
                    loaded.details.headerSection?.accountOverview.orEmpty(),
                    linkHandler = linkHandler,
                    analyticsTag = analyticsPages
                )
            }
        }

        when (loaded) {
            is EssentialSuperViewState.Loaded.FullDetails -> {
                // Without a manage button, the extra spacing3x spacer is added, so the gap before
                // the form is spacing3x plus spacing2x. With the button, it is only spacing2x.
                if (loaded.details.headerSection?.manageCta == null) {
                    item { Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x)) }
                }

                item { Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x)) }

                // The form is added only when isSGFormEnabled is true.
                if (loaded.isSGFormEnabled) {
                    item {
                        loaded.details.tellYourEmployerSection.let {
                            SGFormContainer(
                                tellYourEmployer = it,
                                trackEmailYourDetailsClicked = trackEmailYourDetailsClicked
                            )
                        }
                    }
                }
            }
        }
    }
}
/**
 * Shows an optional label and an optional main heading, each with its spacers only when present,
 * followed by a wrapping row of buttons. The add button is always shown and passes actionUrl to
 * addToSuperClicked. The manage button appears only when manageCta is non-null, and a null
 * onManagePolicyClicked makes it do nothing. The parameter type is the imported model class, while
 * the call in LoadedBottomSheetContent resolves to this function.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun HeaderSection(
    content: HeaderSection, addToSuperClicked: (String) -> Unit, onManagePolicyClicked: (() -> Unit)?
) {
    Column(modifier = Modifier
        .padding(HoneycombTheme.dimensions.spacing3x)
        .semantics(mergeDescendants = true) { }) {
        content.accountLabel?.let {
            Text14Left(
                it.value,
                modifier = Modifier.testTag("essentialSuperHeaderDescription"),
                contentDescription = it.accessibility?.label
            )
        }
        content.accountText?.let {
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            Text20EmphasisLeft(
                value = it, modifier = Modifier.semantics {
                    heading()
                    testTag = "essentialSuperHeaderMain"
                }
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        }

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1_5x),
        ) {
            ButtonActionSmallSecondaryCenter(
                content.addToSuper.label.value,
                Modifier.testTag("essentialSuperHeaderPrimaryButton"),
                content.addToSuper.label.accessibility?.label
            ) {
                addToSuperClicked(
                    content.addToSuper.actionUrl
                )
            }
            content.manageCta?.let {
                ButtonActionSmallSecondaryCenter(
                    it.label.value,
                    Modifier.testTag("essentialSuperHeaderSecondaryButton"),
                    it.label.accessibility?.label
                ) {
                    // The safe call lets callers pass null to make the manage button inert.
                    onManagePolicyClicked?.invoke()
                }
            }
        }
    }
}

/**
 * Renders the shimmer with params.first as the BSB and params.second as the account number, using
 * a view model obtained from viewModel().
 */
@Preview
@Composable
fun PreviewEssentialSuperShimmer(params: Pair<String, String>) {
    val viewModel: EssentialSuperViewModel = viewModel()
    EssentialSuperShimmer(params.first, params.second, viewModel = viewModel)
}
