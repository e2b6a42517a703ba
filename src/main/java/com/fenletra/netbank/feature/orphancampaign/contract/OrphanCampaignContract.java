/*
 * Defines the two sides of the orphan campaign screen: the presenter receives lifecycle and
 * product button events, and the view shows the spinner, the campaign content or an error, and
 * opens links.
 */
package com.fenletra.netbank.feature.orphancampaign.contract;

import com.fenletra.helix.services.content.CampaignInfo;

public interface OrphanCampaignContract {

    public interface Presenter {

        void attachView(final View view);

        void onActivate();

        /**
         * productId here is the product's position in the campaign's product list.
         */
        void onApplyProduct(final int productId);

        void onMoreInfo(final int productId);

        void onRelease();

    }

    public interface View {

        boolean handleDefaultDeepLink();
        void hideSpinner();
        void openMoreLink(final String productLink, final String campaignName, final String productName);
        void openProductLink(final String productLink,
                             final String campaignName,
                             final String productName,
                             final String productID);
        void showCampaign(final CampaignInfo campaign);
        void showMessage();
        void showSpinner();

    }

}
