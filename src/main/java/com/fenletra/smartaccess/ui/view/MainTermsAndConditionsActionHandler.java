package com.fenletra.smartaccess.ui.view;

import Cd.a_2;
import Cd.l_2;

import androidx.compose.runtime.e0_2;

import com.fenletra.smartaccess.business.model.Action;
import com.fenletra.smartaccess.ui.viewmodel.MainTermsAndConditionsViewModel;

/**
 * Captures one screen's view model, accept and decline callbacks, and terms state when it is
 * built. Each invoke passes all of them on.
 */
public final class MainTermsAndConditionsActionHandler implements l_2 {
   public final MainTermsAndConditionsViewModel viewModel;
   public final a_2 onAccept;
   public final l_2 onActionSelected;
   public final a_2 onDecline;
   public final e0_2 termsState;

   public MainTermsAndConditionsActionHandler(MainTermsAndConditionsViewModel viewModel, a_2 onAccept, l_2 onActionSelected, a_2 onDecline, e0_2 termsState) {
      this.viewModel = viewModel;
      this.onAccept = onAccept;
      this.onActionSelected = onActionSelected;
      this.onDecline = onDecline;
      this.termsState = termsState;
   }

   @Override
   public final Object invoke(Object action) {
      // A non-Action argument throws ClassCastException here. A null argument gets through the
      // cast.
      return MainTermsAndConditionsScreenKt.handleAction$lambda$9(this.viewModel, this.onAccept, this.onActionSelected, this.onDecline, this.termsState, (Action)action);
   }
}
