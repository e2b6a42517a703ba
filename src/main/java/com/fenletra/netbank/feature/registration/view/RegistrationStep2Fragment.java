/*
 * Drives the registration step where the customer requests a NetCode and then enters it.
 * onCreateView reads the mobile number from app preferences, builds the introduction text, and
 * wires the code field, the Get NetCode button, the Resend link and the Continue button. The
 * field's six-character limit and its text watcher keep Continue enabled only for a full code.
 * Requesting and verifying a code both show a progress dialog and then call the injected
 * RegistrationNetCodePresenter, while the RegistrationPresenter taken from the host activity
 * receives tracking calls and the verified result. Whether a code was already requested survives
 * recreation through the Get NetCode button's enabled flag in the saved state.
 */
package com.fenletra.netbank.feature.registration.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.application.BuildFlavor;
import com.fenletra.netbank.application.NetCodeDebug;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.databinding.FragmentNetCodeBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.registration.presenter.RegistrationContract;
import com.fenletra.netbank.feature.registration.presenter.RegistrationNetCodePresenter;
import com.fenletra.netbank.feature.registration.presenter.RegistrationPresenter;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.widget.FragmentBackHandler;
import com.fenletra.productcatalogue.commonui.base.CustomLinkMovementMethod;
import com.fenletra.storage.DataStorage;
import javax.inject.Inject;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RegistrationStep2Fragment
        extends Hilt_RegistrationStep2Fragment<NetCodeView, RegistrationNetCodePresenter>
        implements FragmentBackHandler, NetCodeView, RegistrationContract.Step2View, RegistrationStepView {
    /**
     * Saved-state key for whether the Get NetCode button is still enabled; false means a code was
     * already requested before the fragment was recreated.
     */
    protected static final String GET_NET_CODE_SMS_ENABLE = "getNetCodeSmsEnable";
    /**
     * Cleared in onDestroyView, so every method that reads it may run only between onCreateView
     * and onDestroyView.
     */
    private FragmentNetCodeBinding viewBinding;

    /**
     * onCreateView reads the customer's mobile number from this store under the key
     * CustomerMobileNumber.
     */
    @Inject @AppPreferencesStorage
    DataStorage appPreferences;
    /**
     * Receives the code field only in the develop flavor, yet onDetach calls detach on it in every
     * flavor.
     */
    @Inject
    NetCodeDebug netcodeDebug;
    /**
     * Returned by createPresenter; it receives the requestNetCode and verifyNetCode calls.
     */
    @Inject
    RegistrationNetCodePresenter registrationNetCodePresenter;
    @Inject
    CustomerInfo customerInfo;
    /**
     * Shared presenter obtained from the host RegistrationActivity in onAttach; used for tracking
     * and to report a verified code, so it must be set before any click or lifecycle method below
     * uses it.
     */
    private RegistrationPresenter registrationPresenter;
    /**
     * Last introduction text built by getTextIntroduction; each call overwrites it.
     */
    protected Spanned tvwTextIntroduction;
    /**
     * Content description for the introduction; it keeps its previous value, or null, when
     * getAccessibilitytvwIntroduction gets an empty number.
     */
    protected Spanned mobileNumberContentDescription;

    @Override
    public void showError(ErrorEvent errorEvent) {
        // Error handling is delegated to the hosting MVP activity.
        getBaseMvpActivity().handleErrorEvent(errorEvent);
    }

    @Override
    public RegistrationNetCodePresenter createPresenter() {
        // Returns the injected instance instead of constructing one.
        return registrationNetCodePresenter;
    }

    @Override
    public void showError(String title, String message) {

        // Single-button dialog using the OK label, with null passed for the two arguments after
        // the label.
        DialogUtils.showOneButtonDialog(RegistrationStep2Fragment.this, title, message,
                BaseResources.string.btn_okay, null, null,
                DialogUtils.isCustom());

    }

    /**
     * Switches the links in the bottom message on or off; onResume calls it with true each time
     * the fragment resumes.
     */
    protected void enableCallAction(boolean enable) {
        CustomLinkMovementMethod customLinkMovementMethod;
        TextView tvwBottomMessage = viewBinding.tvwBottomMessage;

        if (enable) {
            // Only a link reported at position 0 reacts: it tracks the call interaction and then
            // shows the contact-us dialog. Other positions do nothing.
            customLinkMovementMethod = new CustomLinkMovementMethod((position, text) -> {
                if (position == 0) {
                    trackInteractionCall();
                    DialogUtils.showContactUsDialog(getActivity(), null, "dialog");
                }
            });
            tvwBottomMessage.setMovementMethod(customLinkMovementMethod);
        } else {
            // A null movement method leaves the link text in place but stops it from reacting to
            // taps.
            tvwBottomMessage.setMovementMethod(null);
        }
    }

    /**
     * Enable accessibility for tvwIntroduction
     */
    private Spanned getAccessibilitytvwIntroduction(String mobileNumber) {
        // For a null or empty number nothing is rebuilt, and the stored description is returned
        // unchanged (null on the first call).
        if (!TextUtils.isEmpty(mobileNumber)) {

            // A number containing digits is described through its masked content description

            if (mobileNumber.matches(".*\\d+.*")) {
                // Any digit anywhere in the string selects the masked form from
                // AccessibilityUtils; text without digits is used as it is.
                mobileNumber = AccessibilityUtils.getMaskedMobileNumberContentDescription(getContext(), mobileNumber);
            }
            // This also overwrites tvwTextIntroduction with the masked variant, after the unmasked
            // text has already been set on the TextView.
            mobileNumberContentDescription = getTextIntroduction(mobileNumber);
        }

        return mobileNumberContentDescription;
    }

    /**
     * Listener that activates the 'Continue' button after a 6 number code is entered in edtNetCode
     *
     * @param btnContinue the continue button that will be en/disabled
     */
    private TextWatcher getListenerTextChangedEdtNetCode(final Button btnContinue) {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The LengthFilter(6) from onCreateView caps the input, so a length of 6 means a
                // full code: typing the sixth character enables Continue, and deleting any one
                // character disables it again.
                int codeLength = s.length();
                if (codeLength == 6) {
                    btnContinue.setEnabled(true);
                } else {
                    btnContinue.setEnabled(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // N/A
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // N/A
            }
        };
    }

    /**
     * Moves the screen into the requested state before sending the request: it enables the code
     * field, shows the post-request introduction, enables the Resend link and switches the link
     * colour from textSecondary to text. onCreateView repeats the same four view changes, without
     * the request, when restoring, so keep both in step.
     */
    private void getNetCodeSMS(String customerMobileNumber) {
        viewBinding.netcode.setEnabled(true);
        viewBinding.tvwIntroduction
                .setText(getTextIntroAfterNetCode(customerMobileNumber));
        viewBinding.tvwResendNetCode.setEnabled(true);
        viewBinding.tvwResendNetCode.setLinkTextColor(getResources().getColor(R.color.text));
        sendAuthenticatedNetCodeRequest();
    }

    private String getTextContinue() {
        return getString(BaseResources.string.btn_continue);
    }

    private String getTextGetNetCode() {
        return getString(NetbankResourceIds.string.registration_page_2_send_netcode);
    }

    /**
     * @param customerMobileNumber mobile number string displayed
     * @return the introduction text shown once the NetCode was requested
     */
    private Spanned getTextIntroAfterNetCode(String customerMobileNumber) {
        // The number is substituted into the string resource before HTML parsing, so markup in the
        // resource is rendered.
        return Html.fromHtml(getString(
                NetbankResourceIds.string.registration_page_2_introduction_after_netcode, customerMobileNumber));
    }

    private Spanned getTextIntroduction(String customerMobileNumber) {
        // The result is stored in tvwTextIntroduction as well as returned.
        tvwTextIntroduction = Html.fromHtml(getString(
                NetbankResourceIds.string.registration_page_2_introduction_before_netcode, customerMobileNumber));
        return tvwTextIntroduction;
    }

    private String getTextResendNetCode() {
        return getString(NetbankResourceIds.string.registration_page_2_resend_netcode);
    }

    private Spanned getTextUpdateYourNumberMessage() {
        return Html
                .fromHtml(getString(NetbankResourceIds.string.netcode_update_your_number_message));
    }

    /**
     * Creates and displays the introduction text based on customer mobile number
     *
     * @param customerMobileNumber mobile number string displayed
     */
    private void initialiseIntroductionText(String customerMobileNumber) {
        // The visible text uses the number as stored, while the content description may use the
        // masked form.
        TextView introduction = viewBinding.tvwIntroduction;

        introduction.setText(getTextIntroduction(customerMobileNumber));

        introduction.setContentDescription(getAccessibilitytvwIntroduction(customerMobileNumber));
    }

    /**
     * Takes no arguments; every input comes from injection and the host activity.
     */
    public static RegistrationStep2Fragment newInstance() {
        return new RegistrationStep2Fragment();
    }

    private void onContinueButtonClicked() {
        trackInteractionContinue();

        FragmentNetCodeBinding viewBinding = this.viewBinding;
        // Sends whatever the field holds; Continue is enabled only at six characters, so this is
        // normally a full code.
        verifyNetCode(viewBinding.netcode.getText().toString());
    }

    private void sendAuthenticatedNetCodeRequest() {
        // The progress dialog opens before the request; within this file it is hidden only through
        // showProgressIndicator(false).
        showProgressDialog();
        getPresenter().requestNetCode();
    }

    private void trackInteractionCall() {
        registrationPresenter.trackNetCodeInteractionCall();
    }

    private void trackInteractionContinue() {
        registrationPresenter.trackNetCodeNextPressed();
    }

    private void trackInteractionGetNetCode() {
        registrationPresenter.trackNetCodeInteractionGetNetCode();
    }

    private void trackInteractionResendNetCode() {
        registrationPresenter.trackNetCodeInteractionResendNetCode();
    }

    private void verifyNetCode(String netcode) {
        showProgressDialog();
        getPresenter().verifyNetCode(netcode);
    }

    @Override
    public int getViewTitleResourceID() {
        return NetbankResourceIds.string.action_bar_title_confirm_mobile;
    }

    @Override
    public void notifyCodeVerified() {
        // Forwards a successful verification to the shared registration presenter.
        registrationPresenter.onNetCodeVerified();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onAttach, so registrationPresenter is already set when this fragment
        // registers itself as the step 2 view.
        registrationPresenter.setRegistrationStep2View(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must be a RegistrationActivity; with any other activity this cast throws
        // ClassCastException.
        registrationPresenter = ((RegistrationActivity) getActivity()).getRegistrationPresenter();
    }

    @Override
    public boolean onBackPressed() {
        // Only tracks the back press and returns true in every case; this fragment performs no
        // navigation itself.
        registrationPresenter.trackNetCodeBackPressed();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        this.viewBinding = FragmentNetCodeBinding.inflate(inflater);
        // The number may be absent, in which case null is passed into both introduction texts and
        // the accessibility text.
        String customerMobileNumber = appPreferences.get("CustomerMobileNumber", null);
        // Initialise introduction text
        initialiseIntroductionText(customerMobileNumber);

        // Initialise the Netcode EditText
        FragmentNetCodeBinding viewBinding = this.viewBinding;
        EditText netcode = viewBinding.netcode;
        ButtonActionEmphasisCenter btnContinue = viewBinding.btnContinue;
        // Caps the field at six characters; together with the watcher, this ties Continue to
        // exactly six.
        netcode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        netcode.addTextChangedListener(getListenerTextChangedEdtNetCode(btnContinue));
        // Only develop builds hand the field to the debug helper.
        if (BuildFlavor.isDevelop()) {
            netcodeDebug.setNetCode(netcode);
        }

        // Initialise the Resend Netcode TextView
        TextView tvwResendNetCode = this.viewBinding.tvwResendNetCode;
        tvwResendNetCode.setText(Html.fromHtml(getTextResendNetCode()));
        // The spoken text is the resend text followed by the generic button label, joined by one
        // space.
        tvwResendNetCode.setContentDescription(String.format("%s %s",
                Html.fromHtml(getTextResendNetCode()),
                getString(BaseResources.string.button_label)));
        // The lambda requests a code again for the same stored number and tracks the resend; the
        // Get NetCode button is left as it is.
        c.C(tvwResendNetCode, v -> {
            getNetCodeSMS(customerMobileNumber);
            trackInteractionResendNetCode();
        });
        // Starts in textSecondary; getNetCodeSMS or the restore branch below switches it to text.
        tvwResendNetCode.setLinkTextColor(getResources().getColor(R.color.textSecondary));

        // Initialise the Get Netcode button
        ButtonActionEmphasisCenter btnGetNetCodeSMS = this.viewBinding.btnGetNetCodeSMS;
        btnGetNetCodeSMS.setText(getTextGetNetCode());
        // The lambda disables the Get NetCode button before requesting, so the button's enabled
        // flag records whether a code has been requested, and onSaveInstanceState saves exactly
        // that flag.
        c.C(btnGetNetCodeSMS, v -> {
            v.setEnabled(false);
            getNetCodeSMS(customerMobileNumber);
            trackInteractionGetNetCode();
        });
        // On restore, a saved false means a code was already requested, so the block rebuilds the
        // requested state without sending another request. A missing key defaults to true and
        // leaves the initial state.
        if (savedInstanceState != null) {
            btnGetNetCodeSMS.setEnabled(savedInstanceState.getBoolean(GET_NET_CODE_SMS_ENABLE, true));
            if (!btnGetNetCodeSMS.isEnabled()) {
                viewBinding.netcode.setEnabled(true);
                viewBinding.tvwIntroduction.setText(getTextIntroAfterNetCode(customerMobileNumber));
                viewBinding.tvwResendNetCode.setEnabled(true);
                viewBinding.tvwResendNetCode.setLinkTextColor(getResources().getColor(R.color.text));
            }
        }

        // Initialise the Continue button
        btnContinue.setText(getTextContinue());
        c.C(btnContinue, v -> onContinueButtonClicked());

        this.viewBinding.tvwBottomMessage.setText(getTextUpdateYourNumberMessage());
        // Returns the binding root, which onViewCreated then pads.
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the binding together with the views; onSaveInstanceState reads the binding only
        // behind an isVisible() check.
        this.viewBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // detach runs on every detach, including flavors where setNetCode was never called.
        netcodeDebug.detach();
    }

    @Override
    public void onResume() {
        super.onResume();

        enableCallAction(true);
        ((RegistrationActivity) getActivity()).setStepTitle(getViewTitleResourceID());
        registrationPresenter.trackNetCodePage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a visible fragment writes the flag. Otherwise the key is absent, the cleared
        // binding is not read, and a later restore falls back to true.
        if (isVisible()) {
            ButtonActionEmphasisCenter btnGetNetCodeSmsEnable = viewBinding.btnGetNetCodeSMS;
            outState.putBoolean(GET_NET_CODE_SMS_ENABLE, btnGetNetCodeSmsEnable.isEnabled());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdgeKt.applyEdgeToEdgePadding(viewBinding.getRoot(), false, true, 0);

    }

    @Override
    public void showProgressIndicator(boolean show) {
        // Maps the indicator flag onto the host activity's progress dialog: true forces it to
        // show, false hides it.
        if (show) {
            getBaseMvpActivity().forceShowProgressDialog();
        } else {
            getBaseMvpActivity().hideProgressDialog();
        }
    }
}
