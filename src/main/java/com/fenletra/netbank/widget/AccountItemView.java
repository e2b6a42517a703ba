/*
 * Shows an account as a vertical stack of a header and a summary taken from the inflated binding.
 * Every constructor runs init before anything else, so hideAccountSummary and setAccount can rely
 * on the binding. setAccount gives the same account to both parts, with the header's overflow
 * button hidden first.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fenletra.netbank.databinding.WidgetAccountItemBinding;
import com.fenletra.netbank.domain.Account;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Display account header and summary information
 */

@AndroidEntryPoint
public class AccountItemView extends Hilt_AccountItemView {
    /**
     * Set by init, which each of the three constructors calls.
     */
    WidgetAccountItemBinding viewBinding;

  public AccountItemView(Context context) {
    super(context);
    init();
  }

  public AccountItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AccountItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

    private void init() {
        // The inflated views are added under this view as their parent, so there is no separate
        // addView step.
        viewBinding = WidgetAccountItemBinding.inflate(LayoutInflater.from(getContext()), this);
        this.setOrientation(LinearLayout.VERTICAL);
  }

  public void hideAccountSummary() {
        viewBinding.lineBreak.setVisibility(GONE);
        viewBinding.accountSummary.setVisibility(GONE);
  }

  public void setAccount(Account account) {
        viewBinding.accountHeader.hideOverflowButton();
        viewBinding.accountHeader.setAccount(account);
        viewBinding.accountSummary.setAccount(account);
  }
}
