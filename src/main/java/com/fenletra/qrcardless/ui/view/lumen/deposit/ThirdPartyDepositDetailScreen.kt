/*
 * Renders a Compose screen for depositing to a given account, inside a top app bar scaffold with
 * back navigation. ThirdPartyDepositDetailScreen receives the Account and passes it to
 * AccountNumberAndMessageContext, which formats the BSB and account number above an info message.
 * The screen then adds a description field and a primary button, stacked top to bottom in the
 * order they are called. PreviewDetail renders the screen with MockAccount.validAccount.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.R as AppResources
import com.fenletra.qrcardless.ui.view.lumen.inputhelper.AccountNumberAndBsbFormatter

@Composable
fun AccountNumberAndMessageContext(account: Account) {
    // The small top spacing and large bottom padding set this block's gaps to the heading above
    // and the description field below.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(
                top = LumenTheme.dimensions.spacingContainerSmall,
                bottom = LumenTheme.dimensions.paddingContainerLargeVertical,
            )
    ) {
        // The formatter takes the BSB first and the account number second, and the result is drawn
        // in the onSurfaceVariant colour.
        TextBody(
            text = AccountNumberAndBsbFormatter.format(account.bsb, account.accountNumber),
            modifier = Modifier.padding(
                bottom = LumenTheme.dimensions.spacingContainerSmall
            ),
            color = LumenTheme.colors.onSurfaceVariant
        )
        // Uses the Info variant with its icon shown, and takes its text from the app's string
        // resources.
        MessageContextual(
            ContextualMessage.Info(hasIcon = true),
            text = stringResource(AppResources.string.agent_number_info_message)
        )
    }
}

@Composable
fun DescriptionTextField() {
    // The label and the character-limit supporting text come from app resources, and the field
    // gets equal large vertical padding above and below.
    TextField(
        value = "",
        label = stringResource(id = AppResources.string.qr_third_party_description_hint),
        onValueChanged = {},
        onClearValue = {},
        modifier = Modifier.padding(
            top = LumenTheme.dimensions.paddingContainerLargeVertical,
            bottom = LumenTheme.dimensions.paddingContainerLargeVertical
        ),
        supportingText = stringResource(id = AppResources.string.description_char_max)
    )
}

@Preview
@Composable
private fun PreviewDetail() {
    // FenletraTheme wraps the preview, and a no-op lambda is passed as the back handler.
    FenletraTheme {
        ThirdPartyDepositDetailScreen(account = MockAccount.validAccount,
            onBackClicked = {})
    }
}

@Composable
fun ThirdPartyDepositDetailScreen(
    account: Account,
    onBackClicked: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
    ) {
        // The scaffold's content padding is applied first so the content sits below the app bar.
        // Page padding follows, and verticalScroll comes last so the scrolling area stays inset by
        // both paddings.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(paddingValues = it)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .verticalScroll(rememberScrollState())
        ) {
            TextHeadingPrimary(
                stringResource(AppResources.string.deposit_to, account.accountName)
            )

            AccountNumberAndMessageContext(account)

            DescriptionTextField()

            // Spacer has no size of its own, so its top padding of spacing200 becomes the gap
            // before the button.
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing200))

            ButtonPrimary(
                text = stringResource(id = BaseResources.string.next),
                onClick = {

                },
            )
        }
    }
}
