/*
 * Makes Hilt supply AwardHubUpliftSwitchImpl wherever AwardsHubUpliftSwitch is injected.
 */
package com.fenletra.featureflagging.modules

import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch
import com.fenletra.featureflagging.switches.AwardHubUpliftSwitchImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AwardHubUpliftSwitchModule {

    /**
     * Singleton scope in SingletonComponent means every consumer shares one instance for the
     * application's lifetime.
     */
    @Singleton
    @Binds
    abstract fun bindAwardsHubUpliftSwitch(impl: AwardHubUpliftSwitchImpl): AwardsHubUpliftSwitch
}
