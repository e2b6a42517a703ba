/*
 * Builds the repayment-selection screen as a stateless composable. Every caller-supplied text is
 * nullable except the payment total, and each null text falls back to a string resource, so the
 * screen renders even with no texts supplied. Inside a Scaffold with a top bar, a scrolling Column
 * stacks these items in order: heading, description, load-more button, "from" header, an optional
 * critical message and a pay button. The only state it owns is the scroll position, and
 * navigateBack is the only callback it takes. The two annotated previews wrap it in FenletraTheme
 * and differ only in the critical flag.
 */
package com.fenletra.buynowpaylater.repaymentselector.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.buynowpaylater.repaymentselector.ui.R
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.listitem.ContextualMessage
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import androidx.compose.ui.res.stringResource

/**
 * Preview content for the [RepaymentSelector] in its normal state.
 */
private val RepaymentSelectorPreview: @Composable () -> Unit = {
    RepaymentSelector(
        repaymentSelectorTitle = "Select repayments to pay",
        repaymentSelectorDescription = "What upcoming repayments do you want to pay now?",
        fromHeader = "From",
        totalPayment = "$100.00",
        accountIsCritical = false,
        accountCriticalHeading = null,
        accountCriticalDescription = null,
        loadMoreButtonText = "Show more repayments",
        navigateBack = {},
    )
}

/**
 * Preview content for the [RepaymentSelector] when it is in the error state.
 */
private val RepaymentSelectorErrorPreview: @Composable () -> Unit = {
    RepaymentSelector(
        repaymentSelectorTitle = "Select repayments to pay",
        repaymentSelectorDescription = "What upcoming repayments do you want to pay now?",
        fromHeader = "From",
        totalPayment = "$50.00",
        accountIsCritical = true,
        accountCriticalHeading = "Not enough available balance to make this repayment.",
        accountCriticalDescription = "Review your selection or transfer money to your chosen repayment account.",
        loadMoreButtonText = "Show more repayments",
        navigateBack = {},
    )
}

/**
 * Lays out the screen from already-formatted strings and does no formatting or checking of its
 * own. The critical heading and description are read only when accountIsCritical is true, so
 * passing them with false has no visible effect. Passing true with both null still shows the
 * message, using the resource texts.
 */
@Composable
internal fun RepaymentSelector(
    repaymentSelectorTitle: String?,
    repaymentSelectorDescription: String?,
    fromHeader: String?,
    totalPayment: String,
    accountIsCritical: Boolean,
    accountCriticalHeading: String?,
    accountCriticalDescription: String?,
    loadMoreButtonText: String?,
    navigateBack: () -> Unit
) {
    // Scaffold passes its content the insets left by the top bar as `it`, and the Column must
    // apply them or its first item would sit under the bar. navigateBack goes to the top bar
    // unchanged.
    Scaffold(
        topBar = {
            DefaultTopAppBar(
                "",
                navigateBack,
                LumenIcon.ArrowLeft,
                stringResource(
                    R.string.buy_now_pay_later_already_active_action_button_text,
                ),
                persistentListOf(),
                false,
            )
        }
    ) {
        // Modifier order matters here. padding(it) comes first, so the surface background fills
        // only the area inside the Scaffold insets. verticalScroll comes last, so the whole stack
        // scrolls within that area when it is taller than the screen.
        Column(
            modifier = Modifier
                .padding(it)
                .background(color = LumenTheme.colors.surfaceDefault)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading has spacing200 padding on every side and the spacer below adds another
            // spacing200, so the gap between heading and description is twice spacing200.
            TextHeadingPrimary(
                text = repaymentSelectorTitle ?: stringResource(R.string.buy_now_pay_later_repayment_selector_title),
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.spacing200,
                    vertical = LumenTheme.dimensions.spacing200
                )
            )
            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
            TextBody(
                text = repaymentSelectorDescription
                    ?: stringResource(R.string.buy_now_pay_later_repayment_selector_description),
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.spacing200)
            )
            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
            ButtonTertiary(
                text = loadMoreButtonText
                    ?: stringResource(
                        R.string.buy_now_pay_later_repayment_builder_load_more,
                    ),
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingContainerMediumHorizontal,
                    vertical = LumenTheme.dimensions.paddingContainerMediumVertical,
                )
            ) {
                // No action yet
            }
            // Top spacing300 and bottom spacing100 set this header apart from the button above and
            // keep it close to what follows. That is the critical message when shown, otherwise
            // the spacer before the pay button.
            TextBodyBold(
                text = fromHeader ?: stringResource(R.string.buy_now_pay_later_payment_selector_from_header),
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacing300,
                    bottom = LumenTheme.dimensions.spacing100,
                ),
            )
            // The critical message only appears when accountIsCritical is true. The heading and the
            // description apply only then, and each falls back to its own string resource when null;
            // the message's icon argument carries its body text.
            if (accountIsCritical) {
                MessageContextual(
                    style = ContextualMessage.Critical,
                    text = accountCriticalHeading
                        ?: stringResource(R.string.buy_now_pay_later_repayment_selector_account_nofunds),
                    icon = accountCriticalDescription
                        ?: stringResource(R.string.buy_now_pay_later_repayment_selector_account_nofunds_secondary),
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.paddingContainerMediumHorizontal,
                        end = LumenTheme.dimensions.paddingContainerMediumHorizontal,
                        bottom = LumenTheme.dimensions.paddingContainerMediumVertical,
                    ),
                )
            }
            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
            // totalPayment is a format argument to the pay-button resource, so the resource
            // decides where the amount appears. For example, "$100.00" is inserted as given,
            // without parsing.
            ButtonPrimary(
                text = stringResource(
                    R.string.buy_now_pay_later_payment_selector_pay_button,
                    totalPayment,
                ),
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.paddingButtonHorizontal,
                    end = LumenTheme.dimensions.paddingButtonHorizontal,
                    bottom = LumenTheme.dimensions.paddingButtonVertical,
                )
            ) {
                // No action yet
            }
        }
    }
}

/**
 * The critical heading and description passed here are ignored because accountIsCritical is false,
 * so only the normal layout shows.
 */
@Previews
@Composable
fun RepaymentSelectorDefaultPreview() {
    FenletraTheme {
        RepaymentSelector(
            "Title",
            "Description",
            "From",
            "$1000",
            false,
            "Critical",
            "Account has no funds",
            "Load more",
            navigateBack = {}
        )
    }
}

/**
 * Uses the same arguments as the default preview except accountIsCritical is true. This adds the
 * critical message with "Critical" as its heading and "Account has no funds" as its description.
 */
@Previews
@Composable
fun RepaymentSelectorCriticalPreview() {
    FenletraTheme {
        RepaymentSelector(
            "Title",
            "Description",
            "From",
            "$1000",
            true,
            "Critical",
            "Account has no funds",
            "Load more",
            navigateBack = {}
        )
    }
}
