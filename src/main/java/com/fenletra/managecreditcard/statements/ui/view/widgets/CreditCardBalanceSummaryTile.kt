/*
 * Renders a credit card balance summary as a full-width themed card. The tile takes the model's
 * sections and hands them to the content column. The column walks the sections in list order and
 * picks a layout by section type. A balance section becomes a stacked header with a larger amount.
 * Available and pending sections become single rows that pair a secondary-style title with its
 * amount. Both layouts show the amount through the same currency formatter, so list order alone
 * decides where each line appears.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.managecreditcard.statements.ui.model.CreditCardBalanceSummaryModel
import com.fenletra.managecreditcard.statements.ui.model.CreditCardBalanceSummarySectionModel
import com.fenletra.managecreditcard.statements.ui.model.CreditCardBalanceSummarySectionType
import com.fenletra.netbank.business.Format
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun CreditCardBalanceSummaryTile(
    creditCardBalanceSummaryModel: CreditCardBalanceSummaryModel
) {
    FenletraTheme {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Only the sections list is read from the model; the surrounding theme supplies the
            // LumenTheme colours and spacing that the content uses.
            CreditCardBalanceSummaryContent(
                creditCardBalanceSummaryModel.sections
            )
        }
    }
}

@Composable
fun CreditCardBalanceSummaryContent(
    items: ImmutableList<CreditCardBalanceSummarySectionModel>
) {
    // Padding is applied after the background, so the background colour also fills the padded
    // area.
    Column(
        modifier = Modifier
            .background(LumenTheme.colors.onPrimaryDefault)
            .padding(
                all = LumenTheme.dimensions.spacing100
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sections render in list order with no sorting or deduplication: an empty list leaves
        // just the padded, coloured column, and two BALANCE entries would produce two headers.
        items.forEach { section ->
            when (section.type) {
                CreditCardBalanceSummarySectionType.BALANCE -> {
                    // The BALANCE case gets the larger emphasised amount; for example, the
                    // preview's 100.0 appears under "Balance" in the 20-size style.
                    CreditCardBalanceSummaryHeaderSection(
                        section.title,
                        section.amount
                    )
                }

                CreditCardBalanceSummarySectionType.AVAILABLE,
                CreditCardBalanceSummarySectionType.PENDING,
                    -> {
                    CreditCardBalanceSummarySection(
                        section.title,
                        section.amount
                    )
                }
            }
        }
    }
}

/**
 * Emits its children without a layout container of its own, so they land directly in the caller's
 * Column and stack vertically in the order title, spacer, amount.
 */
@Composable
fun CreditCardBalanceSummaryHeaderSection(
    title: String,
    amount: Double
) {
    Text14Left(
        modifier = Modifier.padding(
            bottom = LumenTheme.dimensions.spacing025
        ),
        value = title
    )

    Spacer(
        modifier = Modifier.width(LumenTheme.dimensions.spacingButtonHorizontal)
    )
    Text20EmphasisLeft(
        modifier = Modifier.padding(
            bottom = LumenTheme.dimensions.spacing025,
        ),
        value = Format.formatCurrencyForContentDescription(amount),
    )
}

/**
 * Lays the title and amount side by side in one full-width row, vertically centred, with a fixed
 * spacingTextMedium gap between them.
 */
@Composable
fun CreditCardBalanceSummarySection(
    title: String,
    amount: Double
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text14SecondaryLeft(
            modifier = Modifier.padding(
                bottom = LumenTheme.dimensions.spacing025
            ),
            value = title
        )

        Spacer(
            modifier = Modifier.width(LumenTheme.dimensions.spacingTextMedium)
        )

        // Uses the same formatter as the header but in the plain 14-size style, so the rows read
        // as secondary to the balance.
        Text14Left(
            modifier = Modifier.padding(
                bottom = LumenTheme.dimensions.spacing025
            ),
            value = Format.formatCurrencyForContentDescription(amount)
        )
    }
}

/**
 * Builds one section of each type in the order balance, available, pending, so the output is the
 * header followed by two rows; toImmutableList matches the ImmutableList that the content column
 * takes.
 */
@Composable
private fun PreviewCreditCardBalanceSummaryTile() {
    CreditCardBalanceSummaryTile(
        CreditCardBalanceSummaryModel(
            listOf(
                CreditCardBalanceSummarySectionModel(
                    title = "Balance",
                    amount = 100.0,
                    type = CreditCardBalanceSummarySectionType.BALANCE
                ),
                CreditCardBalanceSummarySectionModel(
                    title = "Available",
                    amount = 200.0,
                    type = CreditCardBalanceSummarySectionType.AVAILABLE
                ),
                CreditCardBalanceSummarySectionModel(
                    title = "Pending",
                    amount = 300.0,
                    type = CreditCardBalanceSummarySectionType.PENDING
                ),
            ).toImmutableList()
        )
    )
}
