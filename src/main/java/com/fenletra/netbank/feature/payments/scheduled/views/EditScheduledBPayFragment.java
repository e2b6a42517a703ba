/*
 * Shows the BPAY-specific part of the edit-scheduled-payment screen. newInstance packs the source
 * accounts, the selected account id, the transaction and a layout resource into the arguments
 * bundle. initTypeLayout fills that layout's biller fields from the transaction. onResume sets the
 * title and queues an analytics page view.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.ui.legacypayments.R;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class EditScheduledBPayFragment extends Hilt_EditScheduledBPayFragment {

    /**
     * accounts must be non-null because it is copied into a new ArrayList; selectedAccount is left
     * out when no source account matched.
     */
    public static EditScheduledBPayFragment newInstance(List<Account> accounts, Account account, ScheduledTransaction transaction) {
        final EditScheduledBPayFragment fragment = new EditScheduledBPayFragment();
        final Bundle args = new Bundle();
        args.putParcelableArrayList("fromAccounts", new ArrayList<>(accounts));
        if (account != null) {
            args.putInt("selectedAccount", account.getId());
        }
        args.putParcelable("scheduledTransaction", transaction);
        // Selects the BPAY biller layout whose views initTypeLayout looks up.
        args.putInt("EXTRA_LAYOUT_RESOURCE_TO_VIEW", R.layout.view_to_account_bpay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MvpPresenter createPresenter() {
        // Returns one shared EmptyPresenter, so this fragment has no presenter logic of its own.
        return EmptyPresenter.INSTANCE;
    }

    @Override
    public String getAnalyticsPage() {
        return "edit-future-transaction-bpay";
    }


    @Override
    protected void initTypeLayout(final View view, final Bundle bundle) {
        final TextView billerNicknameTextView =
                view.findViewById(R.id.toBillerNickname);
        final TextView billerCodeTextView = view.findViewById(R.id.toBillerCode);
        final TextView billerCrnTextView =
                view.findViewById(R.id.toBillerCrn);

        // A non-empty nickname is shown; otherwise the biller's full name is used.
        if (!TextUtils.isEmpty(scheduledTransaction.getToBillerNickName())) {
            billerNicknameTextView.setText(scheduledTransaction.getToBillerNickName());
        } else {
            billerNicknameTextView.setText(scheduledTransaction.getToBillerName());
        }
        billerCodeTextView.setText(scheduledTransaction.getToBillerCode());
        billerCrnTextView.setText(scheduledTransaction.getToBillerCrn());
        final ImageView editButton = view.findViewById(R.id.edit_button);
        // Hidden, so the biller row offers no edit action on this screen.
        editButton.setVisibility(View.GONE);
    }

    @Override
    public void
    onResume() {
        super.onResume();
        // Runs on every resume, so this BPAY title replaces the recurring title the activity set
        // in onCreate; the cast requires the host to be an AppCompatActivity.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(com.fenletra.netbank.R.string.action_bar_title_edit_scheduled_payment_bpay);
        }
        getActivity().setTitle(com.fenletra.netbank.R.string.action_bar_title_edit_scheduled_payment_bpay);
        AccessibilityUtils.setNavigateUpContentDescription(getActivity(), com.fenletra.netbank.R.string.action_bar_title_edit_scheduled_payment_bpay);
        OmnitureAnalyticsUtils.queueTrackPageByName(getAnalyticsPage(), "payments");
    }
}
