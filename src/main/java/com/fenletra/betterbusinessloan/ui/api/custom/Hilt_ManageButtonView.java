/*
 * Base FrameLayout for ManageButtonView that fills the view's injected fields from a Hilt view
 * component as soon as it is constructed. Each of the four constructors hands its arguments to
 * FrameLayout, then calls inject() unless the view is in edit mode, so layout previews skip
 * injection. The component manager is built lazily on first request and then reused. The injected
 * flag makes injection run at most once per instance. The constructors are package-private, so
 * subclasses must share this package.
 */
package com.fenletra.betterbusinessloan.ui.api.custom;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ManageButtonView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ManageButtonView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ManageButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ManageButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  Hilt_ManageButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second call does nothing. The cast assumes this
      // object is a ManageButtonView.
      injected = true;
      ((ManageButtonView_GeneratedInjector) generatedComponent()).injectManageButtonView(UnsafeCasts.<ManageButtonView>unsafeCast(this));
    }
  }
}
