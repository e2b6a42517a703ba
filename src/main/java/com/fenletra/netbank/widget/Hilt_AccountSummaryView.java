/*
 * Injects each AccountSummaryView, a RelativeLayout, as part of its construction. When not in the
 * layout editor, every constructor calls inject. inject reads the generated component from a
 * ViewComponentManager made on first access, casts it to AccountSummaryView_GeneratedInjector and
 * passes this as an AccountSummaryView, so the subclass must be that type.
 */
package com.fenletra.netbank.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AccountSummaryView extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Flips to true on the first inject call, turning any later call into a no-op.
   */
  private boolean injected = false;

  Hilt_AccountSummaryView(Context context) {
    super(context);
    // Not run in the layout editor preview, where the view has no component to inject from.
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Made on first access, usually by inject while the constructor runs.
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

  Hilt_AccountSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_AccountSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  Hilt_AccountSummaryView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountSummaryView_GeneratedInjector) generatedComponent()).injectAccountSummaryView(UnsafeCasts.<AccountSummaryView>unsafeCast(this));
    }
  }
}
