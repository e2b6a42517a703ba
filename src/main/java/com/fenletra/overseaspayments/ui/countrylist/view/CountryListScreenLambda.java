/*
 * Captures the arguments of one country list screen call so they can be replayed later. The
 * constructor stores them in public final fields, and invoke forwards them, together with the
 * composer and flags it receives, to countrySelectionScreenDelegate.
 */
package com.fenletra.overseaspayments.ui.countrylist.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.fenletra.overseaspayments.ui.countrylist.model.CountryListSelectorViewState;

import kotlin.jvm.functions.Function2;

// Composable lambda that re-invokes the country list screen with its captured arguments.
public final class CountryListScreenLambda implements Function2 {
   public final CountryListSelectorViewState $viewState;
   public final String $text;
   public final Function1 $onSelect;
   public final Function1 $onDismiss;
   public final Function0 $onSearch;
   public final Function0 $onBack;
   public final int $changed;

   public CountryListScreenLambda(CountryListSelectorViewState viewState, String text, Function1 onSelect, Function1 onDismiss, Function0 onSearch, Function0 onBack, int changed) {
      this.$viewState = viewState;
      this.$text = text;
      this.$onSelect = onSelect;
      this.$onDismiss = onDismiss;
      this.$onSearch = onSearch;
      this.$onBack = onBack;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Only the composer and flags change between calls. The cast throws ClassCastException if
      // flags is not an Integer, and the delegate's result is returned unchanged.
      return CountryListScreenKt.countrySelectionScreenDelegate(this.$viewState, this.$text, this.$onSelect, this.$onDismiss, this.$onSearch, this.$onBack, this.$changed, (Composer) composer, (Integer) flags);
   }
}
