/*
 * Drives the NetCode step of the forgotten ID or password flow: the user taps a button to have a
 * six-digit code sent by SMS, types the code, and continues to have it verified. Taps go to the
 * injected NetCodePresenter, and the NetCodeView callbacks notifyCodeVerified and showErrorMessage
 * answer back; a verified code is then handed to the OnInteractionListener set by the host. A
 * context string taken from the fragment arguments goes with both presenter requests, so the
 * fragment must be built through newInstance. Each user action and the page view are also reported
 * to Analytics under one page name.
 */
package com.fenletra.netbank.feature.forgottenidpassword.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.fenletra.business.authentication.dto.ForgottenFlowType;
import com.fenletra.business.authentication.dto.UnauthenticatedSessionContext;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.application.BuildFlavor;
import com.fenletra.netbank.application.NetCodeDebug;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.databinding.FragmentNetCodeBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.forgottenidpassword.activity.ForgottenIdPasswordActivity;
import com.fenletra.netbank.feature.forgottenidpassword.presenter.NetCodePresenter;
import com.fenletra.netbank.feature.forgottenidpassword.view.NetCodeView;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.widget.FragmentBackHandler;
import com.fenletra.productcatalogue.commonui.base.CustomLinkMovementMethod;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Allow user to enter NetCode.
 */

@AndroidEntryPoint
public class NetCodeFragment extends com.fenletra.netbank.feature.forgottenidpassword.fragment.Hilt_NetCodeFragment<NetCodeView, NetCodePresenter>
        implements FragmentBackHandler, NetCodeView {
    /**
     * Argument key under which newInstance stores the context string that onCreateView reads back.
     */
    private static final String BUNDLE_EXTRA_PARAM_CONTEXT = "Context";

    /**
     * Page name attached to every analytics event and page view sent from this screen.
     */
    private static final String TRACKING_PAGE = "netcode";
    @Inject Analytics analytics;
    /**
     * Debug helper that is used only to prefill the code in develop builds, and is detached in
     * onDetach.
     */
    @Inject NetCodeDebug netcodeDebug;
    /**
     * Presenter supplied by injection; createPresenter hands out this same instance, so it is null
     * until injection has run.
     */
    @Inject NetCodePresenter netCodePresenter;
    /**
     * Context string from the arguments, sent with both the SMS request and the verification; it
     * is null until onCreateView runs.
     */
    private String mContext;
    /**
     * Set by the host through setOnInteractionListener and cleared in onDetach, so every call
     * through it is null-checked.
     */
    private OnInteractionListener onInteractionListener;
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private FragmentNetCodeBinding viewBinding;


    /**
     * Keeping the context in the arguments bundle lets it survive fragment re-creation;
     * onCreateView reads it from there, so a fragment built any other way has no arguments to
     * read.
     */
    public static NetCodeFragment newInstance(String context) {
        NetCodeFragment fragment = new NetCodeFragment();

        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EXTRA_PARAM_CONTEXT, context);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public NetCodePresenter createPresenter() {
        return netCodePresenter;
    }

    /**
     * Turns the card details phrase inside the resend info text into an underlined link that
     * notifies the listener. The indices are found in text but applied to the string resource, so
     * the caller must pass that same resource string, and the phrase must appear in it for the
     * indices to be valid.
     */
    private void clickEnterCardDetailsLink(String text, String clickableText) {
        String fullText = getResources().getString(R.string.didnt_get_netcode_resend_info);
        SpannableString ssProgrammingLanguage = new SpannableString(fullText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if (onInteractionListener != null) {
                    onInteractionListener.onEnterCardDetailsClicked();
                }
            }
        };

        int indexOfKeyword = text.indexOf(clickableText);
        // The end uses lastIndexOf, so if the phrase appears twice the link runs from the first
        // occurrence to the end of the last; with one occurrence, for example a 13-character
        // phrase at index 20, the span covers 20 to 33.
        int endIndex = text.lastIndexOf(clickableText) + clickableText.length();
        ssProgrammingLanguage.setSpan(clickableSpan, indexOfKeyword, endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssProgrammingLanguage.setSpan(new UnderlineSpan(), indexOfKeyword, endIndex, 0);

        viewBinding.tvwDidntGetResendNetCodeInfo.setText(ssProgrammingLanguage);
        // Without a LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        viewBinding.tvwDidntGetResendNetCodeInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Enables continue only while the field holds exactly six characters; together with the
     * six-character length filter, typing the sixth digit enables the button and deleting one
     * disables it again.
     */
    private TextWatcher getListenerTextChangedEdtNetCode(final Button btnContinue) {
        return new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void afterTextChanged(Editable s) {
                if (s.length() == 6) {
                    btnContinue.setEnabled(true);
                } else {
                    btnContinue.setEnabled(false);
                }
            }
        };
    }

    /**
     * Shared by the first Get NetCode tap and by resend. It unlocks the code field and the resend
     * link and switches the link from the secondary colour set in onCreateView to the main text
     * colour. It then shows progress before asking the presenter to send the SMS.
     */
    private void getNetCodeSMS() {
        viewBinding.netcode.setEnabled(true);
        viewBinding.tvwResendNetCode.setEnabled(true);
        viewBinding.tvwResendNetCode.setLinkTextColor(getResources().getColor(com.fenletra.honeycomb.R.color.text));
        showProgressDialog();
        getPresenter().requestNetCodeForUnauthenticatedClient(mContext);
    }

    private void initialiseIntroductionText() {
        viewBinding.tvwIntroduction.setText(R.string.netcode_introduction_differed_not_allowed);
        viewBinding.tvwIntroduction.setTypeface(viewBinding.tvwIntroduction.getTypeface(), Typeface.BOLD);
        viewBinding.tvwIntroduction.setContentDescription(getString(R.string.netcode_introduction_differed_not_allowed));
    }

    private void onContinueButtonClicked() {
        trackInteractionContinue();
        verifyNetCode(viewBinding.netcode.getText().toString());
    }

    /**
     * Switches the layout to the code-sent state: the introduction and the Get NetCode button are
     * hidden, and the NetCode info and the didn't-get-it section are shown.
     */
    private void setupViewOnGetNetCodeButtonClicked() {
        viewBinding.tvwIntroduction.setVisibility(View.GONE);
        viewBinding.tvwNetcodeInfo.setVisibility(View.VISIBLE);
        viewBinding.btnGetNetCodeSMS.setVisibility(View.GONE);
        viewBinding.clDidntGetResendNetCodeInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a two-button error dialog, or nothing when the message is empty. Text before the first
     * colon becomes the title: "Code expired: Please try again" gives the title "Code expired" and
     * the message "Please try again", while a message without a colon keeps the generic error
     * title.
     */
    private void showContactUsTryAgainDialog(final FragmentActivity activity, String errorMsg) {
        if (!StringUtils.isEmpty(errorMsg)) {
            String title = getString(R.string.error);
            int index = errorMsg.indexOf(':');

            if (index != -1) {
                title = errorMsg.substring(0, index).trim();
                errorMsg = errorMsg.substring(index + 1).trim();
            }

            DialogUtils.showTwoButtonDialog(activity, title, errorMsg, com.fenletra.netbank.ui.base.R.string.btn_try_again,
                    R.string.btn_call_us, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                // Call us button: it dials only on devices with telephony and only
                                // when the host is a BaseMvpActivity, but the tap is tracked
                                // either way.
                                case DialogInterface.BUTTON_NEGATIVE:
                                    PackageManager packageManager = activity.getPackageManager();

                                    if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                                            && activity instanceof BaseMvpActivity) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + activity.getString(com.fenletra.netbank.ui.base.R.string.call_number)));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                        try {
                                            ((BaseMvpActivity) activity).openExternalApp(intent);
                                        } catch (ActivityNotFoundException e) {
                                            // No app on this device can dial.
                                        }
                                    }

                                    analytics.trackInteraction(new TrackInteractionDto.Builder()
                                            .pageName(TRACKING_PAGE)
                                            .section(null)
                                            .interactionWithoutIntPrefix("fc-call-us")
                                            .build());

                                    break;
                                // Try again button: starts a new ForgottenIdPasswordActivity in
                                // the password flow with request code 1, then tracks the tap.
                                case DialogInterface.BUTTON_POSITIVE:
                                    Intent intent =
                                            ForgottenIdPasswordActivity.createIntent(getActivity(), ForgottenFlowType.PASSWORD, "dashboard");
                                    startActivityForResult(intent, 1);

                                    analytics.trackInteraction(new TrackInteractionDto.Builder()
                                            .pageName(TRACKING_PAGE)
                                            .section(null)
                                            .interactionWithoutIntPrefix("fc-try-again")
                                            .build());

                                    break;
                                default:
                                    break;
                            }
                        }
                    }).setCancelable(true);
        }
    }

    private void trackInteractionContinue() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName(TRACKING_PAGE)
                .interactionWithoutIntPrefix("next")
                .build());
    }

    /**
     * Shows progress first, then wraps the context string in an UnauthenticatedSessionContext for
     * the presenter.
     */
    private void verifyNetCode(String netCode) {
        showProgressDialog();
        getPresenter().verifyNetCodeForUnauthenticatedClient(new UnauthenticatedSessionContext(mContext), netCode);
    }

    /**
     * Called with true on each onResume. Links in the bottom message become tappable, but only the
     * first link, index 0, does anything: it tracks the call and opens the contact dialog. Other
     * indices are ignored, and passing false removes the movement method so no link reacts.
     */
    protected void enableCallAction(boolean enable) {
        if (enable) {
            viewBinding.tvwBottomMessage.setMovementMethod(new CustomLinkMovementMethod((index, matchedPhrase) -> {
                switch (index) {
                    case 0:
                        trackInteractionCall();
                        DialogUtils.showContactUsDialog(getActivity(), null, "dialog");
                        break;
                }
            }));
        } else {
            viewBinding.tvwBottomMessage.setMovementMethod(null);
        }
    }

    /**
     * These protected getters supply the screen's texts, so a subclass can override any of them.
     */
    protected String getTextContinue() {
        return getString(R.string.btn_next);
    }

    protected String getTextGetNetCode() {
        return getString(R.string.netcode_get_netcode);
    }

    protected Spanned getTextIntroduction(String mobileNumber) {
        return Html.fromHtml(getString(R.string.netcode_introduction, mobileNumber));
    }

    protected String getTextResendNetCode() {
        return getString(R.string.resend_netcode_text);
    }

    protected String getTextTitle() {
        return getString(R.string.netcode_title);
    }

    protected Spanned getTextUpdateYourNumberMessage() {
        return Html.fromHtml(getString(R.string.netcode_update_your_number_message));
    }

    /**
     * NetCodeView callback that forwards the verified code to the host, but only while a listener
     * is still attached.
     */
    @Override
    public void notifyCodeVerified(String netCode) {
        if (onInteractionListener != null) {
            onInteractionListener.onNetCodeVerified(netCode);
        }
    }

    /**
     * Records the back tap and always returns true.
     */
    @Override
    public boolean onBackPressed() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName(TRACKING_PAGE)
                .section(null)
                .interactionWithoutIntPrefix("back")
                .build());

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Read before any click handler is wired, so both presenter calls see the context.
        mContext = getArguments().getString(BUNDLE_EXTRA_PARAM_CONTEXT);
        viewBinding = FragmentNetCodeBinding.inflate(inflater, container, false);
        View view = viewBinding.getRoot();

        initialiseIntroductionText();
        // Caps input at six characters, the exact length the watcher below requires.
        viewBinding.netcode.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(6)
        });
        viewBinding.netcode.addTextChangedListener(getListenerTextChangedEdtNetCode(viewBinding.btnContinue));

        // Only develop builds let the debug helper fill in the code field.
        if (BuildFlavor.isDevelop()) {
            netcodeDebug.setNetCode(viewBinding.netcode);
        }

        viewBinding.tvwResendNetCode.setText(Html.fromHtml(getTextResendNetCode()));
        // The spoken description is the resend text followed by the button label, so screen
        // readers announce it as a button.
        viewBinding.tvwResendNetCode.setContentDescription(String.format("%s %s",
                Html.fromHtml(getTextResendNetCode()),
                getString(com.fenletra.netbank.ui.base.R.string.button_label)));
        viewBinding.tvwResendNetCode.setOnClickListener(v -> {
            getNetCodeSMS();
            trackInteractionResendNetCode();
        });
        // Starts in the secondary colour; getNetCodeSMS switches it to the main text colour.
        viewBinding.tvwResendNetCode.setLinkTextColor(getResources().getColor(com.fenletra.honeycomb.R.color.textSecondary));

        viewBinding.btnGetNetCodeSMS.setText(getTextGetNetCode());
        viewBinding.btnGetNetCodeSMS.setOnClickListener(v -> {
            // Disabling the button at once stops a second tap from sending another SMS request.
            v.setEnabled(false);

            setupViewOnGetNetCodeButtonClicked();
            getNetCodeSMS();
            trackInteractionGetNetCode();
        });
        clickEnterCardDetailsLink(getString(R.string.didnt_get_netcode_resend_info),
                getString(R.string.enter_card_details));

        viewBinding.btnContinue.setText(getTextContinue());
        viewBinding.btnContinue.setOnClickListener(v -> onContinueButtonClicked());
        viewBinding.tvwBottomMessage.setText(getTextUpdateYourNumberMessage());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the views be freed while the fragment lives on; any later use
        // of viewBinding throws a NullPointerException until onCreateView runs again.
        viewBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, a verified code or a card details tap no longer reaches any host.
        onInteractionListener = null;
        netcodeDebug.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        enableCallAction(true);
        trackPage();
        String title = getTextTitle();
        // Resets the accessibility title each time the screen comes back to the front.
        AccessibilityUtils.setTitle(getActivity(), title);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Only on a fresh start is the field cleared and the field, resend link and continue
        // button disabled until Get NetCode is tapped; after re-creation the restored view state
        // is kept.
        if (savedInstanceState == null) {
            viewBinding.netcode.setText("");
            viewBinding.netcode.setEnabled(false);
            viewBinding.tvwResendNetCode.setEnabled(false);
            viewBinding.btnContinue.setEnabled(false);
        }
    }

    /**
     * Must be set before the user taps the card details link or finishes verification, or those
     * events are dropped.
     */
    public void setOnInteractionListener(OnInteractionListener onInteractionListener) {
        this.onInteractionListener = onInteractionListener;
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showContactUsTryAgainDialog(getActivity(), errorMessage);
    }

    protected void trackInteractionCall() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName(TRACKING_PAGE)
                .interactionWithoutIntPrefix("call-us")
                .build());
    }

    protected void trackInteractionGetNetCode() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName(TRACKING_PAGE)
                .interactionWithoutIntPrefix("send")
                .build());
    }

    protected void trackInteractionResendNetCode() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName(TRACKING_PAGE)
                .interactionWithoutIntPrefix("re-send")
                .build());
    }

    protected void trackPage() {
        analytics.trackPage(new TrackPageDto.Builder()
                .pageName(TRACKING_PAGE)
                .build());
    }

    /**
     * Host callbacks for the card details link and for a verified code with its value.
     */
    public interface OnInteractionListener {
        void onEnterCardDetailsClicked();

        void onNetCodeVerified(String netCode);
    }
}
