/*
 * Creates CommSecResourceUtil instances. get pulls a Context from the stored provider on each call
 * and delegates to newInstance, so every call yields a new object. The static create builds the
 * factory around a given provider.
 */
package com.fenletra.netbank.ui.commsec.view.viewutil;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class CommSecResourceUtil_Factory implements Factory<CommSecResourceUtil> {
    private final Provider<Context> contextProvider;

    public CommSecResourceUtil_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CommSecResourceUtil get() {
        return newInstance(this.contextProvider.get());
    }

    public static CommSecResourceUtil_Factory create(Provider<Context> contextProvider) {
        return new CommSecResourceUtil_Factory(contextProvider);
    }

    public static CommSecResourceUtil newInstance(Context context) {
        return new CommSecResourceUtil(context);
    }
}
