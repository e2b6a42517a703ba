/*
 * Renders the success result screen for cardless card activation. A weighted top section holds a
 * left-aligned result template, and a centered action bar sits below it. The three boolean flags
 * from the caller choose the template state, whether the alert text shows, which info items appear
 * and in what order, and the primary button style. All text comes from the CardlessSuccessContent
 * passed down. The screen keeps no state of its own, and every tap goes straight to one of the
 * caller's lambdas.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.content.CardlessSuccessContent

/**
 * The outer column fills the width and stays inside the safe drawing insets. The alert flag picks
 * the INFO template state over OTHER. The template body string is left empty because the visible
 * body is drawn by ResultBody in the content slot. The header close button calls onClose, which is
 * separate from the done button's onGoToCards.
 */
@Suppress("LongMethod")
@Composable
fun CardlessResultSuccessScreen(
    isTapAndPay: Boolean = false,
    isShowAlertContent: Boolean = false,
    isProductSwitch: Boolean = false,
    content: CardlessSuccessContent,
    onClose: () -> Unit,
    onGoToCards: () -> Unit,
    onTapAndPayClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Result page takes the remaining space above the actions
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The template's own action area gets a default TemplateActionsDataLeft. The real
            // buttons are drawn by ResultActions outside the weighted column.
            TemplateResultPageLeftAligned(
                templateData =
                    TemplateResultPageDataLeft(
                        state = if (isShowAlertContent) TemplateState.INFO else TemplateState.OTHER,
                        heading = content.header,
                        body = "",
                        onCloseClickedAction = onClose,
                        templateActions = TemplateActionsDataLeft(),
                    ),
                content = {
                    ResultBody(
                        isShowAlertContent = isShowAlertContent,
                        isProductSwitch = isProductSwitch,
                        content = content,
                    )
                },
            )
        }
        // Coming after the weighted column, the actions take only their measured height, and
        // SpaceBetween keeps them at the bottom of the screen.
        ResultActions(isTapAndPay, content, onGoToCards, onTapAndPayClicked)
    }
}

/**
 * Draws the alert text in the secondary text colour, preceded by a 2x spacing gap.
 */
@Composable
private fun ResultAlertContent(alertItemText: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Text14Left(
            value = alertItemText,
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

/**
 * Stacks the optional alert text, a 5x gap and then the info items. When isShowAlertContent is
 * false, the alert block is skipped but the 5x gap is still drawn.
 */
@Composable
internal fun ResultBody(
    isShowAlertContent: Boolean,
    isProductSwitch: Boolean,
    content: CardlessSuccessContent,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Alert_Text
        if (isShowAlertContent) ResultAlertContent(content.alertText)
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
        ResultBodyInformation(content, isProductSwitch)
    }
}

/**
 * Items are spaced 3x apart. Without product switch there are three items: card details, PIN
 * transactions, wallet. With product switch there are four: card details, wallet, PIN
 * transactions, update payments. In that case every item receives showProductSwitch true, because
 * the card details item passes the flag through and the other three set it directly.
 */
@Composable
private fun ResultBodyInformation(
    content: CardlessSuccessContent,
    isProductSwitch: Boolean,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x),
        horizontalAlignment = Alignment.Start,
    ) {
        CardlessResultBodyItem(
            title = content.cardDetailsHeader,
            body = content.cardDetailsText,
            icon = R.drawable.pictogram_cards40,
            showProductSwitch = isProductSwitch,
        )
        if (isProductSwitch) {
            CardlessResultBodyItem(
                title = content.walletHeader,
                body = content.walletText,
                icon = R.drawable.pictogram_digital_wallet40,
                showProductSwitch = true,
            )
            CardlessResultBodyItem(
                title = content.pinTransactionsHeader,
                body = content.pinTransactionsText,
                icon = R.drawable.pictogram_payin440,
                showProductSwitch = true,
            )
            CardlessResultBodyItem(
                title = content.updatePaymentsHeader,
                body = content.updatePaymentsText,
                icon = R.drawable.pictogram_repayments40,
                showProductSwitch = true,
            )
        } else {
            // This branch puts PIN transactions before the wallet, the reverse of the product
            // switch branch, and leaves showProductSwitch at the item's default.
            CardlessResultBodyItem(
                title = content.pinTransactionsHeader,
                body = content.pinTransactionsText,
                icon = R.drawable.pictogram_payin440,
            )
            CardlessResultBodyItem(
                title = content.walletHeader,
                body = content.walletText,
                icon = R.drawable.pictogram_digital_wallet40,
            )
        }
    }
}

/**
 * The primary button always shows the tap-and-pay text and calls onTapAndPayClicked, and
 * isTapAndPay changes only its style. For example, true gives TAP_AND_PAY and false gives DEFAULT.
 * The subtle secondary button shows the done text and calls onGoToCards.
 */
@Composable
private fun ResultActions(
    isTapAndPay: Boolean,
    content: CardlessSuccessContent,
    onGoToCards: () -> Unit,
    onTapAndPayClicked: () -> Unit,
) {
    TemplateActionsCenter(
        templateActionsData =
            TemplateActionsDataCenter(
                primaryActionText = content.tapAndPayButtonText,
                onClickPrimaryAction = onTapAndPayClicked,
                primaryActionStyle =
                    if (isTapAndPay) {
                        PrimaryButtonStyleCenter.TAP_AND_PAY
                    } else {
                        PrimaryButtonStyleCenter.DEFAULT
                    },
                secondaryActionText = content.doneButtonText,
                onClickSecondaryAction = onGoToCards,
                secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
            ),
    )
}
