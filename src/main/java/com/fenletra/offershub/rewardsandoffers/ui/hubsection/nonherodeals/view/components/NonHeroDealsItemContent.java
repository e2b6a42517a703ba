/*
 * Bundles everything one non-hero deal card needs: its modifier, the DealsItem, badge and position
 * data, the click, bookmark and share callbacks, the slot functions and the grid sizes. When
 * invoked with a Composer and a changed value, it forwards all of these to
 * NonHeroDealsKt.lumenNonHeroDealsCard. Being a two-argument function object, it can be kept and
 * invoked later as composable content. The values are fixed at construction, so repeated
 * invocations render the same card inputs.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.components;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem;

import kotlin.jvm.functions.Function2;

public final class NonHeroDealsItemContent
   implements Function2 {
   public final Modifier modifier;
   public final DealsItem item;
   public final boolean showBadge;
   public final int index;
   public final Function2 onClick;
   public final Function2 onBookmark;
   public final Function2 onShare;
   public final Function0 actions;
   public final Function2 placeholder;
   public final Function2 footer;
   public final Function2 detailsContent;
   public final int columnCount;
   public final int rowCount;

   /**
    * Assigns the thirteen arguments unchanged; index, columnCount and rowCount are not
    * range-checked here, so any int reaches the card as given.
    */
   public NonHeroDealsItemContent(Modifier modifier, DealsItem item, boolean showBadge, int index, Function2 onClick, Function2 onBookmark, Function2 onShare, Function0 actions, Function2 placeholder, Function2 footer, Function2 detailsContent, int columnCount, int rowCount) {
      super();
      this.modifier = modifier;
      this.item = item;
      this.showBadge = showBadge;
      this.index = index;
      this.onClick = onClick;
      this.onBookmark = onBookmark;
      this.onShare = onShare;
      this.actions = actions;
      this.placeholder = placeholder;
      this.footer = footer;
      this.detailsContent = detailsContent;
      this.columnCount = columnCount;
      this.rowCount = rowCount;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // composer is cast to Composer and changed to Integer, so wrong argument types fail with
      // ClassCastException. The captured values are passed in constructor order, followed by those
      // two arguments.
      return NonHeroDealsKt.lumenNonHeroDealsCard(this.modifier, this.item, this.showBadge, this.index, this.onClick, this.onBookmark, this.onShare, this.actions, this.placeholder, this.footer, this.detailsContent, this.columnCount, this.rowCount, (Composer)composer, (Integer)changed);
   }
}
