/*
 * Base fragment with a placeholder presenter. Each createPresenter call returns a new, empty
 * nested Presenter instance.
 */
package com.fenletra.netbank.base;

import androidx.annotation.NonNull;

@Deprecated
public abstract class BaseFragment extends AppBaseMvpFragment<BaseMvpView, BaseFragment.Presenter> {

  @NonNull
  @Override
  public Presenter createPresenter() {
    return new Presenter();
  }

  public static class Presenter extends BaseMvpPresenter<BaseMvpView> {}
}
