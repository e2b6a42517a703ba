/*
 * Builds the row-model lists for superannuation screens from the inherited builder state (list
 * type, reference data, disclaimers, the asset and the collection). The detail list picks its
 * explanatory text by whether the asset's account type is "ofi". The collection list places
 * included funds after a header, adds a held-elsewhere heading before the first ofi fund, then
 * ends with a fixed tail of footer, news, two explore actions, product advice text and the
 * disclaimer. Rows keep indices into the collection rather than the asset objects.
 */
package com.fenletra.netbank.feature.mywealth.view.builders;

import android.content.Context;
import android.graphics.Color;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.listeners.AssetItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.ExploreAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.HeldElsewhereAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.NewsEntryAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.WhiteTextAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.account.AccountSuperDetailsItem;
import com.fenletra.netbank.feature.mywealth.view.model.ofi.OfiAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.superannuation.SuperAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.superannuation.SuperDisclaimerAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.superannuation.SuperHeaderAssetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class SuperAssetBuilder extends BaseAssetBuilder<SuperAssetCollection, SuperAsset> {

    public SuperAssetBuilder(NewsDataManager newsDataManager, ReferenceData referenceData, DisclaimersData disclaimersData) {
        super(newsDataManager, referenceData, disclaimersData);
    }

    @Override
    public List<AssetItem> generateListItems(Context context) {
        List<AssetItem> assetItems = new Vector<>();
        assetItems.add(new AccountSuperDetailsItem(mListType, mReferenceData));

        // Calling equals on the literal means a null account type does not throw; it falls through
        // to the non-ofi text.
        if ("ofi".equals(mAsset.getAccountType())) {
            assetItems.add(new WhiteTextAssetItem(context.getString(NetbankResourceIds.string.asset_row_item_account_ofi)));
        } else {
            assetItems.add(new WhiteTextAssetItem(context.getString(NetbankResourceIds.string.asset_row_item_account_non_ofi)));
        }

        // The detail list is three rows: details, explanatory text, disclaimer.
        assetItems.add(new SuperDisclaimerAssetItem(mDisclaimersData));
        return assetItems;
    }

    @Override
    public List<AssetItem> generateListItemsForCollection(Context context) {
        List<AssetItem> items = new ArrayList<>();
        items.add(new SuperHeaderAssetItem());

        boolean isOfiAssetAdded = false;
        // Each row gets the asset's collection index i, so excluded funds leave gaps in the
        // indices; included funds 1 and 3 give rows indexed 1 and 3.
        for (int i = 0; i < mAssetCollection.size(); i ++) {
            if (((SuperAsset) mAssetCollection.getAssets().get(i)).isIncludeInPbs()) { // See if it should be included in PBS filter
                if ("ofi".equals(((SuperAsset) mAssetCollection.getAssets().get(i)).getAccountType())) { // This account has OFI
                    // The heading is added once, before the first ofi fund. Non-ofi funds later in
                    // the collection still follow in collection order, so they also land below it.
                    if (!isOfiAssetAdded) {
                        items.add(new HeldElsewhereAssetItem());
                        isOfiAssetAdded = true;
                    }
                    items.add(new OfiAssetItem(i, OfiAssetItem.OfiType.SUPER));
                } else {
                    items.add(new SuperAssetItem(i));
                }
            }
        }

        // The tail rows are added in this order even when no fund is included, so an empty
        // collection still shows the header and all six tail rows.
        items.add(new WhiteTextAssetItem(context.getString(NetbankResourceIds.string.super_footer_text)));
        items.add(new NewsEntryAssetItem(mNewsDataManager, NewsCategory.SUPER));
        // The first explore row is built from its text alone, while the second sets the OPEN_SMSF
        // click type, a link-out icon and a grey colour explicitly.
        items.add(new ExploreAssetItem(context.getString(NetbankResourceIds.string.item_row_button_essential_super)));
        items.add(new ExploreAssetItem(context.getString(NetbankResourceIds.string.item_row_button_managedfund_super),
                AssetItemClickEvent.ClickType.OPEN_SMSF,
                com.fenletra.honeycomb.R.drawable.icon_control_link_out24,
                Color.GRAY));
        // The product advice text sits between the explore actions and the closing disclaimer.
        items.add(new WhiteTextAssetItem(context.getString(NetbankResourceIds.string.super_product_advise)));
        items.add(new SuperDisclaimerAssetItem(mDisclaimersData));

        return items;
    }
}
