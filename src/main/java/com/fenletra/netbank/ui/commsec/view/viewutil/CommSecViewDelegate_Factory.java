/*
 * Factory that builds a CommSecViewDelegate around an Activity. get fetches the activity from the
 * provider at call time and passes it to newInstance, which returns a new delegate every call.
 * create wraps a provider.
 */
package com.fenletra.netbank.ui.commsec.view.viewutil;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Activity;

public final class CommSecViewDelegate_Factory implements Factory<CommSecViewDelegate> {
    private final Provider<Activity> activityProvider;

    public CommSecViewDelegate_Factory(Provider<Activity> activity) {
        this.activityProvider = activity;
    }

    @Override
    public CommSecViewDelegate get() {
        return newInstance(this.activityProvider.get());
    }

    public static CommSecViewDelegate_Factory create(Provider<Activity> activity) {
        return new CommSecViewDelegate_Factory(activity);
    }

    public static CommSecViewDelegate newInstance(Activity activity) {
        return new CommSecViewDelegate(activity);
    }
}
