/*
 * Supplies the dashboard presenter, building a new one from the auth tools and the switches on
 * every call, with no scoping.
 */
package com.fenletra.netbank.feature.ecvdashboard;

import com.fenletra.featureflagging.Switches;
import com.fenletra.netbank.utils.UiAuthTools;
import dagger.Module;
import dagger.Provides;

@Module
public class EcvDashboardModule {

    @Provides
    public EcvDashboardPresenter provideEcvDashboardPresenter(
            Switches idvSwitch, UiAuthTools authTools) {
        return new EcvDashboardPresenter(authTools, idvSwitch);
    }
}
