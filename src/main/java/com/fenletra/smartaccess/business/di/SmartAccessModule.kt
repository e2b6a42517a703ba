package com.fenletra.smartaccess.business.di

import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.business.SmartAccessContentModelImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
internal abstract class SmartAccessModule {
    @Reusable
    @Binds
    abstract fun bindsSmartAccessContentModel(
        contentModel: SmartAccessContentModelImpl
    ): SmartAccessContentModel
}
