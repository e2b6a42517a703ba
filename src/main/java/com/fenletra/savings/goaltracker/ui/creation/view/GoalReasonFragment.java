/*
 * Asks why the customer is saving for a goal. The title comes from the arguments and is announced
 * for accessibility on first creation. Pressing Done or Enter hides the keyboard and passes the
 * typed text to the host's onGoalReasonEntered. The host replies through showGoalReasonError,
 * which puts one message on the input layout per reason. The host must implement
 * GoalReasonFragmentListener or attaching fails.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.utils.KeyboardUtils;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.creation.domain.InputErrorReason;
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalReasonBinding;

/**
 * Goal creation step that asks why the customer saves for the goal; CreateGoalActivity shows it
 * with the goal's title and validates the entered reason through CreateGoalPresenter.
 */
public class GoalReasonFragment
    extends Fragment
{
    /**
     * Argument key for the title shown above the field.
     */
    private static final String GOAL_TITLE = "goalTitle";

    // CreateGoalPresenter.MAX_GOAL_REASON_TEXT_LENGTH and MAX_INPUT_TEXT_WORDS
    private static final int MAX_LENGTH = 50;

    /**
     * Used only as the value shown in the too-many-words message.
     */
    private static final int MAX_WORDS = 6;

    private GoalReasonFragmentListener listener;

    private FragmentGoalReasonBinding viewBinding;

    public static GoalReasonFragment newInstance(String goalTitle)
    {
        GoalReasonFragment fragment = new GoalReasonFragment();
        Bundle args = new Bundle();
        args.putString(GOAL_TITLE, goalTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity)
    {
        super.onAttach(activity);

        // Fails at attach time instead of at the first entered reason, so the listener is non-null
        // from attach until detach.
        if (!(activity instanceof GoalReasonFragmentListener))
        {
            throw new RuntimeException(activity.toString() +
                " must implement GoalReasonFragmentListener");
        }

        listener = (GoalReasonFragmentListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        viewBinding = FragmentGoalReasonBinding.inflate(inflater, container, false);

        // Reads the title set by newInstance; a fragment created without arguments fails here.
        viewBinding.textViewTitle.setText(getArguments().getString(GOAL_TITLE));

        // Fires on the IME Done action or on a hardware Enter key-down, so one press submits once;
        // returning false leaves the event unconsumed.
        viewBinding.editTextReason.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                event != null &&
                    event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            {
                onGoalReasonEntered();
            }
            return false;
        });

        // The field takes focus and the keyboard opens each time the view is created.
        viewBinding.editTextReason.requestFocus();
        KeyboardUtils.showKeyboardDelayed(getContext(), viewBinding.editTextReason);

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Announced only on first creation, so a configuration change does not repeat it.
        if (savedInstanceState == null)
        {
            AccessibilityUtils.queueEventOnWindowsChanged(getActivity(),
                viewBinding.textViewTitle.getText().toString());
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Clears the error on resume, so a returning user does not see an old validation message.
        viewBinding.textInputLayoutReason.setErrorEnabled(false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Hides the keyboard so it does not stay open over the next screen.
        KeyboardUtils.hideKeyboard(getContext(), viewBinding.editTextReason);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the binding together with the view.
        viewBinding = null;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    private void onGoalReasonEntered()
    {
        KeyboardUtils.hideKeyboard(getContext(), viewBinding.editTextReason);
        // The text is passed exactly as typed; validation is left to the listener.
        listener.onGoalReasonEntered(viewBinding.editTextReason.getText().toString());
    }

    /**
     * Sets one message on the input layout for each reason. For example, TOO_MANY_CHARS uses
     * MAX_LENGTH as both the plural quantity and the format argument, giving the plural form for
     * 50, and TOO_MANY_WORDS formats the message with 6.
     */
    public void showGoalReasonError(InputErrorReason inputErrorReason)
    {
        switch (inputErrorReason)
        {
            case EMPTY:
                viewBinding.textInputLayoutReason.setError(getString(
                    GoalTrackerResources.string.goal_reason_empty));
                break;
            case TOO_MANY_CHARS:
                viewBinding.textInputLayoutReason.setError(getResources().getQuantityString(
                    GoalTrackerResources.plurals.goal_too_many_chars, MAX_LENGTH, MAX_LENGTH));
                break;
            case TOO_MANY_WORDS:
                viewBinding.textInputLayoutReason.setError(getString(
                    GoalTrackerResources.string.goal_too_many_words, MAX_WORDS));
                break;
            case CHARS_NOT_IN_RANGE:
                viewBinding.textInputLayoutReason.setError(getString(
                    GoalTrackerResources.string.goal_chars_not_in_range));
                break;
        }
    }

    /**
     * Implemented by the attached context, as enforced in onAttach.
     */
    public interface GoalReasonFragmentListener
    {
        void onGoalReasonEntered(String goalReason);
    }
}
