/*
 * Binds QRCardlessLumenUpliftFlag in the Hilt singleton graph to a constant boolean flag built as
 * false. The constant flag is provided under a name qualifier, then wrapped so the interface
 * delegates every Flag call to it.
 */
package com.fenletra.qrcardless.ui.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides Flag for Lumen uplift.
 */
@Module
@InstallIn(SingletonComponent::class)
public abstract class QRCardlessLumenUpliftModule {
    public companion object {
        /**
         * This qualifier name must match the one on the parameter below, or Dagger cannot resolve
         * that binding.
         */
        @NamedConstantFlag(name = "QRCardlessLumenUplift")
        @Provides
        public fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        /**
         * The delegating object keeps the constant flag's value unchanged.
         */
        @Provides
        public fun provideQRCardlessLumenUpliftFlag(
            @NamedConstantFlag(name = "QRCardlessLumenUplift")
            flag: Flag<Boolean>
        ): QRCardlessLumenUpliftFlag = object : QRCardlessLumenUpliftFlag, Flag<Boolean> by flag {}
    }
}
