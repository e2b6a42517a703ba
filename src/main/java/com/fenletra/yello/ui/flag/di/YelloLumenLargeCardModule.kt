/*
 * Hilt module supplying YelloLumenLargeCardFlag in the singleton component. One provider builds a
 * boolean flag from ConstantFlagFactory with false and tags it by name; the other takes that
 * tagged flag and returns an object implementing YelloLumenLargeCardFlag that forwards each Flag
 * call to it.
 */
package com.fenletra.yello.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.yello.ui.flag.YelloLumenLargeCardFlag
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
abstract class YelloLumenLargeCardModule {

    companion object {
        @Provides
        @NamedConstantFlag(name = "YelloLumenLargeCard")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory) =
            constantFlagFactory.buildBooleanFlag(false)

        @Provides
        fun provideYelloLumenLargeCardFlag(
            @NamedConstantFlag(name = "YelloLumenLargeCard") flag: Flag<Boolean>
        ): YelloLumenLargeCardFlag = object : YelloLumenLargeCardFlag, Flag<Boolean> by flag {}
    }
}
