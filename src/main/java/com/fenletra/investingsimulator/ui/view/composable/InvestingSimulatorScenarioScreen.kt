/*
 * Renders one page of an investing-simulator scenario flow with Jetpack Compose. The screen entry
 * point collects view state from a Hilt-provided view model and shows a spinner, an error screen
 * or the scenario content. Scenario content is one scrolling column: a header, a fund list with a
 * graph, and a footer with a continue button, separated by large dividers. Back and continue are
 * routed by the page's position. On the first page, back calls the caller's callback, and on the
 * last page, continue does. On any other page, both actions send paging events to the view model
 * instead.
 */
package com.fenletra.investingsimulator.ui.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.investingsimulator.business.model.FundContent
import com.fenletra.investingsimulator.business.model.InvestingSimulatorScenarioContent
import com.fenletra.investingsimulator.ui.R as UiResources
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorScenarioContract.ScenarioPageUIEvent
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorScenarioContract.ScenarioViewState
import com.fenletra.investingsimulator.ui.view.error.InvestingSimulatorErrorScreen
import com.fenletra.investingsimulator.ui.viewmodel.InvestingSimulatorScenarioViewModel
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * Stacks the closing heading, the description and the continue button inside the page's horizontal
 * padding. The button has the largest bottom padding of the page, which leaves space below it at
 * the end of the scrolled column.
 */
@Composable
fun FooterContent(
    footerHeading: String,
    footerDescription: String,
    buttonContinue: String,
    onContinueClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .wrapContentHeight()
    ) {
        TextHeadingSecondaryBold(
            text = footerHeading,
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing300
            )
        )
        TextBody(
            text = footerDescription,
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing300
            )
        )
        ButtonPrimary(
            text = buttonContinue,
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing400,
                bottom = LumenTheme.dimensions.spacing500,
            ),
            onClick = { onContinueClicked() })
    }
}

/**
 * Emits an image and a text with no layout of its own, so the caller's layout places them. Inside
 * RiskSelectionContent's Column they stack vertically below the fund rows and share that column's
 * horizontal padding.
 */
@Composable
fun GraphContent(
    graphDescription: String,
    graphImageUrlDarkMode: String,
    graphImageUrlLightMode: String
) {
    ImageContent(
        imageUrlDarkMode = graphImageUrlDarkMode,
        imageUrlLightMode = graphImageUrlLightMode
    )
    TextBody(
        text = graphDescription,
        modifier = Modifier.padding(
            top = LumenTheme.dimensions.spacing200,
            bottom = LumenTheme.dimensions.spacing300
        ),
        color = LumenTheme.colors.secondaryDefault
    )
}

/**
 * Stacks four texts in fixed order: title, scenario label in the secondary color, year heading,
 * and description. Each string is shown exactly as passed in, with no formatting here.
 */
@Composable
fun HeaderContent(
    title: String,
    scenario: String,
    year: String,
    description: String
) {
    Column(
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .wrapContentHeight()
    ) {
        TextHeadingPrimary(
            text = title
        )
        TextBody(
            text = scenario,
            color = LumenTheme.colors.secondaryDefault,
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing100
            )
        )
        TextHeadingSecondaryBold(
            text = year,
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing300
            )
        )
        TextBody(
            text = description,
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing300
            )
        )
    }
}

/**
 * Both branches share the same accessibility description and modifier, so the only difference
 * between them is which URL is loaded. The choice follows isSystemInDarkTheme, which reports the
 * device's system setting.
 */
@Composable
private fun ImageContent(
    imageUrlDarkMode: String,
    imageUrlLightMode: String
) {
    val contentDescription = stringResource(UiResources.string.graph_accessibility_description)
    // Height is capped at 320dp and width fills the parent, with the 1.33 ratio joining the two.
    // At 400dp of width, the height-first attempt would need about 426dp of width and is rejected.
    // The width-based size then gives about 301dp of height, which is under the cap. The top
    // padding comes after aspectRatio, so it sits inside the sized box.
    val imageModifier = Modifier
        .heightIn(max = 320.dp)
        .fillMaxWidth()
        .aspectRatio(1.33f, matchHeightConstraintsFirst = true)
        .padding(top = LumenTheme.dimensions.spacingHalf)
    if (isSystemInDarkTheme()) {
        ImageLoader(
            model = imageUrlDarkMode,
            contentDescription = contentDescription,
            modifier = imageModifier
        )
    } else {
        ImageLoader(
            model = imageUrlLightMode,
            contentDescription = contentDescription,
            modifier = imageModifier
        )
    }
}

/**
 * Gets the view model from Hilt and collects its state in a lifecycle-aware way. Each new state
 * value recomposes the when block below.
 */
@Composable
fun InvestingSimulatorScenarioScreen(
    onBackClicked: () -> Unit,
    exitNavigation: () -> Unit
) {
    val model: InvestingSimulatorScenarioViewModel = hiltViewModel()
    val state = model.viewState.collectAsStateWithLifecycle().value
    // Each of the three branches draws its own content. Only the details branch installs a system
    // back handler.
    when (state) {

        is ScenarioViewState.ShowScenarioDetails -> {
            // isFirstPage and isLastPage are read from the state captured in this composition.
            // When the view model emits a new page state, the lambdas are rebuilt with the new
            // flags. The first page's back calls the caller's callback; any later page asks the
            // view model to step back instead.
            ScenarioScreenContent(
                state.scenario,
                onBackClicked = {
                    if (state.isFirstPage) {
                        onBackClicked()
                    } else {
                        model.onUiEvent(ScenarioPageUIEvent.ScenarioBackButtonClicked)
                    }
                },
                onContinueClicked = {
                    if (state.isLastPage) {
                        exitNavigation.invoke()
                        model.onUiEvent(ScenarioPageUIEvent.TrackDoneInteraction(state.scenario.analyticsPageName))
                    } else {
                        model.onUiEvent(ScenarioPageUIEvent.ShowNextScenario)
                    }
                }
            )
            // Repeats the toolbar's back logic so the system back gesture matches the toolbar
            // arrow. It is composed only in this branch, so the loading and error states do not
            // install this handler.
            BackHandler(
                onBack = {
                    if (state.isFirstPage) {
                        onBackClicked()
                    } else {
                        model.onUiEvent(ScenarioPageUIEvent.ScenarioBackButtonClicked)
                    }
                }
            )
        }

        // Both the error screen's back action and its primary action leave through onBackClicked.
        // The primary action also sends the error-OK tracking event, after the callback has been
        // called.
        ScenarioViewState.LoadingError -> {
            InvestingSimulatorErrorScreen(
                onBackClicked = onBackClicked,
                onPrimaryClickAction = {
                    onBackClicked()
                    model.onUiEvent(ScenarioPageUIEvent.TrackErrorOkInteraction)
                }
            )
        }
        // The isVisible expression is true whenever this branch runs, because the when has already
        // matched Loading. The second argument is passed positionally as null.
        ScenarioViewState.Loading -> SpinnerFullScreenModal(isVisible = state is ScenarioViewState.Loading, null)
    }
}

/**
 * Draws only the scenario content inside FenletraTheme, using no-op callbacks. No view model or
 * state collection is involved.
 */
@Preview
@Composable
fun InvestingSimulatorScenarioScreenPreview(viewState: ScenarioViewState.ShowScenarioDetails) {
    FenletraTheme {
        ScenarioScreenContent(
            scenarioContent = viewState.scenario,
            onBackClicked = {},
            onContinueClicked = {}
        )
    }
}

/**
 * Shows the graph title and subtitle, then one block per fund, then the graph image and its
 * description. Everything sits in one column with the page's horizontal padding.
 */
@Composable
fun RiskSelectionContent(
    graphTitle: String,
    graphSubTitle: String,
    fundsList: List<FundContent>,
    graphDescription: String,
    graphImageUrlDarkMode: String,
    graphImageUrlLightMode: String
) {
    Column(
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .wrapContentHeight()
    ) {
        TextHeadingSecondaryBold(
            text = graphTitle,
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing300
            )
        )
        TextBody(
            text = graphSubTitle,
            modifier = Modifier.padding(
                vertical = LumenTheme.dimensions.spacingHalf
            )
        )
        // Builds one spoken sentence per fund. The string is chosen by isProfit, with the name,
        // total value and profit or loss as format arguments. An empty fundsList shows only the
        // titles and the graph.
        fundsList.forEach { fund ->
            val contentDescription = if (fund.isProfit) {
                stringResource(
                    id = UiResources.string.fund_accessibility_description_increase,
                    fund.name,
                    fund.totalValue,
                    fund.profitLoss
                )
            } else {
                stringResource(
                    id = UiResources.string.fund_accessibility_description_decrease,
                    fund.name,
                    fund.totalValue,
                    fund.profitLoss
                )
            }
            // Merging descendants under one contentDescription makes a screen reader announce each
            // fund as one sentence. The inner rows clear their own semantics, so their texts and
            // icon are not read a second time.
            Column(
                modifier = Modifier.semantics(
                    mergeDescendants = true,
                ) {
                    this.contentDescription = contentDescription
                }
            ) {
                Row(
                    modifier = Modifier
                        .padding(
                            top = LumenTheme.dimensions.spacing300
                        )
                        .clearAndSetSemantics {}
                ) {
                    // Draws a filled circle for a selected fund and an outlined circle otherwise.
                    // Both are hidden from accessibility, and the spoken description strings take
                    // no selection argument.
                    if (fund.isSelected) {
                        Surface(
                            modifier = Modifier
                                .size(LumenTheme.dimensions.sizing200)
                                .align(Alignment.CenterVertically)
                                .semantics {
                                    invisibleToUser()
                                },
                            shape = CircleShape,
                            color = LumenTheme.colors.onSurfaceDefault,
                            border = null
                        ) {}
                    } else {
                        Surface(
                            modifier = Modifier
                                .size(LumenTheme.dimensions.sizing200)
                                .align(Alignment.CenterVertically)
                                .semantics {
                                    invisibleToUser()
                                },
                            shape = CircleShape,
                            border = BorderStroke(
                                LumenTheme.dimensions.strokeWeight025,
                                color = LumenTheme.colors.onSurfaceVariant
                            )
                        ) {}
                    }
                    TextBodyBold(
                        text = fund.name,
                        modifier = Modifier.padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal
                        )
                    )
                }
                // The second line is indented by spacing400 and shows the total value, a trend
                // icon and the profit or loss. Its semantics are cleared just like the name row's.
                Row(
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.spacing400
                        )
                        .clearAndSetSemantics {}
                ) {
                    TextBodyBold(text = fund.totalValue)
                    // The icon is chosen by isProfit, the same flag that picks the spoken string.
                    // Its content description is null because the merged fund description already
                    // covers the change.
                    Image(
                        painter = painterResource(
                            if (fund.isProfit) {
                                R.drawable.icon_trend_up16            // Profit
                            } else {
                                R.drawable.icon_trend_down16          // Loss
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = LumenTheme.dimensions.spacing150)
                            .align(Alignment.CenterVertically)
                    )

                    TextBody(
                        text = fund.profitLoss,
                        color = LumenTheme.colors.secondaryDefault,
                        modifier = Modifier.padding(
                            start = LumenTheme.dimensions.spacingHalf
                        )
                    )
                }
            }
        }

        GraphContent(graphDescription, graphImageUrlDarkMode, graphImageUrlLightMode)
    }
}

/**
 * Wraps the page in a top app bar scaffold with an empty title and a "toolbar" test tag. The bar's
 * back arrow calls onBackClicked.
 */
@Composable
fun ScenarioScreenContent(
    scenarioContent: InvestingSimulatorScenarioContent,
    onBackClicked: () -> Unit,
    onContinueClicked: () -> Unit
) {

    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        modifier = Modifier.testTag("toolbar")
    ) {
        // The scaffold's inner padding is applied before verticalScroll, so the bar's space stays
        // outside the scrolling area. The background is drawn before the padding, so it also
        // covers the padded region.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LumenTheme.colors.surfaceDefault)
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {
            HeaderContent(
                title = scenarioContent.title,
                scenario = scenarioContent.scenario,
                year = scenarioContent.year,
                description = scenarioContent.description
            )

            Divider(
                type = DividerType.LARGE_PRIMARY
            )

            RiskSelectionContent(
                graphTitle = scenarioContent.graphTitle,
                graphSubTitle = scenarioContent.graphSubTitle,
                fundsList = scenarioContent.fundsList,
                graphDescription = scenarioContent.graphDescription,
                graphImageUrlDarkMode = scenarioContent.graphImageUrlDarkMode,
                graphImageUrlLightMode = scenarioContent.graphImageUrlLightMode
            )

            Divider(
                type = DividerType.LARGE_PRIMARY
            )

            FooterContent(
                footerHeading = scenarioContent.footerHeading,
                footerDescription = scenarioContent.footerDescription,
                buttonContinue = scenarioContent.buttonContinue,
                onContinueClicked = onContinueClicked
            )
        }
    }
}
