package com.fenletra.smartaccess.business.di

import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.business.SmartAccessContentModelImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SmartAccessModule {
    @Reusable
    @Binds
    abstract fun bindsSmartAccessContentModel(
        contentModel: SmartAccessContentModelImpl
    ): SmartAccessContentModel
}
