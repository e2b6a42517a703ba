/*
 * Holds the inputs of the loaded screen body and an int, and on each invoke forwards them to
 * LoadedScreenKt.invokeAddressBookBody together with the Composer and int it receives. The inputs
 * are the placeholders map, two click callbacks, the content, the selected chip, the query, the
 * spacing and a dismiss callback. The fields are final, so every call sees the values captured at
 * construction.
 */
package com.fenletra.addressbook.ui.view;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.fenletra.addressbook.business.model.AddressBookContent;
import com.fenletra.addressbook.ui.model.ChoiceChip;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class LoadedScreenContentLambda implements Function2 {
   public final Map placeholders;
   public final Function2 onItemClick;
   public final Function2 onAddClick;
   public final AddressBookContent content;
   public final ChoiceChip selectedChip;
   public final String query;
   public final float spacing;
   public final Function0 onDismiss;
   public final int changed;

   public LoadedScreenContentLambda(Map placeholders, Function2 onItemClick, Function2 onAddClick, AddressBookContent content, ChoiceChip selectedChip, String query, float spacing, Function0 onDismiss, int changed) {
      this.placeholders = placeholders;
      this.onItemClick = onItemClick;
      this.onAddClick = onAddClick;
      this.content = content;
      this.selectedChip = selectedChip;
      this.query = query;
      this.spacing = spacing;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Both arguments are cast directly. Anything other than a Composer and an Integer fails with
      // ClassCastException before the body runs.
      return LoadedScreenKt.invokeAddressBookBody(this.placeholders, this.onItemClick, this.onAddClick, this.content, this.selectedChip, this.query, this.spacing, this.onDismiss, this.changed, (Composer)composer, (Integer)changedFlags);
   }
}
