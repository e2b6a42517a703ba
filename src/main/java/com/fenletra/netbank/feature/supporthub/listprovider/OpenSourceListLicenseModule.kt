/*
 * Hilt module in the singleton component that binds OpenSourceLicenseProvider as the
 * OpenSourceListManager implementation, so requests for that interface receive the injectable
 * provider.
 */
package com.fenletra.netbank.feature.supporthub.listprovider

import com.fenletra.helpandsupport.supportlicense.ui.OpenSourceListManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions")
abstract class OpenSourceListLicenseModule {
    @Binds
    abstract fun bindOpenSourceListLicenseProvider(
        openSourceLicenseProvider: OpenSourceLicenseProvider
    ): OpenSourceListManager
}
