/*
 * Lists the subcategories of one Category for the user to choose from. The Category arrives
 * Serializable in the arguments. onCreateView fills a vertical RecyclerView through
 * SubCategoryAdapter and sets the page title from the category's subtitle. A row click is
 * forwarded to the host together with its parent category. On each resume the title receives a
 * delayed accessibility focus event.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.savings.goaltracker.ui.creation.adapter.SubCategoryAdapter;
import com.fenletra.savings.goaltracker.ui.creation.domain.Category;
import com.fenletra.savings.goaltracker.ui.creation.domain.SubCategory;
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalSubCategorySelectionBinding;

public class SubCategorySelectionFragment
    extends Fragment
{
    private static final String CATEGORY = "category";

    private SubCategorySelectionFragmentListener listener;

    private FragmentGoalSubCategorySelectionBinding viewBinding;

    public SubCategorySelectionFragment()
    {
    }

    public static SubCategorySelectionFragment newInstance(Category category)
    {
        SubCategorySelectionFragment fragment = new SubCategorySelectionFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable and cast back in onCreateView, so Category must be
        // Serializable.
        args.putSerializable(CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity)
    {
        super.onAttach(activity);

        if (!(activity instanceof SubCategorySelectionFragmentListener))
        {
            // Failing at attach means the click handler can later use listener without a type
            // check.
            throw new RuntimeException(activity.toString() +
                " must implement SubCategorySelectionFragmentListener");
        }

        listener = (SubCategorySelectionFragmentListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        viewBinding = FragmentGoalSubCategorySelectionBinding.inflate(inflater, container, false);

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself when items change.
        viewBinding.recyclerViewSubCategory.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerViewSubCategory.setLayoutManager(layoutManager);

        // Declared final because the anonymous listener below captures it.
        final Category category = (Category) getArguments().getSerializable(CATEGORY);
        SubCategoryAdapter adapter = new SubCategoryAdapter(category.getSubcategories(),
            new SubCategoryAdapter.SubCategorySelectionListener()
            {
                @Override
                public void onSubCategoryClicked(SubCategory subCategory)
                {
                    // Passes the parent category along with the chosen subcategory, so the host
                    // does not need to remember which category led here.
                    listener.onSubCategorySelected(category, subCategory);
                }
            });
        viewBinding.recyclerViewSubCategory.setAdapter(adapter);
        viewBinding.textViewTitle.setText(category.getSubtitle());

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        viewBinding = null;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause()
    {
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        c.n(this);
        super.onResume();

        // Focus the title for accessibility after a delay, if the view still exists
        viewBinding.textViewTitle.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // The view may be gone by the time this runs a second later, and onDestroyView
                // nulls viewBinding. Without this check the runnable would throw.
                if (viewBinding != null)
                {
                    viewBinding.textViewTitle.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }
        }, 1000L);
    }

    @Override
    public void onStart()
    {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop()
    {
        c.t(this);
        super.onStop();
    }

    /**
     * Callback the host implements to receive the selected category and subcategory pair.
     */
    public interface SubCategorySelectionFragmentListener
    {
        void onSubCategorySelected(Category category, SubCategory subCategory);
    }
}
