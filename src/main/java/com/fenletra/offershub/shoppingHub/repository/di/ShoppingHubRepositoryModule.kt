/*
 * Binds the ShoppingHubRepository interface for Hilt by building ShoppingHubRepositoryImpl from
 * the app preferences storage, the content service, the shopping hub service and the cache, all
 * taken from the graph. The provider has no scope annotation, so Dagger builds a new repository
 * each time one is injected, even though the module is installed in the singleton component.
 */
package com.fenletra.offershub.shoppinghub.repository.di

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepositoryImpl
import com.fenletra.offershub.shoppinghub.service.ShoppingHubContentService
import com.fenletra.offershub.shoppinghub.service.ShoppingHubService
import com.fenletra.storage.DataStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ShoppingHubRepositoryModule {

    @Provides
    fun provideShoppingHubRepository(
        @AppPreferencesStorage appPreferences: DataStorage,
        contentService: ShoppingHubContentService,
        shoppingHubService: ShoppingHubService,
        shoppingHubCache: ShoppingHubCache,
    ): ShoppingHubRepository =
        ShoppingHubRepositoryImpl(
            appPreferences,
            contentService,
            shoppingHubService,
            shoppingHubCache
        )

}
