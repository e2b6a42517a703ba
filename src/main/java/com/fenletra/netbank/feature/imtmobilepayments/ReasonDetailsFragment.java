/*
 * Collects the remittance reason and optional message for an international mobile payment, acting
 * as the passive view of a ReasonDetailsPresenter. newInstance packs the ReasonDetails and target
 * country code into arguments. onViewCreated reads them and calls presenter.init, which calls back
 * registerPresenter to wire the Next button and text watchers. onStart then lets the presenter
 * fill the fields or fetch the reason list. User edits flow through the watchers to the presenter,
 * which enables or disables Next. A tap on Next hands the details to the host activity through
 * ReasonDetailsListener. A sliding tile keypad of reason descriptions replaces the system keyboard
 * on the reason field unless the presenter allows free text.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.databinding.FragmentPayInternationalMessageBinding;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReasonDetailsPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReasonDetailsView;
import com.fenletra.netbank.feature.imtmobilepayments.model.ReasonDetails;
import com.fenletra.netbank.feature.imtmobilepayments.model.RemittanceReason;
import com.fenletra.netbank.widget.DescriptionView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReasonDetailsFragment extends Hilt_ReasonDetailsFragment implements ReasonDetailsView {

    /**
     * Callbacks the host activity must implement, which onAttach enforces; on Next the presenter
     * first delivers the current details through onReasonDetailsReceived, then asks the host to
     * advance through onReasonDetailsNext.
     */
    public interface ReasonDetailsListener {
        void onReasonDetailsReceived(ReasonDetails details);

        void onReasonDetailsNext();
    }

    /**
     * Argument keys shared by newInstance and onViewCreated; the country code is stored with
     * putSerializable but read back with getString, which works because the stored value is a
     * String.
     */
    private static final String REASON_DETAILS = "reasonDetails";
    private static final String TARGET_COUNTRY_CODE = "targetCountryCode";

    private ReasonDetailsListener mListener;

    private EditText mReason;
    private EditText mMessage;
    private Button mNext;
    private TextView messageDescription;
    private TextInputLayout messageInputLayout;
    /**
     * True while the tile keypad is shown; it stops a repeated show from replaying the slide-up
     * animation and tells the click listener when a tap should switch to the system keyboard.
     */
    private boolean descriptionKeyBoardOpen;
    private EditText descriptionKeyboardCurrentTarget;
    private DescriptionView mTileKeypad;
    /**
     * Starts true and is flipped by hideSystemKeyboardOption or showSystemKeyboardOption when the
     * presenter decides whether custom reasons are allowed; while false, tapping the reason field
     * never falls back to the system keyboard.
     */
    private boolean isSystemKeyboardEnabled = true;
    /**
     * Used only to compute the remaining-characters display; the limit on input itself comes from
     * the message input filter.
     */
    private final int MESSAGE_CHAR_LIMIT = 55;
    private TextView mCharactorCountDown;
    @Inject
    ReasonDetailsPresenter mPresenter;

    /**
     * Shows the limit minus the current length, e.g. a 12-character message displays 43; it runs
     * on every message change, including text set by showMessage.
     */
    private void updateMessageCharLimitCountDown() {
        Integer charCount = mMessage.getText().length();
        Integer curCount = MESSAGE_CHAR_LIMIT - charCount;
        mCharactorCountDown.setText(String.valueOf(curCount));
    }

    /**
     * The fragment is meant to be created here so that onViewCreated finds both arguments; a
     * fragment built any other way would fail when getArguments() is read.
     */
    public static ReasonDetailsFragment newInstance(ReasonDetails reasonDetails, String targetCountryCode) {
        ReasonDetailsFragment fragment = new ReasonDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(REASON_DETAILS, reasonDetails);
        args.putSerializable(TARGET_COUNTRY_CODE, targetCountryCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only binds the views here; all listeners are attached later in onViewCreated and
        // registerPresenter, after the presenter exists.
        FragmentPayInternationalMessageBinding fpim = FragmentPayInternationalMessageBinding.inflate(inflater, container, false);
        mReason = fpim.reason;
        mMessage = fpim.message;
        mNext = fpim.nextButton;
        mTileKeypad = fpim.descriptionView;
        mCharactorCountDown = fpim.charLimitCountdown;
        messageInputLayout = fpim.messageInputLayout;
        messageDescription = fpim.messageDescription;
        return fpim.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ReasonDetails reasonDetails = (ReasonDetails) getArguments().getSerializable(REASON_DETAILS);
        String targetCountryCode = getArguments().getString(TARGET_COUNTRY_CODE);
        // Must come before onStart, because init triggers registerPresenter and the text watchers
        // need to exist before onFirstLoad sets the field text through showReason and showMessage.
        mPresenter.init(this, reasonDetails, targetCountryCode);

        // Only the reason field gets the tile keypad; the message field keeps the normal system
        // keyboard.
        attachTileKeypad(mReason, mTileKeypad);
        initInputFilters();
        // Sets the counter before any typing, e.g. 55 for an empty message, since the watcher
        // fires only on changes.
        updateMessageCharLimitCountDown();
    }

    /**
     * Inputs wired to the tile keypad; focus loss on one of them hides the keypad only if none of
     * them holds focus.
     */
    private ArrayList<EditText> descriptionKeyboardAttachedInputs = new ArrayList<EditText>();

    /**
     * @param input            The EditText that will launch the description keyboard. When the EditText is
     *                         tapped and gains focus the description keypad will be shown and the descriptionKeyboardCurrentTarget
     *                         should be set to this input.
     * @param descriptionView The Description view shown when this input view is selected
     */
    private void attachTileKeypad(final EditText input, final DescriptionView descriptionView) {
        if (input == null || descriptionView == null) {
            return;
        }

        descriptionKeyboardAttachedInputs.add(input);

        // The type is captured once so that the click handler can restore it after clearing it.
        final int origInputType = input.getInputType();

        c.C(input, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps are acted on only when the field already has focus; the first tap that
                // gives focus is handled by the focus listener instead.
                if (input.hasFocus()) {
                    if (descriptionKeyboardCurrentTarget != input) {
                        // briefly clear the input type, then restore it
                        input.setInputType(InputType.TYPE_NULL);
                        input.setInputType(origInputType);
                    }

                    // A second tap on the active target while the keypad is open toggles to the
                    // system keyboard, but only if the presenter has allowed it; otherwise the tap
                    // keeps or re-shows the tile keypad.
                    if (descriptionKeyboardCurrentTarget == input
                            && descriptionKeyBoardOpen && isSystemKeyboardEnabled) {

                        // switching out of descriptionView keypad
                        hideDescriptionKeypad(descriptionView, input);
                        showSystemKeypad(input);
                    } else {
                        // show the description keypad for this input
                        showDescriptionKeypad(descriptionView, input);
                        mPresenter.onDescriptionKeyboardVisible();
                    }

                    // Re-targets the keypad after either branch, so later tile selections and
                    // keyboard requests go to this input.
                    setDescriptionKeypadTarget(descriptionView, input);
                }
            }
        });

        c.D(input, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus always shows the tile keypad and asks the presenter whether to
                // offer the system keyboard button.
                if (hasFocus) {
                    showDescriptionKeypad(descriptionView, input);
                    mPresenter.onDescriptionKeyboardVisible();
                    setDescriptionKeypadTarget(descriptionView, input);
                } else if (noAttachedInputsHaveFocus()) {
                    hideDescriptionKeypad(descriptionView, input);
                }
            }
        });
    }

    /**
     * Returns true when none of the attached input views has focus.
     */
    private boolean noAttachedInputsHaveFocus() {
        for (EditText view : descriptionKeyboardAttachedInputs) {
            if (view.hasFocus()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the keypad listener on each call, so only the latest target receives selections;
     * the listener captures the keypad and input passed in.
     */
    private void setDescriptionKeypadTarget(DescriptionView tileKeyboard, final EditText targetInput) {
        descriptionKeyboardCurrentTarget = targetInput;

        tileKeyboard.setDescriptionViewListener(new DescriptionView.DescriptionViewListener() {
            @Override
            public void onDescriptionSelected(String description) {
                // An empty selection is ignored and leaves the keypad open; a real one fills the
                // field and closes the keypad.
                if (!description.isEmpty()) {
                    targetInput.setText(description);
                    // To bring the cursor back to the end of input as setText clears the cursor position
                    targetInput.setSelection(targetInput.getText().length());
                    hideDescriptionKeypad(tileKeyboard, targetInput);
                }
            }

            @Override
            public void onRequestSystemKeyboard() {
                // Hides the tile keypad before showing the system keyboard so the two are not
                // shown at once.
                hideDescriptionKeypad(tileKeyboard, targetInput);
                showSystemKeypad(targetInput);
            }

            @Override
            public void onDone() {
                hideDescriptionKeypad(tileKeyboard, targetInput);
            }
        });
    }

    /**
     * Slides the keypad up or down and sets its visibility right after starting the animation;
     * hiding uses INVISIBLE, so the keypad keeps its layout space.
     */
    protected void animateDescriptionView(DescriptionView view, EditText edittext, boolean isActive) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(),
                isActive ? R.anim.slide_up : com.fenletra.netbank.ui.legacy.R.anim.slide_down);

        if (isActive) {
            // The slide-up waits 500 ms and hides the system keyboard again when it starts, so the
            // tile keypad appears after the soft keyboard has gone.
            animation.setStartOffset(500);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    getBaseMvpActivity().hideKeyboard();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        view.startAnimation(animation);
        view.setVisibility(isActive ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The system keyboard is hidden on every call, but the animation runs only on the
     * closed-to-open transition, so repeated focus or clicks do not replay it.
     */
    private void showDescriptionKeypad(DescriptionView tileKeypad, EditText targetInput) {
        getBaseMvpActivity().hideKeyboard();
        if (!descriptionKeyBoardOpen) {
            descriptionKeyBoardOpen = true;
            animateDescriptionView(tileKeypad, targetInput, true);
        }
    }

    private void showSystemKeypad(View targetInput) {
        getBaseMvpActivity().showKeyboard(targetInput);
    }

    /**
     * Animates only when the keypad is actually visible, yet always clears the open flag, so a
     * later show will animate again.
     */
    private void hideDescriptionKeypad(DescriptionView tileKeypad, EditText targetInput) {
        if (mTileKeypad != null && mTileKeypad.getVisibility() == View.VISIBLE) {
            animateDescriptionView(tileKeypad, targetInput, false);
        }
        descriptionKeyBoardOpen = false;
    }

    @Override
    public void onStart() {
        // The presenter is called on every start, but it acts only the first time, so returning to
        // this screen does not refetch or overwrite the user's input.
        mPresenter.onFirstLoad();
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the action bar title and queues an accessibility announcement of it; the
        // announcement is skipped when there is no support action bar.
        final ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setTitle(com.fenletra.netbank.ui.legacypayments.R.string.action_bar_title_pay_to_mobile_email);
            AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), ab.getTitle().toString());
        }

        getActivity().setTitle(com.fenletra.netbank.ui.legacypayments.R.string.action_bar_title_pay_to_mobile_email);
    }

    @Override
    public void onDestroyView() {
        // Drops view references when the view is destroyed so the fragment does not hold the old
        // hierarchy; view methods called after this point would find these fields null.
        mReason = null;
        mMessage = null;
        mNext = null;
        mTileKeypad = null;
        mCharactorCountDown = null;
        messageInputLayout = null;
        messageDescription = null;
        super.onDestroyView();
    }

    /**
     * Called back from presenter.init, so these listeners are added each time the view is created.
     */
    @Override
    public void registerPresenter() {
        c.C(mNext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onNextClicked();
            }
        });

        mReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A change made by showReason sets this flag first, so its single afterTextChanged
                // callback is swallowed and only user typing reaches the presenter.
                if (mReasonAutomatedChange) {
                    // set internal flag to false without notifying presenter
                    mReasonAutomatedChange = false;
                } else {
                    // send notification that user changed reason
                    mPresenter.onReasonChanged(s.toString());
                }
            }
        });

        mMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mMessageAutomatedChange) {
                    mMessageAutomatedChange = false;
                } else {
                    mPresenter.onMessageChanged(s.toString());
                }
                // Runs for both user and programmatic changes so the counter always matches the
                // text shown.
                updateMessageCharLimitCountDown();
            }
        });
    }

    /**
     * Restricts the characters allowed in the reason and message inputs.
     */
    private void initInputFilters() {
        // Filters are set after the tile keypad is attached; text placed with setText, such as a
        // tile selection, also passes through them.
        mReason.setFilters(Validation.IMT_REASON_INPUT_FILTER);
        mMessage.setFilters(Validation.IMT_MESSAGE_INPUT_FILTER);
    }

    @Override
    public void goNext() {
        // The presenter calls this only after reportResults, so the host already holds the details
        // when it advances.
        mListener.onReasonDetailsNext();
    }

    /**
     * Set just before a programmatic setText and cleared by the reason watcher on the next change.
     */
    private boolean mReasonAutomatedChange = false;

    @Override
    public void showReason(String reasonDescription) {
        mReasonAutomatedChange = true;
        mReason.setText(reasonDescription);
    }

    private boolean mMessageAutomatedChange = false;

    @Override
    public void showMessage(String message) {
        // Raises the flag so the watcher does not report this text back to the presenter, though
        // the character counter still updates.
        mMessageAutomatedChange = true;
        mMessage.setText(message);
    }

    @Override
    public void showReasons(List<RemittanceReason> reasons) {
        List<String> reasonTitles = new ArrayList<String>();
        for (RemittanceReason reason : reasons) {
            reasonTitles.add(reason.reasonDescription);
        }
        mTileKeypad.clearTileDescriptions();
        mTileKeypad.setTileDescriptions(reasonTitles);
    }

    @Override
    public void disableNextButton() {
        mNext.setEnabled(false);
    }

    @Override
    public void enableNextButton() {
        mNext.setEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast if the host activity does not implement the listener, with the host's name in
        // the message.
        try {
            mListener = (ReasonDetailsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ReasonDetailsListener");
        }
    }

    @Override
    public void reportResults(ReasonDetails reasonDetails) {
        mListener.onReasonDetailsReceived(reasonDetails);
    }

    @Override
    public void focusReason() {
        // Checks for a null activity so the call does nothing when the fragment is not attached.
        BaseMvpActivity<?, ?> bma = getBaseMvpActivity();
        if (bma != null) {
            bma.showKeyboard(mReason);
        }
    }

    @Override
    public void hideSystemKeyboardOption() {
        // The presenter calls this when the region does not allow custom reasons; both the keypad
        // button and the tap-to-toggle path are turned off.
        mTileKeypad.disableSystemKeyboardButton();
        isSystemKeyboardEnabled = false;
    }

    @Override
    public void showSystemKeyboardOption() {
        mTileKeypad.enableSystemKeyboardButton();
        isSystemKeyboardEnabled = true;
    }

    @Override
    public void setJordanMessageDescription() {
        // Jordan and Malaysia show a region-specific explanation under the message field, chosen
        // by the presenter's region switch.
        messageDescription.setVisibility(View.VISIBLE);
        messageDescription.setText(R.string.imt_jordan_message_description);
    }

    @Override
    public void setMalaysiaMessageDescription() {
        messageDescription.setVisibility(View.VISIBLE);
        messageDescription.setText(R.string.imt_malaysia_message_description);
    }

    @Override
    public void setMessageHint(){
        messageInputLayout.setHint(getString(R.string.imt_message));
    }
}
