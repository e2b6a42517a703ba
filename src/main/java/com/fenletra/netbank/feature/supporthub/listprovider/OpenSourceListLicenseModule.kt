package com.fenletra.netbank.feature.supporthub.listprovider

import com.fenletra.helpandsupport.supportlicense.ui.OpenSourceListManager
import dagger.Binds
import dagger.Module

@Module
@Suppress("TooManyFunctions")
abstract class OpenSourceListLicenseModule {
    /**
     * Lets anything that injects OpenSourceListManager receive OpenSourceLicenseProvider, which
     * Dagger must be able to construct.
     */
    @Binds
    abstract fun bindOpenSourceListLicenseProvider(
        openSourceLicenseProvider: OpenSourceLicenseProvider
    ): OpenSourceListManager
}
