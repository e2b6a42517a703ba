/*
 * Dagger factory that builds a CommSecAccessibilityUtil from a Context. get reads the provider
 * each time, so the context passed is whatever the provider gives at that call. newInstance builds
 * one from an explicit Context, and create wraps a provider.
 */
package com.fenletra.netbank.ui.commsec.view.viewutil;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class CommSecAccessibilityUtil_Factory implements Factory<CommSecAccessibilityUtil> {
    private final Provider<Context> contextProvider;

    public CommSecAccessibilityUtil_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CommSecAccessibilityUtil get() {
        return newInstance(this.contextProvider.get());
    }

    public static CommSecAccessibilityUtil_Factory create(Provider<Context> contextProvider) {
        return new CommSecAccessibilityUtil_Factory(contextProvider);
    }

    public static CommSecAccessibilityUtil newInstance(Context context) {
        return new CommSecAccessibilityUtil(context);
    }
}
