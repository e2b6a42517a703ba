/*
 * Shows the screen where the user types a new password and sends it to the presenter. newInstance
 * puts the context, client number and show-client-number flag into the arguments, and onCreateView
 * reads them back to pick the title, the button text and whether the client-number block is shown.
 * A text watcher enables the continue button once eight characters are entered, and a switch
 * toggles masking. On continue, registered customers go to resetPasswordAndLogin and others to
 * resetPasswordForUnregisteredUser. The presenter answers through onNewPasswordValidationFailed,
 * which shows an error dialog, or onResetPasswordSuccess, which forwards to the host's listener.
 */
package com.fenletra.netbank.feature.forgottenidpassword.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.business.authentication.dto.LoginResult;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.forgottenidpassword.presenter.NewPasswordPresenter;
import com.fenletra.netbank.feature.forgottenidpassword.view.NewPasswordView;
import com.fenletra.netbank.services.ServiceFacade;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.ScreenshotUtils;
import com.fenletra.netbank.widget.FragmentBackHandler;
import com.google.gson.Gson;

import javax.inject.Inject;

public class NewPasswordFragment
        extends Hilt_NewPasswordFragment<NewPasswordView, NewPasswordPresenter>
        implements NewPasswordView, FragmentBackHandler
{

    /**
     * newInstance writes these three keys and onCreateView reads them, so renaming a key on one
     * side only loses that value.
     */
    private final static String PARAM_CLIENT_NUMBER = "ClientNumber";

    private final static String PARAM_SHOW_CLIENT_NUMBER = "ShowClientNumber";

    private final static String PARAM_CONTEXT = "Context";

    /**
     * getPageName picks one of these analytics page names: logon-details when the client number is
     * shown, reset-password otherwise.
     */
    private static final String TRACKING_PAGE_LOGON_DETAILS = "logon-details";

    private static final String TRACKING_PAGE_RESET_PASSWORD = "reset-password";


    /**
     * These three fields are filled from the arguments in onCreateView. Before that they hold
     * false and null, so getPageName reports reset-password.
     */
    private boolean mShowClientNumber;

    private String mClientNumber;

    private String mContext;

    /**
     * setOnInteractionListener sets this and onDetach clears it. A success callback that arrives
     * while it is null is dropped.
     */
    private OnInteractionListener mListener;

    /**
     * onCreateView assigns this. The switch and continue listeners both read it, so they only work
     * once the view exists.
     */
    private EditText edtNewPassword;

    @Inject
    AuthTools mAuthTools;

    @Inject
    AuthenticationService mAuthenticationService;

    @Inject
    DeviceRegistrationHandler mDeviceRegistrationHandler;

    @Inject
    Gson mGson;

    @Inject
    NewPasswordPresenter newPasswordPresenter;

    @Inject
    ServiceFacade serviceFacade;

    /**
     * Returns the injected field, so members injection must run before the presenter is created or
     * this returns null.
     */
    @Override
    public NewPasswordPresenter createPresenter()
    {
        return newPasswordPresenter;
    }

    /**
     * Toggling changes only the input type and keeps the typed text. Each flip queues an analytics
     * interaction for the current page name.
     */
    private CompoundButton.OnCheckedChangeListener getListenerOnCheckedChangeSwcShowPassword()
    {
        return new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    // The visible branch sets the variation flag together with the text class bit.
                    edtNewPassword
                            .setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                                    | InputType.TYPE_CLASS_TEXT);
                    OmnitureAnalyticsUtils
                            .queueTrackPageInteraction(null, getPageName(), "show-password-on");
                } else
                {
                    // The plain password variation masks the characters again.
                    edtNewPassword
                            .setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                                    | InputType.TYPE_CLASS_TEXT);
                    OmnitureAnalyticsUtils
                            .queueTrackPageInteraction(null, getPageName(), "show-password-off");
                }
            }
        };
    }

    /**
     * Records "next" and passes the raw text on with no checks here. Rule failures come back
     * through onNewPasswordValidationFailed.
     */
    private View.OnClickListener getListenerOnClickBtnContinue()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                OmnitureAnalyticsUtils.queueTrackPageInteraction(null, getPageName(), "next");
                String newPassword = edtNewPassword.getText().toString();

                updateNewPassword(newPassword);
            }
        };
    }

    private TextWatcher getListenerTextChangedEdtNewPassword(final Button button)
    {
        return new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
            {
            }


            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // The enable threshold is eight characters: seven keeps the button disabled, eight
                // enables it, and deleting back to seven disables it again. This runs only on
                // edits, so before the first keystroke the button keeps whatever enabled state the
                // layout gives it.
                if (editable.length() >= 8)
                {
                    button.setEnabled(true);
                } else
                {
                    button.setEnabled(false);
                }
            }
        };
    }

    /**
     * Creates a new instance of this fragment initialised with the required params.
     */
    public static NewPasswordFragment newInstance(String context,
                                                  String clientNumber,
                                                  boolean showClientNumber
    )
    {
        // Passing values through the arguments bundle, not a constructor, lets the framework
        // restore them when it recreates the fragment.
        NewPasswordFragment fragment = new NewPasswordFragment();

        Bundle args = new Bundle();
        args.putString(PARAM_CONTEXT, context);
        args.putString(PARAM_CLIENT_NUMBER, clientNumber);
        args.putBoolean(PARAM_SHOW_CLIENT_NUMBER, showClientNumber);

        fragment.setArguments(args);

        return fragment;
    }

    private void updateNewPassword(String newPassword)
    {
        // Registered customers get a screenshot saved and then a reset that also logs on, keyed
        // only by context. Unregistered users must also send the client number taken from the
        // arguments.
        if (mAuthTools.userIsRegisteredAsNetBankCustomer())
        {
            ScreenshotUtils.saveScreenshot(getActivity());

            getPresenter().resetPasswordAndLogin(mContext, newPassword);
        } else
        {
            getPresenter().resetPasswordForUnregisteredUser(mContext, mClientNumber, newPassword);
        }
    }

    protected String getPageName()
    {
        if (mShowClientNumber)
        {
            return TRACKING_PAGE_LOGON_DETAILS;
        }

        return TRACKING_PAGE_RESET_PASSWORD;
    }

    /**
     * Each back press queues a "back" interaction and returns true. Nothing else happens here.
     */
    @Override
    public boolean onBackPressed()
    {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(null, getPageName(), "back");

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState
    )
    {
        View inflatedView = inflater.inflate(R.layout.fragment_new_password, container, false);
        LinearLayout lloClientNumber = (LinearLayout) inflatedView
                .findViewById(R.id.lloClientNumber);
        edtNewPassword = (EditText) inflatedView.findViewById(R.id.edtNewPassword);
        Switch swcShowPassword = (Switch) inflatedView.findViewById(R.id.swcShowPassword);
        Button btnContinue = (Button) inflatedView.findViewById(R.id.btnContinue);

        // The watcher is bound to this button instance, so it must be attached after btnContinue
        // is looked up.
        edtNewPassword.addTextChangedListener(getListenerTextChangedEdtNewPassword(btnContinue));

        // The fragment must be created through newInstance. Otherwise getArguments returns null
        // and the next line throws.
        Bundle extras = getArguments();
        mClientNumber = extras.getString(PARAM_CLIENT_NUMBER);
        mContext = extras.getString(PARAM_CONTEXT);
        mShowClientNumber = extras.getBoolean(PARAM_SHOW_CLIENT_NUMBER);

        // With the client number shown, the number is displayed with a spoken-words content
        // description, the message and title change, and the button reads log on.
        if (mShowClientNumber)
        {
            TextView tvwClientNumber = (TextView) inflatedView.findViewById(R.id.tvwClientNumber);
            TextView tvwMessage = (TextView) inflatedView.findViewById(R.id.tvwMessage);

            tvwClientNumber.setText(mClientNumber);
            tvwClientNumber.setContentDescription(AccessibilityUtils
                    .convertNumberToWords(mClientNumber));
            tvwMessage.setText(R.string.forgotten_idpw_new_client_number_body);
            tvwMessage.setContentDescription(getString(
                    R.string.forgotten_idpw_new_client_number_body_accessibility));

            AccessibilityUtils.setTitle(getActivity(),
                    R.string.forgotten_idpw_header_logon_details);

            btnContinue.setText(R.string.btn_log_on);
        } else
        {
            // Without the client number, the whole block is removed from layout and the button
            // reads next.
            lloClientNumber.setVisibility(View.GONE);

            AccessibilityUtils.setTitle(getActivity(),
                    R.string.forgotten_idpw_header_reset_password);

            btnContinue.setText(R.string.btn_next);
        }

        swcShowPassword.setOnCheckedChangeListener(getListenerOnCheckedChangeSwcShowPassword());
        c.C(btnContinue, getListenerOnClickBtnContinue());

        return inflatedView;
    }

    @Override
    public void onDetach()
    {
        // Clearing the listener after detach stops success results from reaching a host that is no
        // longer attached.
        super.onDetach();

        mListener = null;
    }

    @Override
    public void onNewPasswordValidationFailed(int newPasswordError)
    {
        String message;

        // Error codes map to messages: 1 missing, 2 too short, 3 and 4 invalid characters, 5 lacks
        // numbers and letters, 6 contains the client number. Any other code still opens the
        // dialog, with an empty message.
        switch (newPasswordError)
        {
            case 1:
                message = getString(com.fenletra.netbank.ui.base.R.string.validation_new_password_missing);
                break;

            case 2:
                message = getString(com.fenletra.netbank.ui.base.R.string.validation_new_password_too_short);
                break;

            case 3:
                message = getString(com.fenletra.netbank.ui.base.R.string.validation_new_password_invalid_chars);
                break;

            case 4:
                message = getString(
                        com.fenletra.netbank.ui.base.R.string.validation_new_password_other_invalid_chars);
                break;

            case 5:
                message = getString(com.fenletra.netbank.ui.base.R.string
                        .validation_new_password_not_containing_numbers_and_letters);
                break;

            case 6:
                message = getString(com.fenletra.netbank.ui.base.R.string
                        .validation_new_password_containing_client_number);
                break;

            default:
                message = "";
        }

        showErrorDialog(null, message, null);
    }

    @Override
    public void onResetPasswordSuccess(String resetContext, LoginResult loginResult)
    {
        // If no listener is set, or it was cleared in onDetach, a successful reset is silently
        // ignored here.
        if (mListener != null)
        {
            mListener.onPasswordReset(resetContext, loginResult);
        }
    }

    @Override
    public void onResume()
    {
        // Queues a page view on every resume, including returns from other screens. The page name
        // uses the flag already read in onCreateView.
        super.onResume();

        OmnitureAnalyticsUtils.queueTrackPageByName(getPageName(), null);
    }

    public void setOnInteractionListener(OnInteractionListener listener)
    {
        this.mListener = listener;
    }

    /**
     * The host implements this. onPasswordReset receives the reset context and login result
     * exactly as the presenter passed them.
     */
    public interface OnInteractionListener
    {
        void onPasswordReset(String resetContext, LoginResult loginResult);

        void onError(String message);
    }
}
