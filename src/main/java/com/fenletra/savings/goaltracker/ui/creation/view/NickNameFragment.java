/*
 * Collects a nickname for the goal account. The arguments from newInstance set the title and the
 * pre-filled edit field, and pressing Done or Enter hides the keyboard and passes the typed text
 * to the hosting activity. The fragment does no validation itself: the host reports problems back
 * through showGoalNicknameError. The host may also call showAccountRenameWarning, whose two-button
 * answer comes back through onWarningAccepted or onWarningNotAccepted. The listener is held from
 * onAttach to onDetach and the view binding from onCreateView to onDestroyView, so the public
 * methods work only while both are set.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.utils.KeyboardUtils;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.creation.domain.InputErrorReason;
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalAccountNickNameBinding;

public class NickNameFragment
    extends Fragment
{
    /**
     * Bundle keys written by newInstance and read back in onCreateView, so both sides must use
     * these same constants.
     */
    private static final String ACCOUNT_NAME = "accountName";

    private static final String SUGGESTED_NICKNAME = "suggestedNickname";

    /**
     * Tag handed to DialogUtils along with the rename warning dialog.
     */
    private static final String TAG_WARNING_DIALOG = "warningDialog";

    private static final String TITLE = "title";

    private NickNameFragmentListener listener;

    private FragmentGoalAccountNickNameBinding viewBinding;

    /**
     * The framework re-creates fragments through this empty constructor, which is why all inputs
     * travel in the arguments Bundle instead.
     */
    public NickNameFragment()
    {
    }

    /**
     * Stores the inputs in arguments so they survive the framework re-creating the fragment, for
     * example after a configuration change.
     */
    public static NickNameFragment newInstance(String accountName, String suggestedNickname,
                                               String title)
    {
        NickNameFragment fragment = new NickNameFragment();
        Bundle args = new Bundle();
        args.putString(ACCOUNT_NAME, accountName);
        args.putString(SUGGESTED_NICKNAME, suggestedNickname);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity)
    {
        super.onAttach(activity);

        // Fails at attach time if the host does not implement the listener, so later code can call
        // listener without a type check.
        if (!(activity instanceof NickNameFragmentListener))
        {
            throw new RuntimeException(activity.toString() +
                " must implement NickNameFragmentListener");
        }

        listener = (NickNameFragmentListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        viewBinding = FragmentGoalAccountNickNameBinding.inflate(inflater, container, false);

        // Relies on the fragment having been built through newInstance, because getArguments() is
        // read here with no null check.
        viewBinding.textViewNicknameTitle.setText(getArguments().getString(TITLE));

        viewBinding.editTextNickName.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Submits on the keyboard's Done action or on an Enter key-down. The null check is
                // needed because IME actions can arrive with no KeyEvent. Matching only
                // ACTION_DOWN keeps the Enter key-up from submitting a second time.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                {
                    onGoalNameEntered();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the submission.
                return false;
            }
        });

        // Pre-fills the suggested nickname, then focuses the field and asks for the keyboard with
        // a delay, so the user can accept or edit the suggestion right away.
        viewBinding.editTextNickName.setText(getArguments().getString(SUGGESTED_NICKNAME));
        viewBinding.editTextNickName.requestFocus();
        KeyboardUtils.showKeyboardDelayed(getContext(), viewBinding.editTextNickName);

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops view references when the view is destroyed while the fragment itself may live on.
        // Any later use of viewBinding, such as showGoalNicknameError, would then throw
        // NullPointerException.
        viewBinding = null;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    /**
     * Hides the keyboard before notifying the host. The text is passed raw, with no trimming, so
     * an empty or whitespace-only string reaches the host, which decides whether it is valid.
     */
    public void onGoalNameEntered()
    {
        KeyboardUtils.hideKeyboard(getContext(), viewBinding.editTextNickName);
        listener.onGoalNameEntered(viewBinding.editTextNickName.getText().toString());
    }

    @Override
    public void onPause()
    {
        c.k(this);
        super.onPause();
        // Hides the keyboard whenever the page pauses, so it does not stay open over the next
        // screen.
        KeyboardUtils.hideKeyboard(getContext(), viewBinding.editTextNickName);
    }

    @Override
    public void onResume()
    {
        c.n(this);
        super.onResume();
        // Clears any error left by showGoalNicknameError, so returning to this page does not show
        // a stale message.
        viewBinding.textInputLayoutNickName.setErrorEnabled(false);
    }

    @Override
    public void onStart()
    {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop()
    {
        c.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Only announce the title on first creation, not when restoring state
        if (savedInstanceState == null)
        {
            // Reads the title back from the view, where onCreateView has already set it from the
            // TITLE argument.
            AccessibilityUtils.queueEventOnWindowsChanged(getActivity(),
                viewBinding.textViewNicknameTitle.getText().toString());
        }

        if (listener != null)
        {
            // onAttach runs before onViewCreated, so the listener is normally set here and the
            // host learns the page is ready on every view creation.
            listener.onAccountNickNamePageLoaded();
        }
    }

    public void showAccountRenameWarning(String accountName, String nickName)
    {
        // The dialog has no title. Its message is formatted with the current account name and the
        // proposed nickname.
        DialogUtils.showTwoButtonDialog(this, null,
            getString(GoalTrackerResources.string.goal_account_rename_warning, accountName,
                nickName),
            GoalTrackerResources.string.button_rename_account,
            GoalTrackerResources.string.button_no_thanks, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Each branch dismisses the dialog before telling the host. Any other button
                    // value is ignored.
                    switch (which)
                    {
                        case DialogInterface.BUTTON_POSITIVE:
                        {
                            dialog.dismiss();
                            listener.onWarningAccepted();
                            break;
                        }
                        case DialogInterface.BUTTON_NEGATIVE:
                        {
                            dialog.dismiss();
                            listener.onWarningNotAccepted();
                            break;
                        }
                    }
                }
            }, TAG_WARNING_DIALOG);

    }

    /**
     * Maps each validation reason from the host to a message on the input layout. A reason with no
     * case leaves the current error unchanged.
     */
    public void showGoalNicknameError(InputErrorReason inputErrorReason)
    {
        switch (inputErrorReason)
        {
            case EMPTY:
                viewBinding.textInputLayoutNickName.setError(getString(
                    GoalTrackerResources.string.goal_nickname_empty));
                break;
            case TOO_MANY_CHARS:
                // The value 25 both selects the plural form and fills the message. It is fixed
                // here rather than read from whatever check produced TOO_MANY_CHARS, so the two
                // must be kept in step.
                int maxLength = 25;
                viewBinding.textInputLayoutNickName.setError(getResources().getQuantityString(
                    GoalTrackerResources.plurals.goal_too_many_chars, maxLength, maxLength));
                break;
            case CHARS_NOT_IN_RANGE:
                viewBinding.textInputLayoutNickName.setError(getString(
                    GoalTrackerResources.string.goal_chars_not_in_range));
                break;
        }
    }

    /**
     * Contract the hosting activity must implement: a page-loaded notice, the entered nickname,
     * and the answer to the rename warning.
     */
    public interface NickNameFragmentListener
    {
        void onAccountNickNamePageLoaded();

        void onGoalNameEntered(String nickName);

        void onWarningAccepted();

        void onWarningNotAccepted();
    }
}
