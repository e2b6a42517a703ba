/*
 * Fills one ListView row per portfolio asset from a PortfolioHolder, each row showing a donut
 * segment, a name and a value, or a fixed image for liabilities. getView looks the item up and
 * reuses or inflates the row through a tagged ViewHolder. It then draws the donut from the item's
 * share plus the sum of all earlier shares, which countAccumulatedPercentageTo computes. Rows in
 * onboarding state shrink to the empty height and hide their value, and tapping a row starts the
 * item's click intent for a result.
 */
package com.fenletra.netbank.feature.mywealth.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.models.AssetType;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.PortfolioItem;
import com.fenletra.netbank.feature.mywealth.models.PortfolioItemHolder;
import com.fenletra.netbank.feature.mywealth.widget.DonutChartView;

/**
 * An adapter for create ListView for pie.
 */
@SuppressWarnings("WeakerAccess")
public class AssetsListAdapter extends BaseAdapter {

    private Activity mActivity;
    private LayoutInflater mInflater;
    private int mLayoutResId;
    /**
     * Returned by getItemId for every position and set through setCurrentId.
     */
    private int currentId;

    private PortfolioHolder mPortfolioHolder;

    public PortfolioItemHolder getItem(int position) {
        return mPortfolioHolder.getPortfolioAsset(position);
    }

    public AssetsListAdapter(Activity activity, int layoutResId, PortfolioHolder holder) {
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        mLayoutResId = layoutResId;
        mPortfolioHolder = holder;
    }

    /**
     * Sums assetPercent of the items at indexes 0 to lastIndex-1, skipping null entries, so a
     * row's donut starts where the earlier rows end. For shares 0.2, 0.3 and 0.5, lastIndex 2
     * gives 0.5 and lastIndex 0 gives 0. Each call rescans from the start, so drawing n rows costs
     * on the order of n squared lookups.
     */
    private float countAccumulatedPercentageTo(int lastIndex) {
        float dPercentage = 0;
        PortfolioItemHolder mItem;
        for (int i = 0; i < lastIndex; i++) {
            mItem = mPortfolioHolder.getPortfolioAsset(i);
            if (mItem != null) {
                dPercentage += mItem.getPortfolioItem().assetPercent;
            }
        }
        return dPercentage;
    }

    @Override
    public int getCount() {
        return mPortfolioHolder.getPortfolioSize();
    }

    @Override
    public long getItemId(int position) {
        return currentId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final PortfolioItemHolder item = getItem(position);
        final PortfolioItem portfolioItem = item.getPortfolioItem();

        // A row is inflated only when the list offers no recycled view. Its child views are looked
        // up once and cached in the tag.
        if (convertView == null) {
            View view = mInflater.inflate(mLayoutResId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.setImgAssetType((ImageView) view.findViewById(R.id.imgAssetType));
            viewHolder.setTxtPercentage((DonutChartView) view.findViewById(R.id.txtPercentage_asset));
            viewHolder.setAssetTypeName((TextView) view.findViewById(R.id.txtAssetName));
            viewHolder.setAssetValue((TextView) view.findViewById(R.id.txtAssetValue));

            view.setTag(viewHolder);
            convertView = view;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The third argument is the inverse of the onboarding flag, so onboarding rows are drawn
        // with it false.
        viewHolder.getTxtPercentage().updateContent(portfolioItem.assetPercent, countAccumulatedPercentageTo(position),
                !portfolioItem.showOnBoarding);

        // Truncates to a whole number for the accessibility text, so an assetPercent of 0.256
        // gives 25.
        int percentage = (int) (portfolioItem.assetPercent * 100);
        viewHolder.getTxtPercentage().setContentDescription(
                percentage + mActivity.getResources().getString(R.string.percent_accessibility_text));

        AssetType assetType = AssetType.getAssetById(portfolioItem.id);

        // Both branches set both visibilities, because a recycled row may come from the other kind
        // of asset.
        if (AssetType.LIABILITIES.equals(assetType)) {
            viewHolder.getTxtPercentage().setVisibility(View.GONE);
            viewHolder.getImgAssetType().setVisibility(View.VISIBLE);
            viewHolder.getImgAssetType().setImageResource(R.drawable.ic_pbs_liabilities);
        } else {
            viewHolder.getTxtPercentage().setVisibility(View.VISIBLE);
            viewHolder.getImgAssetType().setVisibility(View.GONE);
        }

        viewHolder.getAssetValue().setText(portfolioItem.assetValue);
        // An id with no matching AssetType leaves the name empty instead of failing.
        viewHolder.getAssetTypeName().setText(assetType != null ? assetType.getAssetName() : "");

        // The listener captures this row's item, so it is created on every bind. Building it only
        // at inflation would keep the first item's intent on a recycled row.
        c.C(convertView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivityForResult(item.getClickIntent(mActivity), 0);
            }
        });

        if (portfolioItem.showOnBoarding) {
            viewHolder.getAssetValue().setVisibility(View.GONE);
            // The cast relies on the row having been inflated against an AbsListView parent, whose
            // generated layout params are of this type. Height is set in both branches because
            // recycled rows carry the previous item's height.
            AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) convertView.getLayoutParams();
            layoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.list_item_empty_height);
            convertView.setLayoutParams(layoutParams);
        } else {
            AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) convertView.getLayoutParams();
            layoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.list_item_filled_height);
            convertView.setLayoutParams(layoutParams);
            viewHolder.getAssetValue().setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    public void setCurrentId(int currentId) {
        this.currentId = currentId;
    }

    /**
     * Caches the four child views of a row so getView does not search the view tree on each
     * recycle.
     */
    private static class ViewHolder {
        // ImageView for display hole cell for liabilities
        private ImageView imgAssetType;
        // DonutChartView for display Asset percentage
        private DonutChartView txtPercentage;
        // Asset type name
        private TextView assetTypeName;
        // Asset value
        private TextView assetValue;

        private TextView getAssetTypeName() {
            return assetTypeName;
        }

        private void setAssetTypeName(TextView assetTypeName) {
            this.assetTypeName = assetTypeName;
        }

        private TextView getAssetValue() {
            return assetValue;
        }

        private void setAssetValue(TextView assetValue) {
            this.assetValue = assetValue;
        }

        private ImageView getImgAssetType() {
            return imgAssetType;
        }

        private void setImgAssetType(ImageView imgAssetType) {
            this.imgAssetType = imgAssetType;
        }

        private DonutChartView getTxtPercentage() {
            return txtPercentage;
        }

        private void setTxtPercentage(DonutChartView txtPercentage) {
            this.txtPercentage = txtPercentage;
        }
    }

}
