/*
 * Builds the row-model lists for share holdings: a two-row detail list, and a holdings list that
 * groups each account's shares under a group header. The holdings list then ends with a footer,
 * news, an optional call-to-action, a last-updated line and the disclaimer. The collection method
 * walks every account collection, records per account type whether such accounts exist and whether
 * they hold shares, and hands each account's rows to the private helper. The top header is created
 * first, but its has-shares flag is set only after the loop because it depends on every account.
 * An injected device utility chooses the explore action's icon.
 */
package com.fenletra.netbank.feature.mywealth.view.builders;

import android.content.Context;
import android.graphics.Color;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.mywealth.listeners.ShareAccountItemClickEvent;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.share.AccountSharesCollection;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.HeaderAssetItem;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.models.share.ShareHoldingType;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.GroupHeaderAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.NewsEntryAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.WhiteTextAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.account.share.PortfolioShareAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.account.share.ShareDetailsItem;
import com.fenletra.netbank.feature.mywealth.view.model.shares.ExploreShareAssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.shares.SharesDisclaimerAssetItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class ShareAssetBuilder extends BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare> {

    /**
     * Used only to check whether a named app package is installed, which picks the explore icon.
     */
    private DeviceUtils deviceUtils;

    public ShareAssetBuilder(NewsDataManager newsDataManager, ReferenceData referenceData,
                             DisclaimersData disclaimersData, DeviceUtils deviceUtils) {
        super(newsDataManager, referenceData, disclaimersData);
        this.deviceUtils = deviceUtils;
    }

    @Override
    public List<AssetItem> generateListItems(Context context) {
        List<AssetItem> assetItems = new Vector<>();
        assetItems.add(new ShareDetailsItem(mListType));
        assetItems.add(new SharesDisclaimerAssetItem(mDisclaimersData));
        return assetItems;
    }

    /**
     * Produces one account's rows: a group header, then one portfolio share row per holding.
     * positionInMasterList is the account's index in the asset collection, so each share row is
     * addressed by (account index, share index); for example, the second share of the third
     * account becomes PortfolioShareAssetItem(2, 1).
     */
    private Collection<? extends AssetItem> generateAccountShareListItems(AccountSharesCollection accountShareCollection,
                                                                                        Context context,
                                                                                        TypeContentDisplay typeContentDisplay,
                                                                                        int positionInMasterList) {

        List<AssetItem> items = new ArrayList<>();

        // Runs before any getter is read, so the header and rows are built from the collection
        // after its holding-type update.
        accountShareCollection.updateSharesAccountHoldingType();

        // An account with no holdings still gets a header, built with an empty value string in
        // place of getAccountValue(), and it gets no share rows.
        if (accountShareCollection.getAssets().size() == 0) {
            items.add(new GroupHeaderAssetItem(accountShareCollection.getAccountType(), "", accountShareCollection.getAccountNumber(),
                    accountShareCollection.getAccountName(), context, accountShareCollection.hasShares()));
        } else {
            items.add(new GroupHeaderAssetItem(accountShareCollection.getAccountType(), accountShareCollection.getAccountValue(),
                    accountShareCollection.getAccountNumber(), accountShareCollection.getAccountName(), context, accountShareCollection.hasShares()));

            for (int i = 0; i < accountShareCollection.getAssets().size(); i++) {
                items.add(new PortfolioShareAssetItem(positionInMasterList, i));
            }

        }
        return items;
    }

    /**
     * This will generate the item table for the holding screen i.e. the list of accounts with shares
     *
     * @param context the affected context
     * @return item collection to display
     */
    @Override
    public List<AssetItem> generateListItemsForCollection(Context context) {
        List<AssetItem> items = new ArrayList<>();
        // Kept in a local variable so its has-shares flag can be set after the loop, once every
        // account has been seen.
        final HeaderAssetItem headerAssetItem = new HeaderAssetItem(mAssetCollection);
        items.add(headerAssetItem);
        // Variables to track whether we need to show various account or share types
        boolean hasCommsecShare = false;
        boolean hasMyWealthShare = false;
        boolean hasOfiShare = false;
        boolean hasCommSecAccount = false;
        boolean hasMyWealthAccount = false;
        // Loop through all of the account share collections and load the shares grouped by account
        for (int i = 0; i < mAssetCollection.size(); i++) {
            AccountSharesCollection shareCollection = mAssetCollection.get(i);

            if (ShareHoldingType.COMMSEC.getAccountId().equalsIgnoreCase(shareCollection.getAccountType())) {
                if (!hasCommsecShare) {
                    hasCommsecShare = shareCollection.hasShares();
                }
                hasCommSecAccount = true;
            } else if (ShareHoldingType.MYWEALTH.getAccountId().equalsIgnoreCase(shareCollection.getAccountType())) {
                if (!hasMyWealthShare) {
                    hasMyWealthShare = shareCollection.hasShares();
                }
                hasMyWealthAccount = true;
            } else if (ShareHoldingType.OFI.getAccountId().equalsIgnoreCase(shareCollection.getAccountType())) {
                if (!hasOfiShare) {
                    hasOfiShare = shareCollection.hasShares();
                }
            }
                // Every account is expanded here, including accounts whose type matches none of
                // the three branches; i becomes the account index the share rows use.
                items.addAll(generateAccountShareListItems(shareCollection, context, mListType, i));

        }

        // Only holdings in the three tracked types count toward the header's flag.
        headerAssetItem.setHasShares(hasCommsecShare || hasMyWealthShare || hasOfiShare);

        items.add(new WhiteTextAssetItem(context.getResources().getString(NetbankResourceIds.string.shares_footer_text)));
        items.add(new NewsEntryAssetItem(mNewsDataManager, NewsCategory.SHARES));

        // Defaults to the download icon and switches to the web-view icon when the device utility
        // reports that the named package is installed.
        int exploreButtonDrawable = NetbankResourceIds.drawable.ic_navigation_download;
        if (deviceUtils.isPackageInstalled(context, "au.com.commsec.android.CommSec")) {
            exploreButtonDrawable = NetbankResourceIds.drawable.ic_navigation_web_view;
        }

        // With a COMMSEC-type account, the explore action appears only if such an account holds
        // shares, and otherwise nothing is shown. With no such account, the join action appears
        // unless a MYWEALTH account exists. For example, only an ofi account gives the join row,
        // and a MYWEALTH account alone gives neither row.
        if (hasCommSecAccount) {
            if (hasCommsecShare) {
                items.add(new ExploreShareAssetItem(context.getResources().getString(NetbankResourceIds.string.share_action_commsec_customer)
                        , ShareAccountItemClickEvent.ClickType.OPEN_EXPLORE,
                        exploreButtonDrawable, Color.GRAY));
            }
        } else if (!hasMyWealthAccount) {
            items.add(new ExploreShareAssetItem(context.getResources().getString(NetbankResourceIds.string.share_action_non_commsec_customer)
                    , ShareAccountItemClickEvent.ClickType.JOIN_COMMSEC, NetbankResourceIds.drawable.ic_navigation_web_view, Color.GRAY));
        }

        // The price timestamp is appended directly after the label text, with no separator added
        // here.
        items.add(new WhiteTextAssetItem(context.getResources().getString(NetbankResourceIds.string.lastUpdated) +
                mAssetCollection.getPriceTimestamp()));

        // The disclaimer closes the list whatever was added above it.
        items.add(new SharesDisclaimerAssetItem(mDisclaimersData));

        return items;
    }
}
