/*
 * Holds every argument of ReviewConfirmScreen so the screen can be called again later as a
 * Function2 that takes a Composer and an int of change flags. invoke casts the Composer, unboxes
 * the flags and forwards all stored values plus those two to ReviewConfirmKt.ReviewConfirmScreen,
 * returning whatever that call returns.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.reviewconfirm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.netbank.business.digitalidentity.kit.model.KitAccounts;
import com.fenletra.netbank.business.digitalidentity.kit.model.KitPageContent;

import kotlin.jvm.functions.Function2;

public final class ReviewConfirmContent implements Function2 {
    public final Modifier modifier;
    
    public final Function0 onBackClick;
    
    public final Function0 onEditClick;
    
    public final Function0 onPrimaryClick;
    
    public final Function0 onSecondaryClick;
    
    public final KitAccounts accounts;
    
    /**
     * These change bitmasks are captured at construction and passed back unchanged on every
     * invoke. They are separate from the flags that arrive as invoke's second argument.
     */
    public final int $changed;
    
    public final int $changed1;
    
    public final KitPageContent pageContent;
    
    public final Function1 uiState;
    
    public ReviewConfirmContent(Modifier modifier, Function0 onPrimaryClick, KitPageContent pageContent, KitAccounts accounts, Function1 uiState, Function0 onBackClick, Function0 onEditClick, Function0 onSecondaryClick, int changed, int changed1) {
      this.modifier = modifier;
      this.onPrimaryClick = onPrimaryClick;
      this.pageContent = pageContent;
      this.accounts = accounts;
      this.uiState = uiState;
      this.onBackClick = onBackClick;
      this.onEditClick = onEditClick;
      this.onSecondaryClick = onSecondaryClick;
      this.$changed = changed;
      this.$changed1 = changed1;
    }
    
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
      // changedFlags must be a boxed Integer and composer must be a Composer, or the casts throw
      // ClassCastException.
      return ReviewConfirmKt.ReviewConfirmScreen(this.modifier, this.onPrimaryClick, this.pageContent, this.accounts, this.uiState, this.onBackClick, this.onEditClick, this.onSecondaryClick, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
    }
}
