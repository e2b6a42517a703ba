/*
 * Captures the fourteen arguments of one notification tile call and replays them through invoke to
 * AccountListTilesKt.notification, adding the Composer and flags supplied at call time. The fields
 * are public and final, so each distinct set of values needs its own instance.
 */
package com.fenletra.accounts.dashboard.ui.view.widgets;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.accounts.dashboard.ui.models.NotificationItem;

import kotlin.jvm.functions.Function2;

// Captures the notification tile's arguments so the composable can be invoked again on recomposition.
public final class NotificationTileContent implements Function2 {
   public final NotificationItem notification;

   /**
    * Unlike the account tile's Function0 hint, this hint is a plain String fixed at construction.
    */
   public final String swipeHint;

   public final LazyListState listState;

   public final Modifier modifier;

   public final Function1 onNotificationClick;

   public final Function1 onNotificationDismiss;

   public final Function1 onNotificationAction;

   public final Function1 onSwipeLeft;

   public final Function1 onSwipeRight;

   public final Function1 onLongPress;

   public final Function1 onCollapsePanel;

   /**
    * Index and count are passed along together, and nothing here keeps itemIndex below itemCount.
    */
   public final int itemIndex;

   public final int itemCount;

   public final int changed;

   /**
    * Seven Function1 callbacks sit side by side, so the order here and in invoke must stay
    * aligned. A swap compiles but wires the wrong handler.
    */
   public NotificationTileContent(NotificationItem notification, String swipeHint, LazyListState listState, Modifier modifier, Function1 onNotificationClick, Function1 onNotificationDismiss, Function1 onNotificationAction, Function1 onSwipeLeft, Function1 onSwipeRight, Function1 onLongPress, Function1 onCollapsePanel, int itemIndex, int itemCount, int changed) {
      this.notification = notification;
      this.swipeHint = swipeHint;
      this.listState = listState;
      this.modifier = modifier;
      this.onNotificationClick = onNotificationClick;
      this.onNotificationDismiss = onNotificationDismiss;
      this.onNotificationAction = onNotificationAction;
      this.onSwipeLeft = onSwipeLeft;
      this.onSwipeRight = onSwipeRight;
      this.onLongPress = onLongPress;
      this.onCollapsePanel = onCollapsePanel;
      this.itemIndex = itemIndex;
      this.itemCount = itemCount;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Casts the untyped arguments to Composer and Integer; arguments of any other type throw
      // ClassCastException.
      return AccountListTilesKt.notification(this.notification, this.swipeHint, this.listState, this.modifier, this.onNotificationClick, this.onNotificationDismiss, this.onNotificationAction, this.onSwipeLeft, this.onSwipeRight, this.onLongPress, this.onCollapsePanel, this.itemIndex, this.itemCount, this.changed, (Composer) composer, (Integer) changedFlags);
   }
}
