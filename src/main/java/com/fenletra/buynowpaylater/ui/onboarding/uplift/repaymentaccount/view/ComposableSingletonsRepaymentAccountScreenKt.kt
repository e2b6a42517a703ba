/*
 * Holds two shared composable lambdas for the repayment account screen: a vertical gap meant for a
 * lazy list item, and a block that draws RepaymentAccountScreen from a fixed sample state. The
 * sample state takes its title, body and button text from string resources when it is composed, so
 * these follow the current configuration, while every account field is a literal. Neither lambda
 * reads or writes outside state.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.buynowpaylater.activation.business.model.item.RepaymentDomainContentItem
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.contract.RepaymentAccountViewState
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Each lambda is created once with the object and reused by every caller, which works because
 * neither captures outside values.
 */
object ComposableSingletonsRepaymentAccountScreenKt {
    /**
     * The LazyItemScope receiver means this can only run where a lazy list item is expected; it
     * draws nothing and takes up the theme's spacing500 of height.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(LumenTheme.dimensions.spacing500)
        )
    }

    /**
     * The sample state has an empty subtitle, a null accountSelectorHeader and isError set to
     * false. The list holds two rows with identical literal values (name, number 123456, balance
     * 1000, source 2000, not offset), so the screen gets a two-row account list.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        val pageTitle = stringResource(id = R.string.buy_now_pay_later_repayment_header_title_onboarding)
        val pageBody = stringResource(id = R.string.buy_now_pay_later_repayment_description_onboarding)
        val pageButtonText = stringResource(id = R.string.buy_now_pay_later_repayment_button_onboarding)

        RepaymentAccountScreen(
            state = RepaymentAccountViewState(
                isError = false,
                repaymentDetails = RepaymentDomainContentItem(
                    pageTitle = pageTitle,
                    subTitle = "",
                    pageBody = pageBody,
                    buttonText = pageButtonText,
                    accountSelectorHeader = null
                ),
                uiAccountList = listOf(
                    AccountSelectableAdapterModel.AccountSelectableModel(
                        pictogram = AccountPictogramIdentifier.GENERIC,
                        title = "Account Name",
                        subTitle = "123456",
                        uiAccountNumber = "123456",
                        balance = "1000",
                        accountSource = "2000",
                        isOffset = false
                    ),
                    AccountSelectableAdapterModel.AccountSelectableModel(
                        pictogram = AccountPictogramIdentifier.GENERIC,
                        title = "Account Name",
                        subTitle = "123456",
                        uiAccountNumber = "123456",
                        balance = "1000",
                        accountSource = "2000",
                        isOffset = false
                    )
                )
            )
        )
    }
}
