package com.fenletra.addressbook.ui.view.components;

import Cd.a_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Stores the sheet's actions and texts so the sheet can be redrawn with the same inputs.
 */
public final class AddNewContactActionSheetLambda implements Function2 {
   public final a_2 primaryAction;
   public final String title;
   public final String subtitle;
   public final a_2 secondaryAction;
   public final String contentDescription;
   public final a_2 tertiaryAction;
   public final String tag;
   public final a_2 footerAction;
   public final int changed;

   public AddNewContactActionSheetLambda(a_2 primaryAction, String title, String subtitle, a_2 secondaryAction, String contentDescription, a_2 tertiaryAction, String tag, a_2 footerAction, int changed) {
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
      // Argument order must match renderAddNewContactActionSheet exactly, since several parameters
      // share types and a swap would still compile.
      return AddNewContactActionSheetKt.renderAddNewContactActionSheet(this.primaryAction, this.title, this.subtitle, this.secondaryAction, this.contentDescription, this.tertiaryAction, this.tag, this.footerAction, this.changed, (Composer)composer, (Integer)changedFlags);
   }
}
