/*
 * Base class for AccountDocumentsView that injects its dependencies during construction. Every
 * constructor calls the matching ConstraintLayout constructor and then inject(), unless the view
 * is in layout edit mode. inject() gets the component through componentManager(), which creates
 * the ViewComponentManager on first use and caches it, then casts it to
 * AccountDocumentsView_GeneratedInjector.
 */
package com.fenletra.managecreditcard.doccentral.ui.api.accountmanage;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_AccountDocumentsView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Ensures field injection runs at most once per view, even if inject() is called again.
   */
  private boolean injected = false;

  Hilt_AccountDocumentsView(Context context) {
    super(context);
    // In layout-editor previews isInEditMode() is true, so no injection happens and injected
    // fields stay unset there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_AccountDocumentsView(Context context, AttributeSet attrSet) {
    super(context, attrSet);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * The flag is set before injecting, so a reentrant call made during injection returns at once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountDocumentsView_GeneratedInjector) generatedComponent()).injectAccountDocumentsView(UnsafeCasts.<AccountDocumentsView>unsafeCast(this));
    }
  }

  Hilt_AccountDocumentsView(Context context, AttributeSet attrSet, int defStyleAttr) {
    super(context, attrSet, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  Hilt_AccountDocumentsView(Context context, AttributeSet attrSet, int defStyleAttr,
      int defStyleRes) {
    super(context, attrSet, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }
}
