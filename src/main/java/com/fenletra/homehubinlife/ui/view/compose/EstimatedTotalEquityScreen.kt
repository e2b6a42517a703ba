/*
 * Shows the estimated equity screen: it collects the view model's state, draws nothing while
 * loading, and once loaded lists four tiles inside a modal bottom sheet host. The screen remembers
 * two values, which sheet to show and the chosen explore-further option. Tiles write these before
 * awaiting show() on the shared sheet state, and the sheet content reads them back to pick its
 * body. Dismissing a sheet clears them and hides it. Link taps and sheet openings leave through
 * the callback parameters as URL and interaction key values, and previews at the end render single
 * tiles.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.homehubinlife.business.model.AccessingEquityContent
import com.fenletra.homehubinlife.business.model.EquityActionContent
import com.fenletra.homehubinlife.business.model.EquityInfo
import com.fenletra.homehubinlife.business.model.EstimatedEquityContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityLinkBottomSheetContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherBottomSheetContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherHtmlContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherInfoContent
import com.fenletra.homehubinlife.business.model.AccessingEquityForLenderContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityLinkContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherActionContent
import com.fenletra.homehubinlife.business.model.MenuOptionsContent
import com.fenletra.homehubinlife.business.model.UsableEquityContent
import com.fenletra.homehubinlife.ui.view.contract.EstimatedTotalEquityView
import com.fenletra.homehubinlife.ui.viewmodel.EstimatedTotalEquityViewModel
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text32Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.homehubinlife.ui.R as UiResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fraction of the diagram's width, measured from the start, where the grey text panel begins. The
 * image band ends at 0.65 minus this value, so 0.35 gives an image band from 0 to 30%, a gap from
 * 30 to 35% and a text panel from 35% to the end.
 */
private const val USABLE_EQUITY_IMAGE_BOX_WIDTH = 0.35f

/**
 * Weight given to a drill-down row's title with fill = false, so the title can take up to this
 * share of the row but is not stretched to it, which leaves the chevron its own width.
 */
private const val DRILL_DOWN_TEXT_LAYOUT_WEIGHT = 0.9f

/**
 * Composable of the estimated total equity screen that contains a loading and loaded state.
 * */
@Composable
internal fun EstimatedTotalEquityScreen(
    viewModel: EstimatedTotalEquityViewModel,
    onBackClicked: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
    onBottomSheetOpened: (String) -> Unit
) {
    // Every show() and hide() below is a suspend call launched in this scope, which is tied to
    // this composition, so those jobs end when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden. skipHalfExpanded makes show() open it straight to the expanded
    // position instead of stopping half way.
    val modalBottomSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
    )
    // Selects the sheet body: null draws nothing, and HowEquityIsCalculated or ExploreFurther
    // picks one of the two branches below. It is remembered across recompositions, and tiles write
    // it before awaiting show(), so the body is already chosen when the sheet animates in.
    val loadingBottomSheet = remember {
        mutableStateOf<EstimatedEquityBottomSheet?>(null)
    }
    // The explore-further option whose content the sheet shows. It has to be set together with
    // loadingBottomSheet = ExploreFurther, because that branch draws nothing while this value is
    // null.
    val exploreFurtherBottomSheetContent = remember {
        mutableStateOf<MenuOptionsContent?>(null)
    }

    // Enabled only while the sheet is visible, so a back press first hides the sheet; while the
    // sheet is hidden the handler is off and back gets the normal handling. Hiding the sheet this
    // way leaves both remembered values as they were.
    BackHandler(modalBottomSheetState.isVisible) {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }

    // The flow is collected only while the lifecycle is at least started. The Loading branch emits
    // nothing, so the screen stays blank until a Loaded state arrives.
    when (val uiState = viewModel.viewState.collectAsStateWithLifecycle().value) {
        is EstimatedTotalEquityView.UiState.Loading -> {
        }
        is EstimatedTotalEquityView.UiState.Loaded -> {
            // The sheet content is chosen from loadingBottomSheet, and the trailing lambda is the
            // page drawn behind the sheet.
            ModalBottomSheet(
                    state = modalBottomSheetState,
                    sheetContent = {
                        when (loadingBottomSheet.value) {
                            // Opened by the link in the estimated equity tile; the text comes from
                            // the loaded state's link.bottomSheetContent.
                            EstimatedEquityBottomSheet.HowEquityIsCalculated -> {
                                EstimatedTotalEquityBottomSheet(
                                        content = uiState.equityInfoContent.estimatedEquityContent.link.bottomSheetContent,
                                        onDismiss = {
                                            coroutineScope.launch {
                                                // The selection is reset before hide() is awaited,
                                                // so the when above moves to its empty branch as the
                                                // sheet starts to close.
                                                loadingBottomSheet.value = null
                                                modalBottomSheetState.hide()
                                            }
                                        }
                                )
                                // This is reported once each time the sheet becomes visible with
                                // this branch selected.
                                LaunchedEffect(modalBottomSheetState.isVisible) {
                                    if (modalBottomSheetState.isVisible) {
                                        onBottomSheetOpened(uiState.equityInfoContent.estimatedEquityContent.link.interactionKey)
                                    }
                                }
                            }
                            // Opened from an explore-further row. It draws only while an option is
                            // stored, using that option's title and bottomSheetContent, and sends
                            // its link taps to onLinkClicked.
                            EstimatedEquityBottomSheet.ExploreFurther -> {
                                exploreFurtherBottomSheetContent.value?.let { exploreFurtherContent ->
                                    ExploreFurtherBottomSheetContent(
                                            title = exploreFurtherContent.title,
                                            content = exploreFurtherContent.bottomSheetContent,
                                            onDismiss = {
                                                coroutineScope.launch {
                                                    // Both values are reset so the next opening starts
                                                    // with no selection; with either one reset this
                                                    // branch already draws nothing.
                                                    exploreFurtherBottomSheetContent.value = null
                                                    loadingBottomSheet.value = null
                                                    modalBottomSheetState.hide()
                                                }
                                            },
                                            onClick = onLinkClicked
                                    )
                                    // The interaction key comes from the chosen menu option, so
                                    // each option is reported separately, once each time the sheet
                                    // becomes visible.
                                    LaunchedEffect(modalBottomSheetState.isVisible, exploreFurtherContent.interactionKey) {
                                        if (modalBottomSheetState.isVisible) {
                                            onBottomSheetOpened(exploreFurtherContent.interactionKey)
                                        }
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
            ) {
                // Only the top bar's back action goes to onBackClicked here; a system back press
                // while the sheet is visible is taken first by the BackHandler above.
                TopAppBarScaffold(
                        uiState.equityInfoContent.estimatedEquityContent.title,
                        onBackClicked
                ) {
                    // One item per tile, in a fixed order: estimated equity, usable equity,
                    // explore further, accessing equity.
                    LazyColumn {
                        item {
                            // The tile gets the sheet selector state itself, not a callback, and
                            // writes to it when its link is tapped. The no-usable-equity label
                            // goes in as the message shown when an amount exists but is not
                            // usable.
                            EstimatedTotalEquityTile(
                                    content = uiState.equityInfoContent.estimatedEquityContent,
                                    info = uiState.equityInfo,
                                    errorMessage = uiState.equityInfoContent.usableEquityContent.noUsableEquityLabel,
                                    onClick = loadingBottomSheet,
                                    modalBottomSheetState = modalBottomSheetState,
                                    coroutineScope = coroutineScope
                            )
                        }
                        item {
                            // The usable equity diagram is drawn only when the state reports total
                            // equity; otherwise the item stays in the list but emits nothing.
                            if (uiState.equityInfo.hasTotalEquity) {
                                UsableEquityTile(
                                        usableEquityContent = uiState.equityInfoContent.usableEquityContent,
                                        equityInfo = uiState.equityInfo
                                )
                            }
                        }
                        item {
                            ExploreFurtherTile(
                                    exploreFurtherContent = uiState.equityInfoContent.exploreFurtherContent,
                                    onExploreFurtherTileClicked = { menuOptionsContent ->
                                        coroutineScope.launch {
                                            // The tapped option is stored before the
                                            // ExploreFurther branch is selected, and show() is
                                            // awaited only after both writes, so the sheet opens
                                            // with its content ready. The let only renames the
                                            // option.
                                            menuOptionsContent.let { menuOption ->
                                                exploreFurtherBottomSheetContent.value =
                                                    menuOption
                                                loadingBottomSheet.value =
                                                    EstimatedEquityBottomSheet.ExploreFurther
                                            }
                                            modalBottomSheetState.show()
                                        }
                                    }
                            )
                        }
                        item {
                            // The insurance link and the appointment button both report through
                            // onLinkClicked, each with its own URL and interaction key.
                            AccessingEquityTile(
                                    accessingEquityContent = uiState.equityInfoContent.accessingEquityContent,
                                    onLMILinkClicked = onLinkClicked,
                                    onBookAppointmentClicked = onLinkClicked
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * EstimatedTotalEquityTile composable is used for displaying estimated total equity info in the ui.
 * */
@Composable
internal fun EstimatedTotalEquityTile(
    content: EstimatedEquityContent,
    info: EquityInfo,
    errorMessage: String,
    onClick: MutableState<EstimatedEquityBottomSheet?>,
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope
) {
    // Each part of this tile depends on whether its value in EquityInfo is null: the headline
    // figure, the last-updated line, the usable equity sentence or message, then the link that
    // opens the calculation sheet.
    Surface(
            modifier = Modifier.fillMaxWidth(),
            color = HoneycombTheme.colors.background
    ) {
        Column(
                modifier = Modifier.padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        top = HoneycombTheme.dimensions.spacing4x,
                        end = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing3x
                )
        ) {

            // When estimatedTotalEquity is null the whole value block is replaced by the content's
            // error label. The inner column merges its children's semantics, so the figure and the
            // date are read as one item.
            info.estimatedTotalEquity?.let { estimatedEquity ->
                Column(
                        modifier = Modifier.semantics(mergeDescendants = true) { }
                ) {
                    // The spoken text joins the title and the figure with a comma, for example
                    // "Usable equity" and "$221,440.00" give "Usable equity, $221,440.00".
                    Text32Left(
                            value = estimatedEquity,
                            modifier = Modifier.testTag("EstimatedTotalEquityValue"),
                            contentDescription = "${content.title}, $estimatedEquity"
                    )
                    // Drawn only when lastUpdatedDate is non-null, as the label, a space, then the
                    // date.
                    info.lastUpdatedDate?.let { lastUpdatedDate ->
                        Text12SecondaryLeft(
                                value = "${content.lastUpdatedLabel} $lastUpdatedDate",
                                modifier = Modifier
                                    .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                                    .testTag("PropertyValueLastUpdated"),
                        )
                    }
                }
            } ?: Text14SecondaryLeft(
                    value = content.errorLabel,
                    modifier = Modifier.testTag("EstimatedEquityErrorLabel")
            )

            // Nothing is drawn when usableEquity is null. When it is present, hasUsableEquity
            // picks between the styled description with the amount and the errorMessage passed in
            // by the screen.
            info.usableEquity?.let {
                if (info.hasUsableEquity) {
                    Text(
                            text = getAnnotatedTextForEquityTile(
                                    content.description,
                                    it
                            ),
                            modifier = Modifier
                                .padding(top = HoneycombTheme.dimensions.spacing2x)
                                .testTag("UsableEquityDescription")
                    )
                } else {
                    Text16Left(
                            value = errorMessage,
                            modifier = Modifier
                                .padding(top = HoneycombTheme.dimensions.spacing2x)
                    )
                }
            }

            // Sets the selector to HowEquityIsCalculated and then awaits show() in the shared
            // scope, so the screen's sheet content is already on that branch as the sheet opens.
            ButtonActionSubtleLeft(
                    text = content.link.title,
                    onClickAction = {
                        coroutineScope.launch {
                            onClick.value = EstimatedEquityBottomSheet.HowEquityIsCalculated
                            modalBottomSheetState.show()
                        }
                    },
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                        .testTag("CalculateEquityLink"),
            )
        }
    }
}

/**
 * Composable because it reads theme colours. It returns one string with the description in bold
 * and then the amount in normal weight, both 16sp. Nothing goes between them, so any space has to
 * be at the end of description.
 */
@Composable
private fun getAnnotatedTextForEquityTile(
    description: String,
    usableEquity: String
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
                style = SpanStyle(
                        color = HoneycombTheme.colors.text,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                )
        ) {
            append(description)
        }
        withStyle(
                style = SpanStyle(
                        color = HoneycombTheme.colors.text,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                )
        ) {
            append(usableEquity)
        }
    }
}

/**
 * EstimatedTotalEquityBottomSheet composable is used for displaying
 * estimated total equity info in the modal bottom sheet.
 * */
@Composable
private fun EstimatedTotalEquityBottomSheet(
    content: EstimatedEquityLinkBottomSheetContent,
    onDismiss: () -> Unit
) {

    // Attached to the close icon so the request below can move focus onto it.
    val requester = remember {
        FocusRequester()
    }

    // Runs once each time this body enters composition and puts focus on the close icon, so
    // keyboard and accessibility focus start inside the sheet.
    LaunchedEffect(Unit) { requester.requestFocus() }

    // The whole body scrolls, so a long description can still be reached inside the expanded
    // sheet.
    Box(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
    ) {
        Column(
                Modifier
                    .padding(
                            top = HoneycombTheme.dimensions.spacing3x,
                            bottom = HoneycombTheme.dimensions.spacing3x
                    )
        ) {
            Image(
                    painter = painterResource(id = R.drawable.icon_control_close24),
                    contentDescription = stringResource(id = BaseResources.string.btn_close),
                    modifier = Modifier
                        .focusRequester(requester)
                        .focusable(true)
                        .clickable {
                            // Calls the screen's dismiss lambda, which resets the selection and
                            // hides the sheet.
                            onDismiss()
                        }
            )
            Text20EmphasisLeft(
                    value = content.title,
                    modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing4x)
            )
            // The source line is drawn only when sourceLabel is not empty.
            if (content.sourceLabel.isNotEmpty()) {
                Text12SecondaryLeft(
                        value = content.sourceLabel,
                        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
                )
            }
            Text16SecondaryLeft(
                    value = content.description,
                    modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
            )
            // Spacer as tall as the navigation bar inset, which keeps the last text clear of the
            // system navigation bar.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * UsableEquityConstraintRow composable is used for displaying
 * estimated total equity calculation in the ui.
 * */
@Composable
private fun UsableEquityConstraintRow(
    imageLayoutModifier: Modifier,
    textLayoutModifier: Modifier,
    @DrawableRes img: Int,
    topText: String?,
    bottomText: String
) {
    // The image and the text column go straight into the calling ConstraintLayout with no wrapping
    // layout, so the passed modifiers, which carry constrainAs, decide where each one lands. The
    // image has a null description because the diagram supplies its own spoken text.
    Image(
            painter = painterResource(id = img),
            contentDescription = null,
            modifier = imageLayoutModifier
    )
    Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = textLayoutModifier
    ) {
        // A null topText leaves only the label, which happens on the usable equity row when the
        // equity is not usable.
        topText?.let {
            Text14Center(
                    value = it,
                    modifier = Modifier.testTag("UsableEquityAmount")
            )
        }
        // Every row uses the same two test tags, so tests find several nodes with each tag.
        Text14SecondaryCenter(
                value = bottomText,
                modifier = Modifier.testTag("UsableEquityLabel")
        )
    }
}

/**
 * UsableEquityConstraintSpacer composable is used for displaying
 * estimated total equity calculation in the ui.
 * */
@Composable
private fun UsableEquityConstraintSpacer(modifier: Modifier) {
    // The spacer's height and position come only from the modifier; the caller gives it spacing3x
    // and anchors it to the top or bottom of the panel.
    Spacer(modifier = modifier)
}

/**
 * UsableEquityConstraintSymbol composable is used for displaying
 * estimated total equity symbol in the ui.
 * */
@Composable
private fun UsableEquityConstraintSymbol(modifier: Modifier, @StringRes stringRes: Int) {
    // Draws one string resource. It is used for the minus and equals signs between the diagram
    // rows.
    Text20EmphasisCenter(
            value = stringResource(id = stringRes),
            modifier = modifier
    )
}

/**
 * UsableEquityCalculationContent composable is used for displaying
 * estimated total equity calculation in the ui.
 * */
@Composable
private fun UsableEquityCalculationContent(
    content: UsableEquityContent,
    propertyValue: String?,
    totalLoanBalance: String?,
    usableEquity: String?,
    hasUsableEquity: Boolean
) {
    // This function's propertyValue goes in as the helper's propertyValuePercentage, and
    // content.estimatedValuePercentage goes in as the helper's propertyValue. The helper formats
    // them in that order, so swapping them changes the spoken sentence.
    val contentDescription = getUsableEquityContentDescription(
            propertyValue = content.estimatedValuePercentage,
            propertyValuePercentage = propertyValue,
            totalLoanBalance = totalLoanBalance,
            usableEquity = usableEquity,
            hasUsableEquity = hasUsableEquity
    )
    // The merge gathers the diagram into one node, and clearAndSetSemantics then drops its
    // children's own text, so accessibility services read only the sentence built above.
    ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = HoneycombTheme.dimensions.spacing4x)
                .semantics(mergeDescendants = true) { }
                .clearAndSetSemantics {
                    this.contentDescription = contentDescription
                }
    ) {
        // Twelve references: two background boxes, three images, three text columns, two symbols
        // and two spacers. Each one is bound once by constrainAs below, and the others link to it.
        val (imageBox, textBox, homeImage, cashImage, donationsImage, estimatedValue, loanBalance, usableEquityRef, minusText, equalsText, topSpacer, bottomSpacer) = createRefs()

        // With 0.35 this guideline sits at 35% of the width from the start.
        val textBoxStart = createGuidelineFromStart(USABLE_EQUITY_IMAGE_BOX_WIDTH)
        // 0.65 minus 0.35 puts this guideline at 30%, leaving a 5% gap between the image band and
        // the text panel.
        val imageBoxEnd = createGuidelineFromStart(0.65f - USABLE_EQUITY_IMAGE_BOX_WIDTH)

        // Empty box that spans from the start to the 30% guideline and the full height. It is only
        // the horizontal anchor the three images centre on.
        Box(
                modifier = Modifier.constrainAs(imageBox) {
                    start.linkTo(parent.start)
                    end.linkTo(imageBoxEnd)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
        )
        // Grey panel stretched from the 35% guideline to the end and over the full height, so its
        // background sits behind every text row.
        Box(
                modifier = Modifier
                    .background(color = HoneycombTheme.colors.backgroundSecondary)
                    .constrainAs(textBox) {
                        start.linkTo(textBoxStart)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
        )

        // Each image is centred across imageBox and aligned to the top and bottom of the text row
        // beside it, so the picture lines up with that row.
        val homeImageModifier = Modifier.constrainAs(homeImage) {
            start.linkTo(imageBox.start)
            end.linkTo(imageBox.end)
            top.linkTo(estimatedValue.top)
            bottom.linkTo(estimatedValue.bottom)
        }
        // Text rows are centred between textBox's edges and stacked by their vertical links:
        // topSpacer, estimated value, minus sign, loan balance, equals sign, usable equity,
        // bottomSpacer, then the parent's bottom.
        val estimatedValueModifier = Modifier
            .fillMaxWidth(0.65f)
            .padding(horizontal = HoneycombTheme.dimensions.spacing1x)
            .constrainAs(estimatedValue) {
                start.linkTo(textBox.start)
                end.linkTo(textBox.end)
                top.linkTo(topSpacer.bottom)
                bottom.linkTo(minusText.top)
            }
        val cashImageModifier = Modifier.constrainAs(cashImage) {
            start.linkTo(imageBox.start)
            end.linkTo(imageBox.end)
            top.linkTo(loanBalance.top)
            bottom.linkTo(loanBalance.bottom)
        }
        val loanBalanceModifier = Modifier
            .fillMaxWidth(0.65f)
            .padding(horizontal = HoneycombTheme.dimensions.spacing1x)
            .constrainAs(loanBalance) {
                // The loan row links only its top, to the minus sign, and the equals sign hangs
                // from its bottom, so the row sits directly under the minus sign.
                start.linkTo(textBox.start)
                end.linkTo(textBox.end)
                top.linkTo(minusText.bottom)
            }
        val donationsImageModifier = Modifier.constrainAs(donationsImage) {
            start.linkTo(imageBox.start)
            end.linkTo(imageBox.end)
            top.linkTo(usableEquityRef.top)
            bottom.linkTo(usableEquityRef.bottom)
        }
        val usableEquityModifier = Modifier
            .fillMaxWidth(0.65f)
            .padding(horizontal = HoneycombTheme.dimensions.spacing1x)
            .constrainAs(usableEquityRef) {
                start.linkTo(textBox.start)
                end.linkTo(textBox.end)
                top.linkTo(equalsText.bottom)
                bottom.linkTo(bottomSpacer.top)
            }
        // The vertical padding comes after constrainAs and gives the sign spacing1_5x above and
        // below it, which spaces the rows apart.
        val minusTextModifier = Modifier
            .constrainAs(minusText) {
                start.linkTo(textBox.start)
                end.linkTo(textBox.end)
                top.linkTo(estimatedValue.bottom)
                bottom.linkTo(loanBalance.top)
            }
            .padding(vertical = HoneycombTheme.dimensions.spacing1_5x)
        val equalsTextModifier = Modifier
            .constrainAs(equalsText) {
                start.linkTo(textBox.start)
                end.linkTo(textBox.end)
                top.linkTo(loanBalance.bottom)
                bottom.linkTo(usableEquityRef.top)
            }
            .padding(vertical = HoneycombTheme.dimensions.spacing1_5x)
        // Both spacers are spacing3x tall and keep the first and last rows away from the panel's
        // top and bottom edges.
        val topSpacerModifier = Modifier
            .constrainAs(topSpacer) {
                start.linkTo(textBox.start)
                end.linkTo(textBox.end)
                top.linkTo(parent.top)
                bottom.linkTo(estimatedValue.top)
            }
            .height(HoneycombTheme.dimensions.spacing3x)
        val bottomSpacerModifier = Modifier
            .constrainAs(bottomSpacer) {
                start.linkTo(textBox.start)
                end.linkTo(textBox.end)
                top.linkTo(usableEquityRef.bottom)
                bottom.linkTo(parent.bottom)
            }
            .height(HoneycombTheme.dimensions.spacing3x)

        UsableEquityConstraintSpacer(modifier = topSpacerModifier)
        // Placement comes from the constraints, not from the order of these calls. With the
        // preview's values the home row shows "80%" above "80% " joined directly with its label
        // text.
        UsableEquityConstraintRow(
                imageLayoutModifier = homeImageModifier,
                textLayoutModifier = estimatedValueModifier,
                img = R.drawable.pictogram_home48,
                topText = propertyValue,
                bottomText = content.estimatedValuePercentage + content.estimatedValuePercentageLabel
        )
        UsableEquityConstraintSymbol(
                modifier = minusTextModifier,
                stringRes = UiResources.string.minus_sign
        )
        // The loan row shows the balance only when it is known, and shows the loan balance label
        // in every case.
        UsableEquityConstraintRow(
                imageLayoutModifier = cashImageModifier,
                textLayoutModifier = loanBalanceModifier,
                img = R.drawable.pictogram_cash48,
                topText = totalLoanBalance,
                bottomText = content.loanBalanceLabel
        )
        UsableEquityConstraintSymbol(
                modifier = equalsTextModifier,
                stringRes = UiResources.string.equals_sign
        )
        // The "no usable equity" label only shows when an amount exists but is not usable
        val usableEquityText =
            if (!hasUsableEquity && !usableEquity.isNullOrEmpty()) {
                content.noUsableEquityLabel
            } else {
                content.usableEquityLabel
            }
        // The amount is shown only when hasUsableEquity is true. For example, false with "$0"
        // shows no amount and the no-usable-equity label, while a null usableEquity shows the
        // usable equity label.
        UsableEquityConstraintRow(
                imageLayoutModifier = donationsImageModifier,
                textLayoutModifier = usableEquityModifier,
                img = R.drawable.pictogram_donations48,
                topText = if (hasUsableEquity) usableEquity else null,
                bottomText = usableEquityText
        )
        UsableEquityConstraintSpacer(modifier = bottomSpacerModifier)
    }
}

/**
 * Composable because it reads string resources. It builds three phrases, each picked by whether
 * its value is null, and formats them into one description resource.
 */
@Composable
private fun getUsableEquityContentDescription(
    propertyValue: String,
    propertyValuePercentage: String?,
    totalLoanBalance: String?,
    usableEquity: String?,
    hasUsableEquity: Boolean
): String {
    // A non-null propertyValuePercentage picks the amount resource, with that value as the first
    // argument and propertyValue as the second; when it is null, the resource that takes only
    // propertyValue is used.
    val propertyValueContent =
        propertyValuePercentage?.let {
            stringResource(
                    id = UiResources.string.estimated_property_value_amount,
                    it,
                    propertyValue
            )
        } ?: stringResource(
                id = UiResources.string.estimated_property_value,
                propertyValue
        )
    // When the balance is null the phrase is the loan balance resource without an amount.
    val loanBalanceContent = totalLoanBalance?.let {
        stringResource(
                id = UiResources.string.loan_balance_amount,
                totalLoanBalance
        )
    } ?: stringResource(id = UiResources.string.loan_balance)
    // Three outcomes: a null usableEquity gives the plain label resource, a non-null value with
    // hasUsableEquity gives the amount resource with that value, and a non-null value without it
    // gives the no-usable-equity resource.
    val usableEquityContent = usableEquity?.let {
        if (hasUsableEquity) {
            stringResource(id = UiResources.string.usable_equity_amount, usableEquity)
        } else {
            stringResource(id = UiResources.string.no_usable_equity)
        }
    } ?: stringResource(id = UiResources.string.usable_equity_label)

    // The three phrases fill the description resource in a fixed order: property value, loan
    // balance, usable equity.
    return stringResource(
            id = UiResources.string.usable_equity_description,
            propertyValueContent,
            loanBalanceContent,
            usableEquityContent
    )
}

/**
 * UsableEquityTile composable is used for displaying
 * estimated total usable equity calculation in the ui.
 * */
@Composable
internal fun UsableEquityTile(
    usableEquityContent: UsableEquityContent,
    equityInfo: EquityInfo
) {
    Surface(
            modifier = Modifier.fillMaxWidth(),
            color = HoneycombTheme.colors.background
    ) {
        Column(
                modifier = Modifier.padding(
                        horizontal = HoneycombTheme.dimensions.spacing3x,
                        vertical = HoneycombTheme.dimensions.spacing4x
                )
        ) {
            // Marked as a heading so screen readers can jump to this tile.
            Text20EmphasisLeft(
                    value = usableEquityContent.heading,
                    modifier = Modifier
                        .semantics { heading() }
                        .testTag("UsableEquityHeadline")
            )
            // Drawn only when estimatedPropertyValue is non-null, as subText followed directly by
            // the value with no separator added.
            equityInfo.estimatedPropertyValue?.let {
                Text16SecondaryLeft(
                        value = usableEquityContent.subText + it,
                        modifier = Modifier
                            .padding(
                                    top = HoneycombTheme.dimensions.spacing2x,
                                    bottom = HoneycombTheme.dimensions.spacing1x
                            )
                            .testTag("UsableEquityPropertyValue"),
                )
            }
            // The diagram gets percentagePropertyValue as its propertyValue. totalLoanBalance and
            // usableEquity may be null, and the diagram picks its text for each of those cases.
            UsableEquityCalculationContent(
                    content = usableEquityContent,
                    propertyValue = equityInfo.percentagePropertyValue,
                    totalLoanBalance = equityInfo.totalLoanBalance,
                    usableEquity = equityInfo.usableEquity,
                    hasUsableEquity = equityInfo.hasUsableEquity
            )
        }
    }
}

/**
 * ExploreFurtherTile composable is used for showing the Explore Further content.
 * */
@Composable
internal fun ExploreFurtherTile(
    exploreFurtherContent: ExploreFurtherContent,
    onExploreFurtherTileClicked: (MenuOptionsContent) -> Unit
) {
    Surface(
            modifier = Modifier.fillMaxWidth(),
            color = HoneycombTheme.colors.background
    ) {
        Column(
                modifier = Modifier.padding(
                        horizontal = HoneycombTheme.dimensions.spacing3x,
                        vertical = HoneycombTheme.dimensions.spacing4x
                )
        ) {
            Text20EmphasisLeft(
                    value = exploreFurtherContent.title,
                    modifier = Modifier.semantics {
                        heading()
                    }
            )
            // A tap on any row passes that row's MenuOptionsContent up to the screen, which stores
            // it and opens the sheet.
            ExploreFurtherDrillDownTile(exploreFurtherContent, onExploreFurtherTileClicked)
        }
    }
}

@Composable
private fun ExploreFurtherDrillDownTile(
    content: ExploreFurtherContent,
    onClick: (MenuOptionsContent) -> Unit
) {
    Column(
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing1x)
    ) {
        // One row per menu option, in list order; an empty list leaves only the title.
        content.menuOptions.forEach { menuOption ->
            ExploreFurtherDrillDownContent(content = menuOption, onClick = onClick)
        }
    }
}

@Composable
private fun ExploreFurtherDrillDownContent(
    content: MenuOptionsContent,
    onClick: (MenuOptionsContent) -> Unit
) {
    // clickable comes before padding, so the tap area includes the vertical padding around the
    // text. SpaceBetween pushes the chevron to the end of the row.
    Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick(content)
                }
                .padding(vertical = HoneycombTheme.dimensions.spacing3x),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text16Left(
                value = content.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(DRILL_DOWN_TEXT_LAYOUT_WEIGHT, fill = false)
        )
        // Decorative chevron with no spoken description; the row title carries the meaning.
        Image(
                painter = painterResource(id = R.drawable.icon_control_chevron_forward24),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.CenterVertically)
        )
    }
    // A divider follows every row, the last one included.
    Divider()
}

/**
 * ExploreFurtherBottomSheetContent composable is used for displaying body, subheading and
 * bottom sheet description text in the modal bottom sheet.
 * */
@Composable
private fun ExploreFurtherBottomSheetContent(
    title: String,
    content: ExploreFurtherBottomSheetContent,
    onDismiss: () -> Unit,
    onClick: (String, String) -> Unit
) {

    val requester = remember {
        FocusRequester()
    }

    // Runs once when this body enters composition and moves focus to the close icon, as in the
    // other sheet.
    LaunchedEffect(Unit) { requester.requestFocus() }

    // Padding on all sides with vertical scrolling, so long HTML and info lists can still be
    // reached.
    Box(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(HoneycombTheme.dimensions.spacing3x)
                .wrapContentHeight()
    ) {
        Column {
            // Here the padding comes before clickable, so the space below the close icon is not
            // part of its tap area, though it is part of its focus area.
            Image(
                    painter = painterResource(id = R.drawable.icon_control_close24),
                    contentDescription = stringResource(id = BaseResources.string.btn_close),
                    modifier = Modifier
                        .focusRequester(requester)
                        .focusable(true)
                        .padding(bottom = HoneycombTheme.dimensions.spacing4x)
                        .clickable {
                            // Calls the screen's dismiss lambda, which resets both remembered
                            // values and hides the sheet.
                            onDismiss()
                        }
            )
            Text20EmphasisLeft(value = title)

            // The HTML block is optional and comes before the info entries; a null htmlContent
            // skips it.
            content.htmlContent?.let { htmlContent ->
                ExploreFurtherBottomSheetHtmlContent(
                        content = htmlContent,
                        onClick = onClick
                )
            }
            // Each info entry adds a subheading and a description, in list order; an empty list,
            // as in the second preview option, adds nothing.
            content.infoContent.forEach { infoContent ->
                ExploreFurtherBottomSheetInfoContent(
                        subHeading = infoContent.subHeading,
                        description = infoContent.description
                )
            }
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * ExploreFurtherBottomSheetHtmlContent composable is used for displaying the HTML body
 * in the modal bottom sheet.
 * */
@Composable
private fun ExploreFurtherBottomSheetHtmlContent(
    content: ExploreFurtherHtmlContent,
    onClick: (String, String) -> Unit
) {
    Column(
            modifier = Modifier
                .padding(
                        top = HoneycombTheme.dimensions.spacing2x,
                        bottom = HoneycombTheme.dimensions.spacing1x
                )
    ) {
        HtmlContentView(content.htmlText)
        // The whole row, with the label, the link-out icon and the padding, is the tap area. It
        // sends the action's URL and then its interaction key to the screen's onLinkClicked.
        Row(
                modifier = Modifier
                    .clickable { onClick(content.action.url, content.action.interactionKey) }
                    .padding(
                            end = HoneycombTheme.dimensions.spacing2x,
                            top = HoneycombTheme.dimensions.spacing2x
                    ),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Text16ActionLeft(
                    value = content.action.label,
                    modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x)
            )
            Image(
                    painter = painterResource(id = R.drawable.icon_control_link_out24),
                    contentDescription = null,
                    modifier = Modifier.size(HoneycombTheme.dimensions.sizing24)
            )
        }
    }
}

/**
 * ExploreFurtherBottomSheetInfoContent composable is used for displaying subheading and
 * description in the modal bottom sheet.
 * */
@Composable
private fun ExploreFurtherBottomSheetInfoContent(
    subHeading: String,
    description: String
) {
    Column {
        Text16EmphasisLeft(
                value = subHeading,
                modifier = Modifier
                    .padding(vertical = HoneycombTheme.dimensions.spacing2x)
        )
        Text16SecondaryLeft(
                value = description
        )
    }
}

/**
 * LendersMortgageInsuranceLink composable is used for showing lenders mortgage insurance link.
 * */
@Composable
private fun LendersMortgageInsuranceLink(
    content: EquityActionContent,
    onLinkClicked: (String, String) -> Unit
) {
    // Tapping anywhere in the row, padding included, sends the link's URL and interaction key, in
    // that order, to the callback the tile was given.
    Row(
            modifier = Modifier
                .clickable {
                    onLinkClicked(content.url, content.interactionKey)
                }
                .padding(
                        top = HoneycombTheme.dimensions.spacing1x,
                        end = HoneycombTheme.dimensions.spacing2x
                ),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Text16ActionLeft(
                value = content.label,
                modifier = Modifier
                    .padding(end = HoneycombTheme.dimensions.spacing2x)
                    .testTag("LenderMortgageInsurance")
        )
        // Decorative link-out icon; the label carries the spoken text.
        Image(
                painter = painterResource(id = R.drawable.icon_control_link_out24),
                contentDescription = null,
                modifier = Modifier.size(HoneycombTheme.dimensions.sizing24)
        )
    }
}

/**
 * AccessingEquityTextContent composable is used for showing text content in accessing equity tile.
 * */
@Composable
private fun AccessingEquityTextContent(
    content: AccessingEquityContent
) {
    // Merges both texts into one accessibility node. The second text is the insurance link's
    // subText, so it is read straight after the tile's subText, as in the preview's sample
    // content.
    Column(
            modifier = Modifier
                .padding(
                        top = HoneycombTheme.dimensions.spacing2x
                )
                .semantics(mergeDescendants = true) { }
    ) {
        Text16SecondaryLeft(value = content.subText)
        Spacer(modifier = Modifier.Companion.height(HoneycombTheme.dimensions.spacing2x))
        Text16SecondaryLeft(value = content.lenderContent.link.subText)
    }
}

/**
 * BookAppointmentCTAButton composable is used for showing CTA button to book appointment.
 * */
@Composable
private fun BookAppointmentCTAButton(
    content: EquityActionContent,
    onCTAButtonClick: (String, String) -> Unit
) {
    Column(
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing2x)
    ) {
        Text16SecondaryLeft(value = content.subText)
        Spacer(modifier = Modifier.Companion.height(HoneycombTheme.dimensions.spacing4x))
        // The button sends the action's URL and interaction key, which the screen forwards to
        // onLinkClicked.
        ButtonActionSmallSecondaryCenter(
                text = content.label,
                modifier = Modifier.testTag("BookAppointment"),
                onClickAction = {
                    onCTAButtonClick(content.url, content.interactionKey)
                }
        )
    }
}

/**
 * AccessingEquityTile composable is used for showing accessing equity tile.
 * */
@Composable
internal fun AccessingEquityTile(
    accessingEquityContent: AccessingEquityContent,
    onLMILinkClicked: (String, String) -> Unit,
    onBookAppointmentClicked: (String, String) -> Unit
) {
    Surface(
            modifier = Modifier.fillMaxWidth(),
            color = HoneycombTheme.colors.background
    ) {
        Column(
                modifier = Modifier.padding(
                        horizontal = HoneycombTheme.dimensions.spacing3x,
                        vertical = HoneycombTheme.dimensions.spacing4x
                )
        ) {
            Text20EmphasisLeft(
                    value = accessingEquityContent.title,
                    modifier = Modifier.semantics {
                        heading()
                    }
            )
            AccessingEquityTextContent(
                    content = accessingEquityContent
            )
            // The link and the button both read from lenderContent: link feeds the insurance link
            // and the second text line, and action feeds the appointment button.
            LendersMortgageInsuranceLink(
                    content = accessingEquityContent.lenderContent.link,
                    onLinkClicked = onLMILinkClicked
            )
            BookAppointmentCTAButton(
                    content = accessingEquityContent.lenderContent.action,
                    onCTAButtonClick = onBookAppointmentClicked
            )
        }
    }
}

/**
 * Renders the usable equity tile with sample values where the property value is known and
 * hasUsableEquity is true, so the property line, the amount and the equity label all show.
 */
@Composable
fun UsableEquityTilePreview() {
    HoneycombTheme {
        UsableEquityTile(
                usableEquityContent = UsableEquityContent(
                        heading = "2. Add up the property value and loan balance",
                        subText = "Your equity is your property value less your loan balance.",
                        estimatedValuePercentage = "80% ",
                        estimatedValuePercentageLabel = "of your property's estimated value",
                        loanBalanceLabel = "Total loan balance",
                        usableEquityLabel = "Equity",
                        noUsableEquityLabel = "No usable equity"
                ),
                equityInfo = EquityInfo(
                        estimatedPropertyValue = "$1,306,688",
                        totalLoanBalance = "$320,700",
                        usableEquity = "$324,850",
                        hasUsableEquity = true,
                        estimatedTotalEquity = "$324,850",
                        lastUpdatedDate = "Tuesday 16 July 2024",
                        percentagePropertyValue = "80%",
                        hasTotalEquity = true
                )
        )
    }
}

/**
 * Renders the accessing equity tile with sample link and action content; both callbacks ignore
 * their arguments.
 */
@Composable
fun AccessingEquityTilePreview() {
    HoneycombTheme {
        AccessingEquityTile(
                accessingEquityContent = AccessingEquityContent(
                        title = "Accessing your equity",
                        subText = "Lenders Mortgage Insurance (LMI)",
                        lenderContent = AccessingEquityForLenderContent(
                                link = EquityActionContent(
                                        subText = "may be required for higher equity borrowing.",
                                        label = "Lender's Mortgage Insurance (LMI)",
                                        url = "https://www.bank.example/documents/Lenders-Mortgage-Insurance-Tables-LMI.pdf",
                                        interactionKey = "nba.equity.estimated_equity_lmi_link"
                                ),
                                action = EquityActionContent(
                                        subText = "If you're ready to discuss your options, make an appointment.",
                                        label = "Book an appointment",
                                        url = "https://www.bank.example/home-value-tracker.html",
                                        interactionKey = "nba.equity.estimated_equity_talk_to_us"
                                )
                        )
                ),
                onLMILinkClicked = { _, _ -> },
                onBookAppointmentClicked = { _, _ -> }
        )
    }
}

/**
 * Renders the estimated equity tile alone. lastUpdatedDate is null, so no date line is drawn;
 * hasUsableEquity is true, so errorMessage is not shown; and the link writes to a local state that
 * no sheet reads.
 */
@Composable
fun EstimatedTotalEquityTilePreview() {
    HoneycombTheme {
        EstimatedTotalEquityTile(
                content = EstimatedEquityContent(
                        title = "Usable equity",
                        description = "This is the amount you can use for any purpose.",
                        errorLabel = "Usable equity cannot be calculated.",
                        lastUpdatedLabel = "Property value last updated:",
                        readMoreLabel = "",
                        link = EstimatedEquityLinkContent(
                                title = "How is this calculated?",
                                interactionKey = "nba.equity.estimated_equity_how_calculated",
                                bottomSheetContent = EstimatedEquityLinkBottomSheetContent(
                                        title = "How is Usable Equity calculated?",
                                        description = "<p>This is the combined value of $121.4K in initial free cash release and $100K of Lenders Mortgage Insurance equity available at 100% of the property's estimated value.</p><p>Generally, the higher your LVR, the higher the Lenders Mortgage insurance amount.</p>",
                                        sourceLabel = ""
                                )
                        ),
                        interactionKey = ""
                ),
                info = EquityInfo(
                        usableEquity = "$221,440.00",
                        hasUsableEquity = true,
                        estimatedTotalEquity = "$221,440.00",
                        lastUpdatedDate = null,
                        totalLoanBalance = null,
                        estimatedPropertyValue = null,
                        percentagePropertyValue = null,
                        hasTotalEquity = true
                ),
                onClick = mutableStateOf(null),
                modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
                coroutineScope = rememberCoroutineScope(),
                errorMessage = "If your loan balance is greater than your property estimate's value, you'll need equity of 20.1% to release funds or refinance without adding security"
        )
    }
}

/**
 * Renders the explore-further tile with two menu options, so two rows and two dividers are drawn;
 * taps do nothing here.
 */
@Composable
fun ExploreFurtherTilePreview() {
    HoneycombTheme {
        ExploreFurtherTile(
                exploreFurtherContent = ExploreFurtherContent(
                        title = "Explore further",
                        menuOptions = listOf(
                                MenuOptionsContent(
                                        title = "What your equity could access",
                                        bottomSheetContent = ExploreFurtherBottomSheetContent(
                                                htmlContent = ExploreFurtherHtmlContent(
                                                        action = ExploreFurtherActionContent(
                                                                label = "Understanding your accessable equity",
                                                                url = "https://www.bank.example/home-loans/what-you-can-borrow.html",
                                                                interactionKey = "nba.equity.estimated_equity_understanding"
                                                        ),
                                                        htmlText = "<p>Check how much equity you can release for initial free cash up " +
                                                                "to 80%* of your property's estimated value, and what you can refinance" +
                                                                " with a breakdown of your LVR. LVR, or loan-to-value ratio, is the percentage" +
                                                                " of your property's estimated value you are borrowing.</p>"
                                                ),
                                                infoContent = listOf(
                                                        ExploreFurtherInfoContent(
                                                                subHeading = "Initial cash release to 80% LVR",
                                                                description = "The difference between your current loan balance and 80% of the estimated value of your property."
                                                        ),
                                                        ExploreFurtherInfoContent(
                                                                subHeading = "Total equity available at 80% of the estimated value of your property",
                                                                description = "The amount that is rolled up into your loan to pay any current " +
                                                                        "mortgage insurance and date of your revaluation."
                                                        )
                                                )
                                        ),
                                        interactionKey = "nba.equity.estimated_equity_understanding"
                                ),
                                MenuOptionsContent(
                                        title = "Property value estimates",
                                        bottomSheetContent = ExploreFurtherBottomSheetContent(
                                                htmlContent = ExploreFurtherHtmlContent(
                                                        action = ExploreFurtherActionContent(
                                                                label = "How much is your home really worth?",
                                                                url = "https://www.bank.example/home-loans/home-value-tracker.html",
                                                                interactionKey = "nba.equity.estimated_equity_value_estimates"
                                                        ),
                                                        htmlText = "<p>Our data service identifies more sales volume in the areas " +
                                                                "where most homes are sold. Rural areas and some outer suburbs will " +
                                                                "have less data. So it's tougher to get the data we need for more " +
                                                                "recent estimates. If this occurs, we'll flag the last accurate " +
                                                                "estimate instead.</p><p>To ensure you always have the most up to date estimate " +
                                                                "we don't lock it in. This means you may see changes without ever being asked to " +
                                                                "provide new information.</p><p>We're working on improving these estimates so you'll " +
                                                                "soon see more often.</p>"
                                                ),
                                                infoContent = listOf()
                                        ),
                                        interactionKey = "nba.equity.estimated_equity_value_estimates"
                                )
                        )
                ),
                onExploreFurtherTileClicked = { }
        )
    }
}
