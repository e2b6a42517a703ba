/*
 * Renders the total money-in or money-out header on a period detail screen: a pictogram, a label,
 * the formatted amount and a date label. A single flag, true only when the header's period detail
 * type is MONEY_IN, picks the icon, label and spoken description through three private helpers.
 * The visible texts are hidden from accessibility, and the list item instead carries one
 * description built from the header's date and amount descriptions.
 */
package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fenletra.businesscashflow.ui.R as AppResources
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsContract.HeaderInfo
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
internal fun PeriodDetailInfoHeader(
    headerInfo: HeaderInfo
) {
    // Every period detail type other than MONEY_IN falls to the money-out icon, label and
    // description.
    val isMoneyIn = headerInfo.periodDetailType == PeriodDetailType.MONEY_IN
    // The description is resolved here because stringResource needs a composable scope, and the
    // semantics lambda below is not composable.
    val listItemContentDescription = getListItemContentDescription(
        info = headerInfo,
        isMoneyIn = isMoneyIn
    )
    val leadingIconRes = getLeadingIconRes(isMoneyIn)
    val labelRes = getLabelRes(isMoneyIn)

    ListItem(
        modifier = Modifier.semantics {
            this.contentDescription = listItemContentDescription
        },
        contentVerticalAlignment = Alignment.Top,
        leadingContent = {
            Image(
                painter = painterResource(id = leadingIconRes),
                contentDescription = null
            )
        },
        content = {
            // The whole item is announced through the list item's content description
            Column(Modifier.clearAndSetSemantics { }) {
                TextBody(text = stringResource(id = labelRes))
                TextHeadingSecondaryBold(text = headerInfo.amountFormatted)
                TextBody(text = headerInfo.dateLabel)
            }
        }
    )
}

@Previews
@Composable
fun PeriodDetailInfoHeaderLoadingPreview() {
    FenletraTheme {
    }
}

/**
 * The date description fills the string's first format argument and the amount description the
 * second, so both resources must place their placeholders to match that order.
 */
@Composable
private fun getListItemContentDescription(
    info: HeaderInfo,
    isMoneyIn: Boolean
): String =
    stringResource(
        id = if (isMoneyIn) {
            AppResources.string.business_cash_flow_total_money_in_content_description
        } else {
            AppResources.string.business_cash_flow_total_money_out_content_description
        },
        info.dateContentDescription,
        info.amountContentDescription
    )

/**
 * Drawables come from the honeycomb R, while the strings use the app's own resources imported as
 * AppResources.
 */
private fun getLeadingIconRes(isMoneyIn: Boolean): Int =
    if (isMoneyIn) {
        R.drawable.pictogram_money_in48
    } else {
        R.drawable.pictogram_money_out48
    }

/**
 * Chooses the visible label, which stays silent for accessibility because its Column clears
 * semantics.
 */
private fun getLabelRes(isMoneyIn: Boolean): Int =
    if (isMoneyIn) {
        AppResources.string.business_cash_flow_total_money_in
    } else {
        AppResources.string.business_cash_flow_total_money_out
    }
