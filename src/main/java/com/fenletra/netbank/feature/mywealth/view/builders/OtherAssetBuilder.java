/*
 * Builds the ordered row-model lists for the other-assets screens: a short fixed list for one
 * asset's detail view and a list for the whole collection. Both methods read inherited builder
 * state (list type, reference data, disclaimers, the asset collection), so that state has to be
 * populated before either is called. The collection list opens with a header row and closes with a
 * disclaimer row, and the included asset rows sit between them in collection order.
 */
package com.fenletra.netbank.feature.mywealth.view.builders;

import android.content.Context;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.HeldElsewhereAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.WhiteTextAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.account.AccountOtherDetailsItem;
import com.fenletra.netbank.feature.mywealth.view.model.ofi.OfiAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.other.OtherAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.other.OtherHeaderAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.other.OthersDisclaimerAssetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class OtherAssetBuilder extends BaseAssetBuilder<OtherAssetCollection, OtherAsset> {

    public OtherAssetBuilder(NewsDataManager newsDataManager, ReferenceData referenceData, DisclaimersData disclaimersData) {
        super(newsDataManager, referenceData, disclaimersData);
    }

    @Override
    public List<AssetItem> generateListItems(Context context) {
        // The detail list is fixed at three rows: the details row, the ofi explanatory text, then
        // the disclaimer.
        List<AssetItem> assetItems = new Vector<>();
        assetItems.add(new AccountOtherDetailsItem(mListType, mReferenceData));
        assetItems.add(new WhiteTextAssetItem(context.getString(NetbankResourceIds.string.asset_row_item_account_ofi)));
        assetItems.add(new OthersDisclaimerAssetItem(mDisclaimersData));
        return assetItems;
    }

    @Override
    public List<AssetItem> generateListItemsForCollection(Context context) {
        List<AssetItem> items = new ArrayList<>();
        items.add(new OtherHeaderAssetItem());
        boolean isOfiAssetAdded = false;
        // Rows store the collection index i rather than the asset, so assets left out leave gaps;
        // for example, if only assets 0 and 2 are included, the rows are OtherAssetItem(0) and
        // OtherAssetItem(2).
        for (int i = 0; i < mAssetCollection.size(); i ++) {
            if (((OtherAsset) mAssetCollection.getAssets().get(i)).isIncludeInPbs()) { // See if it should be included in PBS filter
                if ("ofi".equals(((OtherAsset) mAssetCollection.getAssets().get(i)).getAccountType())) { // This account has OFI
                    // The held-elsewhere heading is inserted once, just before the first ofi row,
                    // and later ofi rows get no heading. Since order follows the collection,
                    // non-ofi rows that come later also appear below it.
                    if (!isOfiAssetAdded) {
                        items.add(new HeldElsewhereAssetItem());
                        isOfiAssetAdded = true;
                    }
                    items.add(new OfiAssetItem(i, OfiAssetItem.OfiType.OTHER));
                } else {
                    items.add(new OtherAssetItem(i));
                }
            }
        }
        // An empty collection, or one with nothing included, still yields the header and this
        // disclaimer.
        items.add(new OthersDisclaimerAssetItem(mDisclaimersData));
        return items;
    }
}
