/*
 * Dagger members injector for PropertyActivity. It holds providers for reference data and for the
 * wealth service facade. When injectMembers runs, it fills the base class's reference-data field
 * through WealthAssetActivity_MembersInjector and then fills this activity's own facade field.
 * Each injection takes its values from the providers' get calls at that moment.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;

/**
 * Members injector for {@link PropertyActivity}.
 */
public final class PropertyActivity_MembersInjector
        implements MembersInjector<PropertyActivity> {
    /**
     * Supplies the reference-data field that the base class declares.
     */
    private final Provider<ReferenceData> mReferenceDataProvider;
    private final Provider<WealthServiceFacade> mWealthServiceFacadeProvider;

    @Override
    public void injectMembers(final PropertyActivity instance) {
        // The base-class field is filled first, then the subclass field.
        WealthAssetActivity_MembersInjector.injectMReferenceData(instance, mReferenceDataProvider.get());
        injectMWealthServiceFacade(instance, mWealthServiceFacadeProvider.get());
    }

    public PropertyActivity_MembersInjector(final Provider<ReferenceData> mReferenceDataProvider,
                                     final Provider<WealthServiceFacade> mWealthServiceFacadeProvider) {
        this.mReferenceDataProvider = mReferenceDataProvider;
        this.mWealthServiceFacadeProvider = mWealthServiceFacadeProvider;
    }

    public static MembersInjector<PropertyActivity> create(
            final Provider<ReferenceData> mReferenceDataProvider,
            final Provider<WealthServiceFacade> mWealthServiceFacadeProvider) {
        // Factory that wraps the two providers into a new injector.
        return new PropertyActivity_MembersInjector(mReferenceDataProvider,
                mWealthServiceFacadeProvider);
    }

    /**
     * Injects a {@link WealthServiceFacade} to a {@link PropertyActivity}.
     * @param instance The property activity.
     * @param mWealthServiceFacade Service facade to inject.
     */
    public static void injectMWealthServiceFacade(
            final PropertyActivity instance, final WealthServiceFacade mWealthServiceFacade) {
        // Writes the package-private field directly, which works only because this class sits in
        // the same package as PropertyActivity.
        instance.mWealthServiceFacade = mWealthServiceFacade;
    }
}
