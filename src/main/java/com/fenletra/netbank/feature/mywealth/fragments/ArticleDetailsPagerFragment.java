package com.fenletra.netbank.feature.mywealth.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.FenleTraAppWebViewClient;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

import java.io.IOException;
import java.net.URL;
import javax.inject.Inject;

/**
 * Fragment to display Article Details populated in webview
 */
public class ArticleDetailsPagerFragment extends BaseFragment {

	// Inject the Helix service for building URLs.
	@Inject
	ServiceConfigHelix helixConfiguration;
	@Inject
	DeviceUtils deviceUtils;

	public static final String PARAMETER_TYPE = "type";
	public static final String PARAMETER_DATE = "date";
	public static final String PARAMETER_TITLE = "title";
	private static final String NEWS_ITEM = "newsItem";
	/**
	 * Bound to the current looper or the main looper, so the progress dialog runnables posted from
	 * WebView callbacks run on that thread.
	 */
	private final Handler handler = new Handler(
			LooperProvider.getCurrentOrMainLooper());
	private NewsItem newsItem;
	private WebView webviewArticle;

	/**
	 * Creates new instance of ArticleDetailsPagerFragment
	 * @param newsItem - News item to be displayed
	 * @return ArticleDetailsPagerFragment
	 */
	public static ArticleDetailsPagerFragment newInstance(NewsItem newsItem) {
		ArticleDetailsPagerFragment fragment = new ArticleDetailsPagerFragment();
		Bundle args = new Bundle();
		args.putSerializable(NEWS_ITEM, newsItem);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Fragment creation
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate so the injected fields are set before any lifecycle
		// code that uses them.
		getAppComponent().inject(this);
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// Throws if the fragment was not created through newInstance, because getArguments would
		// then be null.
		newsItem = (NewsItem) getArguments().getSerializable(NEWS_ITEM);
	}

	/**
	 * Creates fragment view and displays web article details corresponding
	 * to the newsitem.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.layout_newsarticle_pageritem,
				container, false);

		webviewArticle = (WebView) view
				.findViewById(R.id.webviewArticle);

		webviewArticle.setWebViewClient(new FenleTraAppWebViewClient() {

			final Runnable showProgressDialog = new Runnable() {
				@Override
				public void run() {
					ArticleDetailsPagerFragment.this.showProgressDialog();
				}
			};
			final Runnable hideProgressDialog = new Runnable() {
				@Override
				public void run() {
					ArticleDetailsPagerFragment.this.hideProgressDialog();
				}
			};

			/**
			 * Hides the loading indicator once the page has loaded.
			 */
			@Override
			public void onPageFinished(WebView webView, String url) {
				c.i(this, webView, url);
				super.onPageFinished(webView, url);
				// Posted through the handler rather than called directly, so the dialog change
				// runs on the handler's looper.
				handler.post(hideProgressDialog);
			}

			/**
			 * Shows the loading indicator when a page starts loading.
			 */
			@Override
			public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
				super.onPageStarted(webView, s, bitmap);
				handler.post(showProgressDialog);
			}

			/**
			 * Loads the local error page when the article fails to load
			 */
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String error, String failingUrl) {
				c.d(view);
				// A failed load is replaced by the bundled error page, which starts a new load and
				// fires onPageStarted again.
				view.loadUrl("file:///android_asset/newserrorpage.html");
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view,
					WebResourceRequest request) {
				// When offline, every request, including subresources, is answered with the
				// bundled error page.
				if (deviceUtils.isNetworkConnectedOrConnecting(
						getActivity())) {
					return super.shouldInterceptRequest(view, request);
				} else {
					// load local web page
					try {
						return new WebResourceResponse("text/html", "UTF-8",
								getActivity().getAssets()
										.open("newserrorpage.html"));
					} catch (IOException e) {
						// If the asset cannot be opened, the request falls back to default
						// handling.
						return super.shouldInterceptRequest(view, request);
					}
				}
			}

			/**
			 * If url being loaded is different from current url, consume
			 * current click action with WebView handling and forward click to
			 * application handling such as deep link, hence the return true.
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean bool = false;

				if (url != null && view.getUrl() != null) {
					try {
						URL oldUrl = new URL(view.getUrl());
						// Stays in the WebView only when the new URL contains the current page's
						// path; any other URL goes to deep link handling and true stops the
						// WebView from loading it.
						if (url.indexOf(oldUrl.getFile()) == -1) {
							getUiAppComponent().getUiDeepLink()
									.openDeepLink(getBaseMvpActivity(), url,
											false, 0);
							bool = true;
						}
					} catch (Exception e) {
						// A malformed current URL is rethrown unchecked and will crash the
						// callback.
						throw new RuntimeException(e);
					}
				}
				return bool;
			}
		});

		return view;
	}

	/**
	 * Hides the account settings item from the menu
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem settingsItem = menu
				.findItem(R.id.account_settings);
		if (settingsItem != null) {
			settingsItem.setVisible(false);
		}
		super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Loads the article of the given news item into the webview
	 */
	@SuppressLint("NewApi")
	public void updateExistingDetails(NewsItem newsItem) {
		Uri.Builder uriBuild = Uri
				.parse(helixConfiguration.buildHostUrl()).buildUpon()
				.appendEncodedPath("Neon/Apps/ESD.Wealth.Services/v1/App/Wealth"
						+ "/DisplayArticle")
				.appendQueryParameter("hxenv",
						helixConfiguration.environmentId());

		Uri finalUri = uriBuild.build();
		if (finalUri != null) {
			uriBuild = finalUri.buildUpon();
			uriBuild.appendQueryParameter(PARAMETER_TYPE, newsItem.getType());
			uriBuild.appendQueryParameter(PARAMETER_DATE, newsItem.getDate());
			// The title parameter carries the article id, not the display title.
			uriBuild.appendQueryParameter(PARAMETER_TITLE,
					newsItem.getArticleId());
			finalUri = uriBuild.build();
			c.d(webviewArticle);
			webviewArticle.loadUrl(finalUri.toString());
		}
	}

	/**
	 * Loads the article details to be displayed after the the fragment view
	 * is created
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The article loads here, after onCreateView has created webviewArticle.
		updateExistingDetails(newsItem);
	}
}
