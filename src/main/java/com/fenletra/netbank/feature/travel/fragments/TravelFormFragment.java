/*
 * Shows one page of a multi-step travel form using a single text field whose title, hint, image,
 * input type and button text all come from a TravelFormPages value. User input and lifecycle
 * events go to a TravelInsurancePresenter taken from the host context. The presenter responds by
 * calling public methods such as setFormFragmentPage, setInputFieldValue, showError and the
 * date-picker methods. The same field doubles as a date field: the picker writes a formatted date
 * into it and getSelectedDate parses that text back, so both directions must use the same Format
 * pattern. The binding is nulled in onDestroyView, so methods that touch views check it first.
 */
package com.fenletra.netbank.feature.travel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.databinding.FragmentOtherDetailBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.travel.model.TravelFormPages;
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter;
import com.fenletra.netbank.feature.travel.view.PresenterProvider;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.widget.FragmentBackHandler;

import java.text.ParseException;
import java.util.Calendar;

import timber.log.Timber;

public class TravelFormFragment extends BaseFragment implements FragmentBackHandler {

    /**
     * Set in onAttach and cleared in onDetach. Every lifecycle callback and listener below
     * dereferences it without a check, so they rely on running while attached.
     */
    private PresenterProvider<TravelInsurancePresenter> mPresenterProvider;
    private FragmentOtherDetailBinding viewBinding;

    public static TravelFormFragment newInstance() {
        return new TravelFormFragment();
    }

    /**
     * Switches the input layout's interception off and shows the cursor on the field. Does nothing
     * once the view has been destroyed.
     */
    public void correctFormFragmentPageViewContact() {
        if (viewBinding != null) {
            viewBinding.textInputLayoutName.setInterceptionOff(true);
            viewBinding.editTravelName.setCursorVisible(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only the raw PresenterProvider interface is checked here because generics are
            // erased. A host with a different presenter type passes this cast and fails at its
            // first providePresenter use.
            mPresenterProvider = (PresenterProvider<TravelInsurancePresenter>) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnNavigationListener");
        }
    }

    @Override
    public boolean onBackPressed() {
        // Sends the typed text and the fragment tag so the presenter knows which page is backing
        // out and with what input. The event is reported as handled in every case.
        mPresenterProvider.providePresenter().onFormFragmentBackPressed(readInputData(), getTag());
        getBaseMvpActivity().hideKeyboard();
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewBinding = FragmentOtherDetailBinding.inflate(inflater, container, false);
        // viewBinding is assigned before the presenter is told, so a presenter that calls
        // setFormFragmentPage synchronously from here finds the views ready.
        mPresenterProvider.providePresenter().onFormFragmentCreate(getTag());
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, each null-checked method below silently does nothing until a new view is
        // created.
        viewBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPresenterProvider = null;
    }

    public void onFormFragmentClearError(int additionalIdentityHint) {
        if (viewBinding != null) {
            // An empty message clears the error. The hint argument is a string resource id, not
            // text.
            viewBinding.textInputLayoutName.setError("");
            viewBinding.editTravelName.setHint(additionalIdentityHint);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenterProvider.providePresenter().onTravelFormFragmentResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewBinding != null) {
            // The lambdas given to c.C forward to the presenter: the input layout goes to
            // onFormFragmentEnterDetailsClick and the next button goes to
            // onTravelFormFragmentNextClicked.
            c.C(viewBinding.textInputLayoutName, v ->
                    mPresenterProvider.providePresenter().onFormFragmentEnterDetailsClick());
            c.C(viewBinding.btnNext, v ->
                    mPresenterProvider.providePresenter().onTravelFormFragmentNextClicked());
        }
    }

    public String readInputData() {
        // Returns an empty string rather than null when the view is gone, so onBackPressed still
        // passes a string.
        return viewBinding != null ? viewBinding.editTravelName.getText().toString() : "";
    }

    public String readInputDate() {
        // Epoch milliseconds of the date parsed from the field. If the field is empty, the view is
        // gone or parsing fails, this is the current moment instead.
        return String.valueOf(getSelectedDate().getTimeInMillis());
    }

    private DialogUtils.OnReturnValueListener getOnDateSelectListener() {
        return new DialogUtils.OnReturnValueListener() {
            @Override
            public void onReturnValue(@NonNull Object value) {
                // Assumes the dialog returns a Calendar. The result is formatted with the same
                // pattern getSelectedDate parses, so reopening the picker starts on the chosen
                // date.
                Calendar cal = (Calendar) value;
                if (viewBinding != null) {
                    viewBinding.editTravelName.setText(Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT
                            .format(cal.getTime()));
                }
            }
        };
    }

    @NonNull
    private Calendar getSelectedDate() {
        // Defaults to now and stays that way when the field is empty, the view is gone or the text
        // fails to parse; a parse failure is only logged.
        Calendar cal = Calendar.getInstance();
        if (viewBinding != null && !viewBinding.editTravelName.getText().toString().isEmpty()) {
            try {
                cal.setTime(Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT.parse(viewBinding
                        .editTravelName.getText().toString()));
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return cal;
    }

    /**
     * Reconfigures the shared layout for a page. It hides editName and shows the input layout and
     * field, sets the done action, allows up to 10 lines and applies the contact filters.
     * Focusability and input type come from the page, and the button text also depends on
     * isFullyCompleteTravelProfile.
     */
    public void setFormFragmentPage(TravelFormPages page, Boolean isFullyCompleteTravelProfile) {
        if (viewBinding != null) {
            viewBinding.title.setText(page.getTitle());
            viewBinding.textInputLayoutName.setVisibility(View.VISIBLE);
            viewBinding.editName.setVisibility(View.GONE);
            viewBinding.editTravelName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.textSecondary));
            viewBinding.textInputLayoutName.setHint(getString(page.getHint()));
            viewBinding.editTravelName.setVisibility(View.VISIBLE);
            viewBinding.editTravelName.setImeOptions(EditorInfo.IME_ACTION_DONE);
            viewBinding.editTravelName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewBinding.editTravelName.setSingleLine(false);
            viewBinding.editTravelName.setMaxLines(10);
            viewBinding.editTravelName.setFilters(Validation.TRAVEL_CONTACT_INPUT_FILTERS);
            viewBinding.editTravelName.setFocusable(page.getIsEditTextFocusable());
            viewBinding.editTravelName.setInputType(page.getInputType());
            viewBinding.pageImage.setImageResource(page.getImageID());
            viewBinding.btnNext.setText(page.getButtonText(isFullyCompleteTravelProfile));
        }
    }

    public void setInputFieldValue(String inputValue) {
        if (viewBinding != null) {
            viewBinding.editTravelName.setText(inputValue);
        }
    }

    public void showDepartureDatePicker(int title) {
        // Passes the current moment as showDatePicker's maxDate.
        showDatePicker(title, Calendar.getInstance());
    }

    private void showDatePicker(int title, Calendar maxDate) {
        // The picker opens on the date already in the field, or on today.
        Calendar initialDate = getSelectedDate();
        DialogUtils.showPaymentDateSelectDialog(getActivity(), initialDate, maxDate,
                null, getString(title), BaseResources.string.btn_okay,
                BaseResources.string.btn_cancel, getOnDateSelectListener(), null);
    }

    public void showError(String errorMessage) {
        if (viewBinding != null) {
            viewBinding.textInputLayoutName.setError(errorMessage);
        }
    }

    public void showReturnDatePicker(int title, String maxDate) {
        Calendar max = Calendar.getInstance();
        try {
            // maxDate is text in the field's display format. If it fails to parse, the limit stays
            // at the current moment and the error is only logged.
            max.setTime(Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT.parse(maxDate));
        } catch (ParseException e) {
            Timber.e(e);
        }
        showDatePicker(title, max);
    }
}
