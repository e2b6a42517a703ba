/*
 * Base activity for screens that need no presenter logic. createPresenter always returns the
 * shared EmptyPresenter.INSTANCE.
 */
package com.fenletra.netbank.base;

import androidx.annotation.NonNull;

@Deprecated
public abstract class BaseActivity extends AppBaseMvpActivity<BaseMvpView, EmptyPresenter> {

  @NonNull
  @Override
  public EmptyPresenter createPresenter() {
    return EmptyPresenter.INSTANCE;
  }
}
