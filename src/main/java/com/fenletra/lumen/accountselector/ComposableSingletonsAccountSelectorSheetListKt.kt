/*
 * Keeps composable lambdas for the account list sheet as single object-level values, so the same
 * instances are reused across recompositions. Three are small content slots. One is a compact drag
 * handle with no receiver. The other two have an AnimatedVisibilityScope receiver, so they can
 * only be invoked as content of an animated visibility block: one shows the no-account error
 * message and one a divider. Two wrappers render the same list preview content. The last builds a
 * two-account list whose selection is held in saveable state.
 */
package com.fenletra.lumen.accountselector

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.modals.CompactDragHandle
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

internal object ComposableSingletonsAccountSelectorSheetListKt {
  /**
   * It has no receiver, so it fits any slot that expects a plain composable.
   */
  @Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
  internal val `lambda-1` : @Composable () -> Unit = { CompactDragHandle() }

  @Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
  internal val `lambda-2` : @Composable AnimatedVisibilityScope.() -> Unit = {
    NoAccountSelectedErrorMessage()
  }

  @Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
  internal val `lambda-3` : @Composable AnimatedVisibilityScope.() -> Unit = {
    Divider()
  }

  /**
   * Its body is identical to lambda-5; they are two separate instances of the same preview
   * content.
   */
  @Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
  internal val `lambda-4` =
    @Composable {
      AccountSelectorListPreviewContent()
    }

  @Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
  internal val `lambda-5` =
    @Composable {
      AccountSelectorListPreviewContent()
    }

  /**
   * Account list with two sample accounts, whose selected index is kept in saveable state.
   */
  @Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
  internal val `lambda-6` =
    @Composable {
      // The index starts at 0, the first of the two accounts, and rememberSaveable restores the
      // chosen index after configuration changes.
      val selectedAccountIndexState = rememberSaveable { mutableStateOf(0) }
      // Both items carry the same amounts and differ only in name and detail, so the valid indices
      // are 0 and 1.
      val accountItems =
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
          AccountSelectorItemData.of(
            "",
            lumenPictogram = LumenPictogram.ProductsCreditCard,
            name = "Smart Access 2",
            detail = "062-000 4567 4536",
            amount =
              AmountText(
                primaryLabel = AmountLabel.Available,
                secondaryLabel = AmountLabel.Balance,
                primaryAmount = "$1000.00",
                secondaryAmount = "$1200.00",
              ),
          ),
        )
      // onOtherClicked is an empty lambda, so that action changes nothing here. Only onSelected
      // writes state. For example, tapping the second item stores 1, and the next recomposition
      // passes 1 back as selectedAccountIndex.
      AccountSelectorList(
        label = "Select account",
        accounts = accountItems,
        selectedAccountIndex = selectedAccountIndexState.value,
        onOtherClicked = {},
        onSelected = { selectedAccountIndexState.value = it },
      )
    }
}
