/*
 * Asks how long the user wants to save for the goal amount, either as an end date or as a number
 * of years and months. The two buttons only notify the host through onGoalEndDateClicked or
 * onGoalYearMonthClicked. The host then calls showDateSelection or showYearsMonthsSelection, and
 * the picked value returns through onGoalEndDateEntered or onGoalYearMonthEntered. So each choice
 * is a round trip: click, host, picker, host. On each resume the title receives a delayed
 * accessibility focus event.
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
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.FormatUtil;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.creation.dialogs.DialogYearsMonthsPicker;
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalTimeFrameBinding;

import java.util.Calendar;

public class TimeFrameFragment
    extends Fragment
{
    private static final String GOAL_AMOUNT = "goalAmount";

    /**
     * Upper bounds handed to the years and months picker, together allowing up to 6 years and 11
     * months.
     */
    private static final int MAX_MONTHS = 11;

    private static final int MAX_YEARS = 6;

    private TimeFrameFragmentListener listener;

    private FragmentGoalTimeFrameBinding viewBinding;

    public TimeFrameFragment()
    {
    }

    public static TimeFrameFragment newInstance(double goalCost)
    {
        TimeFrameFragment fragment = new TimeFrameFragment();
        Bundle args = new Bundle();
        args.putDouble(GOAL_AMOUNT, goalCost);
        fragment.setArguments(args);
        return fragment;
    }

    public static TimeFrameFragment newInstance()
    {
        return new TimeFrameFragment();
    }

    /**
     * Casts the dialog's returned value to Calendar, so the date dialog must deliver a Calendar or
     * this throws ClassCastException.
     */
    private DialogUtils.OnReturnValueListener getOnDateSelectListener()
    {
        return new DialogUtils.OnReturnValueListener()
        {
            @Override
            public void onReturnValue(Object value)
            {
                Calendar selectedDate = (Calendar) value;
                listener.onGoalEndDateEntered(selectedDate);
            }
        };
    }

    @Override
    public void onAttach(Context activity)
    {
        super.onAttach(activity);

        // Fails at attach if the host does not implement the listener, so the button and picker
        // callbacks can call it directly.
        if (!(activity instanceof TimeFrameFragmentListener))
        {
            throw new RuntimeException(activity.toString() +
                " must implement TimeFrameFragmentListener");
        }

        listener = (TimeFrameFragmentListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        viewBinding = FragmentGoalTimeFrameBinding.inflate(inflater, container, false);

        // The goal amount is rounded up before display. For example, 1234.01 becomes 1235,
        // formatted as "1,235".
        double targetAmount = getArguments().getDouble(GOAL_AMOUNT);
        viewBinding.textViewTitle.setText(getString(GoalTrackerResources.string.goal_save_amount,
            FormatUtil.formatIntegerWithComma((int) Math.ceil(targetAmount))));
        // Mirrors the formatted title into the content description so the accessibility focus
        // event in onResume reads the full sentence.
        viewBinding.textViewTitle.setContentDescription(viewBinding.textViewTitle.getText());

        c.C(viewBinding.buttonDate, view -> onDateClicked());
        c.C(viewBinding.buttonYearMonth, view -> onYearMonthClicked());

        return viewBinding.getRoot();
    }

    public void onDateClicked()
    {
        // Lets the host decide whether to open the date picker, which it does by calling
        // showDateSelection.
        listener.onGoalEndDateClicked();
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
                // Skips the event if the view was destroyed during the delay, since onDestroyView
                // sets viewBinding to null.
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

    public void onYearMonthClicked()
    {
        // Lets the host decide whether to open the years and months picker, which it does by
        // calling showYearsMonthsSelection.
        listener.onGoalYearMonthClicked();
    }

    public void showDateSelection()
    {
        // maxDate is cloned before initialDate moves, so both are measured from today. The
        // earliest offered date is one month ahead and the latest is seven years ahead. This
        // one-month-ahead value fills both of the dialog's first two date parameters.
        Calendar initialDate = Calendar.getInstance();
        Calendar maxDate = (Calendar) initialDate.clone();
        initialDate.add(Calendar.MONTH, 1);
        maxDate.add(Calendar.YEAR, 7);

        DialogUtils.showPaymentDateSelectDialog(getActivity(), initialDate,
            initialDate, maxDate,
            getString(GoalTrackerResources.string.goal_date),
            BaseResources.string.btn_done,
            BaseResources.string.btn_cancel, getOnDateSelectListener(),
            null);
    }

    public void showYearsMonthsSelection()
    {
        // The picker opens at zero years and zero months, limited by MAX_YEARS and MAX_MONTHS. The
        // chosen pair goes straight to the host, which must handle a zero-length choice if the
        // picker allows one.
        DialogYearsMonthsPicker.show(this, 0, 0,
            MAX_YEARS, MAX_MONTHS, new DialogYearsMonthsPicker.Listener()
            {
                @Override
                public void onYearMonthEntered(int numberOfYears, int numberOfMonths)
                {
                    listener.onGoalYearMonthEntered(numberOfYears, numberOfMonths);
                }
            });
    }

    /**
     * Callbacks the host implements for both the button presses and the picker results.
     */
    public interface TimeFrameFragmentListener
    {
        void onGoalEndDateClicked();

        void onGoalEndDateEntered(Calendar date);

        void onGoalYearMonthClicked();

        void onGoalYearMonthEntered(int years, int months);
    }
}
