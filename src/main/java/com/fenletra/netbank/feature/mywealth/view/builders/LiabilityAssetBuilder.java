/*
 * Builds the liability rows for the wealth screen, following the same pattern as the cash builder.
 * One account gives a details row, a note chosen by whether the account is ofi, and the full
 * disclaimer. A collection gives a header, then one row per asset flagged for inclusion, with ofi
 * assets shown as OFI liability rows after a single held-elsewhere row. It ends with debt news and
 * a liability-specific disclaimer, without footer or explore rows.
 */
package com.fenletra.netbank.feature.mywealth.view.builders;

import android.content.Context;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.FullDisclaimerAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.HeldElsewhereAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.NewsEntryAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.WhiteTextAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.account.AccountLiabilityDetailsItem;
import com.fenletra.netbank.feature.mywealth.view.model.liability.LiabilityAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.liability.LiabilityDisclaimerAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.liability.LiabilityHeaderAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.ofi.OfiAssetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class LiabilityAssetBuilder extends BaseAssetBuilder<LiabilityAssetCollection, LiabilityAsset> {
    public LiabilityAssetBuilder(NewsDataManager newsData, ReferenceData referenceData, DisclaimersData disclaimersData) {
        super(newsData, referenceData, disclaimersData);
    }

    @Override
    public List<AssetItem> generateListItems(Context context) {
        Vector<AssetItem> items = new Vector<AssetItem>();

        // The details row takes only the display type and reference data; the asset decides only
        // which note follows, and a null account type gets the non-ofi note.
        items.add(new AccountLiabilityDetailsItem(mListType, mReferenceData));
        if ("ofi".equals(mAsset.getAccountType())) {
            items.add(new WhiteTextAssetItem(context.getString(NetbankResourceIds.string.asset_row_item_account_ofi)));
        } else {
            items.add(new WhiteTextAssetItem(
                    context.getString(NetbankResourceIds.string.asset_row_item_account_non_ofi)));
        }
        items.add(new FullDisclaimerAssetItem(mDisclaimersData));

        return items;
    }

    @Override
    public List<AssetItem> generateListItemsForCollection(Context context) {
        ArrayList<AssetItem> assetList = new ArrayList<AssetItem>();
        assetList.add(new LiabilityHeaderAssetItem());
        // Set once the first included ofi liability is reached, so the held-elsewhere row is added
        // at most once; non-ofi rows after that point still follow it in collection order.
        boolean headElsewhere = false;
        // Rows store the collection index i, so with three liabilities where only 0 and 2 are
        // included, the rows hold 0 and 2, not 0 and 1.
        for (int i = 0; i < mAssetCollection.size(); i++) {
            if (mAssetCollection.getAssets().get(i).isIncludeInPbs()) {
                if ("ofi".equals(mAssetCollection.getAssets().get(i).getAccountType())) {
                    if (headElsewhere == false) {
                        assetList.add(new HeldElsewhereAssetItem());
                        headElsewhere = true;
                    }
                    assetList.add(new OfiAssetItem(i, OfiAssetItem.OfiType.LIABILITY));
                } else {
                    assetList.add(new LiabilityAssetItem(i));
                }
            }
        }

        // Both closing rows are added even when no liability was included, so an empty collection
        // still shows header, news and disclaimer.
        assetList.add(new NewsEntryAssetItem(mNewsDataManager, NewsCategory.DEBT));
        assetList.add(new LiabilityDisclaimerAssetItem(mDisclaimersData));

        return assetList;
    }
}
