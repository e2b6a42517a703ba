/*
 * Holds five fixed composable lambdas, each created once by composableLambdaInstance and kept as a
 * field of the object: a page heading, a step counter, the terms confirmation copy, a privacy
 * policy link and a primary button. Their content is only constant values, so each one renders the
 * same thing every time it is used.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each composableLambdaInstance result is cast to the generic Function2<Composer, Int, Unit>, and
 * this suppression silences the unchecked-cast warnings those casts raise.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsOriginationEverydayInvestingItemsKt {
  internal val lambda_1: Function2<Composer, Int, kotlin.Unit> =
      composableLambdaInstance(-1795731300, false, @Composable {
        PageHead(
            title = "Share Tax File number with Colonial First State"
        )
      }) as Function2<Composer, Int, kotlin.Unit>

  internal val lambda_2: Function2<Composer, Int, kotlin.Unit> =
      composableLambdaInstance(2051342499, false, @Composable {
        // Both values are fixed, so this counter always shows step 2 of a total of 5.
        StepsCount(
            step = 2, total = 5
        )
      }) as Function2<Composer, Int, kotlin.Unit>

  internal val lambda_3: Function2<Composer, Int, kotlin.Unit> =
      composableLambdaInstance(-58939812, false, @Composable {
        SubCopyItem(subCopy =
            "Please take a moment to carefully review the information below and accept the terms.\n\nI confirm that:\n\n\u2022 I am aged 18 years or over\n\n\u2022 I have accepted this offer in Australia\n\n\u2022 I understand that investments in Everyday Investing managed funds are subject to investment and other risks. The repayment of capital of this product is not guaranteed.\n\n\u2022 I\u2019ve downloaded the Product Disclosure Statement (PDS) and terms and conditions and understand that it is important to consider before deciding whether this product is right for me.\n\n\u2022 I understand that I will be charged a monthly account fee of $2 for balances of $100 and over on my linked account."
            )
      }) as Function2<Composer, Int, kotlin.Unit>

  internal val lambda_4: Function2<Composer, Int, kotlin.Unit> =
      composableLambdaInstance(1754636478, false, @Composable {
        // Url and analytics name are empty and openLink ignores its arguments, so tapping this
        // link does nothing here.
        LinkItem(display = "Colonial First State Privacy Policy",
            url = "", analyticsName = "", openLink = { _: String, _: String -> }
            )
      }) as Function2<Composer, Int, kotlin.Unit>

  internal val lambda_5: Function2<Composer, Int, kotlin.Unit> =
      composableLambdaInstance(861908669, false, @Composable {
        PrimaryButton(text = "PrimaryButton", onClick = { }
            )
      }) as Function2<Composer, Int, kotlin.Unit>
}
