/*
 * Fragment that lists goal categories in a RecyclerView and reports the tapped one to its host
 * activity. newInstance stores the list in the argument bundle, and onAttach checks that the host
 * implements the listener and keeps it. onCreateView reads the list back and wires the adapter's
 * click callback to that listener. The binding lives from onCreateView to onDestroyView and the
 * listener from onAttach to onDetach, while onResume queues a delayed accessibility focus on the
 * title.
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
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.savings.goaltracker.ui.creation.adapter.CategoryAdapter;
import com.fenletra.savings.goaltracker.ui.creation.domain.Category;
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalCategorySelectionBinding;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectionFragment extends Fragment {

    private static final String CATEGORIES = "categories";

    private FragmentGoalCategorySelectionBinding viewBinding;

    private CategorySelectionFragmentListener listener;

    public static CategorySelectionFragment newInstance(List<Category> categories) {
        CategorySelectionFragment f = new CategorySelectionFragment();

        Bundle args = new Bundle();
        // Only an ArrayList is stored under CATEGORIES. Any other List leaves the key unset, and
        // onCreateView then reads null from the bundle.
        if (categories instanceof ArrayList) {
            args.putSerializable(CATEGORIES, (ArrayList<Category>) categories);
        }
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement the listener, otherwise attaching throws a
        // RuntimeException, so the cast below cannot fail.
        if (!(context instanceof CategorySelectionFragment.CategorySelectionFragmentListener)) {
            throw new RuntimeException(
                    context.toString() + " must implement CategorySelectionFragmentListener");
        }
        listener = (CategorySelectionFragment.CategorySelectionFragmentListener) context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewBinding = FragmentGoalCategorySelectionBinding.inflate(
                inflater,
                container,
                false
        );

        // A fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change.
        viewBinding.recyclerViewCategory.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerViewCategory.setLayoutManager(layoutManager);

        // Unchecked cast back to the list stored by newInstance. The arguments bundle keeps it
        // when the fragment is recreated.
        List<Category> categories = (List<Category>) getArguments().getSerializable(CATEGORIES);

        // Clicks are read through the listener field at click time, so they reach whichever host
        // is attached then.
        CategoryAdapter adapter = new CategoryAdapter(categories, new CategoryAdapter.CategorySelectionListener() {
            @Override
            public void onCategoryClicked(Category category) {
                listener.onCategorySelected(category);
            }
        });

        viewBinding.recyclerViewCategory.setAdapter(adapter);

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding once the view is gone stops the fragment from holding destroyed
        // views. The delayed runnable in onResume checks for this null.
        viewBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();

        // After 1000 ms the title gets a focused event so accessibility services announce it. The
        // null check covers a view destroyed within that delay.
        viewBinding.textViewTitle.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (viewBinding != null) {
                    viewBinding.textViewTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }

        }, 1000);
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }

    public interface CategorySelectionFragmentListener {
        void onCategorySelected(Category category);
    }

}
