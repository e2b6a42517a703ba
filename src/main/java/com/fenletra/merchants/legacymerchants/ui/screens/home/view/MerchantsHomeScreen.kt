/*
 * Renders the merchant home screen from the view model's state: a loading dialog, an error screen,
 * or a success layout built on a Material3 bottom sheet scaffold. In the success case, each
 * manage-account tile from the view model is rebuilt with a tap lambda that first reports an event
 * to the view model and then calls one of the navigation callbacks the screen was given. The
 * success layout has two views that share one SheetState. While the sheet is expanded, it shows
 * the merchant details card with a back arrow; otherwise the manage-account body underneath
 * becomes visible with a close action. Within this file the sheet is moved only by the top bar's
 * close action and by the back handler, both through toggleBottomSheetState on a remembered
 * coroutine scope. Authentication state from the view model drives one-shot effects that request
 * step-up or, once complete, reset the state and open statements.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitdescription.view.DevicePreviews
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.TileDrillDown
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.nav.merchantportal.MerchantPortalQueryParameterValues
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeUiItem
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.ManageAccountTileType
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.TileGroup
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantsErrorScreen
import com.fenletra.netbank.ui.inappfeedback.view.compose.ManagedFeedbackBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Fraction of the offered height taken by the rounded details card used when there is no home
 * image; for example, with 800 dp offered to the sheet content the card is 624 dp tall.
 */
private const val BOTTOM_SHEET_OFFSET_PERCENTAGE = 0.78f

/**
 * Collects the view state with lifecycle awareness and picks one of three layouts from it. The
 * screen never navigates on its own: every way out is one of these callbacks, and in the success
 * case each tap is reported to the view model as well.
 */
@Composable
fun MerchantsHomeScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    openMerchantPortalLink: (accountNumber: String, queryParam: String?) -> Unit,
    onNavigateRefundLimit: (accountNumber: String) -> Unit,
    onCloseTerminalClick: () -> Unit,
    onNavigateToStatements: (accountNumber: String) -> Unit,
    onNetCodeAuthenticationRequested: () -> Unit,
    onBiometricAuthenticationRequested: () -> Unit,
    viewModel: MerchantsHomeViewModel,
    onNavigateToMerchantTransactions: () -> Unit
) {
    val state: MerchantsHomeContract.MerchantsHomeViewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Binding the state to the local s lets the smart cast to Success hold inside the branch,
    // which a delegated property would not allow.
    when (val s = state) {
        is MerchantsHomeContract.MerchantsHomeViewState.Success -> {
            val item = s.item
            // Each tile keeps its type and tile group as they came from the view model, so order
            // and grouping are decided upstream; only the tap lambda is filled in, and it sends
            // the event before calling out. The Statements tile only reports its tap and navigates
            // nowhere itself, while the portal tiles pass their own query parameter value with the
            // state's account number.
            val manageAccountTiles: List<ManageAccountTileType> =
                s.manageAccountTiles.map { manageAccountTileItem ->
                    when (manageAccountTileItem) {
                        is ManageAccountTileType.TerminalClosure -> manageAccountTileItem.copy(
                            onClosureTileTap = {
                                viewModel.onUiEvent(MerchantsHomeContract.MerchantsHomeEvent.OnTerminalClosureTileClick)
                                onCloseTerminalClick()
                            }
                        )

                        is ManageAccountTileType.RefundLimit -> manageAccountTileItem.copy(
                            onRefundLimitTileTap = {
                                viewModel.onUiEvent(MerchantsHomeContract.MerchantsHomeEvent.OnRefundLimitTileClick)
                                onNavigateRefundLimit(s.accountNumber)
                            }
                        )

                        is ManageAccountTileType.CardSchemes -> manageAccountTileItem.copy(
                            onCardSchemesTileTap = {
                                viewModel.onUiEvent(MerchantsHomeContract.MerchantsHomeEvent.OnCardSchemesTileClick)
                                openMerchantPortalLink(
                                    s.accountNumber,
                                    MerchantPortalQueryParameterValues.CARD_SCHEMES.value
                                )
                            }
                        )

                        is ManageAccountTileType.ChangeSettlementAndBillingAccount -> manageAccountTileItem.copy(
                            onSettlementAndBillingAccountTileTap = {
                                viewModel.onUiEvent(
                                    MerchantsHomeContract.MerchantsHomeEvent.OnChangeSettlementAndBillingAccountsTileClick
                                )
                                openMerchantPortalLink(
                                    s.accountNumber,
                                    MerchantPortalQueryParameterValues.REVIEW_ACCOUNTS.value
                                )
                            }
                        )

                        is ManageAccountTileType.Statements -> manageAccountTileItem.copy(
                            onStatementsTileTap = {
                                viewModel.onUiEvent(MerchantsHomeContract.MerchantsHomeEvent.OnStatementsTileClick)
                            }
                        )

                        is ManageAccountTileType.ChangeBusinessName -> manageAccountTileItem.copy(
                            onChangeBusinessNameTileTap = {
                                viewModel.onUiEvent(MerchantsHomeContract.MerchantsHomeEvent.OnChangeBusinessNameTileClick)
                                openMerchantPortalLink(
                                    s.accountNumber,
                                    MerchantPortalQueryParameterValues.CHANGE_BUSINESS_NAME.value
                                )
                            }
                        )
                    }
                }
            // The image type decides both which details card variant the sheet shows and the
            // sheet's shape in the success screen.
            val imageType = s.merchantHomeImage

            // The feedback bar and the authentication handler are composed after the success
            // screen inside this box, so the bar is drawn over it.
            Box(
                contentAlignment = Alignment.Center
            ) {
                // More details opens the merchant portal with no query parameter, using the item's
                // account number, and reports the tap to the view model after the link has been
                // opened.
                MerchantsHomeSuccessScreen(
                    modifier = modifier,
                    item = item,
                    manageAccountTiles = manageAccountTiles,
                    merchantHomeImage = imageType,
                    onBack = onBack,
                    onMoreDetailsClick = {
                        openMerchantPortalLink(item.accountNumber, null)
                        viewModel.onUiEvent(MerchantsHomeContract.MerchantsHomeEvent.OnMoreDetailsClick)
                    },
                    onManageClick = {
                        viewModel.onUiEvent(MerchantsHomeContract.MerchantsHomeEvent.OnManageClick)
                    },
                    onNavigateToMerchantTransactions = onNavigateToMerchantTransactions
                )
                // A null feedback configuration shows no bar; a present one is shown after the
                // five-second FeedbackDelayDuration declared below.
                s.feedbackConfiguration?.let {
                    ManagedFeedbackBar(
                        config = it,
                        showAfter = FeedbackDelayDuration
                    )
                }
                // With UNKNOWN, HandleAuthentication is left out of composition entirely, so no
                // effect runs; if the state returns to UNKNOWN, any running effect is disposed.
                if (s.authenticationState != MerchantsHomeContract.MerchantHomeAuthenticationState.UNKNOWN) {
                    HandleAuthentication(
                        state = s.authenticationState,
                        onNetCodeAuthenticationRequested = onNetCodeAuthenticationRequested,
                        onBiometricAuthenticationRequested = onBiometricAuthenticationRequested
                    ) {
                        // This completion lambda is the only route to onNavigateToStatements in
                        // this file: statements open once the view model reports STEP_UP_COMPLETE,
                        // after the reset event has been sent.
                        viewModel.onUiEvent(MerchantsHomeContract.MerchantsHomeEvent.OnResetAuthenticationState)
                        onNavigateToStatements(s.accountNumber)
                    }
                }
            }
        }

        // Loading and Error are matched by value rather than by type; the error screen receives
        // onBack so it can leave.
        MerchantsHomeContract.MerchantsHomeViewState.Loading -> ProgressDialog()

        MerchantsHomeContract.MerchantsHomeViewState.Error -> MerchantsErrorScreen(onBack)
    }
}

/**
 * Turns an authentication state into a single side effect. Each LaunchedEffect is keyed on Unit,
 * so its callback runs once when its branch enters composition and is not repeated on
 * recomposition while the state stays the same; a change to another state disposes it and starts
 * that branch's effect. Any other value emits nothing.
 */
@Composable
private fun HandleAuthentication(
    state: MerchantsHomeContract.MerchantHomeAuthenticationState,
    onNetCodeAuthenticationRequested: () -> Unit,
    onBiometricAuthenticationRequested: () -> Unit,
    onAuthenticationComplete: () -> Unit
) {
    when (state) {
        MerchantsHomeContract.MerchantHomeAuthenticationState.STEP_UP_COMPLETE -> {
            LaunchedEffect(Unit) {
                onAuthenticationComplete()
            }
        }

        MerchantsHomeContract.MerchantHomeAuthenticationState.BIOMETRIC_AUTHENTICATION_REQUIRED -> {
            LaunchedEffect(Unit) {
                onBiometricAuthenticationRequested()
            }
        }

        MerchantsHomeContract.MerchantHomeAuthenticationState.NET_CODE_AUTHENTICATION_REQUIRED -> {
            LaunchedEffect(Unit) {
                onNetCodeAuthenticationRequested()
            }
        }

        else -> { }
    }
}

/**
 * Lays out the success state: the standard sheet holds the merchant details card and the scaffold
 * body holds the manage-account view. Which view the user sees follows
 * bottomSheetState.currentValue, read by the top bar, the body's alpha and the back handler, so
 * all three change together on the same recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MerchantsHomeSuccessScreen(
    modifier: Modifier = Modifier,
    item: MerchantsHomeUiItem,
    manageAccountTiles: List<ManageAccountTileType>,
    merchantHomeImage: MerchantsHomeContract.MerchantHomeImageType,
    onBack: () -> Unit,
    onMoreDetailsClick: () -> Unit,
    onManageClick: () -> Unit,
    onNavigateToMerchantTransactions: () -> Unit
) {
    val scope: CoroutineScope = rememberCoroutineScope()
    val inspectionMode = LocalInspectionMode.current
    // Previews start with the sheet hidden, so they render the manage-account body; at runtime the
    // screen opens on the expanded details card.
    val sheetInitialValue = if (inspectionMode) SheetValue.Hidden else SheetValue.Expanded
    // skipHiddenState has to be false for Hidden to be an allowed initial value, because
    // Material3's SheetState rejects a Hidden start when the hidden state is skipped.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = sheetInitialValue,
        skipHiddenState = false
    )
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = bottomSheetState
    )
    // Shared with the top bar; each call launches a new coroutine on the screen's scope and
    // returns its Job, so the click handler itself never suspends.
    val toggleBottomSheet: () -> Job = {
        scope.launch {
            toggleBottomSheetState(bottomSheetState)
        }
    }
    val isNotExpanded = bottomSheetState.currentValue != SheetValue.Expanded

    // System back is intercepted only while the sheet isn't expanded, and then it toggles the
    // sheet instead of leaving; while the sheet is expanded, this handler is disabled and back
    // passes on to the next handler.
    BackHandler(enabled = isNotExpanded) {
        scope.launch {
            toggleBottomSheetState(bottomSheetState)
        }
    }

    // BoxWithConstraints exposes the incoming maximum height in pixels, which the rectangular card
    // used for the image variants converts to dp to size itself.
    BoxWithConstraints {
        val availableHeight: Int = constraints.maxHeight

        // With a zero peek height, no drag handle and swiping turned off, the sheet shows nothing
        // when partially expanded and can only be moved from code.
        BottomSheetScaffold(
            sheetContent = {
                val baseModifier = Modifier
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom)
                    )
                    .semantics(mergeDescendants = true) { }
                    .testTag("BOTTOM_SHEET")
                when (merchantHomeImage) {
                    // With an image (drawn by the manage account body) a full-height rectangular
                    // card is used; without one a shorter rounded card is used instead.
                    MerchantsHomeContract.MerchantHomeImageType.SMART,
                    MerchantsHomeContract.MerchantHomeImageType.SMART_MINI,
                    MerchantsHomeContract.MerchantHomeImageType.ESSENTIALS -> {
                        // isExpanded here selects the card variant, not the sheet's position:
                        // false gives the rectangular card sized from availableHeight.
                        MerchantDetailsCard(
                            modifier = baseModifier,
                            item = item,
                            onMoreDetailsClick = onMoreDetailsClick,
                            onManageClick = onManageClick,
                            isExpanded = false,
                            availableHeight = availableHeight,
                            onNavigateToMerchantTransactions = onNavigateToMerchantTransactions
                        )
                    }

                    MerchantsHomeContract.MerchantHomeImageType.NONE -> {
                        MerchantDetailsCard(
                            modifier = baseModifier,
                            item = item,
                            onMoreDetailsClick = onMoreDetailsClick,
                            onManageClick = onManageClick,
                            isExpanded = true,
                            availableHeight = availableHeight,
                            onNavigateToMerchantTransactions = onNavigateToMerchantTransactions
                        )
                    }
                }
            },
            scaffoldState = scaffoldState,
            sheetPeekHeight = 0.dp,
            sheetShape = if (merchantHomeImage == MerchantsHomeContract.MerchantHomeImageType.NONE) {
                // The shapes pair the other way round from the cards: the NONE case wraps its
                // rounded card in a rectangular sheet, and the image cases wrap a rectangular card
                // in a rounded sheet.
                RectangleShape
            } else {
                BottomSheetDefaults.ExpandedShape
            },
            sheetShadowElevation = HoneycombTheme.dimensions.sizing8,
            sheetDragHandle = null,
            sheetSwipeEnabled = false,
            topBar = {
                MerchantHomeTopBar(
                    modifier = Modifier
                        .testTag("TOP_BAR")
                        .semantics {
                            // Marks the top bar as a heading, so accessibility services can move
                            // to it by heading navigation.
                            heading()
                        },
                    title = item.accountName,
                    onBack = onBack,
                    bottomSheetState = bottomSheetState,
                    toggleBottomSheet = toggleBottomSheet
                )
            }
        ) { padding ->
            val body: @Composable () -> Unit = {
                MerchantsHomeManageAccount(
                    modifier = modifier
                        .testTag("MERCHANT_SETTINGS_SHEET")
                        .semantics(mergeDescendants = true) {}
                        .fillMaxSize()
                        .background(color = HoneycombTheme.colors.background)
                        .alpha(if (bottomSheetState.currentValue == SheetValue.Expanded) 0f else 1f)
                        .padding(
                            start = HoneycombTheme.dimensions.spacing2x + padding.calculateStartPadding(
                                LayoutDirection.Ltr
                            ),
                            end = HoneycombTheme.dimensions.spacing2x + padding.calculateEndPadding(
                                LayoutDirection.Ltr
                            )
                        )
                        .padding(padding),
                    bottomSheetState = bottomSheetState,
                    merchantHomeImage = merchantHomeImage,
                    manageAccountTiles = manageAccountTiles
                )
            }
            // The body is inset from the bottom safe drawing area, as the sheet content is, so
            // both views end above the bottom system insets.
            Box(
                modifier = Modifier
                    .testTag("SHEET_CONTENT")
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom)
                    )
                    .semantics(mergeDescendants = true) { }
                    .fillMaxSize()
            ) {
                // The manage-account body stays composed under the expanded sheet at alpha 0,
                // keeping its state while invisible. Its horizontal padding is spacing2x plus the
                // scaffold's start and end padding, taken in left-to-right terms, and the scaffold
                // padding is then applied again on every side.
                body()
            }
        }
    }
}

/**
 * Shows one of two app bars based on the sheet's current value. Expanded means the details view,
 * with a back arrow that calls onBack and the account name as the title. Any other value means the
 * manage-account view, with a close action that toggles the sheet and the manage-account title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MerchantHomeTopBar(
    modifier: Modifier = Modifier,
    title: String,
    onBack: () -> Unit,
    bottomSheetState: SheetState,
    toggleBottomSheet: () -> Job
) {
    val manageAccountTitle = stringResource(R.string.manage_account)

    if (bottomSheetState.currentValue == SheetValue.Expanded) {
        AppBar(
            modifier = modifier,
            navigationType = AppBarNavigationActionType.Back(onBack),
            title = title
        )
    } else {
        AppBar(
            modifier = modifier,
            navigationType = AppBarNavigationActionType.Close {
                // The returned Job is ignored; the close action only starts the toggle and does
                // not wait for it.
                toggleBottomSheet()
            },
            title = manageAccountTitle
        )
    }
}

/**
 * Builds the details card in one of two sizes around the same content. True gives a card with
 * rounded top corners filling BOTTOM_SHEET_OFFSET_PERCENTAGE of the offered height; false gives a
 * rectangular card whose height is computed from availableHeight. Both use the background colour,
 * and animateContentSize animates changes in the size of their content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MerchantDetailsCard(
    modifier: Modifier = Modifier,
    item: MerchantsHomeUiItem,
    onMoreDetailsClick: () -> Unit,
    onManageClick: () -> Unit = {},
    isExpanded: Boolean,
    availableHeight: Int,
    onNavigateToMerchantTransactions: () -> Unit = {}
) {
    if (isExpanded) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .animateContentSize()
                .fillMaxHeight(BOTTOM_SHEET_OFFSET_PERCENTAGE),
            shape = RoundedCornerShape(
                topStart = HoneycombTheme.dimensions.spacing2x,
                topEnd = HoneycombTheme.dimensions.spacing2x
            ),
            colors = CardDefaults.cardColors(containerColor = HoneycombTheme.colors.background)
        ) {
            MerchantDetailsCardContent(
                modifier = Modifier.padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x
                ),
                item = item,
                onMoreDetailsClick = onMoreDetailsClick,
                onManageClick = onManageClick,
                onNavigateToMerchantTransactions = onNavigateToMerchantTransactions
            )
        }
    } else {
        // Example: an availableHeight of 2400 px at density 3 is 800 dp; subtracting the 64 dp
        // expanded top bar height and a 24 dp status bar leaves a card 712 dp tall.
        val topBarHeight = TopAppBarDefaults.TopAppBarExpandedHeight
        // The status bar height comes from the current window insets, so it is zero when no status
        // bar inset is reported.
        val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // Height left below the top app bar and the status bar
        val cardHeight = with(LocalDensity.current) { availableHeight.toDp() } - (topBarHeight + statusBarHeight)
        Card(
            modifier = modifier
                .fillMaxWidth()
                .animateContentSize()
                .height(cardHeight),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = HoneycombTheme.colors.background)
        ) {
            MerchantDetailsCardContent(
                modifier = Modifier.padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x
                ),
                item = item,
                onMoreDetailsClick = onMoreDetailsClick,
                onManageClick = onManageClick,
                onNavigateToMerchantTransactions = onNavigateToMerchantTransactions
            )
        }
    }
}

/**
 * Stacks the merchant ID label and masked number, the action buttons and the optional transactions
 * tile. The caller's padding modifier is applied to the label column and to the actions but not to
 * the tile, so the tile and its dividers span the full card width.
 */
@Composable
private fun MerchantDetailsCardContent(
    modifier: Modifier = Modifier,
    item: MerchantsHomeUiItem,
    onMoreDetailsClick: () -> Unit,
    onManageClick: () -> Unit = {},
    onNavigateToMerchantTransactions: () -> Unit = {}
) {
    Column {
        // Merging descendants makes accessibility services read the label and the number as one
        // node.
        Column(
            modifier = modifier.semantics(mergeDescendants = true) { }
        ) {
            Text14Left(
                value = stringResource(R.string.merchant_id),
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing3x)
                    .testTag("MERCHANT_ID")
            )
            // Shows the masked number from the item, not the raw account number it also holds.
            Text14SecondaryLeft(
                value = item.maskedAccountNumber,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x)
                    .testTag("MASKED_ACCOUNT_NUMBER")
            )
        }
        // The top spacing is added after the caller's horizontal padding, so the buttons line up
        // with the labels above.
        MerchantCardActions(
            modifier = modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
            isManageButtonVisible = item.isManageButtonVisible,
            onMoreDetailsClick = onMoreDetailsClick,
            onManageClick = onManageClick
        )
        ViewTransactionsTile(
            isVisible = item.isTransactionsTileVisible,
            onClick = onNavigateToMerchantTransactions
        )
    }
}

/**
 * Always shows More details, and shows Manage before it only when isManageButtonVisible is true;
 * both false and null hide Manage along with its spacer. FlowRow lets More details wrap to a new
 * line on narrow widths, and the vertical arrangement spaces the wrapped rows by spacing1x.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MerchantCardActions(
    modifier: Modifier = Modifier,
    isManageButtonVisible: Boolean?,
    onMoreDetailsClick: () -> Unit,
    onManageClick: () -> Unit = {}
) {
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x)
    ) {
        if (isManageButtonVisible == true) {
            ButtonActionSmallSecondaryCenter(
                text = stringResource(R.string.manage),
                modifier = Modifier.testTag("MANAGE_BUTTON"),
                onClickAction = onManageClick
            )
            // The gap belongs to the Manage button, so a lone More details button starts with no
            // leading space.
            Spacer(Modifier.width(HoneycombTheme.dimensions.spacing2x))
        }
        ButtonActionSmallSecondaryCenter(
            text = stringResource(R.string.more_details),
            modifier = Modifier.testTag("MORE_DETAILS_BUTTON"),
            onClickAction = onMoreDetailsClick
        )
    }
}

/**
 * Emits nothing when isVisible is false; otherwise it shows a drill-down tile between two
 * dividers, tagged as one block for tests.
 */
@Composable
private fun ViewTransactionsTile(
    isVisible: Boolean,
    onClick: () -> Unit
) {
    if (isVisible) {
        Column(modifier = Modifier.testTag("VIEW_TRANSACTIONS_TILE")) {
            Divider(
                modifier = Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing1x
                )
            )
            // The icon and the label are passed positionally, and the tap goes straight to the
            // transactions navigation callback.
            TileDrillDown(
                com.fenletra.honeycomb.R.drawable.icon_control_bills24,
                stringResource(R.string.view_transactions),
                onClickAction = onClick
            )
            Divider(
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x)
            )
        }
    }
}

/**
 * Passed to ManagedFeedbackBar as showAfter: five seconds.
 */
private val FeedbackDelayDuration: Duration = 5.toDuration(DurationUnit.SECONDS)

/**
 * Previews the success layout with the SMART image and five tiles that have no tap handlers.
 * Inspection mode starts the sheet Hidden, so the preview shows the manage-account view with the
 * close top bar rather than the details card, and no feedback bar or authentication effect is
 * involved.
 */
@DevicePreviews
@Composable
private fun PreviewHomeSuccessScreen() {
    val merchantsHomeUiItem = MerchantsHomeUiItem(
        accountNumber = "5464654",
        accountName = "XXXXX",
        accountHash = "hash-placeholder",
        maskedAccountNumber = "65464656",
        isManageButtonVisible = true,
        isTransactionsTileVisible = true
    )
    HoneycombTheme {
        MerchantsHomeSuccessScreen(
            modifier = Modifier,
            item = merchantsHomeUiItem,
            merchantHomeImage = MerchantsHomeContract.MerchantHomeImageType.SMART,
            onBack = {},
            onMoreDetailsClick = {},
            onManageClick = {},
            onNavigateToMerchantTransactions = {},
            manageAccountTiles = listOf(
                ManageAccountTileType.CardSchemes(tileGroup = TileGroup.MANAGE_PAYMENTS),
                ManageAccountTileType.RefundLimit(tileGroup = TileGroup.MANAGE_PAYMENTS),
                ManageAccountTileType.Statements(tileGroup = TileGroup.STATEMENTS_AND_SETTINGS),
                ManageAccountTileType.ChangeSettlementAndBillingAccount(tileGroup = TileGroup.STATEMENTS_AND_SETTINGS),
                ManageAccountTileType.TerminalClosure(tileGroup = TileGroup.STATEMENTS_AND_SETTINGS)
            )
        )
    }
}
