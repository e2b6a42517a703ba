/*
 * Renders the screen explaining that the user's business is not eligible for the cash flow hub,
 * driven by the view model's view state. The entry composable collects that state and picks one of
 * three outcomes: a progress dialog while loading, server content on success, or a fallback built
 * from string resources on error. The success and error outcomes share one private layout: an
 * image, a title block, and one bulleted section for each product group. A preview shows the same
 * layout with literal text and needs no view model.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businessinsights.business.domain.MyBusinessIneligibleContent
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible.MyBusinessIneligibleContract.ViewState
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible.MyBusinessIneligibleViewModel
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog

/**
 * The Unicode bullet character, drawn as its own text element in front of each product name.
 */
private const val BULLET_POINT_ESCAPE_SEQUENCE = "\u2022"

@Composable
fun MyBusinessIneligibleScreen(
    modifier: Modifier = Modifier,
    model: MyBusinessIneligibleViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and reading the delegated value
    // makes this composable recompose on each new state.
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // The explicit casts below are needed because a delegated property cannot be smart cast after
    // the type check.
    when (viewState) {
        is ViewState.Success -> {
            // Title, subtitle and details come from the content nested two levels inside the
            // success state.
            MyBusinessIneligibleSuccessScreen(
                title = (viewState as ViewState.Success).content.content.title,
                subtitle = (viewState as ViewState.Success).content.content.subtitle,
                details = (viewState as ViewState.Success).content.content.details,
                modifier = modifier
            )
        }

        ViewState.Error -> {
            // On error the user still sees the shared layout, filled from local resources: fixed
            // titles plus three product groups whose names come from string arrays, in this order.
            MyBusinessIneligibleSuccessScreen(
                title = stringResource(id = R.string.business_insights_unavailable_title),
                subtitle = stringResource(id = R.string.business_insights_unavailable_message),
                details = (listOf(
                    MyBusinessIneligibleContent.IneligibleContentDetails(
                        title = stringResource(id = R.string.transaction_accounts_heading),
                        products = stringArrayResource(id = R.array.transaction_accounts_list).toList()
                    ),
                    MyBusinessIneligibleContent.IneligibleContentDetails(
                        title = stringResource(id = R.string.business_credit_cards_heading),
                        products = stringArrayResource(id = R.array.business_credit_cards_list).toList()
                    ),
                    MyBusinessIneligibleContent.IneligibleContentDetails(
                        title = stringResource(id = R.string.overdrafts_heading),
                        products = stringArrayResource(id = R.array.overdrafts_list).toList()
                    ),
                )),
                modifier = modifier
            )
        }

        // The caller's modifier is not passed to the dialog, so it applies only to the content
        // layouts.
        ViewState.Loading -> {
            ProgressDialog()
        }
    }
}

/**
 * Wraps the layout in the theme because it reads theme dimensions, and passes literal strings so
 * no view model or resources are needed.
 */
@Preview
@Composable
fun Preview() {
    HoneycombTheme {
        MyBusinessIneligibleSuccessScreen(
            title = "Your eligible business accounts are being set up.",
            subtitle = "You’ll soon be able to see your cash flow view, adjust alerts, add an account or transaction, and share login access with an authorised user.",
            details = listOf(
                MyBusinessIneligibleContent.IneligibleContentDetails(
                    title = "Transaction and savings accounts",
                    products = listOf(
                        "Business Accelerator",
                        "Business Access",
                        "Business eZone",
                        "Business South Australian Government Banking",
                        "Government Banking"
                    )
                ),
                MyBusinessIneligibleContent.IneligibleContentDetails(
                    title = "Business credit cards",
                    products = listOf(
                        "Qantas Premium Business",
                        "Northwind Zero Rewards Smartpay",
                        "Northwind Low Rate Business Card",
                        "Northwind Diamond Business Card",
                        "Northwind Community Rewards Business Card"
                    )
                ),
                MyBusinessIneligibleContent.IneligibleContentDetails(
                    title = "Overdrafts",
                    products = listOf(
                        "Low rate Business OverDraw",
                        "Diamond Business OverDraw"
                    )
                )
            )
        )
    }
}

/**
 * Children appear in a fixed order: image, title block, then one section for each details entry in
 * list order. An empty details list leaves only the image and title block.
 */
@Composable
private fun MyBusinessIneligibleSuccessScreen(
    title: String,
    subtitle: String,
    details: List<MyBusinessIneligibleContent.IneligibleContentDetails>,
    modifier: Modifier = Modifier
) {
    // Scroll is applied before padding, so the padding sits inside the scrolled content and moves
    // with it. The caller's modifier comes first and wraps both.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = HoneycombTheme.dimensions.spacing4x,
                end = HoneycombTheme.dimensions.spacing4x,
                top = HoneycombTheme.dimensions.spacing8x,
                bottom = HoneycombTheme.dimensions.spacing4x
            ),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing4x),
        horizontalAlignment = Alignment.Start
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_customer_insight_empty),
            contentDescription = null
        )
        TitleInfoSection(title, subtitle)
        // Each entry contributes its heading and product list. Entries are not keyed, so they are
        // matched by position on recomposition.
        details.forEach {
            ProductTypeSection(it.title, it.products)
        }
    }
}

/**
 * Draws a heading followed by one bulleted row for each product. An empty product list leaves just
 * the heading.
 */
@Composable
private fun ProductTypeSection(
    title: String,
    products: List<String>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text14EmphasisLeft(
            value = title
        )
        products.forEach {
            // Top padding separates consecutive rows. Because of vertical centring, a product name
            // that wraps onto several lines has its bullet beside the middle of the text, not the
            // first line.
            Row(
                Modifier.padding(top = HoneycombTheme.dimensions.spacing1x),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Horizontal padding on the bullet puts a gap on both sides, between the bullet
                // and the left edge and between the bullet and the name.
                Text14Left(
                    value = BULLET_POINT_ESCAPE_SEQUENCE,
                    modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing1x)
                )
                Text14Left(
                    value = it
                )
            }
        }
    }
}


/**
 * Stacks the large emphasised title over the smaller subtitle. The title's bottom padding is the
 * only gap between them, because the column adds no spacing of its own.
 */
@Composable
private fun TitleInfoSection(
    title: String,
    subtitle: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text20EmphasisLeft(
            modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing2x),
            value = title
        )
        Text14Left(
            value = subtitle
        )
    }
}
