/*
 * Collects a free-text subcategory. The arguments from newInstance set the page title and the
 * input's hint. Pressing Done or Enter hides the keyboard and passes the raw text to the host
 * through onGoalSubCategoryInput. The host validates the text and reports problems back through
 * showGoalSubcategoryInputError. On each resume the title receives a delayed accessibility focus
 * event. The listener is set between onAttach and onDetach, and viewBinding between onCreateView
 * and onDestroyView.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.utils.KeyboardUtils;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.creation.domain.InputErrorReason;
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalSubCategoryInputBinding;

public class SubCategoryInputFragment
    extends Fragment
{
    /**
     * Bundle keys shared by newInstance and onCreateView.
     */
    private static final String GOAL_SUB_TITLE = "goalSubTitle";

    private static final String GOAL_TEXTFIELD_TITLE = "textFieldTitle";

    private SubCategoryInputListener listener;

    private FragmentGoalSubCategoryInputBinding viewBinding;

    public SubCategoryInputFragment()
    {
    }

    public static SubCategoryInputFragment newInstance(String subtitle, String textFieldTitle)
    {
        SubCategoryInputFragment fragment = new SubCategoryInputFragment();
        Bundle args = new Bundle();
        args.putString(GOAL_SUB_TITLE, subtitle);
        args.putString(GOAL_TEXTFIELD_TITLE, textFieldTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity)
    {
        super.onAttach(activity);

        // Rejects a host that does not implement the listener as soon as the fragment attaches,
        // instead of failing at the first submission.
        if (!(activity instanceof SubCategoryInputListener))
        {
            throw new RuntimeException(activity.toString() +
                " must implement SubCategoryInputListener");
        }

        listener = (SubCategoryInputListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        viewBinding = FragmentGoalSubCategoryInputBinding.inflate(inflater, container, false);

        viewBinding.editTextSomethingElse.setOnEditorActionListener(
            new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    // Same trigger as a submit button: the IME Done action, or an Enter key-down.
                    // The null check covers IME actions that arrive with no KeyEvent.
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                            event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    {
                        onReasonEntered();
                    }
                    // Returning false lets the editor's default handling continue after the
                    // submission.
                    return false;
                }
            });

        viewBinding.textViewTitle.setText(getArguments().getString(GOAL_SUB_TITLE));
        // The second argument becomes the floating hint of the text input layout, not the field's
        // text.
        viewBinding.textInputLayoutSomethingElse.setHint(
            getArguments().getString(GOAL_TEXTFIELD_TITLE));
        // Focuses the empty field and asks for the keyboard with a delay, so the user can type
        // immediately.
        viewBinding.editTextSomethingElse.requestFocus();
        KeyboardUtils.showKeyboardDelayed(getContext(), viewBinding.editTextSomethingElse);

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // After this point, any method that touches viewBinding, including the error display,
        // would throw until a new view is created.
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
        // Hides the keyboard on pause so it does not stay open over the next screen.
        KeyboardUtils.hideKeyboard(getContext(), viewBinding.editTextSomethingElse);
    }

    /**
     * Hides the keyboard and forwards the text unchanged. An empty string is passed through for
     * the host to reject.
     */
    public void onReasonEntered()
    {
        KeyboardUtils.hideKeyboard(getContext(), viewBinding.editTextSomethingElse);
        listener.onGoalSubCategoryInput(viewBinding.editTextSomethingElse.getText().toString());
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
                // Guards against the view being destroyed during the one-second delay, since
                // onDestroyView nulls viewBinding.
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
     * Only EMPTY and TOO_MANY_CHARS have messages here, so any other reason leaves the field as it
     * is. Nothing in this fragment clears a shown error.
     */
    public void showGoalSubcategoryInputError(InputErrorReason inputErrorReason)
    {
        switch (inputErrorReason)
        {
            case EMPTY:
                viewBinding.textInputLayoutSomethingElse.setError(getString(
                    GoalTrackerResources.string.goal_other_subcategory_empty));
                break;
            case TOO_MANY_CHARS:
                // Used both as the plural quantity and as the number in the message. It must match
                // the limit the host's validation applies.
                int maxLength = 25;
                viewBinding.textInputLayoutSomethingElse.setError(getResources().getQuantityString(
                    GoalTrackerResources.plurals.goal_too_many_chars, maxLength, maxLength));
                break;
        }
    }

    /**
     * Callback through which the host receives the typed subcategory.
     */
    public interface SubCategoryInputListener
    {
        void onGoalSubCategoryInput(String subCategory);
    }
}
