/*
 * Wires the set-PIN card settings screen into the app-wide Hilt graph. Most providers here build a
 * collaborator with no arguments. provideSetPinPresenter combines five of them (rules, item
 * mapper, view container, analytics, product variant) with six bindings resolved from the rest of
 * the graph into a SetPinPresenterImpl. Nothing is scoped, so although the module is installed in
 * SingletonComponent, every request runs its provider again and yields a new instance.
 */
package com.fenletra.netbank.ui.cardsettings.di

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.mapper.SetCardPinMapper
import com.fenletra.netbank.business.cardsettings.setpin.SetPinModel
import com.fenletra.netbank.business.cardsettings.setpin.checker.SetPinResponseValidityChecker
import com.fenletra.netbank.business.cardsettings.setpin.mapper.SetPinContentMapper
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.cardsettings.analytics.SetPinAnalytics
import com.fenletra.netbank.ui.cardsettings.setpin.mapper.SetPinViewItemMapper
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.CardSettingSetPinPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.SetPinPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.impl.CardSettingSetPinPresenterImpl
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.impl.SetPinPresenterImpl
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductVariant
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductVariantImpl
import com.fenletra.netbank.ui.cardsettings.setpin.rules.SetPinRules
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewcontainer.SetPinViewContainer
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewcontainer.SetPinViewContainerImpl
import com.fenletra.netbank.utils.UiAuthTools
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SetPinModule {
    /**
     * Adapts the graph's general Analytics binding into the set-PIN-specific type that the
     * presenter asks for.
     */
    @Provides
    fun provideSetPinAnalytics(
        analytics: Analytics
    ): SetPinAnalytics = SetPinAnalytics(analytics)

    /**
     * Unscoped, so each SetPinPresenterImpl receives its own fresh SetPinViewContainerImpl, and
     * any other injection site gets a separate one rather than the presenter's.
     */
    @Provides
    fun provideSetPinViewModel(): SetPinViewContainer =
        SetPinViewContainerImpl()

    @Provides
    fun provideSetPinRule(): SetPinRules = SetPinRules()

    @Provides
    fun provideSetPinValidityChecker(): SetPinResponseValidityChecker =
        SetPinResponseValidityChecker()

    @Provides
    fun provideSetPinContentMapper(): SetPinContentMapper = SetPinContentMapper()

    @Provides
    fun provideSetPinViewMapper(): SetPinViewItemMapper =
        SetPinViewItemMapper()

    @Provides
    fun provideCardPinChangeMapper(): SetCardPinMapper = SetCardPinMapper()

    /**
     * Arguments are passed by name, so they stay matched if the order of the SetPinPresenterImpl
     * constructor's parameters changes. A new constructor parameter must be added both here and to
     * this method's signature so that Hilt can resolve it.
     */
    @Provides
    fun provideSetPinPresenter(
        coroutineSupport: CoroutineSupport,
        uiAuthTools: UiAuthTools,
        cardModel: CardModel,
        setPinModel: SetPinModel,
        accountsModel: AccountsModel,
        rules: SetPinRules,
        itemMapper: SetPinViewItemMapper,
        authenticationManager: AuthenticationManager,
        viewContainer: SetPinViewContainer,
        analytics: SetPinAnalytics,
        productVariant: ProductVariant,
    ): SetPinPresenter =
        SetPinPresenterImpl(
            coroutineSupport = coroutineSupport,
            uiAuthTools = uiAuthTools,
            cardModel = cardModel,
            setPinModel = setPinModel,
            accountsModel = accountsModel,
            rules = rules,
            itemMapper = itemMapper,
            authenticationManager = authenticationManager,
            viewContainer = viewContainer,
            analytics = analytics,
            productVariant = productVariant,
        )

    /**
     * Returns the default ProductVariantImpl, which the presenter receives only through the
     * ProductVariant interface.
     */
    @Provides
    fun provideProductVariant(): ProductVariant = ProductVariantImpl()

    /**
     * Needs only UiAuthTools, and none of the set-PIN collaborators that SetPinPresenter takes.
     */
    @Provides
    fun provideCardSettingSetPinPresenter(uiAuthTools: UiAuthTools): CardSettingSetPinPresenter =
        CardSettingSetPinPresenterImpl(uiAuthTools)
}
