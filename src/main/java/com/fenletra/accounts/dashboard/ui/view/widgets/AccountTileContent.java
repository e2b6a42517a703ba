/*
 * Packages every argument of one account tile call into an object. All sixteen values are fixed at
 * construction. invoke passes them, in constructor order, to AccountListTilesKt.accountTile and
 * appends the Composer and flags it receives at call time.
 */
package com.fenletra.accounts.dashboard.ui.view.widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.accounts.dashboard.ui.models.AccountItem;

import kotlin.jvm.functions.Function2;

// Captures the account tile's arguments so the composable can be invoked again on recomposition.
public final class AccountTileContent implements Function2 {
   public final AccountItem item;

   public final Function1 title;

   public final Modifier modifier;

   public final LazyListState listState;

   public final Function0 swipeHint;

   public final Function2 selectedCardImage;

   public final Function1 content;

   public final Function1 transferFunds;

   public final Function1 viewAccount;

   public final Function1 actionMenuIcon;

   public final Function1 cardImage;

   public final Function1 renameAccount;

   public final Function1 groupAccounts;

   public final int labelKey;

   public final int itemCount;

   /**
    * These flags are captured with the first call and kept apart from the changedFlags argument
    * that each later invoke supplies.
    */
   public final int changed;

   /**
    * The parameter order here must match the order invoke forwards to accountTile. Eight
    * parameters share the Function1 type, so a swap would still compile but would wire the wrong
    * lambda.
    */
   public AccountTileContent(AccountItem item, Function1 title, Modifier modifier, LazyListState listState, Function0 swipeHint, Function2 selectedCardImage, Function1 content, Function1 transferFunds, Function1 viewAccount, Function1 actionMenuIcon, Function1 cardImage, Function1 renameAccount, Function1 groupAccounts, int labelKey, int itemCount, int changed) {
      this.item = item;
      this.title = title;
      this.modifier = modifier;
      this.listState = listState;
      this.swipeHint = swipeHint;
      this.selectedCardImage = selectedCardImage;
      this.content = content;
      this.transferFunds = transferFunds;
      this.viewAccount = viewAccount;
      this.actionMenuIcon = actionMenuIcon;
      this.cardImage = cardImage;
      this.renameAccount = renameAccount;
      this.groupAccounts = groupAccounts;
      this.labelKey = labelKey;
      this.itemCount = itemCount;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Casts the untyped Function2 arguments to Composer and Integer, so a call with other types
      // fails with ClassCastException before the tile runs.
      return AccountListTilesKt.accountTile(this.item, this.title, this.modifier, this.listState, this.swipeHint, this.selectedCardImage, this.content, this.transferFunds, this.viewAccount, this.actionMenuIcon, this.cardImage, this.renameAccount, this.groupAccounts, this.labelKey, this.itemCount, this.changed, (Composer) composer, (Integer) changedFlags);
   }
}
