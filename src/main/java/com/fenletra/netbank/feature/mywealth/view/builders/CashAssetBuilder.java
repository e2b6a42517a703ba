/*
 * Builds the cash rows for the wealth screen. For one account it returns a details row, a note
 * chosen by whether the account is ofi, and the full disclaimer. For a collection it returns a
 * header, then one row per asset flagged for inclusion, with ofi assets shown as OFI rows after a
 * single held-elsewhere row. After the asset rows come footer text, savings news, an explore link,
 * product advice text and the disclaimer.
 */
package com.fenletra.netbank.feature.mywealth.view.builders;

import android.content.Context;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAsset;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.ExploreAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.FullDisclaimerAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.HeldElsewhereAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.NewsEntryAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.WhiteTextAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.account.AccountCashDetailsItem;
import com.fenletra.netbank.feature.mywealth.view.model.cash.CashAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.cash.CashHeaderAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.ofi.OfiAssetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class CashAssetBuilder extends BaseAssetBuilder<CashAssetCollection, CashAsset> {
    public CashAssetBuilder(NewsDataManager newsData, ReferenceData referenceData, DisclaimersData disclaimersData) {
        super(newsData, referenceData, disclaimersData);
    }

    @Override
    public List<AssetItem> generateListItems(Context context) {
        Vector<AssetItem> items = new Vector<AssetItem>();

        // The details row takes only the display type and reference data; mAsset is used here only
        // to choose the note.
        items.add(new AccountCashDetailsItem(mListType, mReferenceData));
        // A null account type counts as non-ofi, because the literal is the receiver of equals.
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
        assetList.add(new CashHeaderAssetItem());
        // Makes sure the held-elsewhere row appears once, just before the first included ofi
        // asset, and not at all when there is none; assets [bank, ofi, bank, ofi] give header,
        // Cash(0), HeldElsewhere, Ofi(1), Cash(2), Ofi(3).
        boolean headElsewhere = false;
        // Each row holds i, the asset's index in the full collection rather than its position
        // among shown rows, so skipped assets leave gaps; with asset 1 excluded the rows hold 0
        // and 2.
        for (int i = 0; i < mAssetCollection.size(); i++) {
            if (mAssetCollection.getAssets().get(i).isIncludeInPbs()) {
                if ("ofi".equals(mAssetCollection.getAssets().get(i).getAccountType())) {
                    if (headElsewhere == false) {
                        assetList.add(new HeldElsewhereAssetItem());
                        headElsewhere = true;
                    }
                    assetList.add(new OfiAssetItem(i, OfiAssetItem.OfiType.CASH));
                } else {
                    assetList.add(new CashAssetItem(i));
                }
            }
        }

        // These closing rows are added even when no asset was included, so an empty or fully
        // excluded collection still shows header, footer, news, explore and disclaimer rows.
        assetList.add(new WhiteTextAssetItem(context.getString(NetbankResourceIds.string.cash_footer_text)));

        assetList.add(new NewsEntryAssetItem(mNewsDataManager, NewsCategory.SAVINGS));
        assetList.add(new ExploreAssetItem(context.getString(NetbankResourceIds.string.cash_explore_text)));
        assetList.add(new WhiteTextAssetItem(context.getString(NetbankResourceIds.string.cash_product_advise)));
        assetList.add(new FullDisclaimerAssetItem(mDisclaimersData));

        return assetList;
    }
}
