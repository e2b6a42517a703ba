/*
 * Renders a long explanation for an overdrawn fee from a FeeExplanation.LongExplanation as three
 * paragraphs stacked in a padded Column with spacing200 between them. The first paragraph is a
 * fixed string resource. The second and third are built by the two private helpers. Each helper
 * joins a leading, a middle and a trailing string resource into one AnnotatedString. Only the
 * middle part carries the inserted values and is recoloured to primaryDefault, while the rest
 * keeps onSurfaceVariant.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.model.FeeExplanation

@Composable
internal fun FeeLongExplanationTile(details: FeeExplanation.LongExplanation) {
    Column(
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
            vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
        ),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
    ) {
        TextBody(
            text = stringResource(R.string.transaction_details_overdrawn_long_explanation_first_para),
            color = LumenTheme.colors.onSurfaceVariant,
        )
        // The timestamp, guiltyTransaction and amount fields are passed on as ready-made strings;
        // no date or amount formatting happens in this file.
        GuiltyTransactionParagraph(
            transactionDate = details.timestamp,
            guiltyTransactionName = details.guiltyTransaction,
            guiltyTransactionAmount = details.amount,
        )
        AccountBalanceParagraph(accountBalance = details.closingBalance)
    }
}

@Composable
private fun GuiltyTransactionParagraph(
    transactionDate: String,
    guiltyTransactionName: String,
    guiltyTransactionAmount: String,
) {
    // The three appends run in order, so the resources must read as one sentence when joined: the
    // leading part takes the date, the middle takes name and amount, and the trailing part takes
    // no arguments.
    val annotatedParagraph = buildAnnotatedString {
        append(
            stringResource(
                id = R.string.transaction_details_overdrawn_long_explanation_second_para_leading,
                transactionDate,
            ),
        )
        // The span copies bodyStyle and changes only its colour, so the highlighted middle keeps
        // the body text metrics and stands out by colour alone.
        withStyle(style = bodyStyle.toSpanStyle().copy(color = LumenTheme.colors.primaryDefault)) {
            append(
                stringResource(
                    R.string.transaction_details_overdrawn_long_explanation_second_para_middle,
                    guiltyTransactionName,
                    guiltyTransactionAmount,
                ),
            )
        }
        append(
            text = stringResource(R.string.transaction_details_overdrawn_long_explanation_second_para_trailing),
        )
    }

    // The colour given here applies to the unstyled leading and trailing text, and the
    // primaryDefault span overrides it for the middle part.
    Text(annotatedParagraph, color = LumenTheme.colors.onSurfaceVariant)
}

@Composable
private fun AccountBalanceParagraph(accountBalance: String) {
    val annotatedParagraph = buildAnnotatedString {
        append(stringResource(R.string.transaction_details_overdrawn_long_explanation_third_para_leading))
        // The formatted balance is the only highlighted span in this paragraph, following the same
        // leading, highlight, trailing order.
        withStyle(style = bodyStyle.toSpanStyle().copy(color = LumenTheme.colors.primaryDefault)) {
            append(
                stringResource(R.string.transaction_details_overdrawn_long_explanation_third_para_balance, accountBalance),
            )
        }
        append(text = stringResource(R.string.transaction_details_overdrawn_long_explanation_third_para_trailing))
    }

    Text(annotatedParagraph, color = LumenTheme.colors.onSurfaceVariant)
}
