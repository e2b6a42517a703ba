/*
 * Shows how far the target account's available balance is from the goal cost, and lets the user
 * confirm. newInstance puts the cost and the Parcelable Account into the arguments. onCreateView
 * works out the rounded-up shortfall and writes one formatted summary sentence, which is also used
 * as the accessibility description. Confirming calls the host's onGoalAmountConfirmed with no
 * data, since the host already supplied the values.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.utils.FormatUtil;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalSavingsAccountBinding;

public class SavingsAccountFragment
    extends Fragment
{
    private static final String GOAL_COST = "goalCost";

    private static final String TARGET_ACCOUNT = "targetAccount";

    private SavingAccountFragmentListener listener;

    private FragmentGoalSavingsAccountBinding viewBinding;

    public SavingsAccountFragment()
    {
    }

    public static SavingsAccountFragment newInstance(double goalCost, Account targetAccount)
    {
        SavingsAccountFragment fragment = new SavingsAccountFragment();
        Bundle args = new Bundle();
        args.putDouble(GOAL_COST, goalCost);
        // The Account travels as a Parcelable and is cast back in onCreateView, so the argument
        // must hold an Account.
        args.putParcelable(TARGET_ACCOUNT, targetAccount);
        fragment.setArguments(args);
        return fragment;
    }

    public static SavingsAccountFragment newInstance()
    {
        return new SavingsAccountFragment();
    }

    @Override
    public void onAttach(Context activity)
    {
        super.onAttach(activity);

        if (!(activity instanceof SavingAccountFragmentListener))
        {
            throw new RuntimeException(activity.toString() +
                " must implement SavingAccountFragmentListener");
        }

        listener = (SavingAccountFragmentListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        viewBinding = FragmentGoalSavingsAccountBinding.inflate(inflater, container, false);

        double goalCost = getArguments().getDouble(GOAL_COST);
        Account targetAccount = (Account) getArguments().getParcelable(TARGET_ACCOUNT);

        // Rounds the gap up to whole units. For example, cost 1000 with balance 250.40 gives
        // 749.60, which becomes 750. When the balance exceeds the cost the value is zero or
        // negative: cost 500 with balance 620.50 gives -120.50, which becomes -120.
        int shortfall = (int) Math.ceil(goalCost - targetAccount.getAvailableBalanceAmountAUD());

        // The balance is shown with two decimals and comma grouping, and the shortfall as a
        // comma-grouped integer.
        viewBinding.textViewAmountSummary.setText(
            getString(GoalTrackerResources.string.goal_amount_summary,
                FormatUtil.formatDecimalWithCommaAnd2Digits(
                    targetAccount.getAvailableBalanceAmountAUD()),
                targetAccount.getAccountName(), FormatUtil.formatIntegerWithComma(shortfall)));
        // Copies the final text into the content description so screen readers announce the same
        // formatted sentence. It must come after setText.
        viewBinding.textViewAmountSummary.setContentDescription(
            viewBinding.textViewAmountSummary.getText());

        c.C(viewBinding.buttonOK, view -> onOKClicked());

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

    public void onOKClicked()
    {
        // No values are passed back, because the host already holds the goal cost and account it
        // supplied.
        listener.onGoalAmountConfirmed();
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

        // Focus the summary for accessibility after a delay, if the view still exists
        viewBinding.textViewAmountSummary.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // The view can be destroyed during the 1000 ms delay, and onDestroyView nulls
                // viewBinding. Without this check the delayed runnable would throw.
                if (viewBinding != null)
                {
                    viewBinding.textViewAmountSummary.sendAccessibilityEvent(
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
     * The single callback the host must implement to receive the confirmation.
     */
    public interface SavingAccountFragmentListener
    {
        void onGoalAmountConfirmed();
    }
}
