/*
 * Captures four action callbacks, four strings and an int for the add-new-contact action sheet. On
 * each invoke it passes them, with the given Composer and int, to
 * AddNewContactActionSheetKt.renderAddNewContactActionSheet. Title and subtitle are adjacent
 * Strings in both the constructor and the forwarding call, so reordering either side would swap
 * them without any compile error.
 */
package com.fenletra.addressbook.ui.view.components;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AddNewContactActionSheetLambda implements Function2 {
   public final Function0 primaryAction;
   public final String title;
   public final String subtitle;
   public final Function0 secondaryAction;
   public final String contentDescription;
   public final Function0 tertiaryAction;
   public final String tag;
   public final Function0 footerAction;
   public final int changed;

   public AddNewContactActionSheetLambda(Function0 primaryAction, String title, String subtitle, Function0 secondaryAction, String contentDescription, Function0 tertiaryAction, String tag, Function0 footerAction, int changed) {
      this.primaryAction = primaryAction;
      this.title = title;
      this.subtitle = subtitle;
      this.secondaryAction = secondaryAction;
      this.contentDescription = contentDescription;
      this.tertiaryAction = tertiaryAction;
      this.tag = tag;
      this.footerAction = footerAction;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // A non-Composer first argument or a non-Integer second argument fails with
      // ClassCastException.
      return AddNewContactActionSheetKt.renderAddNewContactActionSheet(this.primaryAction, this.title, this.subtitle, this.secondaryAction, this.contentDescription, this.tertiaryAction, this.tag, this.footerAction, this.changed, (Composer)composer, (Integer)changedFlags);
   }
}
