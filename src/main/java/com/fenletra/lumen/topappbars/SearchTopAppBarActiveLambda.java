/*
 * Stores the arguments for an active search top app bar with a close action and, when invoked,
 * passes null, the nine stored values and the given Composer and Integer to
 * SearchTopAppBarActiveKt.searchTopAppBarActiveAdapter, returning that result.
 */
package com.fenletra.lumen.topappbars;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import focus.FocusOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

public final class SearchTopAppBarActiveLambda implements Function2 {
   public final String query;
   public final Function0 onQueryChange;
   public final Function0 onSearch;
   public final Modifier modifier;
   public final String placeholder;
   /**
    * onClose, like onQueryChange and onSearch, takes no arguments and is never called by this
    * class.
    */
   public final Function0 onClose;
   public final FocusRequester focusRequester;
   public final int changed;
   public final int changed1;

   // The receiver is not kept; null is passed in its place when invoked.
   public SearchTopAppBarActiveLambda(FocusOwner focusOwner, String query, Function0 onQueryChange, Function0 onSearch, Modifier modifier, String placeholder, Function0 onClose, FocusRequester focusRequester, int changed, int changed1) {
      this.query = query;
      this.onQueryChange = onQueryChange;
      this.onSearch = onSearch;
      this.modifier = modifier;
      this.placeholder = placeholder;
      this.onClose = onClose;
      this.focusRequester = focusRequester;
      this.changed = changed;
      this.changed1 = changed1;
   }

   /**
    * Uses the same target class as SearchTopAppBarActiveActionsLambda but calls a different
    * function there, with onClose in place of a leading icon and trailing content.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return SearchTopAppBarActiveKt.searchTopAppBarActiveAdapter(null, this.query, this.onQueryChange, this.onSearch, this.modifier, this.placeholder, this.onClose, this.focusRequester, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
   }
}
