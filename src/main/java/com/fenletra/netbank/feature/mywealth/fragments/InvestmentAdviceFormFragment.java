/*
 * Collects an investment advice request from three dropdowns (contact method, contact time,
 * investment amount) and three text inputs (phone, date, comment), then hands it to the host
 * activity. onCreateView inflates the layout, builds each dropdown with a leading "select" hint at
 * position 0, and wires the submit button and the date field. Spinner listeners keep the chosen
 * strings in fields. On submit, isValidForm checks the inputs in a fixed order and shows a dialog
 * for the first failure. Only when every check passes and the host implements
 * AdviceSubmitQueryListener does getFormValues pack the values into an InvestmentAdviceItem for
 * onQuerySubmitted.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.feature.mywealth.dialogs.DatePickerDialogFragment;
import com.fenletra.netbank.feature.mywealth.models.InvestmentAdviceItem;
import com.fenletra.netbank.utils.StringUtils;

public class InvestmentAdviceFormFragment extends Fragment {


    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay empty; callers use newInstance, which sets no arguments.
     */
    public InvestmentAdviceFormFragment() {
    }

    /**
     * Set in onAttach only if the host activity implements the interface, otherwise null; cleared
     * again in onDetach. While it is null, the submit button does nothing.
     */
    private AdviceSubmitQueryListener mListener;
    private View fragmentView;

    // Number of entries in each dropdown, including the leading "select" hint
    private final int contact_time_size = 3;
    /**
     * Must equal the number of entries assigned in setContactMethodDropdownList, indexes 0 to 3; a
     * smaller value throws on assignment and a larger one leaves null entries in the adapter.
     */
    private final int contact_method_size = 4;
    /**
     * Must equal the five entries, indexes 0 to 4, filled in setInvestmentAmountDropdownList.
     */
    private final int invest_amount_size = 5;

    /**
     * Position 0 of each spinner is the hint entry, and isValidForm treats position 0 as "nothing
     * chosen".
     */
    private Spinner mSpinnerContactMethod,
            mSpinnerInvestmentAmount,
            mSpinnerContactTime;
    private String mSpinnerContactTimeItems[];
    private String mSpinnerContactMethodItems[];
    private String mSpinnerInvestmentAmountItems[];
    /**
     * These start as the hint text and change only when a non-zero position is picked. Picking the
     * hint again leaves the earlier choice here, but isValidForm reads the spinner position, so
     * such a form still cannot submit.
     */
    private String selectedContactTime;
    private String selectedContactMethod;
    private String selectedInvestmentAmount;

    private EditText comment;
    private TextView contactDate;
    private EditText contactPhone;


    public static InvestmentAdviceFormFragment newInstance() {
        return new InvestmentAdviceFormFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the listener leaves mListener null instead of failing
        // attachment.
        try {
            mListener = (AdviceSubmitQueryListener) activity;
        } catch (ClassCastException e) {
            mListener = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_investmentadvicesubmit, container, false);
        // Each dropdown setup reads fragmentView and its context, so these calls must come after
        // the inflate above.
        setContactTimeDropdownList();
        setContactMethodDropdownList();
        setInvestmentAmountDropdownList();

        c.C(fragmentView.findViewById(R.id.btn_submit),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Validation runs only when a listener exists. A failed check has already
                        // shown its own dialog, so nothing else happens here.
                        if (null != mListener && isValidForm()) {
                            mListener.onQuerySubmitted(getFormValues());
                        }
                    }
                }
        );

        // getFormValues, isValidForm and updateDate read the views found here, so none of them may
        // run before onCreateView.
        contactPhone = (EditText) fragmentView.findViewById(R.id.contact_phone);
        contactDate = (TextView) fragmentView.findViewById(R.id.contact_date);
        c.C(contactDate,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker is shown with the child fragment manager, so it belongs to
                        // this fragment rather than to the activity. The chosen text is written
                        // through updateDate.
                        DialogFragment dialog = DatePickerDialogFragment.newInstance();
                        dialog.show(getChildFragmentManager(), "datepicker");
                    }
                }
        );

        comment = (EditText) fragmentView.findViewById(R.id.txt_comment);
        return fragmentView;
    }

    /**
     * Reads the cached dropdown strings and copies the current text of the three inputs. It runs
     * only after isValidForm has passed, so no spinner is on its hint position at that point.
     */
    private InvestmentAdviceItem getFormValues() {
        InvestmentAdviceItem item = new InvestmentAdviceItem();

        item.setContactTime(selectedContactTime);
        item.setContactMethod(selectedContactMethod);
        item.setInvestmentAmount(selectedInvestmentAmount);
        item.setContactDate(contactDate.getText().toString());
        item.setContactPhone(contactPhone.getText().toString());
        item.setComments(comment.getText().toString());

        return item;
    }

    /**
     * The checks run in the order method, phone, date, time, amount, comment, and the method stops
     * at the first failure so only one dialog appears. For example, with a method chosen but the
     * phone empty, the phone dialog is shown, false is returned, and the date is not checked.
     */
    private boolean isValidForm() {
        if (mSpinnerContactMethod.getSelectedItemPosition() == 0) {
            displayError(getResources().getString(R.string.investment_advice_submit_contact_method),
                    getResources().getString(R.string.investment_advice_select_contact_method));
            return false;
        }
        if (StringUtils.isEmpty(contactPhone.getText().toString())) {
            displayError(getResources().getString(R.string.investment_advice_submit_contact_phone),
                    getResources().getString(R.string.investment_advice_enter_contact_phone));
            return false;
        }
        if (StringUtils.isEmpty(contactDate.getText().toString())) {
            displayError(getResources().getString(R.string.investment_advice_submit_contact_date),
                    getResources().getString(R.string.investment_advice_enter_contact_date));
            return false;
        }
        if (mSpinnerContactTime.getSelectedItemPosition() == 0) {
            displayError(getResources().getString(R.string.investment_advice_submit_contact_time),
                    getResources().getString(R.string.investment_advice_select_contact_time));
            return false;
        }
        if (mSpinnerInvestmentAmount.getSelectedItemPosition() == 0) {
            displayError(getResources().getString(R.string.investment_advice_submit_investment_amount),
                    getResources().getString(R.string.investment_advice_select_investment_amount));
            return false;
        }
        if (StringUtils.isEmpty(comment.getText().toString())) {
            displayError(getResources().getString(R.string.investment_advice_submit_comment),
                    getResources().getString(R.string.investment_advice_enter_comments));
            return false;
        }
        return true;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so a detached fragment does not keep it. A later submit
        // click then finds a null listener and does nothing.
        mListener = null;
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
     * The host activity implements this to receive the completed request. It is called once per
     * successful submit click.
     */
    public interface AdviceSubmitQueryListener {
        void onQuerySubmitted(InvestmentAdviceItem request);
    }

    /**
     * Builds five entries: the shared hint at index 0, then four range strings read from
     * resources. getResources needs the fragment to be attached, which holds during onCreateView.
     */
    private void setInvestmentAmountDropdownList() {
        mSpinnerInvestmentAmount = (Spinner) fragmentView.findViewById(R.id.investment_amount_list);
        mSpinnerInvestmentAmountItems = new String[invest_amount_size];
        mSpinnerInvestmentAmountItems[0] = getResources().getString(R.string.investment_advice_hint_select);
        mSpinnerInvestmentAmountItems[1] = getResources().getString(R.string.investment_amount_range1);
        mSpinnerInvestmentAmountItems[2] = getResources().getString(R.string.investment_amount_range2);
        mSpinnerInvestmentAmountItems[3] = getResources().getString(R.string.investment_amount_range3);
        mSpinnerInvestmentAmountItems[4] = getResources().getString(R.string.investment_amount_range4);

        // The closed spinner uses the app's item layout, and the open list uses the platform's
        // dropdown item layout.
        ArrayAdapter<String> investmentTypeAdapter = new ArrayAdapter<>(fragmentView.getContext(), R.layout.item_spinner_account_textview, mSpinnerInvestmentAmountItems);
        mSpinnerInvestmentAmount.setAdapter(investmentTypeAdapter);
        investmentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerInvestmentAmount
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Ignoring position 0 keeps the hint from overwriting a real choice,
                        // including the initial selection that happens when the spinner is laid
                        // out.
                        if (position != 0) {
                            selectedInvestmentAmount = mSpinnerInvestmentAmountItems[position];
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        // Starts the spinner on the hint and sets the cached value to the hint text, so the field
        // is never null before the user picks.
        mSpinnerInvestmentAmount.setSelection(0);
        mSpinnerInvestmentAmount.setPrompt("");
        selectedInvestmentAmount = mSpinnerInvestmentAmountItems[0];
    }

    /**
     * Same pattern as the amount dropdown, with three entries: the hint, then two time-of-day
     * options.
     */
    private void setContactTimeDropdownList() {
        mSpinnerContactTimeItems = new String[contact_time_size];
        mSpinnerContactTimeItems[0] = getResources().getString(R.string.investment_advice_hint_select);
        mSpinnerContactTimeItems[1] = getResources().getString(R.string.contact_time_morning);
        mSpinnerContactTimeItems[2] = getResources().getString(R.string.contact_time_afternoon);

        mSpinnerContactTime = (Spinner) fragmentView.findViewById(R.id.contact_time);
        ArrayAdapter<String> contactMethodAdapter = new ArrayAdapter<>(fragmentView.getContext(), R.layout.item_spinner_account_textview, mSpinnerContactTimeItems);
        contactMethodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerContactTime.setAdapter(contactMethodAdapter);
        mSpinnerContactTime
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position != 0) {
                            selectedContactTime = mSpinnerContactTimeItems[position];
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        mSpinnerContactTime.setSelection(0);
        mSpinnerContactTime.setPrompt("");
        selectedContactTime = mSpinnerContactTimeItems[0];
    }

    /**
     * Same pattern, with four entries: the hint, then three contact options.
     */
    private void setContactMethodDropdownList() {
        mSpinnerContactMethod = (Spinner) fragmentView.findViewById(R.id.contact_method);
        mSpinnerContactMethodItems = new String[contact_method_size];
        mSpinnerContactMethodItems[0] = getResources().getString(R.string.investment_advice_hint_select);
        mSpinnerContactMethodItems[1] = getResources().getString(R.string.contact_method_mobile);
        mSpinnerContactMethodItems[2] = getResources().getString(R.string.contact_method_home);
        mSpinnerContactMethodItems[3] = getResources().getString(R.string.contact_method_business);
        ArrayAdapter<String> contactMethodAdapter = new ArrayAdapter<>(
                fragmentView.getContext(), R.layout.item_spinner_account_textview,
                mSpinnerContactMethodItems);
        mSpinnerContactMethod.setAdapter(contactMethodAdapter);
        contactMethodAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerContactMethod
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        if (position != 0) {
                            selectedContactMethod = mSpinnerContactMethodItems[position];
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        mSpinnerContactMethod.setSelection(0);
        mSpinnerContactMethod.setPrompt("");
        selectedContactMethod = mSpinnerContactMethodItems[0];
    }

    /**
     * Used by isValidForm to show one dialog with the given title and message and a single OK
     * button.
     */
    private void displayError(String title, String message) {
        DialogUtils.showOneButtonDialog(getActivity(), title, message, com.fenletra.netbank.ui.base.R.string.btn_okay, null, "Error",
                DialogUtils.isCustom());
    }


    /**
     * Public entry for callers outside the form. It goes through ErrorDialog with only a message,
     * unlike displayError.
     */
    public void showError(String message) {
        ErrorDialog.newInstance("Error", message).show(getActivity(), null);
    }

    /**
     * Setting non-empty text here lets the date check in isValidForm pass. contactDate is assigned
     * in onCreateView, so this must not be called earlier.
     */
    public void updateDate(String date) {
        contactDate.setText(date);
    }
}
