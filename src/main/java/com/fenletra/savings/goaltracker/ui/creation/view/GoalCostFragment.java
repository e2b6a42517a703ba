/*
 * Fragment where the user types a goal cost under a title passed in at creation. It focuses the
 * amount field and shows the keyboard. When the keyboard's Done action or an Enter key press
 * arrives, it clears any error, hides the keyboard and sends the unparsed amount text to the host
 * activity. Checking the amount is left to the host, which must implement GoalCostFragmentListener
 * and can call showGoalCostError. The host is also notified through onAnotherAmountPageLoaded each
 * time the view is created.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.utils.KeyboardUtils;
import com.fenletra.savings.goaltracker.ui.R;
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalCostBinding;

public class GoalCostFragment extends Fragment {

    private static final String GOAL_COST_TITLE = "goalCostTitle";

    private FragmentGoalCostBinding viewBinding;

    private GoalCostFragmentListener listener;

    public static GoalCostFragment newInstance(String goalCostTitle) {
        GoalCostFragment f = new GoalCostFragment();

        Bundle args = new Bundle();
        args.putString(GOAL_COST_TITLE, goalCostTitle);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching throws a RuntimeException unless the host activity implements
        // GoalCostFragmentListener.
        if (!(context instanceof GoalCostFragmentListener)) {
            throw new RuntimeException(
                    context.toString() + " must implement GuestMobileFragmentListener");
        }
        listener = (GoalCostFragmentListener) context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewBinding = FragmentGoalCostBinding.inflate(
                inflater,
                container,
                false
        );

        viewBinding.textViewTitle.setText(getArguments().getString(GOAL_COST_TITLE));

        viewBinding.editTextAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                // Accepts the IME Done action or a hardware Enter key-down. The event is null for
                // plain IME actions, hence the null check, and the key-up half of an Enter press
                // fails the test, so one press reports once.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    onAmountEntered();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }

        });

        // Focus is requested before the delayed keyboard show, so the keyboard opens on the amount
        // field.
        viewBinding.editTextAmount.requestFocus();
        KeyboardUtils.showKeyboardDelayed(getContext(), viewBinding.editTextAmount);

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title is announced only on first creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), viewBinding.textViewTitle.getText().toString());
        }

        // Unlike the announcement above, this runs on every view creation, including after a
        // restore.
        listener.onAnotherAmountPageLoaded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // The keyboard is hidden on every pause. viewBinding is still set here because
        // onDestroyView comes later.
        KeyboardUtils.hideKeyboard(getContext(), viewBinding.editTextAmount);
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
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

    public void showGoalCostError() {
        viewBinding.textInputLayoutAmount.setError(getString(R.string.goal_cost_empty));
    }

    /**
     * The earlier error is cleared before reporting, so an error shows again only if the host
     * calls showGoalCostError. The amount goes out as unparsed text from getPlainAmount.
     */
    private void onAmountEntered() {
        viewBinding.textInputLayoutAmount.setError(null);
        KeyboardUtils.hideKeyboard(getContext(), viewBinding.editTextAmount);
        listener.onAmountEntered(viewBinding.editTextAmount.getPlainAmount());
    }

    public interface GoalCostFragmentListener {
        void onAmountEntered(String amount);
        void onAnotherAmountPageLoaded();
    }

}
