/*
 * Packages the arguments of one feed tile into a callable object that a Compose host can run
 * later. The constructor stores twelve values. Each invoke call passes them, together with the
 * Composer and change-flag argument it receives, to FeedTileItemKt.renderFeedTileItem and returns
 * that call's result.
 */
package com.fenletra.yello.ui.view.uplift.widgets;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Implements the raw two-argument function type, so callers pass a Composer first and an Integer
 * second; other argument types fail the casts in invoke.
 */
public final class FeedTileItemComposable implements Function2 {
   public final Modifier modifier;
   public final int index;
   public final String title;
   public final String subtitle;
   public final String description;
   public final boolean selected;
   public final LazyListState listState;
   public final Function0 onClick;
   public final Function0 onLongClick;
   public final Function0 onDismiss;
   public final int sectionIndex;
   public final int itemCount;

   public FeedTileItemComposable(
      Modifier modifier,
      int index,
      String title,
      String subtitle,
      String description,
      boolean selected,
      LazyListState listState,
      Function0 onClick,
      Function0 onLongClick,
      Function0 onDismiss,
      int sectionIndex,
      int itemCount
   ) {
      this.modifier = modifier;
      this.index = index;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.selected = selected;
      this.listState = listState;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.sectionIndex = sectionIndex;
      this.itemCount = itemCount;
   }

   /**
    * Every field is final, so each invocation renders from the same stored values, and a changed
    * tile needs a new instance rather than an update.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Modifier modifier = this.modifier;
      int index = this.index;
      String title = this.title;
      String subtitle = this.subtitle;
      String description = this.description;
      boolean selected = this.selected;
      LazyListState listState = this.listState;
      Function0 onClick = this.onClick;
      Function0 onLongClick = this.onLongClick;
      Function0 onDismiss = this.onDismiss;
      int sectionIndex = this.sectionIndex;
      int itemCount = this.itemCount;
      // The render call's result is returned as is; sectionIndex and itemCount are passed along
      // with index without being changed.
      return FeedTileItemKt.renderFeedTileItem(
         modifier,
         index,
         title,
         subtitle,
         description,
         selected,
         listState,
         onClick,
         onLongClick,
         onDismiss,
         sectionIndex,
         itemCount,
         (Composer)composer,
         (Integer)changed
      );
   }
}
