/*
 * Captures the inputs for one ongoing offers card: its modifier, the shared LazyListState, the
 * DealsItem, its index among count items, the interaction callbacks, the actions function and the
 * grid dimensions. When invoked with a Composer and a changed value, it forwards them to
 * OngoingOffersCardKt.OngoingOffersCardComposable. Holding the LazyListState reference lets the
 * card work with the same list state object that the caller owns.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view.components;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem;

import kotlin.jvm.functions.Function2;

public final class OngoingOffersCardContent
   implements Function2 {
   public final Modifier modifier;
   /**
    * Stored by reference, so the card and its caller share one scroll state object.
    */
   public final LazyListState listState;
   public final DealsItem item;
   public final int index;
   public final int count;
   public final Function2 onClick;
   public final Function2 onBookmark;
   public final Function2 onShare;
   public final Function0 actions;
   public final int columnCount;
   public final int rowCount;

   public OngoingOffersCardContent(Modifier modifier, LazyListState listState, DealsItem item, int index, int count, Function2 onClick, Function2 onBookmark, Function2 onShare, Function0 actions, int columnCount, int rowCount) {
      super();
      this.modifier = modifier;
      this.listState = listState;
      this.item = item;
      this.index = index;
      this.count = count;
      this.onClick = onClick;
      this.onBookmark = onBookmark;
      this.onShare = onShare;
      this.actions = actions;
      this.columnCount = columnCount;
      this.rowCount = rowCount;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Casts changed to Integer and composer to Composer, so wrong types throw
      // ClassCastException. index and count pass through without being checked against each other.
      return OngoingOffersCardKt.OngoingOffersCardComposable(this.modifier, this.listState, this.item, this.index, this.count, this.onClick, this.onBookmark, this.onShare, this.actions, this.columnCount, this.rowCount, (Composer)composer, (Integer)changed);
   }
}
