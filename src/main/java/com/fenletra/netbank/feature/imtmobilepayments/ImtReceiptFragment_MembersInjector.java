/*
 * Dagger members injector that sets the fragment's receiptPresenter field from a provider, with no
 * other injected members.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.feature.imtmobilepayments.contract.ReceiptPresenter;

public final class ImtReceiptFragment_MembersInjector implements MembersInjector<ImtReceiptFragment> {
  private final Provider<ReceiptPresenter> receiptPresenterProvider;

  public ImtReceiptFragment_MembersInjector(Provider<ReceiptPresenter> receiptPresenterProvider) {
    this.receiptPresenterProvider = receiptPresenterProvider;
  }

  public static MembersInjector<ImtReceiptFragment> create(
      Provider<ReceiptPresenter> receiptPresenterProvider) {
    return new ImtReceiptFragment_MembersInjector(receiptPresenterProvider);
  }

  @Override
  public void injectMembers(ImtReceiptFragment instance) {
    // A presenter is requested from the provider on each injection, so whether it is new or shared
    // depends on how the provider is bound.
    injectReceiptPresenter(instance, receiptPresenterProvider.get());
  }

  /**
   * Injects the "receiptPresenter" field of the fragment.
   *
   * @param obj The fragment
   * @param receiptPresenter The value to be injected
   */
  public static void injectReceiptPresenter(ImtReceiptFragment obj, ReceiptPresenter receiptPresenter) {
    // A direct write to the field, which works only because the field is package-private and this
    // class is in the same package.
    obj.receiptPresenter = receiptPresenter;
  }
}
