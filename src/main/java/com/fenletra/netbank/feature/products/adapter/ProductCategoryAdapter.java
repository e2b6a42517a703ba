/*
 * Fills a RecyclerView with product categories, optionally with a rewards entry fixed at the first
 * position. getItemCount decides whether that entry exists and stores the resulting row offset,
 * which onBindViewHolder subtracts to map a row position to an index in the category list. Every
 * row uses the same layout and holder; category rows load their icon through Picasso, while the
 * rewards row uses a bundled drawable. Clicks on either kind of row log an analytics interaction
 * and then call the click listener given at construction.
 */
package com.fenletra.netbank.feature.products.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.services.content.ProductCategory;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment;
import com.fenletra.netbank.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Displays {@link ProductCategory}s, optionally preceded by a FenleTra Rewards entry.
 */
public class ProductCategoryAdapter extends AbstractCategoryAdapter {
    /**
     * Row position of the rewards entry when it is shown.
     */
    private static final int FENLETRA_REWARDS_POSITION = 0;

    /**
     * Number of rows placed before the categories; getItemCount sets it to 1 with rewards shown
     * and 0 otherwise, replacing the starting value of 2. Being static, it is shared by every
     * instance of this adapter.
     */
    private static int extraCategories = 2;

    /**
     * Replaced as a whole by updateProductCategories.
     */
    private List<ProductCategory> mProductCategories;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final ProductCategoryFragment.OnProductCategoryClickListener
        mOnProductCategoryClickListener;
    private boolean shouldShowFenleTraRewards;

    private Analytics analytics;

    /**
     * Class constructor instantiating a new {@link ProductCategoryAdapter}.
     *
     * @param context                       Context to inflate views
     * @param productCategories             List of all {@link ProductCategory}s with category
     *                                      names,
     *                                      descriptions and associated icons
     * @param onProductCategoryClickListener Listener for category clicks
     * @param showFenleTraRewards           Is it possible to show fenletra rewards in the list?
     * @param analytics                     Analytics
     */
    public ProductCategoryAdapter(
        Context context,
        final List<ProductCategory> productCategories,
        final ProductCategoryFragment.OnProductCategoryClickListener onProductCategoryClickListener,
        final boolean showFenleTraRewards,
        final Analytics analytics) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mProductCategories = productCategories;
        mOnProductCategoryClickListener = onProductCategoryClickListener;
        shouldShowFenleTraRewards = showFenleTraRewards;
        this.analytics = analytics;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = mInflater
            .inflate(R.layout.list_item_product_category, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        // onBindViewHolder relies on this write for its offset, so the count has to be taken
        // before rows are bound.
        extraCategories = shouldShowFenleTraRewards
            ? 1 : 0;
        // Example: three categories with rewards shown give four rows; without rewards, three.
        return mProductCategories.size()
            + extraCategories;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both conditions are needed: with rewards hidden, position 0 is an ordinary category.
        if (position == FENLETRA_REWARDS_POSITION && shouldShowFenleTraRewards) {
            setupRewardsCategory(viewHolder);
        } else {

            // With rewards shown, position 1 maps to category index 0; with rewards hidden,
            // positions and indexes match.
            int categoryPosition = position - extraCategories;
            final ProductCategory category = mProductCategories.get(categoryPosition);

            // Category rows never show the offers badge.
            viewHolder.offersBadge.setVisibility(View.GONE);

            viewHolder.categoryName.setText(category.categoryName);
            viewHolder.categoryIcon.setVisibility(View.VISIBLE);
            viewHolder.itemView.setContentDescription(category.categoryName);



            Picasso.get()
                .load(category.categoryIconFullImagePath)
                .placeholder(R.drawable.ic_product_category_generic)
                .into(viewHolder.categoryIcon);

            // The category is captured as final so the click reports the category bound to this
            // row.
            c.C(viewHolder.layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analytics.trackInteraction(new TrackInteractionDto.Builder()
                        .pageName("product-categories-tier1")
                        .interaction(StringUtils.getOmnitureString(category.categoryName))
                        .build());
                    // The listener is called without a null check, so it must be set whenever a
                    // row can be clicked.
                    mOnProductCategoryClickListener.onProductCategoryClick(category);
                }
            });
        }
    }

    /**
     * Updates the list of product categories.
     *
     * @param productCategories an {@link List} of {@link ProductCategory}s
     */
    @Override
    public void updateProductCategories(final List<ProductCategory> productCategories) {
        mProductCategories = productCategories;
        // Rebinds every row, because the new list may differ from the old one in any way.
        notifyDataSetChanged();
    }


    private int getRewardsShoppingTitle() {
        return com.fenletra.offershub.shoppinghub.ui.R.string.title;
    }

    private void setupRewardsCategory(ProductCategoryAdapter.ViewHolder viewHolder) {
        viewHolder.categoryName.setText(mContext.getString(getRewardsShoppingTitle()));
        viewHolder.categoryName.setVisibility(View.VISIBLE);

        viewHolder.categoryIcon
            .setImageResource(com.fenletra.offershub.shoppinghub.ui.R.drawable.ic_cbrewards_picto);
        viewHolder.categoryIcon.setVisibility(View.VISIBLE);

        // The rewards click uses a fixed interaction name, independent of the displayed title.
        c.C(viewHolder.layout, v -> {

            analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName("product-categories-tier1")
                .interaction("fenletra-rewards")
                .build());
            mOnProductCategoryClickListener
                .onRewardsItemClick();
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup layout;
        public TextView categoryName;
        public ImageView categoryIcon;
        public TextView offersBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            // The root view of the inflated layout must be a ViewGroup for this cast.
            layout = (ViewGroup) itemView;
            categoryName =
                layout.findViewById(
                    R.id.product_category_name);
            categoryIcon = layout
                .findViewById(
                R.id.product_category_icon);

            offersBadge = layout
                .findViewById(R.id.offers_badge);
        }
    }
}
