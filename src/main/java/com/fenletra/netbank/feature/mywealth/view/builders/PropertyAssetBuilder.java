/*
 * Builds the row-model lists for property screens: a detail list for the single property in the
 * inherited asset field, and a collection list of included properties followed by fixed footer,
 * news, explore and disclaimer rows. The detail list first shows the property's own loans, then
 * refreshes its linked-loan state and, when fewer than three loans are linked, offers each
 * liability that is valid for property as a further row. Rows hold indices into the property's
 * loans, its liability collection or the asset collection, not the objects themselves.
 */
package com.fenletra.netbank.feature.mywealth.view.builders;

import android.content.Context;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAsset;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.ExploreAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.FullDisclaimerAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.NewsEntryAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.WhiteTextAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.property.PropertyAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.property.PropertyDetailsItems;
import com.fenletra.netbank.feature.mywealth.view.model.property.PropertyDetailsLoanAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.property.PropertyDisclaimerAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.property.PropertyHeaderAssetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PropertyAssetBuilder extends BaseAssetBuilder<PropertyAssetCollection, PropertyAsset> {

    public PropertyAssetBuilder(NewsDataManager newsDataManager, ReferenceData referenceData, DisclaimersData disclaimersData) {
        super(newsDataManager, referenceData, disclaimersData);
    }

    @Override
    public List<AssetItem> generateListItems(Context context) {
        List<AssetItem> assetItems = new Vector<>();
        // The details row comes first, and the disclaimer is always last.
        assetItems.add(new PropertyDetailsItems(mListType));

        // getLoans() is dereferenced directly, so it must not be null; an empty list simply adds
        // no loan rows. These rows pass true together with an index into getLoans(), while the
        // liability rows below pass false with an index into the liability collection.
        if (!mAsset.getLoans().isEmpty()) {
            // Add an item for each loan of this property
            for (int i = 0; i < mAsset.getLoans().size(); i ++) {
                assetItems.add(new PropertyDetailsLoanAssetItem(i, true));
            }
        }

        // Make sure link flag is updated
        mAsset.updateLinkedLoans();
        // Retrieve the number of loans that are linked to this asset
        int numLinked = mAsset.getLoansLinked().size();

        // If we have less than 3 linked, go ahead and add any loan that is valid for property
        if (numLinked < 3) {
            // The count compared against 3 is read after updateLinkedLoans(), so the refresh has
            // to run first or the branch would act on stale links. For example, two linked loans
            // give numLinked 2 and the liability rows are added, while three or more add none. A
            // null liability collection adds nothing.
            if ((mAsset.getLiabilityCollection() != null)) {
                for (int i = 0; i < mAsset.getLiabilityCollection().size(); i++) {
                    // Liabilities that are not valid for property are skipped, so the indices
                    // passed on can have gaps.
                    if (mAsset.getLiabilityCollection().get(i).isValidForProperty()) {
                            assetItems.add(new PropertyDetailsLoanAssetItem(i, false));
                    }
                }
            }
        }

        // The disclaimer row is given the override-estimate flag along with the disclaimer data.
        assetItems.add(new PropertyDisclaimerAssetItem(mAsset.isOverrideEstimate(), mDisclaimersData));
        return assetItems;
    }

    @Override
    public List<AssetItem> generateListItemsForCollection(Context context) {
        List<AssetItem> items = new ArrayList<>();
        items.add(new PropertyHeaderAssetItem());

        // As in the other builders, each row carries the asset's position in the collection, and
        // excluded assets are skipped.
        for (int i = 0; i < mAssetCollection.size(); i++) {
            if (((PropertyAsset) mAssetCollection.getAssets().get(i)).isIncludeInPbs()) { // See if it should be included in PBS filter
                items.add(new PropertyAssetItem(i));
            }
        }

        // The four tail rows are added in this order whatever the collection holds, so an empty
        // collection gives the header plus these four rows.
        items.add(new WhiteTextAssetItem(context.getString(NetbankResourceIds.string.property_footer_text)));
        items.add(new NewsEntryAssetItem(mNewsDataManager, NewsCategory.PROPERTY));
        items.add(new ExploreAssetItem(context.getString(NetbankResourceIds.string.property_explore_text)));
        items.add(new FullDisclaimerAssetItem(mDisclaimersData));
        return items;
    }
}
