/*
 * View contract the app version presenter drives: render the version page or the auto-update page
 * from CMS copy, and open the store listing for a package name.
 */
package com.fenletra.netbank.feature.settings.view;

import com.fenletra.helix.services.content.AppVersionPageCopy;
import com.fenletra.netbank.base.BaseMvpView;

public interface AppVersionView extends BaseMvpView {

  void showManageUpdatePage(AppVersionPageCopy pageCopy,Boolean isSelected);

  void showPlayStore(String packageName);

  void showAppVersionPage(AppVersionPageCopy pageCopy, String versionName );
}
