/*
 * Declares the two view contracts for the product catalogue screen: an activity view that receives
 * a targeted hero offer, and a fragment view that shows either a list of categories or an empty
 * state.
 */
package com.fenletra.netbank.feature.products.presenter;

import com.fenletra.helix.services.content.ProductCategory;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.netbank.base.BaseMvpView;

import java.util.List;

public interface ProductsCatalogueMvp {
    interface ActivityView extends BaseMvpView {
        void showTargetedHeroBanner(TargetedOffer targetedOffer);
    }

    interface FragmentView extends BaseMvpView {
        void showEmptyProductCatalogue();

        void showProductCatalogue(List<ProductCategory> productCategories);
    }
}
