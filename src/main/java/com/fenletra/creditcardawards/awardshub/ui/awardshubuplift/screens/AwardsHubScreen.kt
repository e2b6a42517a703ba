/*
 * Renders the awards hub screen from the view model's state flow. It shows a shimmer placeholder
 * while loading, an error dialog on failure, and on success a lazy list of hub items under a modal
 * bottom sheet that holds disclaimer text. InitAwardsHubUiComponents creates the sheet state and a
 * coroutine scope once. It passes both through AwardsHubScreenContent to ListContent and to the
 * tooltip, so list rows, the tooltip's close icon and the system back button all drive the same
 * sheet. Sheet show and hide are suspend calls, so each one is launched in that shared scope.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.screens

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.AwardsHubBaseItem
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.BonusPointsContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.FenleTraAwardsContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.FenleTraAwardsPointsActivityItem
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DisclaimerContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DiscoverMoreItemContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DiscoverMoreTitleContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.PointsActivityContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.PointsBoostListContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.PointsHeaderContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.RedeemItemContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.RedeemTitleContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel.AwardsHubUpLiftViewModel
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel.AwardsHubViewState
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets.AwardsHubListViewItems
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.SectionCardPlaceholder
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * AwardsHub uplift screen
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun AwardsHubScreen(
    viewModel: AwardsHubUpLiftViewModel,
    openLink: (url: String) -> Unit
) {
    // collectAsState recomposes this function whenever the view model emits a new state, and the
    // when below picks exactly one of the three screens for it.
    viewModel.viewState.collectAsState().value.let { viewState ->
        when (viewState) {
            is AwardsHubViewState.Error -> {
                // The dialog flag is copied from the state only when this branch first enters
                // composition. Later Error states with a different showDialog keep the remembered
                // value until the branch leaves composition.
                val showDialog = remember { mutableStateOf(viewState.showDialog) }
                ErrorAlertDialog(showDialog)
            }
            is AwardsHubViewState.Loading -> {
                PlaceholderShimmerScreen()
            }
            is AwardsHubViewState.Success -> {
                // Both the list and the disclaimer come from the same Success state, so the sheet
                // text always matches the rendered list.
                val awardsHubItemModels = viewState.hubs

                if (awardsHubItemModels != null) {
                    InitAwardsHubUiComponents(
                        awardsList = awardsHubItemModels,
                        disclaimerContent = viewState.disclaimerContent,
                        openLink = openLink
                    )
                } else {
                    //TODO : error handling
                    Timber.e("--Error State")
                }
            }
        }
    }
}

/**
 * Stacks the sheet over the list inside a Scaffold. The sheet content is the disclaimer tooltip,
 * and the list receives the sheet state so its rows can open it.
 */
@Composable
private fun AwardsHubScreenContent(
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    awardsList: List<AwardsHubBaseItem>,
    disclaimerContent: DisclaimerContent,
    openLink: (url: String) -> Unit
) {
    // The scaffold's padding values are forwarded to the list as content padding rather than
    // applied here.
    Scaffold(
        modifier = Modifier.testTag("toolBar"),
        topBar = {},
        backgroundColor = HoneycombTheme.colors.backgroundSecondary
    ) { scaffoldPaddingValues ->
        ModalBottomSheet(
            sheetContent = {
                AwardsPointsTooltipComponent(
                    disclaimerContent.disclaimerTitleText,
                    disclaimerContent.disclaimerText
                ) {
                    // hide() suspends while the sheet animates, so it cannot be called directly
                    // from the click callback.
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                }
            },
            state = sheetState
        ) { ListContent(scaffoldPaddingValues, coroutineScope, sheetState, awardsList, openLink) }
    }
}

/**
 * Draws the sheet body from top to bottom: a close icon, the title marked as a heading, then the
 * secondary-coloured body text. Spacers of three, two and three spacing units separate these
 * parts.
 */
@Composable
private fun AwardsPointsTooltipComponent(
    titleText: String,
    bodyText: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing3x
            )
        ) {
            // Only the icon is clickable. Tapping the title or body text does not invoke onClick.
            Image(
                modifier = Modifier
                    .clickable { onClick() },
                painter = painterResource(id = R.drawable.icon_control_close24),
                contentDescription = stringResource(id = R.string.honeycomb_cta_close)
            )

            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))

            Text20EmphasisLeft(
                value = titleText,
                contentDescription = titleText,
                modifier = Modifier.semantics { heading() }
            )

            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))

            Text14Left(
                value = bodyText,
                contentDescription = bodyText,
                textColor = HoneycombTheme.colors.textSecondary,
            )

            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        }
    }
}

/**
 * Shows the generic error dialog while the shared flag is true. Both the back action and an
 * outside dismissal set the flag to false, which removes the dialog on the next recomposition.
 */
@Composable
fun ErrorAlertDialog(showDialog: MutableState<Boolean>) {
    if (showDialog.value) {
        DialogAlert(
            title = stringResource(id = R.string.honeycomb_error_somethings_gone_wrong),
            message = stringResource(id = R.string.honeycomb_error_try_again_a_little_later),
            affirmativeAction = DialogAlertAction(
                label = stringResource(id = BaseResources.string.btn_back),
                action = remember(showDialog) { { showDialog.value = false } }
            ),
            onDismissRequest = remember(showDialog) { { showDialog.value = false } }
        )
    }
}

/**
 * Owns the state shared by the whole success screen. The sheet state and coroutine scope are
 * remembered here, so they survive recomposition of the content below.
 */
@Composable
fun InitAwardsHubUiComponents(
    awardsList: List<AwardsHubBaseItem>,
    disclaimerContent: DisclaimerContent,
    openLink: (url: String) -> Unit
) {
    // skipHalfExpanded makes show() open the sheet fully. Returning false from confirmValueChange
    // rejects every proposed value change, which stops user swipes from moving the sheet, so the
    // show and hide calls in this file drive it instead.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = {
            false
        },
    )

    val coroutineScope = rememberCoroutineScope()

    // Back is intercepted only while the sheet is visible. When the sheet is hidden, back presses
    // fall through to the next handler.
    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    AwardsHubScreenContent(
        sheetState = sheetState,
        coroutineScope = coroutineScope,
        awardsList = awardsList,
        disclaimerContent = disclaimerContent,
        openLink = openLink
    )
}


/**
 * Lays out one row per hub item. The index is passed to each row's modifier as its list position.
 */
@Composable
private fun ListContent(
    paddingValues: PaddingValues,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    list: List<AwardsHubBaseItem>,
    openLink: (url: String) -> Unit
) {
    // The padding modifier insets the whole list. The scaffold padding is applied inside the
    // scroll area as content padding.
    LazyColumn(
        modifier = Modifier
            .testTag("awardsHubInfoList")
            .padding(HoneycombTheme.dimensions.spacing2x),
        contentPadding = paddingValues
    ) {
        // No key is supplied, so rows are identified by their position in the list.
        itemsIndexed(
            list,
        ) { index, item ->
            AwardsHubListViewItems(
                modifier = Modifier.lazyListItemPosition(index),
                item = item,
                openLink = openLink
            ) {
                // The trailing callback is shared by every row and toggles the disclaimer sheet.
                // isVisible is read inside the coroutine, so the check and the animation happen in
                // the same launched block.
                coroutineScope.launch {
                    if (sheetState.isVisible) {
                        sheetState.hide()
                    } else {
                        sheetState.show()
                    }
                }
            }
        }
    }
}

/**
 * Fills the loading screen with stacked card placeholders. Each card is followed by a spacer, so
 * the default count of 3 produces three cards and three spacers, including one after the last
 * card. A count of zero leaves the Column empty.
 */
@Composable
fun PlaceholderShimmerScreen(count: Int = DEFAULT_PLACEHOLDER_REPEAT_COUNT) {

    Column {
        repeat(count) {
            SectionCardPlaceholder(
                HoneycombTheme.dimensions.spacing2_5x,
                HoneycombTheme.dimensions.sizing128
            )

            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun SampleMainContent() {
    HoneycombTheme {
    }

}

private fun getAwardHubItems(): MutableList<AwardsHubBaseItem> = mutableListOf(
    PointsHeaderContent(
        "Awards",
        16000,
        "16,000 Awards points*",
        "You've opted in to Qantas\nFrequent Flyer Direct"
    ),
    PointsBoostListContent("Points Boost of 1000 Bonus Points has been added"),
    FenleTraAwardsPointsActivityItem(
        fenleTraAwardsItem = FenleTraAwardsContent("Bank Rewards", "goToAwardsTag", ""),
        pointsActivityItem = PointsActivityContent("Points Activity", "awardTransactions", "")

    ),
    BonusPointsContent(
        "Earn bonus points",
        "https://assets.example/static/cmxAssets/mobile-apps/CreditCard/AwardsHub/Category-Electronics2x.png",
        "Earn up to 10 bonus points for every $1 you spend at our Bonus Points eShop", null,
        null, "Shop at Awards eShop"
    ),
    RedeemTitleContent(
        "Redeem current points",
        "Discover and redeem a range of awards",
        "View All offers",
        "https://rewards.example/redeem"
    ),
    RedeemItemContent(
        "16,000 points", 5000f,
        "This is a sample text for gift card values - 4",
        "&ReturnUrl=R2lmdCBjYXJkIFVSTA==",
        "https://assets.example/static/cmxAssets/mobile-apps/CreditCard/AwardsHub/GiftCard2@4x.png",
        true, "giftCard-qff", false, ""
    ),
    DiscoverMoreTitleContent("Discover more awards"),
    DiscoverMoreItemContent(
        "Shop over 1,000 Awards items",
        "https://rewards.example/redeemRetail",
        "",
        false, ""

    ),
    DiscoverMoreItemContent(
        "Shop over 1,000 Awards items",
        "https://rewards.example/redeemRetail",
        "",
        false, ""
    )
)

/**
 * The number of placeholder cards shown while loading when no count is passed.
 */
private const val DEFAULT_PLACEHOLDER_REPEAT_COUNT = 3
