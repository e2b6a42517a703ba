/*
 * Collects a PayID alias of one type and passes every decision to the injected presenter, acting
 * only on the view callbacks the presenter makes. onCreate binds the layout, then configures the
 * field, title and hints from the alias type extra through updateView. It wires the Next button
 * and the keyboard Done action to the same presenter call, then starts the presenter with the
 * alias type and the source account hash. The presenter may also call initCountriesSpinner, which
 * adds a country picker and forwards every text change. A resolved alias is confirmed in a dialog
 * before the payment details screen opens, and an OK result arriving under PAY_PAYID_REQUEST_CODE
 * finishes this screen with OK as well.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.payments.model.Country;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.ui.legacypayidpayments.R;
import com.fenletra.netbank.ui.legacypayidpayments.databinding.ActivityPayidAliasEntryBinding;
import com.fenletra.netbank.ui.legacypayidpayments.navigation.LegacyPayIdPaymentsOutbound;
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdAliasEntryPresenter;

import java.util.List;
import javax.inject.Inject;

/**
 * Represents the PayId alias entry activity, exposing functionality to view and user input interaction.
 */
public class PayIdAliasEntryActivity extends Hilt_PayIdAliasEntryActivity<PayIdAliasEntryView, PayIdAliasEntryPresenter> implements PayIdAliasEntryView {

    /**
     * Request code checked in onActivityResult; only RESULT_OK under this code closes the screen
     * with OK.
     */
    public static final int PAY_PAYID_REQUEST_CODE = 1000;

    /**
     * Intent extra key for the source account hash, written by createIntent and read back in
     * onCreate.
     */
    private static final String SELECTED_SOURCE_ACCOUNT_HASH = "selectedFromAccountHash";

    /**
     * Intent extra key for the alias type; updateView recognises abn, email, phone and orgid.
     */
    public static final String PAYID_ALIAS_TYPE = "payidAliasType";

    /**
     * Passed with the alias field to the inherited showKeyboard(View, int) as its delay argument.
     */
    private static final int SHOW_KEYBOARD_DELAY = 1000;

    /**
     * Payment type value handed to the outbound payment details intent for PayID payments.
     */
    private static final int PAYMENT_TYPE_PAYID = 2;
    public static final String TAG = "payIdAliasEntryActivity";

    @Inject
    LegacyPayIdPaymentsOutbound payIdPaymentsOutbound;

    @Inject
    PayIdAliasEntryPresenter payIdAliasEntryPresenter;

    private ActivityPayidAliasEntryBinding viewBinding;

    private String payIdAliasType;

    private String titleText;
    private String headerText;
    private String hintText;
    private String hintExampleText;
    private String hintErrorText;
    private InputFilter[] aliasInputFilter;
    private int inputTye;

    /**
     * Builds the intent shape onCreate expects: both extras must be present, because onCreate
     * reads the account hash through getExtras() and updateView switches on the alias type.
     */
    public static Intent createIntent(Context context, String payIdAliasType, String accountHash) {
        Intent intent = new Intent(context, PayIdAliasEntryActivity.class);
        intent.putExtra(PAYID_ALIAS_TYPE, payIdAliasType);
        intent.putExtra(SELECTED_SOURCE_ACCOUNT_HASH, accountHash);
        return intent;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first so the base class has already injected the presenter and
        // outbound fields before anything below uses them.
        super.onCreate(savedInstanceState);

        View contentView = setContentViewWithToolbar(R.layout.activity_payid_alias_entry);
        // The binding must exist before updateView, which writes to its views.
        viewBinding = ActivityPayidAliasEntryBinding.bind(contentView);
        payIdAliasType = getIntent().getStringExtra(PAYID_ALIAS_TYPE);

        // Fills titleText, headerText and the hint fields, which the title and accessibility calls
        // below read.
        updateView(payIdAliasType);

        com.appdynamics.eumagent.runtime.c.D(viewBinding.aliasEditText, onFocusChangeListener);

        com.appdynamics.eumagent.runtime.c.C(viewBinding.aliasNextBtn, nextOnClickListener);

        viewBinding.aliasEditText.setOnEditorActionListener(onEditorActionListener);

        // The title is set on the support action bar when there is one, and on the activity in
        // either case.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleText);
        }
        setTitle(titleText);
        String accountHash = getIntent().getExtras().getString(SELECTED_SOURCE_ACCOUNT_HASH);
        // The presenter is started only after the view is fully configured, receiving the alias
        // type and the account hash.
        getPresenter().onLoad(payIdAliasType, accountHash);

        AccessibilityUtils.queueEventOnFocused(this, hintExampleText);
        AccessibilityUtils.queueEventOnFocused(this, headerText);
    }

    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                v.getId();
            }
        }
    };

    /**
     * The Next button and the keyboard Done key both end in onNextButtonClicked, so the presenter
     * sees one action for either.
     */
    private final View.OnClickListener nextOnClickListener = v -> onNextButtonClicked();

    private final TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> onEditorAction(actionId);

    /**
     * Returns the field that the Hilt base injected when the context became available; a call made
     * before then would return null.
     */
    @Override
    public PayIdAliasEntryPresenter createPresenter() {
        return payIdAliasEntryPresenter;
    }

    /**
     * Returns the field's text exactly as typed, with no trimming here.
     */
    private String getPayIdAliasName() {
        return viewBinding.aliasEditText.getText().toString();
    }

    /**
     * Handles the event of the 'Done' editor (IME) action.
     * Fired when the 'Done' key on the keyboard is pressed.
     *
     * @param actionId - action ID
     * @return True if the event should be consumed; false otherwise.
     */
    boolean onEditorAction(int actionId) {
        // Any other action ID returns false, so the text view applies its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onNextButtonClicked();
            return true;
        }
        return false;
    }

    /**
     * Sends the alias type and the raw field text to the presenter.
     */
    public void onNextButtonClicked() {
        getPresenter().onNextButtonClicked(payIdAliasType, getPayIdAliasName());
    }

    @Override
    public void openPayIdDetailsNetbankPage() {
        // Opens the help page whose address is stored in the string resource, using the inherited
        // openLink.
        openLink(getString(R.string.payid_payments_payid_netbank_help_page));
    }

    @Override
    public void showKeyboard() {
        showKeyboard(viewBinding.aliasEditText, SHOW_KEYBOARD_DELAY);
    }

    /**
     * The positive button only dismisses the dialog. The negative button, labelled with the
     * more-about-PayID text, asks the presenter to handle that request. Cancelling the dialog
     * calls neither.
     */
    @Override
    public void showPayIdAliasNotFoundError() {
        DialogUtils.showTwoButtonDialog(this, null, getString(R.string.payid_payments_alias_details_not_found_error),
                        BaseResources.string.btn_okay, R.string.payid_payments_more_about_payid_button,
                        (dialog, which) -> {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    getPresenter().onMoreAboutPayIdClick();
                                    break;
                            }
                        })
                .setCancelable(true);
    }

    /**
     * Each tap on the country list builds a fresh adapter over displayNames and shows a list
     * dialog. The tapped position is used as an index into countries, so both lists must have the
     * same length and order. The preselected country is reported with empty text before the picker
     * is made visible and before the text watcher is attached.
     */
    @Override
    public void initCountriesSpinner(List<Country> countries, final List<String> displayNames, Country selectedCountry) {
        viewBinding.countryList.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, com.fenletra.honeycomb.R.color.divider)));
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        PayIdAliasEntryActivity.this.getBaseContext(),
                        R.layout.support_simple_spinner_dropdown_item_internal,
                        displayNames
                );

                AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Passes the chosen country together with the text currently in the field.
                        Country country = countries.get(position);
                        getPresenter().onCountrySelected(country, viewBinding.aliasEditText.getText().toString());
                    }
                };

                DialogUtils.showListDialog(PayIdAliasEntryActivity.this,
                        R.string.imt_choose_a_country, adapter, listener,
                        null, "", true, true);
            }
        };
        com.appdynamics.eumagent.runtime.c.C(viewBinding.countryList, onClickListener);

        getPresenter().onCountrySelected(selectedCountry, "");
        viewBinding.countryPickerLayout.setVisibility(View.VISIBLE);

        setPayIdTextChangedListener();
    }

    /**
     * Every keystroke, and every programmatic setText such as the one in showCountryCode, forwards
     * the whole field text to onPhoneNumberEntered; the before and after hooks do nothing.
     */
    private void setPayIdTextChangedListener() {
        viewBinding.aliasEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getPresenter().onPhoneNumberEntered(viewBinding.aliasEditText.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Clears the progress indicator, then asks the user to confirm that the typed alias belongs to
     * the resolved name. OK passes both values to onPayIdAliasConfirm, Cancel calls
     * onPayIdAliasConfirmCancel, and a back-press cancel calls neither.
     */
    @Override
    public void showPayIdAliasNameConfirmation(final String inputAlias, final PayIdAliasDetailsResponse payIdAliasDetails) {
        hideProgressDialog();
        // Both strings take the typed alias first and the resolved alias name second; the second
        // string is passed as the dialog's accessibility message argument.
        String dialogMessage = getString(R.string.payid_alias_confirmation, inputAlias, payIdAliasDetails.getAliasName());
        String accessibilityMessage = getString(R.string.payid_alias_confirmation_accessibility, inputAlias,
                payIdAliasDetails.getAliasName());
        DialogUtils.showTwoButtonDialog(this, null,
                        dialogMessage,
                        BaseResources.string.btn_okay,
                        BaseResources.string.btn_cancel,
                        (dialog, which) -> {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    getPresenter().onPayIdAliasConfirm(inputAlias, payIdAliasDetails);
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    getPresenter().onPayIdAliasConfirmCancel();
                                    break;
                            }
                        }, com.fenletra.honeycomb.R.drawable.logo_payid_secondary32, accessibilityMessage, TAG)
                .setCancelable(true);
    }

    /**
     * When the screen launched with PAY_PAYID_REQUEST_CODE returns RESULT_OK, this screen sets
     * RESULT_OK and finishes; any other code or result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAY_PAYID_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Passes the confirmed payid details and the selected account hash
     * to the payment details view as an intent.
     *
     * @param payIdAlias        - alias name that was confirmed by the user
     * @param payIdAliasDetails - alias details of the confirmed alias
     * @param accountHash       - hash of the selected source account
     */
    @Override
    public void showPayIdPaymentDetailsView(String payIdAlias, PayIdAliasDetailsResponse payIdAliasDetails,
                                            String accountHash) {
        // The alias as typed is sent alongside the name and type returned for it, so the next
        // screen has both.
        Intent intent = payIdPaymentsOutbound.getPaymentDetailsIntent(PAYMENT_TYPE_PAYID, payIdAlias,
                payIdAliasDetails.getAliasName(),
                payIdAliasDetails.getAliasType(),
                accountHash);

        startActivity(intent);
    }

    /**
     * Switches to the error style before setting the text, so hintErrorText appears as an error;
     * the hint methods reuse the same error slot with a hint style.
     */
    @Override
    public void showAliasNameInvalidEntryInlineError() {
        viewBinding.textAliasInputLayout.setErrorTextAppearance(LegacyResources.style.TextInputLayout_Error);
        viewBinding.textAliasInputLayout.setError(hintErrorText);
    }

    /**
     * Skips the update when the example hint is already shown, so identical text is not set again.
     */
    @Override
    public void showAliasNameHintText() {
        if (!isHintTextVisible()) {
            showAliasNameHintText(hintExampleText);
        }
    }

    public void showAliasNameHintText(String text) {
        viewBinding.textAliasInputLayout.setErrorTextAppearance(LegacyResources.style.TextInputLayout_Hint);
        viewBinding.textAliasInputLayout.setError(text);
    }

    /**
     * Puts the country code in the field and moves the cursor to its end, so typing continues
     * after it. A code starting with 0, e.g. "0", shows the example hint; any other code, e.g.
     * "+61", sets a single space instead.
     */
    @Override
    public void showCountryCode(String countryCode) {
        viewBinding.aliasEditText.setText(countryCode);
        viewBinding.aliasEditText.setSelection(viewBinding.aliasEditText.length());
        showAliasNameHintText(countryCode.startsWith("0") ? hintExampleText : " ");
    }

    @Override
    public void showSelectedCountry(String countryName) {
        viewBinding.countryList.setText(countryName);
    }

    /**
     * True only when the layout's error holds exactly the example text, meaning the hint is
     * showing rather than the error message or the space set by showCountryCode.
     */
    private boolean isHintTextVisible() {
        return hintExampleText.equals(viewBinding.textAliasInputLayout.getError());
    }

    /**
     * Loads the type-specific texts, input type and filters, then applies them to the header,
     * field and layout. The type must be non-null, because a String switch on null throws
     * NullPointerException; an unrecognised type falls to default and assigns nothing.
     */
    public void updateView(String payIdAliasType) {
        switch (payIdAliasType) {
            case "abn": {
                titleText = getString(R.string.payid_payments_abn_pay);
                headerText = getString(R.string.payid_payments_abn_alias_header);
                hintText = getString(R.string.payid_payments_abn_alias_hint);
                hintErrorText = getString(R.string.payid_payments_abn_alias_hint_error);
                hintExampleText = getString(R.string.payid_payments_abn_alias_hint_example);
                inputTye = InputType.TYPE_CLASS_NUMBER;
                aliasInputFilter = Validation.PAY_ID_AUBN_INPUT_FILTERS;
                break;
            }
            case "email":
                titleText = getString(R.string.payid_payments_email_pay);
                headerText = getString(R.string.payid_payments_email_alias_header);
                hintText = getString(R.string.payid_payments_email_alias_hint);
                hintErrorText = getString(R.string.payid_payments_email_alias_hint_error);
                hintExampleText = getString(R.string.payid_payments_email_alias_hint_example);
                inputTye = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                aliasInputFilter = Validation.PAY_ID_LENGTH_INPUT_FILTERS;
                break;
            case "phone": {
                titleText = getString(R.string.payid_payments_land_pay);
                headerText = getString(R.string.payid_payments_land_alias_header);
                hintText = getString(R.string.payid_payments_land_alias_hint);
                hintErrorText = getString(R.string.payid_payments_land_alias_hint_error);
                hintExampleText = getString(R.string.payid_payments_land_alias_hint_example);
                inputTye = InputType.TYPE_CLASS_PHONE;
                aliasInputFilter = Validation.PAY_ID_PHONE_LENGTH_INPUT_FILTER;
                // Only the phone type also sets the full input type here; setRawInputType below
                // then applies the same class again.
                viewBinding.aliasEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            }
            case "orgid":
                titleText = getString(R.string.payid_payments_orgid_pay);
                headerText = getString(R.string.payid_payments_orgid_alias_header);
                hintText = getString(R.string.payid_payments_orgid_alias_hint);
                hintErrorText = getString(R.string.payid_payments_orgid_alias_hint_error);
                hintExampleText = getString(R.string.payid_payments_orgid_alias_hint_example);
                inputTye = InputType.TYPE_CLASS_TEXT;
                aliasInputFilter = Validation.PAY_ID_LENGTH_INPUT_FILTERS;
                break;
            default:
                break;
        }

        viewBinding.payIdAliasHeader.setText(headerText);
        // setRawInputType only chooses the keyboard and leaves the field's key listener unchanged.
        viewBinding.aliasEditText.setRawInputType(inputTye);
        viewBinding.aliasEditText.requestFocus();
        // IME_ACTION_DONE is the action onEditorAction checks, so the Done key triggers the Next
        // flow.
        viewBinding.aliasEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // setFilters replaces any filters set on the field earlier.
        viewBinding.aliasEditText.setFilters(aliasInputFilter);
        viewBinding.textAliasInputLayout.setHint(hintText);
    }
}
