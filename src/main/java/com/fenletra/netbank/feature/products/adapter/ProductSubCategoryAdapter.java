/*
 * Shows a RecyclerView list mixing section titles and product sub-categories, taken from one list
 * of items in display order. An item with a non-null title is a title row and any other item a
 * sub-category row; getItemViewType decides this and both onCreateViewHolder and onBindViewHolder
 * follow it, so each holder cast matches its item. Title rows keep their inflated top padding only
 * at the top of the list and take a larger dimension elsewhere. Clicking a sub-category row passes
 * its sub-category to the listener and then asks the adapter to rebind that row.
 */
package com.fenletra.netbank.feature.products.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.featureflagging.Features;
import com.fenletra.helix.services.content.ProductSubCategory;
import com.fenletra.netbank.R;
import com.fenletra.netbank.databinding.ListItemProductCategoryBinding;
import com.fenletra.netbank.databinding.ListItemProductSubcategorySectionTitleBinding;
import com.fenletra.netbank.feature.products.fragment.ProductSubCategoryFragment;
import com.fenletra.netbank.utils.StringUtils;

import java.util.List;

/**
 * RecyclerView adapter to display items based on {@link ProductSubCategory} and List of titles.
 */
public class ProductSubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids, compared only against each other within this class.
     */
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_SUB_CATEGORY = 2;
    private List<ProductSubCategoryItem> productSubCategoryItems;
    private final ProductSubCategoryFragment.OnProductSubCategoryClickListener mOnProductSubCategoryClickListener;

    class ProductSubCategorySectionTitleViewHolder extends RecyclerView.ViewHolder {
        ListItemProductSubcategorySectionTitleBinding viewBinding;
        /**
         * Top padding from the inflated layout, captured before any bind changes it so a recycled
         * holder can restore it.
         */
        private final int layoutPaddingTop;

        ProductSubCategorySectionTitleViewHolder(
            ListItemProductSubcategorySectionTitleBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            layoutPaddingTop = itemView.getPaddingTop();
        }

        /**
         * Needed because a holder given the larger padding at a later position can be reused at
         * position 0.
         */
        private void resetPaddingTop() {
            itemView.setPadding(
                itemView.getPaddingLeft(),
                layoutPaddingTop,
                itemView.getPaddingRight(),
                itemView.getPaddingBottom()
            );
        }

        /**
         * Takes a dimension resource id and converts it to whole pixels with
         * getDimensionPixelOffset, keeping the other three paddings.
         */
        public void setPaddingTop(int paddingTopId) {

            itemView.setPadding(
                itemView.getPaddingLeft(),
                itemView.getResources().getDimensionPixelOffset(paddingTopId),
                itemView.getPaddingRight(),
                itemView.getPaddingBottom()
            );
        }

        void setProductSubCategorySectionTitle(String productSubCategorySectionTitle) {
            viewBinding.productSubCategorySectionTitle.setText(productSubCategorySectionTitle);

        }
    }

    /**
     * Class constructor instantiating a new {@link ProductSubCategoryAdapter}.
     *
     * @param productSubCategoryItems         List of {@link ProductSubCategoryItem}
     * @param onProductSubCategoryClickListener Listener for sub-category clicks
     */
    public ProductSubCategoryAdapter(List<ProductSubCategoryItem> productSubCategoryItems,
                                     ProductSubCategoryFragment.OnProductSubCategoryClickListener
                                         onProductSubCategoryClickListener) {
        this.productSubCategoryItems = productSubCategoryItems;
        mOnProductSubCategoryClickListener = onProductSubCategoryClickListener;
    }

    @Override
    public int getItemCount() {
        return productSubCategoryItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        ProductSubCategoryItem item = productSubCategoryItems.get(position);
        // An item carrying both a title and a sub-category is shown as a title.
        if (item.getTitle() != null) {
            return VIEW_TYPE_TITLE;
        } else return VIEW_TYPE_SUB_CATEGORY;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductSubCategoryItem item = productSubCategoryItems.get(position);

        // The same title check used for creation picks the holder cast here, so the cast matches
        // the created holder.
        if (getItemViewType(position) == VIEW_TYPE_SUB_CATEGORY) {
            ProductSubCategory productSubCategory = item.getProductSubCategory();
            ((ProductSubCategoryViewHolder) holder).setProductSubCategory(productSubCategory);
            // Falls back to an empty description when the item has no sub-category.
            holder.itemView.setContentDescription(
                productSubCategory != null ? productSubCategory.categoryName : "");
        } else {
            ((ProductSubCategorySectionTitleViewHolder) holder)
                .setProductSubCategorySectionTitle(item.getTitle());
            // Example: a title at position 0 keeps its layout padding, while a title at position 5
            // takes the section title top dimension.
            if (position != 0) {
                ((ProductSubCategorySectionTitleViewHolder) holder).setPaddingTop(
                    R.dimen.product_catalogue_sub_category_section_title_top
                );
            } else {
                ((ProductSubCategorySectionTitleViewHolder) holder).resetPaddingTop();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TITLE) {
            return new ProductSubCategorySectionTitleViewHolder(
                ListItemProductSubcategorySectionTitleBinding.inflate(
                    LayoutInflater.from(parent.getContext())
                ));
        }
        // Any view type other than the title type gets a sub-category holder.
        return new ProductSubCategoryViewHolder(
            ListItemProductCategoryBinding.inflate(LayoutInflater.from(parent.getContext()))
        );
    }

    /**
     * Inner rather than static, so a holder can reach the adapter's listener and
     * notifyItemChanged.
     */
    public class ProductSubCategoryViewHolder extends RecyclerView.ViewHolder {
        ListItemProductCategoryBinding viewBinding;
        /**
         * Kept so the click handler reports the sub-category bound last to this holder.
         */
        ProductSubCategory productSubCategory;

        ProductSubCategoryViewHolder(ListItemProductCategoryBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        void setProductSubCategory(ProductSubCategory productSubCategory) {
            this.productSubCategory = productSubCategory;

            viewBinding.productCategoryName.setText(productSubCategory.categoryName);

            // A blank strap line hides the view, so a recycled row does not show the previous
            // text.
            if (StringUtils.isNotBlank(productSubCategory.categoryStrapLine)) {
                viewBinding.productCategoryStrapLine.setText(productSubCategory.categoryStrapLine);
                viewBinding.productCategoryStrapLine.setVisibility(View.VISIBLE);
            } else {
                viewBinding.productCategoryStrapLine.setVisibility(View.GONE);
            }

            viewBinding.offersBadge
                .setVisibility(productSubCategory.showBadge ? View.VISIBLE : View.GONE);

            // The link icon needs both a non-empty action URI and the enabled feature switch;
            // either missing hides it.
            viewBinding.linkIcon.setVisibility(
                !StringUtils.isEmpty(productSubCategory.actionUri)
                    && Features.CreditCardSwitch.getEnabled()
                    ? View.VISIBLE
                    : View.GONE);

            c.C(viewBinding.productCategoryLayout,
                v -> onProductSubCategoryClick());
        }

        void onProductSubCategoryClick() {
            mOnProductSubCategoryClickListener.onProductSubCategoryClick(productSubCategory);
            // getBindingAdapterPosition gives this holder's current adapter position, so the
            // rebind targets the clicked row even if rows shifted after it was bound.
            notifyItemChanged(getBindingAdapterPosition());
        }
    }
}
