/*
 * Tells Hilt which implementation to supply for three shopping-hub interfaces in the
 * application-wide singleton component. Each @Binds method only maps an interface to an injectable
 * class, so each implementation needs an @Inject constructor, as
 * ShoppingHubLocalContentProviderImpl has. No scope is set here, so whether one instance is shared
 * depends on annotations on the implementation classes.
 */
package com.fenletra.offershub.shoppinghub.ui.di

import com.fenletra.offershub.shoppinghub.business.ShoppingHubLocalContentProvider
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav
import com.fenletra.offershub.shoppinghub.ui.base.view.common.AppDJourneyDelegate
import com.fenletra.offershub.shoppinghub.ui.base.view.common.AppDJourneyDelegateImpl
import com.fenletra.offershub.shoppinghub.ui.base.view.localcontent.ShoppingHubLocalContentProviderImpl
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ShoppingHubUiModule {

    @Binds
    abstract fun bindShoppingHubNav(shoppingHubNavImpl: ShoppingHubNavImpl): ShoppingHubNav

    @Binds
    abstract fun bindShoppingHubLocalContentProvider(
        localContentProvider: ShoppingHubLocalContentProviderImpl
    ): ShoppingHubLocalContentProvider

    @Binds
    abstract fun bindAppDJourneyDelegate(
        appDJourneyDelegateImpl: AppDJourneyDelegateImpl
    ): AppDJourneyDelegate
}
