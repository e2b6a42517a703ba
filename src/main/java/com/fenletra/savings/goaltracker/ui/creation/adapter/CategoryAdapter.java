/*
 * Shows each goal category as a row with its title and a looping animation, and its click handler
 * passes the row's Category to a CategorySelectionListener. The adapter reads from the list it was
 * given and inflates rows from GoalCategoryItemViewBinding. Each ViewHolder keeps its binding, so
 * binding a row needs no view lookups. A row's animation is found at bind time by turning the
 * category key into a raw resource name.
 */
package com.fenletra.savings.goaltracker.ui.creation.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.savings.goaltracker.ui.creation.domain.Category;
import com.fenletra.savings.goaltracker.ui.databinding.GoalCategoryItemViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The category animations are reached only through resource names built at runtime, never through
 * a direct resource id.
 */
@SuppressLint("UnusedResources")
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder>
{
    private static final String CATEGORY_LOTTIE_FILE_PREFIX = "savings_goals_category_";

    /**
     * Stays an empty list when the constructor gets null, so getItemCount returns 0 rather than
     * failing.
     */
    private List<Category> categories = new ArrayList<>();
    private CategorySelectionListener categorySelectionListener;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i)
    {
        Category category = categories.get(i);
        viewHolder.viewBinding.textViewTitle.setText(category.getTitle());

        String categoryKey = category.getKey();
        // Looks up a raw resource by name in the app's package: key "travel" gives
        // "savings_goals_category_travel". getIdentifier returns 0 when no resource has that name.
        int lottieFileId = viewHolder.viewBinding.getRoot().getResources()
            .getIdentifier(CATEGORY_LOTTIE_FILE_PREFIX + categoryKey, "raw",
                viewHolder.viewBinding.getRoot().getContext().getPackageName());
        viewHolder.viewBinding.lottieViewCategory.setAnimation(lottieFileId);
        // -1 repeats the animation indefinitely
        viewHolder.viewBinding.lottieViewCategory.setRepeatCount(-1);
        viewHolder.viewBinding.lottieViewCategory.playAnimation();

        c.C(viewHolder.viewBinding.rootView, new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Reads the holder's position when the click arrives, not the bound index i, so a
                // row that moved since binding reports its current item. A null listener makes the
                // click do nothing.
                Category category = categories.get(viewHolder.getAdapterPosition());
                if (categorySelectionListener != null)
                {
                    categorySelectionListener.onCategoryClicked(category);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        return new ViewHolder(
            GoalCategoryItemViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public CategoryAdapter(List<Category> categories, CategorySelectionListener categorySelectionListener)
    {
        if (categories != null)
        {
            this.categories = categories;
        }
        this.categorySelectionListener = categorySelectionListener;
    }

    @Override
    public int getItemCount()
    {
        return this.categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        GoalCategoryItemViewBinding viewBinding;

        public ViewHolder(GoalCategoryItemViewBinding viewBinding)
        {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    public interface CategorySelectionListener
    {
        void onCategoryClicked(Category category);
    }
}
