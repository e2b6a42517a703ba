package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

private const val WEIGHT_MEASURE_LATER = 1f

/**
 * Loading skeleton for the repayment account step: the same layout as the real screen, drawn under
 * placeholders so the page keeps its shape while data loads.
 */
@Composable
fun RepaymentLoadingScreen() {
    // isLoading is fixed to true, so everything inside draws as a placeholder; this screen never
    // shows live content.
    PlaceholderProvider(isLoading = true, composable = {
        SingleActionContainerView(
            onPrimaryClick = {},
            onSecondaryClick = {},
            disclaimerContent = {},
            primaryActionAccessibilityLabel = stringResource(R.string.text_continue),
            secondaryActionAccessibilityLabel = stringResource(R.string.text_continue),
            primaryActionText = stringResource(R.string.text_continue),
            secondaryActionText = stringResource(R.string.text_measure_later),
            isPrimaryActionEnabled = true
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // The order of header, title, bullet, account block and disclaimers follows the
                // loaded screen; reordering here makes the skeleton jump when content arrives.
                PrimaryHeader()
                LabelTitle(
                    label = stringResource(R.string.text_set_up_repayment_title),
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                    )
                )
                Bullet(
                    pointText = stringResource(R.string.text_repayment_bullet_point_1),
                    modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                )
                LumenSpacer(height = LumenTheme.dimensions.spacingBetweenWidgetsDefault)
                CsaDividerContainer {
                    Text(
                        text = stringResource(R.string.text_transaction_account),
                        modifier = Modifier.padding(
                            horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                            vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                        ),
                        style = LumenTheme.typographies.textLabelMediumBold
                    )
                    // Stands in for the account row while accounts are unknown.
                    SimpleAccountListIconShimmerView()
                }
                Text(
                    text = stringResource(R.string.text_disclaimer_card_charge_intro),
                    style = LumenTheme.typographies.textBody2,
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                    )
                )
                LumenSpacer(- LumenTheme.dimensions.spacingContainerLarge)
                Text(
                    text = stringResource(R.string.text_disclaimer_card_charge),
                    style = LumenTheme.typographies.textBody2,
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                    )
                )
            }
        }
    })
}

@Preview
@Composable
private fun RepaymentLoadingScreenPreview() {
    FenletraTheme(
        content = {
            RepaymentLoadingScreen()
        },
    )
}

/**
 * Placeholder account row: icon, three text lines and a chevron, in the same layout as a real
 * account list item.
 */
@Composable
internal fun SimpleAccountListIconShimmerView() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) lets this block take all width left after the spacer and chevron, so the
        // chevron stays at the right edge.
        Row(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // null is passed because no account is known yet.
                AccountIcon(null)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The placeholder strings only set the size of each shimmer bar; placeholder()
                // hides their text.
                TextBodyBold(
                    text = stringResource(R.string.placeholder_account_name),
                    modifier = Modifier.placeholder()
                )
                TextBody(
                    text = stringResource(R.string.placeholder_account_number),
                    modifier = Modifier.placeholder()
                )
                TextBody(
                    text = stringResource(R.string.placeholder_account_amount),
                    modifier = Modifier.placeholder()
                )
            }
        }
        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacingContainerLarge))
        // Centred vertically against the three text lines, not aligned to the top like the rest of
        // the row.
        Chevron(modifier = Modifier.align(Alignment.CenterVertically))
    }
}
