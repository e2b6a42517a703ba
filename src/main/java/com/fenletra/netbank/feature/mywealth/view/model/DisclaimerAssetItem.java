/*
 * Base row for disclaimer footers in the wealth list. getView inflates a fresh row, sets a caption
 * under the disclaimer link through setInformationText, and wires the link. A tap builds an
 * HTML-page intent from the subclass's getDisclaimerAssetString list, starts it and queues an
 * analytics interaction. The asset passed to getView drives both the caption and the analytics
 * page name, each chosen by its own instanceof chain. Subclasses supply only the disclaimer
 * strings and may override isEnabled.
 */
package com.fenletra.netbank.feature.mywealth.view.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.CbaDataTransferObject;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAsset;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAsset;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.utils.DisclaimerUtil;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.List;

/**
 * UI Model represents a disclaimer item
 */
public abstract class DisclaimerAssetItem implements AssetItem<WealthAsset> {

    /**
     * Set once by the constructor and read by subclasses through getDisclaimersData when they
     * build their disclaimer list.
     */
    protected DisclaimersData mDisclaimersData;

    public DisclaimerAssetItem(final DisclaimersData disclaimersData){
        this.mDisclaimersData = disclaimersData;
    }

    protected DisclaimersData getDisclaimersData(){
        return mDisclaimersData;
    }

    /**
     * Called on each tap of the disclaimer link with the tapped view's context, so the list is
     * built at click time rather than when the row is created.
     */
    public abstract List<String> getDisclaimerAssetString(Context context);

    public String getOmniturePageName(final CbaDataTransferObject cbaDataTransferObject){
        // Fallback when no branch matches, including a null argument, since instanceof is false
        // for null.
        String omniturePageName = "portfolio-view";
        if (cbaDataTransferObject instanceof LiabilityAssetCollection){
            omniturePageName = "liabilities";
        }
        else if (cbaDataTransferObject instanceof CashAssetCollection){
            omniturePageName = "cash";
        }
        else if (cbaDataTransferObject instanceof PortfolioSharesAccountCollection){
            omniturePageName = "shares";
        }
        else if (cbaDataTransferObject instanceof PropertyAssetCollection){
            omniturePageName = "property";
        }
        else if (cbaDataTransferObject instanceof SuperAssetCollection){
            omniturePageName = "super";
        }
        else if (cbaDataTransferObject instanceof OtherAssetCollection){
            omniturePageName = "other";
        }
        else if (cbaDataTransferObject instanceof CashAsset){
            omniturePageName = "cash-details";
        }
        else if (cbaDataTransferObject instanceof PropertyAsset){
            omniturePageName = "property-details";
        }
        else if (cbaDataTransferObject instanceof SuperAsset){
            omniturePageName = "super-details";
        }
        else if (cbaDataTransferObject instanceof FenleTraPortfolioShare){
            omniturePageName = "shares-details";
        }
        else if (cbaDataTransferObject instanceof OtherAsset){
            omniturePageName = "other-details";
        }
        else if (cbaDataTransferObject instanceof LiabilityAsset){
            omniturePageName = "liabilities-details";
        }
        return omniturePageName;
    }

    /**
     * Disclaimer rows report disabled by default; FullDisclaimerAssetItem overrides this.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(
            final LayoutInflater inflater,
            final View convertView,
            final ViewGroup parent,
            final WealthAsset asset,
            final OnPortfolioDataListener onPortfolioDataListener) {

        // Inflated with attachToRoot false so the caller's list attaches it; convertView is never
        // reused, so each call builds a new row.
        View disclaimer_view = inflater.inflate(R.layout.list_item_disclaimer, parent, false);

        ((TextView) disclaimer_view.findViewById(R.id.TextViewDisclaimer)).setText(R.string.viewDisclaimer);
        setInformationText(disclaimer_view, asset);
        // The anonymous listener captures the asset argument, so the tracked page name is derived
        // from the same asset the row was built for.
        disclaimer_view.findViewById(R.id.TextViewDisclaimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = DisclaimerUtil.prepareIntentToHtmlPage(v.getContext(), getDisclaimerAssetString(v.getContext()));
                v.getContext().startActivity(intent);
                // Queued after the activity is started; the last argument is a fixed interaction
                // label shared by every disclaimer tap.
                OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view",getOmniturePageName(asset),"important-information");
            }
        });

        return disclaimer_view;
    }

    /**
     * Public so callers can refresh a row's caption; only LiabilityAssetCollection and
     * OtherAssetCollection get a visible footer, each with its own string.
     */
    public void setInformationText(View view, final CbaDataTransferObject cbaDataTransferObject){
        TextView informationTextView = (TextView) view.findViewById(R.id.TextViewInformation);

        if (cbaDataTransferObject instanceof LiabilityAssetCollection) {
            informationTextView.setText(R.string.liability_footer_text);
            informationTextView.setVisibility(View.VISIBLE);
        }
        else if (cbaDataTransferObject instanceof OtherAssetCollection) {
            informationTextView.setText(R.string.other_footer_text);
            informationTextView.setVisibility(View.VISIBLE);
        }
        else {
            informationTextView.setVisibility(View.GONE);
        }
    }
}
