/*
 * Base for DescriptionView that runs Hilt field injection once per view. Each constructor calls
 * the matching LinearLayout constructor, then, outside the layout editor preview, calls inject().
 * inject() lazily builds a ViewComponentManager and casts its generated component to the injector
 * that fills DescriptionView's fields.
 */
package com.fenletra.netbank.widget;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

abstract class Hilt_DescriptionView extends LinearLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    /**
     * Guards inject() so the fields are injected at most once, even if it is called again.
     */
    private boolean injected;

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(21)
    Hilt_DescriptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The layout editor preview has no injection component, so injection is skipped there.
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_DescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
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
            // Set before injecting, so any later call to inject() returns at once.
            injected = true;
            ((DescriptionView_GeneratedInjector) generatedComponent()).injectDescriptionView((DescriptionView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created on first use and then reused, so every generatedComponent() call goes through
        // the same manager.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    Hilt_DescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_DescriptionView(Context context) {
        super(context);

        if (!isInEditMode()) {
            inject();
        }
    }
}
