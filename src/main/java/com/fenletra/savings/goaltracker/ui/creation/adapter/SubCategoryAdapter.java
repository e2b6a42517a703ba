/*
 * Lists sub-categories as plain title rows and reports the clicked SubCategory to a
 * SubCategorySelectionListener, with no animation.
 */
package com.fenletra.savings.goaltracker.ui.creation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.savings.goaltracker.ui.creation.domain.SubCategory;
import com.fenletra.savings.goaltracker.ui.databinding.GoalSubCategoryItemViewBinding;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    private List<SubCategory> subCategories = new ArrayList<>();
    private SubCategorySelectionListener subCategorySelectionListener;

    /**
     * Stores the given list itself. It must not be null, because getItemCount calls size() on it.
     */
    public SubCategoryAdapter(List<SubCategory> subCategories,
        SubCategorySelectionListener subCategorySelectionListener) {
        this.subCategories = subCategories;
        this.subCategorySelectionListener = subCategorySelectionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(GoalSubCategoryItemViewBinding
            .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        SubCategory subCategory = subCategories.get(i);
        viewHolder.viewBinding.textViewTitle.setText(subCategory.getTitle());

        // Only textViewTitle is passed along with the handler here, whereas the category rows pass
        // their root view.
        c.C(viewHolder.viewBinding.textViewTitle, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The item is looked up by the holder's position at click time rather than the
                // bound index, so it follows rows that have moved. A null listener makes the click
                // a no-op.
                SubCategory selectedSubCategory = subCategories.get(viewHolder.getAdapterPosition());
                if (subCategorySelectionListener != null) {
                    subCategorySelectionListener.onSubCategoryClicked(selectedSubCategory);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.subCategories.size();
    }

    /**
     * Keeps the inflated binding so each bind reaches textViewTitle directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        GoalSubCategoryItemViewBinding viewBinding;

        public ViewHolder(GoalSubCategoryItemViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    public interface SubCategorySelectionListener {

        void onSubCategoryClicked(SubCategory category);
    }
}
