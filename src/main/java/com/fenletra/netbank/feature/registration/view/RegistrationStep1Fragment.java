/*
 * Collects a client number and password and hands them to the shared RegistrationPresenter, which
 * calls back through the Step1View methods to show errors, progress, the token dialog or the
 * forgotten-details list. onAttach takes the presenter and the forgotten-details listener from the
 * host activity. onCreateView builds the views and input handlers, and onActivityCreated registers
 * this fragment with the presenter. The view binding exists only between onCreateView and
 * onDestroyView, so every method that touches it must run while the view exists. Picking a
 * forgotten-details option is routed to the host activity, which starts the matching forgotten
 * flow.
 */
package com.fenletra.netbank.feature.registration.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.business.authentication.dto.ForgottenFlowType;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.application.BuildFlavor;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.databinding.FragmentRegister1Binding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.TokenDialog;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.registration.presenter.RegistrationContract;
import com.fenletra.netbank.feature.registration.presenter.RegistrationPresenter;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.newtodigital.NewToDigitalResources;
import com.fenletra.netbank.ui.newtodigital.view.PasswordInfoActivity;

/**
 * Fragment that allows a user to enter their client number and password.
 */
public class RegistrationStep1Fragment extends BaseFragment
  implements RegistrationContract.Step1View,
    RegistrationStepView
{
    private static final String TAG_DIALOG_FORGOT_OPTIONS = "ForgotOptionsDialog";

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading it after the view is destroyed
     * throws NullPointerException.
     */
    private FragmentRegister1Binding viewBinding;

    private RegistrationPresenter mRegistrationPresenter;

    /**
     * Holds the host activity, cast to the listener interface in onAttach and cleared in onDetach.
     * It is null whenever the fragment is not attached.
     */
    private OnClickRegistrationStep1Listener mOnClickRegistrationStep1Listener;

    /**
     * Starts true and is cleared by the client-number watcher on the first change that inserts
     * text without replacing any. Nothing in this class sets it back to true.
     */
    private boolean startedTypingClientNumber = true;

    /**
     * Must be implemented by the host activity; onAttach throws if it is not.
     */
    public interface OnClickRegistrationStep1Listener {
        void startForgottenIdPasswordActivity(ForgottenFlowType forgottenFlowType);
    }

    /**
     * Creates a new {@code RegistrationStep1Fragment} instance.
     */
    public static RegistrationStep1Fragment newInstance() {
        return new RegistrationStep1Fragment();
    }

    /**
     * No validation happens here. The strings are passed exactly as typed, possibly empty.
     */
    private void onNextButtonClicked() {
        mRegistrationPresenter.onNextClicked(
                viewBinding.clientNumber.getText().toString(),
                viewBinding.password.getText().toString());
    }

    private void setTextChangeListenerOnClientNumber() {
        viewBinding.clientNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // before is 0 when characters are inserted without any being replaced. Typing the
                // first digit into an empty field gives start 0, before 0 and count 1, which
                // clears the flag. Deleting a digit gives before 1 and leaves the flag unchanged.
                if((before == 0) && (true == startedTypingClientNumber)) {
                    startedTypingClientNumber = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void setupView() {
        final TextView clientNumber = viewBinding.clientNumber;
        final TextView password = viewBinding.password;
        final TextView forgottenDetails = viewBinding.forgottenDetails;
        final TextView netcodeToken = viewBinding.netcodeToken;

        // LengthFilter truncates input that does not fit. Pasting 10 digits into an empty
        // client-number field keeps the first 8, and the password stops at 16 characters.
        clientNumber.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
        password.setFilters(new InputFilter[] {new InputFilter.LengthFilter(16)});

        // The resource strings are parsed as HTML, so any markup in them is rendered as styled
        // text rather than shown literally.
        forgottenDetails.setText(Html.fromHtml(getString(NetbankResourceIds.string.registration_page_1_forgotten_details)));
        netcodeToken.setText(Html.fromHtml(getString(NetbankResourceIds.string.registration_page_1_netcode_taken)));

        setTextChangeListenerOnClientNumber();

        // Continue reads both fields when it is tapped, not at setup, so the latest text is
        // submitted.
        c.C(viewBinding.btnContinue, v -> onNextButtonClicked());

        c.C(forgottenDetails, v -> mRegistrationPresenter.onForgottenDetailsClicked());

        c.C(netcodeToken, v -> mRegistrationPresenter.onNetCodeTokenClicked());
    }

    /**
     * Displays an error with a title and message using a dialog.
     */
    @Override
    public void showError(String title, String message) {
        // A null message suppresses the dialog entirely. A null title is allowed, and the
        // single-message error helpers below pass one.
        if (message != null) {
            DialogUtils.showOneButtonDialog(this, title, message, BaseResources.string.btn_okay,
                null, null, DialogUtils.isCustom());
        }
    }

    /**
     * Displays an error from an error event.
     */
    @Override
    public void showError(ErrorEvent event) {
        // Hands the event to the host activity's shared error handling instead of building a
        // dialog here.
        getBaseMvpActivity().handleErrorEvent(event);
    }

    @Override
    public @StringRes int getViewTitleResourceID() {
        return NetbankResourceIds.string.action_bar_title_get_started;
    }

    /**
     * Does nothing if the fragment has no host activity at the moment of the call.
     */
    @Override
    public void goToNewToDigitalFlow() {
        // Launch the New to Digital flow without any intent flags.
        if(getActivity() != null) {
            getActivity().startActivity(PasswordInfoActivity.createIntent(getActivity()));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the binding exists when the keyboard is shown for the
        // client-number field. Registering here lets the presenter call back into this view.
        mRegistrationPresenter.setRegistrationStep1View(this);
        getBaseMvpActivity().showKeyboard(viewBinding.clientNumber);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast sits outside the try block. A host that is not a RegistrationActivity
        // therefore throws a plain ClassCastException here, before the listener check runs.
        mRegistrationPresenter = ((RegistrationActivity) getActivity()).getRegistrationPresenter();
        try {
            mOnClickRegistrationStep1Listener = (OnClickRegistrationStep1Listener) getActivity();
        } catch(ClassCastException e) {
            // Rethrows with the host's class name and the required interface name, so the stack
            // trace makes the misconfiguration clear.
            throw new ClassCastException(getActivity().getClass().getName()
                + " must implement " + OnClickRegistrationStep1Listener.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // This inflate form uses no parent container; the fragment manager attaches the returned
        // root itself.
        viewBinding = FragmentRegister1Binding.inflate(inflater);
        // Focus goes to the client-number field before the keyboard is shown in onActivityCreated,
        // so typing starts there.
        viewBinding.clientNumber.requestFocus();

        setupView();

        final EditText password = viewBinding.password;

        // Allows the user to press the enter key on the keyboard to continue the sign-in process.
        password.setOnEditorActionListener((v, actionId, event) -> {
            // The soft keyboard's Done action submits once. A hardware Enter arrives as
            // ACTION_DOWN and then ACTION_UP. Both are consumed by returning true, but only
            // ACTION_UP submits, so one press gives one onNextClicked call.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onNextButtonClicked();
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onNextButtonClicked();
                }
                return true;
            }

            // Any other editor action is left to the default handling.
            return false;
        });

        if (BuildFlavor.isDevelop()) {
            password.setOnLongClickListener(v -> {
                password.setText("12345678");
                return true;
            });
        }

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy, because the fragment instance can outlive its view, for
        // example while on the back stack.
        viewBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The forgotten-details selection handler checks for this null, so no flow is started
        // through a former host.
        mOnClickRegistrationStep1Listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the presenter on every resume, not only the first. It then sets the host's
        // title, which assumes a RegistrationActivity host.
        mRegistrationPresenter.onLoginPageResumed();
        RegistrationActivity activity = (RegistrationActivity) getActivity();
        activity.setStepTitle(getViewTitleResourceID());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so the binding's scroll view already exists.
        EdgeToEdgeKt.applyEdgeToEdgePadding(viewBinding.scrollView, false, true, 0);
    }

    /**
     * Sets a client number string on the client number field.
     */
    public void setClientNumber(String clientNumber) {
        // Requires the view to exist; calling this after onDestroyView throws because the binding
        // is null.
        viewBinding.clientNumber.setText(clientNumber);
    }

    @Override
    public void showAcceptTermsAndConditionsError() {
        // Passes a null title, so the dialog shows only the message.
        showError(null,
                getString(NewToDigitalResources.string.new_to_digital_tnc_error));
    }

    /**
     * Clears the text in the client number and password input fields.
     */
    @Override
    public void showBlankLoginFields() {
        viewBinding.clientNumber.getText().clear();
        viewBinding.password.getText().clear();
    }

    @Override
    public void showForgottenDetailsDropdown() {
        View.OnClickListener cancelListener = v -> mRegistrationPresenter.trackForgotCancelClicked();

        String[] forgotOptions = getResources().getStringArray(NetbankResourceIds.array.forgot_options);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getActivity(), BaseResources.layout.list_item_native_drop_down, BaseResources.id.tvwItem, forgotOptions) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView dropDownText = (TextView) view;
                String text = dropDownText.getText().toString();
                // Appends the localized button label to each row's text for accessibility. With
                // row text X and label Y, the description is "X Y".
                String contentDescription = String.format("%s %s", text, getString(BaseResources.string.button_label));
                view.setContentDescription(contentDescription);
                return view;
            }
        };

        DialogUtils.showListDialog(this, NetbankResourceIds.string.forgotten_idpw_header_forgotten_details,
            BaseResources.string.btn_cancel, cancelListener, adapter, (parent, view, position, id) -> {
                ForgottenFlowType type;
                // Positions follow the order of the options array: 0 is password, 1 is client
                // number, and any other position, such as 2, means both. The tracking call fires
                // before the flow is started.
                switch (position) {
                case 0:
                    type = ForgottenFlowType.PASSWORD;
                    mRegistrationPresenter.trackForgotPasswordClicked();
                    break;
                case 1:
                    type = ForgottenFlowType.CLIENT;
                    mRegistrationPresenter.trackForgotClientNumberClicked();
                    break;
                default:
                    type = ForgottenFlowType.PASSWORD_AND_CLIENT;
                    mRegistrationPresenter.trackForgotBothClicked();
                }

                // The listener is null after onDetach, so a selection that arrives then is tracked
                // but starts no flow.
                if (null != mOnClickRegistrationStep1Listener) {
                    mOnClickRegistrationStep1Listener.startForgottenIdPasswordActivity(type);
                }
            }, TAG_DIALOG_FORGOT_OPTIONS, false);
    }

    @Override
    public void showNetCodeRegistrationError() {
        showError(getString(NewToDigitalResources.string.new_to_digital_netcode_registration_error_title),
                getString(NewToDigitalResources.string.new_to_digital_netcode_registration_error));

    }

    @Override
    public void showProgressIndicator(boolean show) {
        // Uses the host activity's progress dialog: true shows it and false hides it.
        if (show) {
            getBaseMvpActivity().showProgressDialog();
        } else {
            getBaseMvpActivity().hideProgressDialog();
        }
    }

    @Override
    public void showTempPasswordError() {
        // Passes a null title, so the dialog shows only the message.
        showError(null,
                getString(NewToDigitalResources.string.new_to_digital_temp_password_error));
    }

    @Override
    public void showTokenDialog() {
        TokenDialog.showTokenDialog(getBaseMvpActivity(), null, "token_dialog");
    }

}
