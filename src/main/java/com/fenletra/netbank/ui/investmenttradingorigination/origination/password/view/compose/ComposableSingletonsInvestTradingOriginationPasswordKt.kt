/*
 * Holds composable lambdas as single shared values: two empty ones, one that draws a "New
 * Password" label in the theme's text colour, and one that renders the password screen with fixed
 * sample content. They are properties of an object, so each lambda is created once and then
 * reused.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.view.compose

import androidx.compose.runtime.Composable

import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

import com.fenletra.netbank.business.investmenttradingorigination.model.ActionButtons
import com.fenletra.netbank.business.investmenttradingorigination.model.PasswordRules
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * These suppressions let the lambdaN property names pass the lint naming rules.
 */
@Suppress(
  "ktlint:standard:function-naming",
  "ktlint:standard:property-naming"
)
internal object ComposableSingletonsInvestTradingOriginationPasswordKt {
  /**
   * This lambda and lambda2 have empty bodies, so invoking them draws nothing.
   */
  val lambda1: @Composable () -> Unit = {
  }

  val lambda2: @Composable () -> Unit = {
  }

  val lambda3: @Composable () -> Unit = {
    Text16Left(
        text = "New Password",
        color = HoneycombTheme.colors.text
      )
  }

  /**
   * In this sample content, the displayed requirement strings match the PasswordRules messages one
   * to one, and each message is paired with a field key (numbersAndLetters, specialCharacters,
   * length, order). Unused content fields are null or empty, both callbacks do nothing, and the
   * state flows start at null and false.
   */
  val lambda4: @Composable () -> Unit = {
    InvestTradingOriginationPassword(
        TradingPageContent(
            null,
            null,
            "Create a password",
            null,
            ActionButtons(
                primaryButton = "Create Tradewell account",
                secondaryButton = "",
                tertiaryButton = ""
            ),
            null,
            "This password is for your Tradewell account. It should be different to your Northwind password.",
            listOf("Contain numbers and letters", "Not contain special characters < = > { } ^ `", "Be 8-16 characters", "Not contain ascending or descending digits"),
            listOf(PasswordRules(field = "numbersAndLetters", message = "Contain numbers and letters"), PasswordRules(field = "specialCharacters", message = "Not contain special characters < = > { } ^ `"), PasswordRules(field = "length", message = "Be 8-16 characters"), PasswordRules(field = "order", message = "Not contain ascending or descending digits")),
            null,
            null,
            emptyList(),
            null,
            null
        ),
        4,
        4,
        {
        },
        MutableStateFlow(null),
        MutableStateFlow(false),
        {
        }
      )
  }
}
