/*
 * Base class through which each AccountItemView receives its injected fields during construction.
 * Outside the layout editor, each constructor calls inject. inject asks a ViewComponentManager,
 * created on first use, for the generated component, casts that to
 * AccountItemView_GeneratedInjector and hands over this cast to AccountItemView, so the instance
 * must actually be one.
 */
package com.fenletra.netbank.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AccountItemView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before injecting, so a repeated inject call does nothing.
   */
  private boolean injected = false;

  Hilt_AccountItemView(Context context) {
    super(context);
    // The layout editor preview skips injection, since no component exists there.
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazily built, normally on the inject call from the constructor.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  Hilt_AccountItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_AccountItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  Hilt_AccountItemView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountItemView_GeneratedInjector) generatedComponent()).injectAccountItemView(UnsafeCasts.<AccountItemView>unsafeCast(this));
    }
  }
}
