/*
 * Base for builders that turn either a single wealth asset or a collection of them into a list of
 * AssetItem rows. A caller sets the asset or the collection, then the display type, then calls
 * generateAssetItemList. That method checks both are set and hands off to the subclass's
 * single-asset or collection method. The news, reference and disclaimer data arrive through the
 * constructor for subclasses to pass into rows, and a static helper picks an account's list icon.
 */
package com.fenletra.netbank.feature.mywealth.view.builders;

import android.content.Context;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.models.AssetAccount;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.ui.legacy.LegacyResources;

import java.util.List;

public abstract class BaseAssetBuilder<AssetCollectionType extends WealthAssets,
        AssetType extends WealthAsset> {
    /**
     * After either asset setter runs, at most one of mAsset and mAssetCollection is non-null, and
     * which one is set decides the branch taken in generateAssetItemList.
     */
    protected AssetType mAsset;

    protected AssetCollectionType mAssetCollection;

    /**
     * Has to be set through displayType before generating, or assertRequiredFields throws.
     */
    protected TypeContentDisplay mListType;
    protected NewsDataManager mNewsDataManager;
    protected ReferenceData mReferenceData;
    protected DisclaimersData mDisclaimersData;

    protected BaseAssetBuilder(NewsDataManager newsData, ReferenceData referenceData, DisclaimersData disclaimersData) {
        mReferenceData = referenceData;
        mDisclaimersData = disclaimersData;
        mNewsDataManager = newsData;
    }

    /**
     * Picks a drawable in priority order: cards first. Then, when the product system code is null,
     * blank or the literal "null", only ofi accounts get an icon chosen by subclass. Otherwise the
     * first product flag that matches wins. Any path with no match ends at the cash account icon,
     * for example a non-ofi account with a blank code, or a coded account with no flag set. The
     * asset has to be non-null.
     */
    public static int getCardImageRes(AssetAccount asset) {
        if (asset.isCard()) {
            return LegacyResources.drawable.icon_card;
        } else if (asset.getProductSystemCode() == null || asset.getProductSystemCode().trim().length() == 0 || asset.getProductSystemCode().equals("null")) {
            // A null account type is not treated as ofi and falls through to the cash account icon.
            if ("ofi".equals(asset.getAccountType())) {
                // The instanceof checks run in this order and the first match returns.
                if (asset instanceof LiabilityAsset) {
                    return NetbankResourceIds.drawable.ic_portfolio_list_liabilities;
                }
                if (asset instanceof SuperAsset) {
                    return NetbankResourceIds.drawable.ic_portfolio_list_super;
                }
                if (asset instanceof CashAsset) {
                    return NetbankResourceIds.drawable.ic_portfolio_list_cash;
                }
                if (asset instanceof OtherAsset) {
                    // getOfiAccountType must be non-null here because equals is called on it;
                    // matching is exact and case-sensitive, and an unrecognised type gets the same
                    // icon as "Other Asset".
                    if (asset.getOfiAccountType().equals("Car")) {
                        return NetbankResourceIds.drawable.ic_portfolio_list_other_car;
                    } else if (asset.getOfiAccountType().equals("Managed Fund")) {
                        return NetbankResourceIds.drawable.ic_portfolio_list_other_managed;
                    } else if (asset.getOfiAccountType().equals("Home Contents")) {
                        return NetbankResourceIds.drawable.ic_portfolio_list_other_home_contents;
                    } else if (asset.getOfiAccountType().equals("Other Asset")) {
                        return NetbankResourceIds.drawable.ic_portfolio_list_other_other;
                    }
                    return NetbankResourceIds.drawable.ic_portfolio_list_other_other;
                }
            }
        } else {
            // The flags are tested in this order, so an account reporting more than one gets the
            // first one's icon; a term deposit that is also savings shows the term deposit icon.
            if (asset.isTermDeposit()) {
                return NetbankResourceIds.drawable.ic_term_deposit;
            } else if (asset.isSavings()) {
                return NetbankResourceIds.drawable.ic_savings_account;
            } else if (asset.isBusiness()) {
                return NetbankResourceIds.drawable.ic_business_account;
            } else if (asset.isMortgage()) {
                return NetbankResourceIds.drawable.ic_home_loan;
            } else if (asset.isPersonal()) {
                return NetbankResourceIds.drawable.ic_personal_loan;
            } else if (asset.isInsurance()) {
                return NetbankResourceIds.drawable.ic_insurance;
            }
        }
        return NetbankResourceIds.drawable.ic_cash_account;
    }

    /**
     * Setting a single asset clears any collection, so the single-asset rows are produced.
     */
    public BaseAssetBuilder<AssetCollectionType, AssetType> asset(AssetType asset) {
        mAsset = asset;
        mAssetCollection = null;
        return this;
    }

    /**
     * Setting a collection clears the single asset; passing null to either setter leaves both
     * fields null, and generation then throws.
     */
    public BaseAssetBuilder<AssetCollectionType, AssetType> asset(AssetCollectionType assetCollection) {
        mAssetCollection = assetCollection;
        mAsset = null;
        return this;
    }

    /**
     * The display type is checked first, so a builder missing both sees only that message.
     */
    protected void assertRequiredFields() {
        if (mListType == null) {
            throw new IllegalStateException("You must set the listing type");
        } else if (mAsset == null && mAssetCollection == null) {
            throw new IllegalStateException("You must set an asset or collection of assets");
        }
    }

    public BaseAssetBuilder<AssetCollectionType, AssetType> displayType(TypeContentDisplay listType) {
        mListType = listType;
        return this;
    }

    /**
     * Throws IllegalStateException before any subclass code runs when a required field is missing;
     * otherwise a set collection takes the collection path.
     */
    public List<AssetItem> generateAssetItemList(Context context) {
        assertRequiredFields();
        if (mAssetCollection != null) {
            return generateListItemsForCollection(context);
        } else {
            return generateListItems(context);
        }

    }

    protected ReferenceData getReferenceData() {
        return mReferenceData;
    }

    /**
     * Called only when mAsset is set, while the collection variant is called only when
     * mAssetCollection is set.
     */
    protected abstract List<AssetItem> generateListItems(Context context);

    protected abstract List<AssetItem> generateListItemsForCollection(Context context);
}
