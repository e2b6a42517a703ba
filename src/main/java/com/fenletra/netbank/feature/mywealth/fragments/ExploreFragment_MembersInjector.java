/*
 * Reads the DisclaimersData provider once per injectMembers call and stores the value in the
 * fragment's package-private field through the static setter.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;

/**
 * Members injector for {@link ExploreFragment}: sets its disclaimers.
 */
public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
    private final Provider<DisclaimersData> mDisclaimersDataProvider;

    public ExploreFragment_MembersInjector(Provider<DisclaimersData> mDisclaimersDataProvider) {
        this.mDisclaimersDataProvider = mDisclaimersDataProvider;
    }

    public static MembersInjector<ExploreFragment> create(Provider<DisclaimersData> mDisclaimersDataProvider) {
        return new ExploreFragment_MembersInjector(mDisclaimersDataProvider);
    }

    @Override
    public void injectMembers(ExploreFragment instance) {
        injectMDisclaimersData(instance, mDisclaimersDataProvider.get());
    }

    /**
     * The annotation records the fully qualified name of the field this setter fills. It is a
     * plain string, so renaming the field does not update it.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.ExploreFragment.mDisclaimersData")
    public static void injectMDisclaimersData(ExploreFragment instance, DisclaimersData mDisclaimersData) {
        instance.mDisclaimersData = mDisclaimersData;
    }
}
