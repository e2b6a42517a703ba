/*
 * Supplies the products feature's objects to ProductsComponent. Each provider method wires
 * constructor arguments, mostly from the app graph, into a model, a presenter or the analytics
 * helper. Only the catalogue model and ProductAnalytics carry the SingleInstanceIn scope, so one
 * instance of each serves a whole component. Presenters and ProductsAndOffersModel are created
 * anew for each request. The component calls these methods on the module instance it holds, so a
 * module passed to the builder decides what is built.
 */
package com.fenletra.netbank.feature.products.di;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.business.productsandoffers.creditcard.CreditCardSwitchFeatureModel;
import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;
import com.fenletra.business.productsandoffers.model.ProductsAndOffersModelImpl;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler;
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModelImpl;
import com.fenletra.netbank.feature.products.presenter.ApplyProductInfoFragmentPresenter;
import com.fenletra.netbank.feature.products.presenter.ApplyProductInfoPresenter;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingFragmentPresenter;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingPresenter;
import com.fenletra.netbank.feature.products.presenter.ProductCatalogueActivityPresenter;
import com.fenletra.netbank.feature.products.presenter.ProductsCataloguePresenter;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;
import com.fenletra.storage.SessionCache;
import dagger.Module;
import dagger.Provides;

/**
 * Module class for managing products feature dependencies
 */
@Module
public class ProductsModule {

    /**
     * Scoped, so one content service is bound into a single catalogue model for the component's
     * lifetime.
     */
    @Provides
    @SingleInstanceIn(ProductsComponent.class)
    public ProductsCatalogueModel provideProductsCatalogueModel(ContentService contentService) {
        // Construction only stores the content service in a new ProductsCatalogueModelImpl.
        return new ProductsCatalogueModelImpl(contentService);
    }

    /**
     * Public and unscoped: every presenter gets its own ProductsAndOffersModel but the shared
     * catalogue model.
     */
    @Provides
    public ProductsCataloguePresenter provideProductsCataloguePresenter(ProductsCatalogueModel productsCatalogueModel,
                                                                        ProductsAndOffersModel productsAndOffersModel,
                                                                        CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch,
                                                                        TargetedContentModel targetedContentModel,
                                                                        Analytics analytics,
                                                                        SwitchbladeManager switchbladeManager) {
        // SessionCache comes from its static getInstance() rather than from a parameter, so the
        // component has no binding for it.
        return new ProductsCataloguePresenter(productsCatalogueModel, productsAndOffersModel, creditCardSwitchFeatureSwitch,
                targetedContentModel, SessionCache.getInstance(), analytics, switchbladeManager);
    }

    /**
     * Package-private and one instance per component. Because it reads the experiment variant at
     * each tracked event, caching the object does not freeze the variant.
     */
    @Provides
    @SingleInstanceIn(ProductsComponent.class)
    ProductAnalytics provideProductAnalytics(Analytics analytics,
                                               SwitchbladeManager switchbladeManager) {
        return new ProductAnalytics(analytics, switchbladeManager);
    }

    /**
     * Takes only app-level content objects and no product-specific models.
     */
    @Provides
    public ProductCatalogueActivityPresenter provideProductCatalogueActivityPresenter(TargetedContentModel targetedContentModel,
                                                                                      DefaultContentMboxHandler defaultContentMboxHandler) {
        return new ProductCatalogueActivityPresenter(targetedContentModel, defaultContentMboxHandler);
    }

    /**
     * Unscoped, and its CreditCardSwitchFeatureModel argument is also built new each time by
     * provideCreditCardSwitchFeatureModel, so no two consumers share either object.
     */
    @Provides
    ProductsAndOffersModel provideProductInfoModel(CreditCardSwitchFeatureModel creditCardSwitchFeatureModel, AccountRepository accountRepository) {
        return new ProductsAndOffersModelImpl(creditCardSwitchFeatureModel, accountRepository);
    }

    /**
     * Receives the shared catalogue model, a fresh ProductsAndOffersModel, the feature switch and
     * the plain Analytics.
     */
    @Provides
    ApplyProductListingFragmentPresenter provideApplyProductListingFragmentPresenter(ProductsCatalogueModel productsCatalogueModel,
                                                                                     ProductsAndOffersModel productsAndOffersModel,
                                                                                     CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch,
                                                                                     Analytics analytics) {
        return new ApplyProductListingFragmentPresenter(productsCatalogueModel, productsAndOffersModel, creditCardSwitchFeatureSwitch, analytics);
    }

    @Provides
    ApplyProductListingPresenter provideApplyProductListingPresenter(ProductsCatalogueModel productsCatalogueModel,
                                                                     ProductsAndOffersModel productsAndOffersModel,
                                                                     CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch,
                                                                     ProductAnalytics productAnalytics,
                                                                     Analytics analytics) {
        // The constructor takes the feature switch before the products-and-offers model, the
        // reverse of this method's parameter order.
        return new ApplyProductListingPresenter(productsCatalogueModel, creditCardSwitchFeatureSwitch, productsAndOffersModel, productAnalytics, analytics);
    }

    /**
     * The info presenters take no catalogue model, only the products-and-offers model, analytics
     * and the feature switch.
     */
    @Provides
    ApplyProductInfoFragmentPresenter provideApplyProductInfoFragmentPresenter(ProductsAndOffersModel productsAndOffersModel, Analytics analytics, CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch) {
        return new ApplyProductInfoFragmentPresenter(productsAndOffersModel, analytics, creditCardSwitchFeatureSwitch);
    }

    /**
     * Same three inputs as the fragment variant above, passed in a different order that matches
     * this constructor.
     */
    @Provides
    ApplyProductInfoPresenter provideApplyProductInfoPresenter(CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch, ProductsAndOffersModel productsAndOffersModel, Analytics analytics) {
        return new ApplyProductInfoPresenter(creditCardSwitchFeatureSwitch, productsAndOffersModel, analytics);
    }

    /**
     * No arguments and no scope, so each request gets a plain new model.
     */
    @Provides
    CreditCardSwitchFeatureModel provideCreditCardSwitchFeatureModel() {
        return new CreditCardSwitchFeatureModel();
    }
}
