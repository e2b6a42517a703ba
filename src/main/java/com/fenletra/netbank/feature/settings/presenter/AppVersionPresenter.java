/*
 * Drives the app version settings screen: onPageLoad records a page view, shows a progress dialog
 * and fetches CMS copy for the screen, then hides the dialog and renders the page whether the
 * fetch succeeded, returned errors or failed. The fetched copy is kept in pageCopy and reused by
 * onManageUpdateClick when the auto-update page opens, so that page only has copy once a load has
 * stored it. Each click and back handler sends one analytics interaction. The two store handlers
 * then ask the view to open the store listing for the package that holds Environment.
 */
package com.fenletra.netbank.feature.settings.presenter;

import com.fenletra.helix.services.content.AppVersionPageCopy;
import com.fenletra.helix.services.content.CmsRequest;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.content.Errors;
import com.fenletra.netbank.Environment;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.settings.view.AppVersionView;

import io.reactivex.functions.Consumer;

import io.reactivex.BackpressureStrategy;

import java.util.List;

public class AppVersionPresenter extends BaseMvpPresenter<AppVersionView> {

  /**
   * CMS path requested by onPageLoad; it selects which content document the content service
   * returns.
   */
  private static final String CONTENT_NODE_PATH = "fenletra-app/AppVersionUpdate/Android/v1-0/content.js";
  private final ContentService contentService;
  /**
   * Last copy accepted in onPageLoad; it stays null until a response with no errors and a non-null
   * page title arrives, and it keeps its previous value after a later failed load.
   */
  private AppVersionPageCopy pageCopy;
  private final Analytics analytics;

  private static final String PAGE_NAME_APP_VERSION = "version-info";
  private static final String PAGE_NAME_AUTO_UPDATE= "auto-update-info";
  private static final String SECTION_NAME = "app-version";
  private static final String INTERACTION_MANAGE_UPDATES = "manage-auto-updates";
  private static final String INTERACTION_CHECK_UPDATE = "check-for-updates";
  private static final String INTERACTION_PLAYSTORE = "play-store";
  private static final String INTERACTION_BACK = "back";


  public AppVersionPresenter(ContentService contentService, Analytics analytics) {
    this.contentService = contentService;
    this.analytics = analytics;
  }

  /**
   * Renders with whatever pageCopy holds at that moment, so after a failed or rejected load the
   * view receives null, or an earlier copy, together with the fixed version string.
   */
  private void onPageCopyResponse() {
    getView().showAppVersionPage(pageCopy, "5.32.0.2471");
  }

  public void onBackPressed() {
      analytics.trackInteraction(new TrackInteractionDto.Builder()
              .pageName(PAGE_NAME_AUTO_UPDATE)
              .section(SECTION_NAME)
              .interactionWithoutIntPrefix(INTERACTION_BACK)
              .build());
  }

  public void onCheckUpdateClick() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName(PAGE_NAME_APP_VERSION)
                .section(SECTION_NAME)
                .interactionWithoutIntPrefix(INTERACTION_CHECK_UPDATE)
                .build());
        getView().showPlayStore(Environment.class.getPackage().getName());
    }

  public void onGoToPlayStore() {
      analytics.trackInteraction(new TrackInteractionDto.Builder()
              .pageName(PAGE_NAME_AUTO_UPDATE)
              .section(SECTION_NAME)
              .interactionWithoutIntPrefix(INTERACTION_PLAYSTORE)
              .build());
      getView().showPlayStore(Environment.class.getPackage().getName());
  }

  public void onManageUpdateClick(Boolean isSelected) {
      analytics.trackInteraction(new TrackInteractionDto.Builder()
              .pageName(PAGE_NAME_APP_VERSION)
              .section(SECTION_NAME)
              .interactionWithoutIntPrefix(INTERACTION_MANAGE_UPDATES)
              .build());
      // The auto-update page gets the stored copy, which is null if onPageLoad has not yet
      // accepted a response; the page-view event is sent only after the page is requested.
      getView().showManageUpdatePage(pageCopy,isSelected);
      analytics.trackPage(new TrackPageDto.Builder()
              .pageName(PAGE_NAME_AUTO_UPDATE)
              .section(SECTION_NAME)
              .build());
  }

  public void onPageLoad() {
      analytics.trackPage(new TrackPageDto.Builder()
              .pageName(PAGE_NAME_APP_VERSION)
              .section(SECTION_NAME)
              .build());
    getView().showProgressDialog();
    // The content call is turned into a Flowable that keeps only the latest item, then handed to
    // the base presenter's subscribe with separate success and error consumers.
    subscribe(contentService.getAppVersionPageCopy(new CmsRequest(CONTENT_NODE_PATH)).toFlowable(BackpressureStrategy.LATEST), new Consumer<CmsResponse<AppVersionPageCopy>>() {
      @Override
      public void accept(CmsResponse<AppVersionPageCopy> response) throws Exception {
        List<Errors> errors = response.errors;
        // Copy is accepted only when the errors list is null or empty and the first content entry
        // has a title; otherwise pageCopy keeps its old value but the page is still rendered
        // below.
        if ((errors == null || errors.isEmpty()) && response.contentDocument.content.get(0).appVersionPageTitle != null) {
          pageCopy = response.contentDocument.content.get(0);

        }
        getView().hideProgressDialog();
        onPageCopyResponse();
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        // On a failed request the dialog is still hidden and the page still rendered, so the view
        // must cope with a null copy.
        getView().hideProgressDialog();
        onPageCopyResponse();
      }
    });
  }
}
