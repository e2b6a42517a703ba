/*
 * Tells Hilt to supply SmartAccessContentModelImpl wherever SmartAccessContentModel is injected.
 */
package com.fenletra.smartaccess.business.di

import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.business.SmartAccessContentModelImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SmartAccessModule {
    /**
     * The singleton scope gives every injector one shared instance, so mutable fields set by one
     * screen are visible to others.
     */
    @Singleton
    @Binds
    abstract fun bindsSmartAccessContentModel(
        contentModel: SmartAccessContentModelImpl
    ): SmartAccessContentModel
}
