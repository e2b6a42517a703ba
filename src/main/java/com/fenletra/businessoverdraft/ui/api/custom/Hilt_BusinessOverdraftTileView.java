/*
 * Base class that BusinessOverdraftTileView extends so Hilt can inject it. Outside edit mode,
 * every constructor calls inject. inject gets the generated component through a lazily created
 * ViewComponentManager and asks it to inject this view.
 */
package com.fenletra.businessoverdraft.ui.api.custom;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_BusinessOverdraftTileView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject so the view is injected at most once, even if inject is called again.
   */
  private boolean injected;

  Hilt_BusinessOverdraftTileView(Context context) {
    super(context);
    // Skipped when isInEditMode is true, so layout previews build the view without injection.
    // Otherwise injection runs here, before the subclass constructor body.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_BusinessOverdraftTileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_BusinessOverdraftTileView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  Hilt_BusinessOverdraftTileView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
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
      // The flag is set before injecting. The cast requires the generated component to implement
      // BusinessOverdraftTileView_GeneratedInjector.
      injected = true;
      ((BusinessOverdraftTileView_GeneratedInjector) generatedComponent()).injectBusinessOverdraftTileView(UnsafeCasts.<BusinessOverdraftTileView>unsafeCast(this));
    }
  }
}
