package com.fenletra.netbank.feature.mywealth.inject.landing;

import com.fenletra.netbank.feature.mywealth.activities.WealthActivity;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

/**
 * Legacy component of the wealth landing page: it fills the activity's presenter from
 * {@link WealthLandingModule} and the app component's bindings.
 */
@SingleInstanceIn(WealthLandingComponent.class)
public interface WealthLandingComponent {

    void inject(WealthActivity wealthActivity);
}
