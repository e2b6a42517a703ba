/*
 * Adapts a terms-and-conditions action callback to Function1. The constructor captures a view
 * model, three callbacks and a Compose state holder, and invoke forwards each action with those
 * captured values to a static lambda body in MainTermsAndConditionsScreenKt.
 */
package com.fenletra.smartaccess.ui.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import com.fenletra.smartaccess.business.model.Action;
import com.fenletra.smartaccess.ui.viewmodel.MainTermsAndConditionsViewModel;

public final class MainTermsAndConditionsActionHandler implements Function1 {
   public final MainTermsAndConditionsViewModel viewModel;
   public final Function0 onAccept;
   public final Function2 onActionSelected;
   public final Function0 onDecline;
   public final MutableState termsState;

   public MainTermsAndConditionsActionHandler(MainTermsAndConditionsViewModel viewModel, Function0 onAccept, Function2 onActionSelected, Function0 onDecline, MutableState termsState) {
      this.viewModel = viewModel;
      this.onAccept = onAccept;
      this.onActionSelected = onActionSelected;
      this.onDecline = onDecline;
      this.termsState = termsState;
   }

   @Override
   public final Object invoke(Object action) {
      // Any argument that is not an Action fails this cast with ClassCastException before the
      // lambda runs. The argument order here must match that lambda's parameters.
      return MainTermsAndConditionsScreenKt.handleAction$lambda$9(this.viewModel, this.onAccept, this.onActionSelected, this.onDecline, this.termsState, (Action)action);
   }
}
