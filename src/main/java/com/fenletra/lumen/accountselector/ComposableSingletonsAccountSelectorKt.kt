/*
 * Holds composable lambdas as single object-level values, so each instance is created once and
 * reused across recompositions instead of being rebuilt. The first takes a nullable account and
 * has an AnimatedContentScope receiver, so it can only be invoked as per-state content of an
 * animated content switch. Two wrappers render the same AccountSelectorPreviewContent. The last
 * builds an interactive one-account selector whose selection goes round through saveable state.
 */
package com.fenletra.lumen.accountselector

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

internal object ComposableSingletonsAccountSelectorKt {
  /**
   * Shows the tile of the selected account, or placeholder text when no account is selected.
   */
  @Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
  internal val `lambda-1` : @Composable AnimatedContentScope.(account: AccountSelectorItemData?) -> Unit = {
      account ->
    if (account != null) {
      AccountSelectorTile(data = account)
    } else {
      // The placeholder colour is read from LumenTheme at composition time, so it follows
      // whichever theme is active.
      TextBody(
        label = "Select an account",
        lumenThemeColor = LumenTheme.colors.onSurfaceVariant,
      )
    }
  }

  /**
   * Its body is identical to lambda-3; they are two separate instances with the same content.
   */
  @Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
  internal val `lambda-2` =
    @Composable {
      AccountSelectorPreviewContent()
    }

  @Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
  internal val `lambda-3` =
    @Composable {
      AccountSelectorPreviewContent()
    }

  /**
   * Account selector with one sample account, whose selected index is kept in saveable state.
   */
  @Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
  internal val `lambda-4` =
    @Composable {
      // rememberSaveable keeps the index across recomposition and configuration changes such as
      // rotation. Starting at 0 selects the only account in the list.
      val selectedAccountIndexState = rememberSaveable { mutableStateOf(0) }
      // The list is rebuilt on each recomposition of this lambda. With a single entry, 0 is the
      // only valid index.
      val accounts =
        listOf(
          AccountSelectorItemData.of(
            "",
            lumenPictogram = LumenPictogram.ProductsCreditCard,
            name = "Smart Access",
            detail = "062-000 1234 4536",
            amount =
              AmountText(
                primaryLabel = AmountLabel.Available,
                secondaryLabel = AmountLabel.Balance,
                primaryAmount = "$1000.00",
                secondaryAmount = "$1200.00",
              ),
          ),
        )
      // Selection flows one way: AccountSelector reports a tapped index through onSelected, the
      // state is updated, and the new value returns as selectedAccountIndex on the next
      // recomposition. Both error and supportingText are always supplied.
      AccountSelector(
        label = "Select account",
        error = "Select an account",
        supportingText = "Supporting text",
        accounts = accounts,
        selectedAccountIndex = selectedAccountIndexState.value,
        onSelected = { selectedAccountIndexState.value = it },
        modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal),
      )
    }
}
