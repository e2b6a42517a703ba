/*
 * Fragment for editing a goal's cost and its end date or period, driven by a host activity that
 * implements EditGoalFragmentListener. It keeps no goal state: on view creation it asks the host
 * for data, which comes back through one of the two updateEditGoalData overloads. Each amount edit
 * goes to the host, and so do taps on the date/period field and Done. The host can then call
 * showEndDateSelection or showPeriodSelection, whose dialogs report the choice through the
 * listener, or showGoalCostError. The public methods touch viewBinding, so they need the view to
 * exist between onCreateView and onDestroyView.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.utils.FormatUtil;
import com.fenletra.netbank.utils.KeyboardUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.savings.goaltracker.ui.R;
import com.fenletra.savings.goaltracker.ui.creation.dialogs.DialogYearsMonthsPicker;
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalCreateEditBinding;

import java.util.Calendar;

public class CreateEditGoalFragment extends Fragment {

    private static final String GOAL_COST = "goalCost";

    /**
     * Upper limits given to the years/months picker. showEndDateSelection has its own limit of
     * seven years ahead.
     */
    private static final int MAX_YEARS = 6, MAX_MONTHS = 11;

    private FragmentGoalCreateEditBinding viewBinding;

    private EditGoalFragmentListener listener;

    /**
     * goalCost is the starting amount shown in the amount field and is read back in onCreateView.
     */
    public static CreateEditGoalFragment newInstance(double goalCost) {
        CreateEditGoalFragment f = new CreateEditGoalFragment();

        Bundle args = new Bundle();
        args.putDouble(GOAL_COST, goalCost);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a context that does not implement EditGoalFragmentListener throws, so the
        // cast below is guaranteed.
        if (!(context instanceof CreateEditGoalFragment.EditGoalFragmentListener)) {
            throw new RuntimeException(
                    context.toString() + " must implement NickNameFragmentListener");
        }
        listener = (CreateEditGoalFragment.EditGoalFragmentListener) context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewBinding = FragmentGoalCreateEditBinding.inflate(
                inflater,
                container,
                false
        );

        // viewBinding is already assigned here, so a host that answers at once by calling an
        // updateEditGoalData overload finds the views in place.
        listener.updateEditGoalData();

        // The stored cost is formatted by FormatUtil and inserted into the dollar_amount string,
        // so the field opens with the current goal cost.
        Object[] argArr = new Object[]{
                FormatUtil.formatDecimalWithComma(getArguments().getDouble(GOAL_COST))
        };

        viewBinding.editTextAmount.setText(String.format(getString(R.string.dollar_amount), argArr));

        // The watcher is added after the initial setText, so filling in the starting value does
        // not fire onAmountChanged. Only later edits report an amount.
        viewBinding.editTextAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Skips reporting once onDetach has cleared the listener.
                if (listener != null && viewBinding.editTextAmount != null) {
                    String amount = viewBinding.editTextAmount.getPlainAmount();
                    // An empty field is reported as 0. Other text is parsed with Double.valueOf,
                    // which throws NumberFormatException on text that is not a number.
                    if (StringUtils.isEmpty(amount)) {
                        listener.onAmountChanged(0);
                    }
                    else {
                        listener.onAmountChanged(Double.valueOf(amount));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

        });

        // The date-or-period field acts as a button. Tapping it only notifies the host, which can
        // answer with showEndDateSelection or showPeriodSelection.
        c.C(viewBinding.textInputDateOrPeriod, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onButtonDatePeriodClicked();
            }

        });

        c.C(viewBinding.buttonDone, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onButtonDoneClicked();
            }

        });

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title is announced only on first creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), viewBinding.textViewEditTitle.getText().toString());
        }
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
        // The keyboard is hidden on every pause. This runs after super.onPause while viewBinding
        // is still set, since onDestroyView comes later.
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

    /**
     * Period overload. The title template takes the goal amount first and the saved amount second,
     * and the field label joins the year and month quantity strings. For example, years 2 and
     * months 1 look up the plural resources with counts 2 and 1, so the locale picks the matching
     * forms.
     */
    public void updateEditGoalData(double savedAmount, double goalAmount, int years, int months) {
        viewBinding.textViewEditTitle.setText(String.format(
                getString(R.string.goal_create_edit_title),
                FormatUtil.formatDecimalWithComma(goalAmount),
                FormatUtil.formatDecimalWithComma(savedAmount))
        );
        // The content description copies the final formatted title, so accessibility reads the
        // same text that is shown.
        viewBinding.textViewEditTitle.setContentDescription(viewBinding.textViewEditTitle.getText());

        String period = String.format(getString(R.string.goal_edit_period_button),
                getResources().getQuantityString(R.plurals.goal_year, years,
                        years),
                getResources().getQuantityString(R.plurals.goal_month, months,
                        months)
        );

        viewBinding.editTextDateOrPeriod.setText(period);
    }

    /**
     * End-date overload. It sets the same title as the period overload, but the field shows the
     * end date formatted with its year by DateFormatter.
     */
    public void updateEditGoalData(double savedAmount, double goalAmount, Calendar endDate) {
        viewBinding.textViewEditTitle.setText(String.format(
                getString(R.string.goal_create_edit_title),
                FormatUtil.formatDecimalWithComma(goalAmount),
                FormatUtil.formatDecimalWithComma(savedAmount))
        );
        viewBinding.textViewEditTitle.setContentDescription(viewBinding.textViewEditTitle.getText());

        String endDateButtonLabel = String.format(getString(R.string.goal_edit_end_date_button),
                DateFormatter.toDisplayWithYearString(endDate.getTime()));

        viewBinding.editTextDateOrPeriod.setText(endDateButtonLabel);
    }

    public void onButtonDatePeriodClicked() {
        listener.onChangeGoalEndDateOrPeriod();
    }

    public void onButtonDoneClicked() {
        listener.onEditGoalDone();
    }

    public void showEndDateSelection(Calendar currentEndDate) {
        Calendar minDate = Calendar.getInstance();
        // The clone is taken before either add, so both bounds start from the same moment. The
        // range runs from now plus one month to now plus seven years, not seven years after the
        // minimum.
        Calendar maxDate = (Calendar) minDate.clone();
        minDate.add(Calendar.MONTH, 1);
        maxDate.add(Calendar.YEAR, 7);

        DialogUtils.showPaymentDateSelectDialog(
                getActivity(),
                currentEndDate,
                minDate,
                maxDate,
                getString(R.string.goal_date),
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                com.fenletra.netbank.ui.base.R.string.btn_cancel,
                new DialogUtils.OnReturnValueListener() {

                    @Override
                    public void onReturnValue(Object returnValue) {
                        // The dialog returns a plain Object. It is cast to Calendar and passed to
                        // the host unchanged.
                        Calendar selectedDate = (Calendar) returnValue;
                        listener.onGoalDateChanged(selectedDate);
                    }

                },
                null
        );
    }

    public void showGoalCostError() {
        viewBinding.textInputLayoutAmount.setError(getString(R.string.goal_cost_empty));
    }

    /**
     * Opens the picker at the given years and months, capped at 6 years and 11 months. The chosen
     * pair goes straight to the host's onPeriodChanged.
     */
    public void showPeriodSelection(int years, int months) {
        DialogYearsMonthsPicker.show(
                this,
                years,
                months,
                MAX_YEARS,
                MAX_MONTHS,
                new DialogYearsMonthsPicker.Listener() {

                    @Override
                    public void onYearMonthEntered(int years, int months) {
                        listener.onPeriodChanged(years, months);
                    }

                }
        );
    }

    /**
     * Callbacks the host supplies. updateEditGoalData asks the host to push current data back, and
     * the others receive user input or taps.
     */
    public interface EditGoalFragmentListener {
        void updateEditGoalData();
        void onAmountChanged(double goalCost);
        void onGoalDateChanged(Calendar calendar);
        void onPeriodChanged(int years, int months);
        void onChangeGoalEndDateOrPeriod();
        void onEditGoalDone();
    }

}
