/*
 * Screen where the user types a mobile number, and can pick a country, before paying it. Each
 * edit, country choice and Next tap goes to the injected presenter, which calls back through the
 * PayToNewMobileView methods to toggle the button, swap input filters, switch between domestic and
 * overseas information, show limit and alias dialogs and open the follow-on screens. Starting
 * values (region, number, source account, focus flag) travel in extras written by createIntent and
 * read back in onCreate. The presenter must get this view through initView before onLoad runs, and
 * a prefilled number is handed back only once showCountries has built the country picker.
 */
package com.fenletra.netbank.feature.payments.social.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.databinding.PaySomeoneNewmobileBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory;
import com.fenletra.netbank.feature.imtmobilepayments.PayToInternationalMobileActivity;
import com.fenletra.netbank.feature.login.view.LoginBiometricStepUpActivity;
import com.fenletra.netbank.feature.paymentlimits.dialog.PaymentLimitsDialog;
import com.fenletra.netbank.feature.payments.analytics.AnalyticsTags;
import com.fenletra.netbank.feature.payments.model.Country;
import com.fenletra.netbank.feature.payments.social.presenter.PayToNewMobilePresenter;
import com.fenletra.netbank.feature.stepup.NetcodeStepUpActivity;
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound;
import com.fenletra.netbank.utils.Constants;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements both the presenter's view contract and the limits dialog listener. The presenter
 * decides nearly every screen change, while the activity keeps only the starting region and
 * number, the current strict filter and the last limits dialog.
 */
@AndroidEntryPoint
public class PayToNewMobileActivity extends Hilt_PayToNewMobileActivity implements PayToNewMobileView,
        PaymentLimitsDialog.PaymentLimitsDialogListener {

    @Inject
    PayToNewMobilePresenter mPresenter;

    @Inject
    Analytics analytics;

    @Inject
    PaymentsSwitch paymentsSwitch;

    @Inject
    PaymentsInbound paymentsInbound;

    /**
     * Starting number taken from the intent extra. It stays null when createIntent got an empty
     * value, and together with mRegionCode it decides whether showCountries replays an imported
     * number.
     */
    String mMobileNumber;

    PaymentLimitsDialog mPaymentLimitsDialog;

    /**
     * Set only by enableStrictInputFilter, holding the filter instance configured with the chosen
     * phone format and type.
     */
    Validation.InternationalMobileNumberInputFilter mInternationalMobileNumberInputFilter;

    String mRegionCode;

    private PaySomeoneNewmobileBinding viewBinding;

    /**
     * Extra keys shared by createIntent and onCreate; renaming a value on one side makes the other
     * read defaults or null.
     */
    private static final String STARTING_REGION_CODE = "regionCode";

    private static final String STARTING_MOBILE_NUMBER = "mobileNumber";

    private static final String SHOULD_FOCUS_COUNTRY = "shouldFocusCountry";

    private static final String SELECTED_SOURCE_ACCOUNT_KEY = "selectedSourceAccountId";

    private static final String SELECTED_SOURCE_ACCOUNT_HASH = "selectedFromAccountHash";

    private boolean isImtPayment;

    /**
     * Passed as the payment type, the first PaymentDetailsLaunchParams argument, in
     * showPaymentDetailsScreen.
     */
    private static final int PAYMENT_TYPE_PAYID = 2;

    /**
     * Request code checked in onActivityResult; only a result for this code that carries RESULT_OK
     * closes this screen.
     */
    private static final int PAY_MOBILE_REQUEST_CODE = 1000;

    /**
     * Keys under which createIntent stores the optional prefilled amount and description when they
     * are non-empty.
     */
    private static final String EXTRA_PREFILLED_AMOUNT = "prefilledAMount";

    private static final String EXTRA_PREFILLED_DESCRIPTION = "prefilledDescription";


    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected fields such as mPresenter are usable only once super.onCreate has run, so every
        // presenter call must come after it.
        super.onCreate(savedInstanceState);
        viewBinding = PaySomeoneNewmobileBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setupToolbar();
        // The view is attached before onLoad so that callbacks the presenter makes while loading
        // can reach this activity.
        mPresenter.initView(this);
        boolean shouldFocusCountry = getIntent().getExtras().getBoolean(SHOULD_FOCUS_COUNTRY, false);
        int selectedAccountId = getIntent().getExtras().getInt(SELECTED_SOURCE_ACCOUNT_KEY);
        String accountHash = getIntent().getExtras().getString(SELECTED_SOURCE_ACCOUNT_HASH);
        mRegionCode = getIntent().getExtras().getString(STARTING_REGION_CODE);
        mMobileNumber = getIntent().getExtras().getString(STARTING_MOBILE_NUMBER);
        // The third argument is true only when both a region and a number were supplied. For
        // example, createIntent with region "AU" but an empty number leaves mMobileNumber null and
        // passes false.
        mPresenter.onLoad(selectedAccountId, shouldFocusCountry,
                mMobileNumber != null && mRegionCode != null, accountHash);
        setupView();
        // The text watcher is attached last, so text placed in the field before this call does not
        // reach onMobileNumberEntered.
        initMobileNumberField();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onClear();
    }

    /**
     * Closes the progress dialog opened by onPaymentsLimitsUpdateStarted once the limits update
     * event is delivered.
     */
    public void onEventMainThread(FenleTraApiEventFactory.GetUpdatePaymentsLimitsEvent event) {
        hideProgressDialog();
    }

    /**
     * Null or empty strings are left out, so onCreate reads them back as null. The int is stored
     * under the source-account id key and read with getInt, and the account hash and the focus
     * flag are always written.
     */
    public static Intent createIntent(Context context, String regionCode, String mobileNumber,
                                      int selectedAccountHash, boolean shouldFocusCountryDropdown,
                                      String prefilledAmount, String prefilledDescription,
                                      String accountHash) {
        Intent intent = new Intent(context, PayToNewMobileActivity.class);
        if (!TextUtils.isEmpty(regionCode)) {
            intent.putExtra(STARTING_REGION_CODE, regionCode);
        }
        if (!TextUtils.isEmpty(mobileNumber)) {
            intent.putExtra(STARTING_MOBILE_NUMBER, mobileNumber);
        }
        if (!TextUtils.isEmpty(prefilledAmount)) {
            intent.putExtra(EXTRA_PREFILLED_AMOUNT, prefilledAmount);
        }
        if (!TextUtils.isEmpty(prefilledDescription)) {
            intent.putExtra(EXTRA_PREFILLED_DESCRIPTION, prefilledDescription);
        }
        intent.putExtra(SELECTED_SOURCE_ACCOUNT_KEY, selectedAccountHash);
        intent.putExtra(SHOULD_FOCUS_COUNTRY, shouldFocusCountryDropdown);
        intent.putExtra(SELECTED_SOURCE_ACCOUNT_HASH, accountHash);
        return intent;
    }

    /**
     * getSupportActionBar returns null when the window has no action bar, so that title is set
     * only when the bar exists; the activity title is always set.
     */
    private void setActionBarTitle(@StringRes int titleResId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleResId);
        }
        setTitle(titleResId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every return to the foreground this resets the title to the mobile-pay title,
        // schedules the keyboard and records a page view. Any overseas title set earlier is
        // therefore replaced.
        int titleResId = com.fenletra.netbank.ui.legacypayidpayments.R.string.payid_payments_action_bar_mobile_pay;
        setActionBarTitle(titleResId);
        focusAndShowKeyboard(viewBinding.paymentAccountMobile);
        analytics.trackPageV2(new TrackPageV2Dto.Builder()
                .section("payments")
                .page("pay-to-mobile")
                .build());
    }

    @Override
    public void showKeyboardWithFocusOnMobileNumberField() {
        focusAndShowKeyboard(viewBinding.paymentAccountMobile);
    }

    // Shows the keyboard for the given view after a one second delay.
    private void focusAndShowKeyboard(final View view) {
        view.postDelayed(() -> showKeyboard(view), 1000L);
    }

    @Override
    public void enableNextButton() {
        viewBinding.confirmButton.setEnabled(true);
    }

    @Override
    public void disableNextButton() {
        viewBinding.confirmButton.setEnabled(false);
    }

    @Override
    public void hideCountrySelector() {
        viewBinding.countryList.setVisibility(View.GONE);
    }

    @Override
    public void showCountrySelector() {
        viewBinding.countryList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFocusedCountrySelector() {
        // Simulates a tap so the listener set in initCountriesSpinner opens the country dialog at
        // once; before that listener exists, the tap opens nothing.
        viewBinding.countryList.performClick();
    }

    @Override
    public void showInternationalPaymentDetails(PhoneData phoneData, Country country,
                                                int paymentLimit, boolean processingFee) {
        // The interaction tag is built from the region code, so a country with region "NZ" yields
        // "imt-NZ".
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                .section("payments")
                .page("pay-to-mobile")
                .interaction(String.format("imt-%s", country.getRegionCode()))
                .productId("471")
                .milestone("app-start")
                .build());

        startActivity(PayToInternationalMobileActivity.createIntent(
                this, phoneData, country, paymentLimit, processingFee));
    }

    @Override
    public void enableInputFilter() {
        InputFilter illegalCharFilter = getIllegalCharacterInputFilter();
        // The pattern matches only text starting with '+'. Filters run in array order and each
        // receives the previous one's output, so the character filter sees only what the regex
        // filter lets through.
        InputFilter regexFilter = Validation.getRegexInputFilter("^[+].*");

        viewBinding.paymentAccountMobile.setFilters(new InputFilter[]{regexFilter, illegalCharFilter});
    }

    @Override
    public void enableStrictInputFilter(int phoneUtilFormat, int phoneUtilType) {
        InputFilter illegalCharFilter = getIllegalCharacterInputFilter();
        // setFilters replaces the whole array, so the '+' regex filter from enableInputFilter is
        // dropped in strict mode.
        mInternationalMobileNumberInputFilter = new Validation.InternationalMobileNumberInputFilter();
        mInternationalMobileNumberInputFilter.setPhoneFormat(phoneUtilFormat, phoneUtilType);

        viewBinding.paymentAccountMobile.setFilters(
                new InputFilter[]{
                        mInternationalMobileNumberInputFilter,
                        illegalCharFilter
                }
        );
    }

    @Override
    public void showCountries(List<Country> countries, List<String> countryNames) {
        initCountriesSpinner(countries, countryNames);
        // Replays the intent's region and number only after the picker has its list, and only when
        // both are present.
        if (mRegionCode != null && mMobileNumber != null) {
            mPresenter.onMobileNumberImported(mRegionCode, mMobileNumber);
        }
    }

    @Override
    public void showSelectedCountry(String selectedCountry) {
        viewBinding.countryList.setText(selectedCountry);
    }

    @Override
    public void showDomesticTransferInformation() {
        // The domestic and overseas text views are shown one at a time and the title follows them:
        // this variant uses the mobile-pay title, and the overseas variant uses the
        // pay-someone-new title.
        viewBinding.transferInfoMobile.setText(com.fenletra.netbank.R.string.pay_someone_mobile_npp_text);
        viewBinding.transferInfoMobile.setVisibility(View.VISIBLE);
        viewBinding.transferInfo.setVisibility(View.GONE);
        setActionBarTitle(com.fenletra.netbank.ui.legacypayidpayments.R.string.payid_payments_action_bar_mobile_pay);
    }

    @Override
    public void showOverseasTransferInformation() {
        viewBinding.transferInfo.setText(com.fenletra.netbank.R.string.pay_someone_international_mobile_text);
        viewBinding.transferInfo.setVisibility(View.VISIBLE);
        viewBinding.transferInfoMobile.setVisibility(View.GONE);
        setActionBarTitle(com.fenletra.netbank.R.string.action_bar_title_pay_someone_new);
    }

    @Override
    public void showInvalidNumberForOverseasTransferError() {
        viewBinding.paymentAccountMobile.setError(getString(
                com.fenletra.netbank.R.string.imt_invalid_overseas_number));
    }

    @Override
    public void showInvalidMobileNumberError() {
        viewBinding.paymentAccountMobile.setError(getString(
                com.fenletra.netbank.R.string.imt_invalid_mobile_number));
    }

    @Override
    public void showIMTPleaseSetLimitDialog() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button reaches the presenter; cancel just closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mPresenter.onShowDailyWithdrawalLimitButtonClicked();
                }
            }
        };
        DialogUtils.showTwoButtonDialog(this,
                getString(com.fenletra.netbank.R.string.before_you_get_started),
                getString(com.fenletra.netbank.R.string.imt_increase_dwl_from_zero),
                com.fenletra.netbank.R.string.set_your_limit_now,
                com.fenletra.netbank.R.string.btnCancel,
                onClickListener,
                "");
    }

    @Override
    public void showPaymentLimitsSelectionDialog(PaymentsLimits paymentLimits,
                                                 List<String> dailyWithdrawalLimitAmountDescriptions) {
        // A new dialog is built on each call and the field keeps the latest one. It is shown
        // without a fragment tag, and this activity, as PaymentLimitsDialogListener, does nothing
        // on onCancel.
        mPaymentLimitsDialog = new PaymentLimitsDialog();
        mPaymentLimitsDialog.init(dailyWithdrawalLimitAmountDescriptions, paymentLimits,
                getResources().getString(com.fenletra.netbank.R.string.choose_your_limit),
                Constants.PaymentLimitType.IMT,
                false);
        mPaymentLimitsDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onCancel() {
        // Nothing to do
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with PAY_MOBILE_REQUEST_CODE reports success, this screen passes
        // RESULT_OK to its own caller and closes. Any other result leaves it open.
        if (requestCode == PAY_MOBILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onPaymentsLimitsUpdateStarted() {
        // Opens the progress dialog that onEventMainThread closes when the limits update event
        // arrives.
        showProgressDialog();
    }

    private void initMobileNumberField() {
        viewBinding.paymentAccountMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Reads the field's whole current text instead of using s, and runs on every
                // change, so the presenter always receives the complete number.
                mPresenter.onMobileNumberEntered(viewBinding.paymentAccountMobile.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initCountriesSpinner(final List<Country> countries, final List<String> countryDisplayNames) {
        ColorStateList colorStateList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.backgroundSecondary));
        viewBinding.countryList.setBackgroundTintList(colorStateList);
        // The adapter and dialog are rebuilt on each tap, and an analytics interaction is sent
        // after the dialog is requested.
        viewBinding.countryList.setOnClickListener(view -> {
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getBaseContext(),
                    com.fenletra.netbank.ui.legacypayidpayments.R.layout.support_simple_spinner_dropdown_item_internal,
                    countryDisplayNames);
            DialogUtils.showListDialog(
                    PayToNewMobileActivity.this,
                    com.fenletra.netbank.ui.legacypayidpayments.R.string.imt_choose_a_country,
                    spinnerArrayAdapter,
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // The list position indexes straight into countries, so countries and
                            // countryDisplayNames must share order and length. Tapping the third
                            // name (position 2) selects countries.get(2), which is sent together
                            // with the field's current text.
                            Country country = countries.get(position);
                            mPresenter.onCountrySelected(
                                    country,
                                    viewBinding.paymentAccountMobile.getText().toString());
                        }
                    },
                    null,
                    "",
                    true,
                    true);

            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                    .section("payments")
                    .page("pay-to-mobile")
                    .interaction("select-country")
                    .build());
        });
    }

    private void setupView() {
        // Next sends the field's text as it stands at tap time. Whether the button can be tapped
        // at all is set by the presenter through enableNextButton and disableNextButton.
        viewBinding.confirmButton.setOnClickListener(view ->
                mPresenter.onNextClicked(
                        viewBinding.paymentAccountMobile.getText().toString()));
    }

    @Override
    public void showPayIdAliasNameConfirmation(String inputAlias, PayIdAliasDetailsResponse aliasDetailsResponse) {
        analytics.trackPageV2(new TrackPageV2Dto.Builder()
                .section("payments")
                .page("payid-resolved")
                .productId("FE007")
                .contextData(AnalyticsTags.ContextData.PAGE_DETAIL_MOBILE_MAP)
                .build());
        // Hides any progress dialog before asking the user to confirm the resolved name.
        hideProgressDialog();
        // Two texts are built from the same input alias and resolved name: the visible message
        // through String.format, and a separate accessibility text passed to the dialog.
        String message = String.format(
                getString(com.fenletra.netbank.ui.legacypayidpayments.R.string.payid_alias_confirmation),
                inputAlias, aliasDetailsResponse.getAliasName());
        String aliasConfirmationMessageAccessibility = getString(
                com.fenletra.netbank.ui.legacypayidpayments.R.string.payid_alias_confirmation_accessibility,
                inputAlias, aliasDetailsResponse.getAliasName());

        DialogUtils.showTwoButtonDialog(this, null, message,
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                com.fenletra.netbank.ui.base.R.string.btn_cancel,
                (dialog, which) -> {
                    // Negative cancels, and positive confirms with the original input and lookup
                    // response; each also sends its own analytics interaction. Any other button
                    // value does nothing.
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            mPresenter.onPayIdAliasConfirmCancel();
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("payments")
                                    .page("payid-resolved")
                                    .interaction("cancel")
                                    .productId("FE007")
                                    .build());
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            mPresenter.onPayIdAliasConfirm(inputAlias, aliasDetailsResponse);
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("payments")
                                    .page("payid-resolved")
                                    .interaction("proceed")
                                    .productId("FE007")
                                    .build());
                            break;
                        default:
                    }
                }, R.drawable.logo_payid_secondary32, aliasConfirmationMessageAccessibility, null)
                .setCancelable(true);
    }

    /**
     * Keeps only digits and '+' from the inserted range and returns them as the replacement. For
     * example, pasting "+61 4x" inserts "+614". If nothing is kept, the empty result rejects the
     * insertion, and deletions pass an empty range, so they are unaffected.
     */
    private InputFilter getIllegalCharacterInputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                String sourceString = "";
                for (int i = start; i < end; i++) {
                    char sourceChar = source.charAt(i);
                    if (Character.isDigit(sourceChar) || sourceChar == '+') {
                        sourceString += Character.toString(sourceChar);
                    }
                }
                return sourceString;
            }
        };
    }

    @Override
    public void showPayIdAliasNotFoundError() {
        // The positive button only closes the dialog; the negative one calls
        // onMoreAboutPayIdClick. The dialog can also be dismissed with back.
        DialogUtils.showTwoButtonDialog(this, null,
                getString(com.fenletra.netbank.ui.legacypayidpayments.R.string.payid_payments_alias_details_not_found_error),
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                com.fenletra.netbank.ui.legacypayidpayments.R.string.payid_payments_more_about_payid_button,
                (dialog, whichButton) -> {
                    if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
                        mPresenter.onMoreAboutPayIdClick();
                    }
                })
                .setCancelable(true);
    }

    @Override
    public void openPayIdDetailsNetbankPage() {
        openLink(getString(com.fenletra.netbank.ui.legacypayidpayments.R.string.payid_payments_payid_netbank_help_page));
    }

    @Override
    public void showMobileNumber(String mobileNumber, boolean isOverseasMobile) {
        // The current filters are saved first because setText runs through them. For an overseas
        // number they are cleared so the text is placed unchanged, then restored so later typing
        // is filtered again; the cursor is moved to the end.
        InputFilter[] filters = this.viewBinding.paymentAccountMobile.getFilters();
        if (isOverseasMobile) {
            this.viewBinding.paymentAccountMobile.setFilters(new InputFilter[]{});
        }
        this.viewBinding.paymentAccountMobile.setText(mobileNumber);
        this.viewBinding.paymentAccountMobile.setSelection(this.viewBinding.paymentAccountMobile.length());
        this.viewBinding.paymentAccountMobile.setFilters(filters);
    }

    @Override
    public void showPayIdPaymentDetailsView(String inputAlias, PayIdAliasDetailsResponse aliasDetailsResponse,
                                            String amount) {
        // Only the resolved name, alias id, alias type and amount reach the launch params;
        // description and reference are null here.
        showPaymentDetailsScreen(
                aliasDetailsResponse.getAliasName(),
                aliasDetailsResponse.getAliasId(),
                aliasDetailsResponse.getAliasType(),
                inputAlias,
                amount,
                null,
                null
        );
    }

    private void showPaymentDetailsScreen(String payeeName, String alias, String aliasType, String inputAlias,
                                          String amount, String description, String reference) {
        // Uses PAYMENT_TYPE_PAYID as the type, and every slot not filled from the arguments is
        // null.
        final PaymentDetailsLaunchParams params = new PaymentDetailsLaunchParams(PAYMENT_TYPE_PAYID,
                null, null, null,
                null, null, null,
                amount, description, reference, null,
                payeeName, alias, aliasType,
                null, null, null);

        // Started without a request code, so its outcome never reaches onActivityResult.
        startActivity(paymentsInbound.createPaymentDetailsIntent(params));
    }

    /**
     * Both step-up screens are started without a request code, so their result does not come back
     * to onActivityResult.
     */
    @Override
    public void showAuthStepUpActivity() {
        startActivity(LoginBiometricStepUpActivity.createBiometricStepUpIntent(this));
    }

    @Override
    public void showNetcodeActivity() {
        startActivity(new Intent(this, NetcodeStepUpActivity.class));
    }
}
