/*
 * Dagger members injector that fills the activity's presenter field from a provider. injectMembers
 * fetches a presenter and assigns it through the static helper, which component code can also call
 * directly.
 */
package com.fenletra.netbank.feature.onlinedocs.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.onlinedocs.OnlineDocsPresenter;

public final class DocumentsActivity_MembersInjector implements MembersInjector<DocumentsActivity> {
  private final Provider<OnlineDocsPresenter> mOnlineDocPresenterProvider;

  public void injectMembers(DocumentsActivity instance) {
    // The provider is queried on each injection, so the field gets whatever instance the binding
    // yields.
    injectMOnlineDocPresenter(instance, mOnlineDocPresenterProvider.get());
  }

  public DocumentsActivity_MembersInjector(
      Provider<OnlineDocsPresenter> mOnlineDocPresenterProvider) {
    this.mOnlineDocPresenterProvider = mOnlineDocPresenterProvider;
  }

  public static MembersInjector<DocumentsActivity> create(
      Provider<OnlineDocsPresenter> mOnlineDocPresenterProvider) {
    return new DocumentsActivity_MembersInjector(mOnlineDocPresenterProvider);
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.onlinedocs.view.DocumentsActivity.mOnlineDocPresenter")
  public static void injectMOnlineDocPresenter(DocumentsActivity instance,
      OnlineDocsPresenter mOnlineDocPresenter) {
    // Direct field write from the same package, which is why the activity's field cannot be
    // private.
    instance.mOnlineDocPresenter = mOnlineDocPresenter;
  }
}
