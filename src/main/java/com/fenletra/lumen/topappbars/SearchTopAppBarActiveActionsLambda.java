/*
 * Captures the arguments for an active search top app bar with trailing actions and forwards them,
 * with the Composer and Integer passed to invoke, to
 * SearchTopAppBarActiveKt.searchTopAppBarScaffoldAdapter, returning that result. The constructor
 * accepts a FocusOwner but drops it, so ten values are stored.
 */
package com.fenletra.lumen.topappbars;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import focus.FocusOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

public final class SearchTopAppBarActiveActionsLambda implements Function2 {
   public final String query;
   /**
    * onQueryChange takes no arguments, so it carries no query text of its own; it and onSearch are
    * only passed along.
    */
   public final Function0 onQueryChange;
   public final Function0 onSearch;
   public final Modifier modifier;
   public final String placeholder;
   public final Function1 leadingIcon;
   public final FocusRequester focusRequester;
   public final Function3 trailingContent;
   public final int changed;
   public final int changed1;

   // The receiver is not kept; null is passed in its place when invoked.
   public SearchTopAppBarActiveActionsLambda(FocusOwner focusOwner, String query, Function0 onQueryChange, Function0 onSearch, Modifier modifier, String placeholder, Function1 leadingIcon, FocusRequester focusRequester, Function3 trailingContent, int changed, int changed1) {
      this.query = query;
      this.onQueryChange = onQueryChange;
      this.onSearch = onSearch;
      this.modifier = modifier;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.focusRequester = focusRequester;
      this.trailingContent = trailingContent;
      this.changed = changed;
      this.changed1 = changed1;
   }

   /**
    * The first target argument is a literal null; the ten that follow come from the fields in
    * constructor order.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return SearchTopAppBarActiveKt.searchTopAppBarScaffoldAdapter(null, this.query, this.onQueryChange, this.onSearch, this.modifier, this.placeholder, this.leadingIcon, this.focusRequester, this.trailingContent, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
   }
}
