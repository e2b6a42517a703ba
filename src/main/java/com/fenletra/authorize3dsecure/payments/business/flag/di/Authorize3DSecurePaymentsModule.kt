/*
 * Binds Authorize3DSecurePaymentsFlag in the Hilt singleton component by wrapping a constant
 * Boolean flag. The second provider builds that flag from ConstantFlagFactory and tags it with the
 * NamedConstantFlag name. The first provider receives it under the same name and returns an
 * anonymous object that forwards every Flag member to it through Kotlin delegation.
 */
package com.fenletra.authorize3dsecure.payments.business.flag.di

import com.fenletra.authorize3dsecure.payments.business.flag.Authorize3DSecurePaymentsFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class Authorize3DSecurePaymentsModule {
    companion object {
        /**
         * Neither provider is scoped, so Dagger calls them again for each injection.
         */
        @Provides
        fun provideAuthorize3DSecurePaymentsFlag(
            @NamedConstantFlag(name = "Authorize3DSecurePayments") flag: Flag<Boolean>
        ): Authorize3DSecurePaymentsFlag = object : Authorize3DSecurePaymentsFlag,
            Flag<Boolean> by flag {}

        @Provides
        @NamedConstantFlag(name = "Authorize3DSecurePayments")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }
    }
}
