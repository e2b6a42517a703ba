package com.fenletra.netbank.feature.web.activity;

import Kc.b_2;
import Wc.h_2;

import com.fenletra.helix.HelixCookieJar;

import okhttp3.OkHttpClient;

public final class DocumentViewerHelixActivity_MembersInjector implements b_2<DocumentViewerHelixActivity> {
  private final h_2<OkHttpClient> mOkHttpClientProvider;

  private final h_2<HelixCookieJar> mHelixCookieJarProvider;

  public DocumentViewerHelixActivity_MembersInjector(
      h_2<OkHttpClient> mOkHttpClientProvider,
      h_2<HelixCookieJar> mHelixCookieJarProvider) {
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mHelixCookieJarProvider = mHelixCookieJarProvider;
  }

  public static b_2<DocumentViewerHelixActivity> create(
      h_2<OkHttpClient> mOkHttpClientProvider,
      h_2<HelixCookieJar> mHelixCookieJarProvider) {
    return new DocumentViewerHelixActivity_MembersInjector(
        mOkHttpClientProvider, mHelixCookieJarProvider);
  }

  @Override
  public void injectMembers(DocumentViewerHelixActivity instance) {
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMHelixCookieJar(instance, mHelixCookieJarProvider.get());
  }

  public static void injectMOkHttpClient(
      DocumentViewerHelixActivity instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  public static void injectMHelixCookieJar(
      DocumentViewerHelixActivity instance, HelixCookieJar mHelixCookieJar) {
    instance.mHelixCookieJar = mHelixCookieJar;
  }
}
