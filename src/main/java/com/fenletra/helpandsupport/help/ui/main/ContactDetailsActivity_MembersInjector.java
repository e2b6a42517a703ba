/*
 * Sets the contactDetailsPresenter field on a ContactDetailsActivity. injectMembers asks the
 * stored provider for a presenter and hands it to the static setter, which does the plain field
 * assignment.
 */
package com.fenletra.helpandsupport.help.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailsActivity_MembersInjector implements MembersInjector<ContactDetailsActivity> {
  private final Provider<ContactDetailsPresenter> contactDetailsPresenterProvider;

  public ContactDetailsActivity_MembersInjector(
      Provider<ContactDetailsPresenter> contactDetailsPresenterProvider) {
    this.contactDetailsPresenterProvider = contactDetailsPresenterProvider;
  }

  public static MembersInjector<ContactDetailsActivity> create(
      Provider<ContactDetailsPresenter> contactDetailsPresenterProvider) {
    return new ContactDetailsActivity_MembersInjector(contactDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(ContactDetailsActivity instance) {
    // Each injection makes a new provider call, so repeated calls replace the field instead of
    // keeping the first presenter.
    injectContactDetailsPresenter(instance, contactDetailsPresenterProvider.get());
  }

  public static void injectContactDetailsPresenter(ContactDetailsActivity instance,
      ContactDetailsPresenter contactDetailsPresenter) {
    instance.contactDetailsPresenter = contactDetailsPresenter;
  }
}
