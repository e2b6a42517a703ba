/*
 * Supplies an AdapterView list of apply products, one row per product with an icon, name, strap
 * line and up to two action buttons. getView reuses recycled rows through a ViewHolder kept in the
 * row's tag, binds the product, and then resets button visibility, button weights and click
 * listeners, because a recycled row still carries the previous product's settings. Clicks go to
 * the hosting activity when it implements the listing listener, and the secondary button reports
 * an analytics interaction first. Only the most recently bound image view is remembered, so
 * detachPicasso cancels that single pending load.
 */
package com.fenletra.netbank.feature.products.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.services.content.ApplyProduct;
import com.fenletra.helix.services.content.OfferAction;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.feature.products.fragment.ApplyProductListingFragment;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.ViewUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Manages the display of {@link ApplyProduct}s.
 */
public class ApplyProductListingAdapter extends BaseAdapter {

    /**
     * The percent of the view if only the primary button is visible.
     */
    public static final float SINGLE_BUTTON_PERCENT = 0.65f;
    /**
     * Last product image view handed to Picasso; replaced on each getView call and read only by
     * detachPicasso.
     */
    private ImageView mImageView;
    private String categoryName;
    private LayoutInflater inflater;
    private List<ApplyProduct> applyProductList;
    /**
     * Null when the activity does not implement the listener; both click handlers then do nothing.
     */
    private ApplyProductListingFragment.ApplyProductListingListener applyProductListingListener;

    private Analytics analytics;
    /**
     * Layout weight of the primary button when the secondary button also shows, read from an
     * integer resource in the constructor.
     */
    private int buttonWeight;
    /**
     * Total weight used to size the primary button when it shows alone; see updateSecondaryAction.
     */
    private int buttonWeightSum;


    /**
     * Class constructor instantiating a new {@link ApplyProductListingAdapter}.
     *
     * @param products        an {@link List} of {@link ApplyProduct}s
     * @param categoryName    The category name of a shared ApplyProduct being shown.
     * @param activity        the context
     * @param analytics       report interaction
     */
    public ApplyProductListingAdapter(
        List<ApplyProduct> products,
        String categoryName,
        Activity activity,
        Analytics analytics) {
        inflater = LayoutInflater.from(activity);
        // The caller's list is stored itself, not a copy; getCount, getItem and the click handlers
        // all read this same list.
        this.applyProductList = products;

        this.categoryName = categoryName;
        buttonWeight = activity.getResources()
            .getInteger(com.fenletra.netbank.ui.legacy.R.integer.product_catalogue_header_actions_weight);
        buttonWeightSum = activity.getResources()
            .getInteger(com.fenletra.netbank.ui.legacy.R.integer.product_catalogue_header_actions_weight_sum);
        this.analytics = analytics;

        // The activity does not always implement the ApplyProductListingListener, so check here.
        if (activity instanceof ApplyProductListingFragment.ApplyProductListingListener) {
            this.applyProductListingListener =
                (ApplyProductListingFragment.ApplyProductListingListener)
                    activity;
        }
    }

    private View createNewView(ViewGroup parent) {
        // Inflated against the parent so layout params apply, but not attached, since the list
        // adds the row itself.
        View convertView =
            inflater.inflate(com.fenletra.netbank.R.layout.list_item_apply_product_listing, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.productName = convertView
            .findViewById(com.fenletra.netbank.R.id.product_name);
        holder.productImage = convertView
            .findViewById(com.fenletra.netbank.R.id.product_image);
        holder.productDescription = convertView
            .findViewById(com.fenletra.netbank.R.id.product_description);
        holder.secondaryActionBtn = convertView
            .findViewById(com.fenletra.netbank.R.id.apply_product_info_secondary_acc_btn);
        holder.primaryActionBtn = convertView
            .findViewById(com.fenletra.netbank.R.id.apply_product_info_primary_acc_btn);
        holder.productLayout = convertView
            .findViewById(com.fenletra.netbank.R.id.product_layout);
        // The holder is stored in the tag so getView can reach the child views of a recycled row
        // without searching again.
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Cancels the Picasso request for the last bound {@link ImageView}, preventing further image
     * loading updates to it.
     */
    public void detachPicasso() {
        if (mImageView != null) {
            Picasso.get().cancelRequest(mImageView);
        }
    }


    @Override
    public int getCount() {
        return applyProductList.size();
    }

    @Override
    public Object getItem(int position) {
        return applyProductList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an ID follows the row slot rather than the product if
        // the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A null convertView means no recycled row is available, so a new one is inflated with its
        // holder.
        if (convertView == null) {
            convertView = createNewView(parent);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();

        ApplyProduct applyProduct = applyProductList.get(position);

        // Overwritten on every bind; the image callback below resizes this row's own view.
        mImageView = holder.productImage;
        final ImageView imageView = holder.productImage;
        Picasso.get()
            .load(applyProduct.productIconFullImagePath)
            .placeholder(R.drawable.logo_beacon_cba40)
            .into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // applyProductListingListener is the activity itself when set, so the cast
                    // hands the activity to the resize helper.
                    ViewUtils.resizeImageView(imageView, (Activity) applyProductListingListener);
                }

                @Override
                public void onError(Exception e) {
                    // Do nothing.
                }
            });

        holder.productName.setText(applyProduct.productName);

        holder.productDescription.setText(applyProduct.productStrapLine);

        OfferAction mainAction = applyProduct.primaryAction;

        // An inactive primary action hides its button and attaches no listener for it.
        if (mainAction.isActive) {
            holder.primaryActionBtn.setText(mainAction.longName);
            holder.primaryActionBtn.setVisibility(View.VISIBLE);
            setupOpenAccountListener(holder, applyProduct, position);
        } else {
            holder.primaryActionBtn.setVisibility(View.GONE);
        }

        // Runs on every bind so a recycled row cannot keep the secondary button or weight left by
        // an earlier product.
        updateSecondaryAction(holder, applyProduct);

        setupFindOutMoreListener(position, holder);
        convertView.setContentDescription(applyProduct.productName);
        return convertView;
    }

    private void updateSecondaryAction(ViewHolder holder, ApplyProduct product) {
        OfferAction secondaryAction = product.secondaryAction;
        if (secondaryAction != null) {
            // With two buttons, the primary takes the resource weight beside the secondary.
            setViewWeight(holder.primaryActionBtn, buttonWeight);
            holder.secondaryActionBtn.setVisibility(View.VISIBLE);
            holder.secondaryActionBtn.setText(secondaryAction.longName);
        } else {
            holder.secondaryActionBtn.setVisibility(View.GONE);
            // With one button, the primary gets 65 percent of the weight sum; for example a weight
            // sum of 10 gives a weight of 6.5.
            setViewWeight(holder.primaryActionBtn, buttonWeightSum * SINGLE_BUTTON_PERCENT);
        }
    }

    private void setViewWeight(View view, float weight) {
        // The buttons' parent must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    private static class ViewHolder {
        Button secondaryActionBtn;
        Button primaryActionBtn;
        LinearLayout productLayout;
        TextView productName;
        ImageView productImage;
        TextView productDescription;
    }

    private void setupFindOutMoreListener(final int position, final ViewHolder holder) {
        // The listener looks the product up by position at click time. The interaction joins the
        // unique name, the secondary action's long name and the one-based position, then sanitises
        // it; the first row yields name-longName-1 before sanitising. The secondary button is
        // hidden for products without a secondary action, so this handler only runs for products
        // that have one.
        c.C(holder.secondaryActionBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != applyProductListingListener) {
                    ApplyProduct clickedProduct = applyProductList.get(position);

                    analytics.trackInteraction(new TrackInteractionDto.Builder()
                        .section("product-list")
                        .pageName(OmnitureAnalyticsUtils.sanitiseName(categoryName))
                        .interaction(OmnitureAnalyticsUtils.sanitiseName(clickedProduct.uniqueName
                            + "-" + clickedProduct.secondaryAction.longName + createOmnitureEndingTag(
                            position)))
                        .build());
                    applyProductListingListener.onSecondaryActionClicked(clickedProduct,
                        applyProductList);
                }
            }
        });
    }

    private ViewHolder setupOpenAccountListener(ViewHolder holder, ApplyProduct product,
                                                final int productClickedPosition) {
        // The lambda captures the bound product and its position and passes both to the listener.
        c.C(holder.primaryActionBtn, v -> {
            if (null != applyProductListingListener) {
                applyProductListingListener.onPrimaryActionClickedOnListing(product,
                    productClickedPosition);
            }
        });
        // The returned holder is the same one passed in.
        return holder;
    }

    /**
     * Builds the one-based position suffix used in the interaction name.
     */
    private String createOmnitureEndingTag(int productClickedPosition) {
        // Position 0 gives "-1", position 4 gives "-5".
        return "-" + (productClickedPosition + 1);
    }
}
