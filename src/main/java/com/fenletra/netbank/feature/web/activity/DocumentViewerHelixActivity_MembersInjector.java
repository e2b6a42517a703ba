/*
 * Fills the two injected fields of DocumentViewerHelixActivity, its HTTP client and cookie jar,
 * from the providers passed at construction. injectMembers takes one value from each provider and
 * hands it to the static setters, which write straight into the activity's package-visible fields.
 * Injection must have run before the activity's onCreate dereferences the cookie jar.
 */
package com.fenletra.netbank.feature.web.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import com.fenletra.helix.HelixCookieJar;

import okhttp3.OkHttpClient;

public final class DocumentViewerHelixActivity_MembersInjector implements MembersInjector<DocumentViewerHelixActivity> {
  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<HelixCookieJar> mHelixCookieJarProvider;

  public DocumentViewerHelixActivity_MembersInjector(
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<HelixCookieJar> mHelixCookieJarProvider) {
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mHelixCookieJarProvider = mHelixCookieJarProvider;
  }

  public static MembersInjector<DocumentViewerHelixActivity> create(
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<HelixCookieJar> mHelixCookieJarProvider) {
    return new DocumentViewerHelixActivity_MembersInjector(
        mOkHttpClientProvider, mHelixCookieJarProvider);
  }

  /**
   * Calls get on each provider on every injection, so whether an activity receives a shared or a
   * fresh client is up to the provider; the two setters do not depend on each other.
   */
  @Override
  public void injectMembers(DocumentViewerHelixActivity instance) {
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMHelixCookieJar(instance, mHelixCookieJarProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.web.activity.DocumentViewerHelixActivity.mOkHttpClient")
  public static void injectMOkHttpClient(
      DocumentViewerHelixActivity instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.web.activity.DocumentViewerHelixActivity.mHelixCookieJar")
  public static void injectMHelixCookieJar(
      DocumentViewerHelixActivity instance, HelixCookieJar mHelixCookieJar) {
    instance.mHelixCookieJar = mHelixCookieJar;
  }
}
