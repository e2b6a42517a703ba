/*
 * Injects a ContextualChatView's members through Hilt while the view is being constructed. Each of
 * the three constructors calls inject once the superclass is built, but not in the layout editor's
 * edit mode. inject looks up the view component through componentManager, which is made on first
 * request, and hands this view to the ContextualChatView_GeneratedInjector it implements.
 */
package netbank.ui.chat.contextual;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContextualChatView extends BaseMvpControllerView<ContextualChatMvpView, ContextualChatPresenter> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so a second inject from any constructor or subclass does
   * nothing.
   */
  private boolean injected = false;

  Hilt_ContextualChatView(Context context) {
    super(context);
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

  Hilt_ContextualChatView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ContextualChatView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * Injection finishes inside the constructor, so members are set before the view can be attached
   * to a window, where BaseMvpControllerView first reads its lazy presenter.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContextualChatView_GeneratedInjector) generatedComponent()).injectContextualChatView(UnsafeCasts.<ContextualChatView>unsafeCast(this));
    }
  }
}
