/*
 * Hilt module that makes ActivityModelImpl and ShoppingHubModelImpl the implementations injected
 * wherever ActivityModel or ShoppingHubModel is requested, in the application-wide
 * SingletonComponent.
 */
package com.fenletra.offershub.shoppinghub.business.di

import com.fenletra.offershub.shoppinghub.business.ActivityModel
import com.fenletra.offershub.shoppinghub.business.ActivityModelImpl
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ShoppingHubBusinessModule {

    @Binds
    abstract fun bindActivityModel(modelImpl: ActivityModelImpl): ActivityModel

    @Binds
    abstract fun bindShoppingHubModel(modelImpl: ShoppingHubModelImpl): ShoppingHubModel

}
