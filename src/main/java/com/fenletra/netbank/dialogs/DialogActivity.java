/*
 * Hosts a single app-level alert chosen by a string extra: a security check failure, no network, a
 * forced update, or a wrong device clock. onStart reads the DIALOG_TYPE extra and builds the
 * matching CommonDialog or two-button dialog. Each dialog's buttons decide whether the activity
 * just finishes or also posts a CloseAppEvent on the default EventBus. On the forced update
 * dialog, releasing the back key dismisses it, posts CloseAppEvent and logs off. Links open
 * through DeepLinkHelper and phone numbers through the system dialer.
 */
package com.fenletra.netbank.dialogs;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fenletra.netbank.Environment;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.events.CloseAppEvent;
import com.fenletra.netbank.events.SignOutEvent;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;

import de.greenrobot.event.EventBus;
import timber.log.Timber;

public class DialogActivity extends BaseActivity {
  public static final String TYPE_SECURITY_CHECK_FAILED = "type_security_check_failed";
  public static final String TYPE_NO_NETWORK = "type_no_network";
  public static final String TYPE_FORCE_UPDATE = "type_force_update";
  public static final String TYPE_TIME_INCORRECT = "type_time_incorrect";

  /**
   * Intent extra key whose value must be one of the TYPE_ constants; matching ignores case, and
   * any other value or a missing extra shows no dialog.
   */
  public static final String DIALOG_TYPE = "dialog_type";
  /**
   * Fragment tag for the security failure dialog; every other dialog here uses errorDialog.
   */
  private static final String SSL_FAIL_DIALOG_TAG = "SSLFailDialog";

  @Override
  protected boolean activityRequiresAuthentication() {
    return false;
  }

  @Override
  protected void onStart() {
    super.onStart();
    setVisible(true);

    final Intent intent = getIntent();
    // onStart runs each time the activity becomes visible again, so the chosen dialog is built and
    // shown on every start, not only the first.
    final String dialogType = intent.getStringExtra(DIALOG_TYPE);
    // Calling equalsIgnoreCase on the constant keeps a null dialogType from throwing; it simply
    // falls through every branch.
    if (TYPE_SECURITY_CHECK_FAILED.equalsIgnoreCase(dialogType)) {
      // Only this case passes exitApp true, so leaving it also closes the app; the no network case
      // only finishes this activity.
      showMessageDialog(com.fenletra.netbank.R.string.ssl_security_dialog_title,
          com.fenletra.netbank.R.string.ssl_security_dialog_content, SSL_FAIL_DIALOG_TAG, true);
    } else if (TYPE_NO_NETWORK.equalsIgnoreCase(dialogType)) {
      showMessageDialog(R.string.no_network_dialog_title,
          R.string.no_network_dialog_content, "errorDialog", false);
    } else if (TYPE_FORCE_UPDATE.equalsIgnoreCase(dialogType)) {
      CommonDialog.create(new CommonDialog.Config(false).setCustomView(
          com.fenletra.netbank.R.layout.dialog_forced_update, new CommonDialog.OnInflateListener() {
            @Override
            public void onCustomViewInflate(CommonDialog dialog, View rootView) {
              TextView browserText = rootView.findViewById(
                  com.fenletra.netbank.R.id.forced_update_message_app_link);
              browserText.setText(Html.fromHtml(getString(
                  com.fenletra.netbank.R.string.forced_update_app_link)));
              TextView netbankText = rootView.findViewById(
                  com.fenletra.netbank.R.id.forced_update_netbank_link);
              netbankText.setText(Html.fromHtml(getString(
                  com.fenletra.netbank.R.string.forced_update_netbank_link)));
            }
          }).setViewClickListener(com.fenletra.netbank.R.id.forced_update_button, new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
          final Intent intent = new Intent(Intent.ACTION_VIEW);
          // The store URL is formatted with the package name of the Environment class, so the
          // store page tracks the app's base package.
          final String url = getString(com.fenletra.netbank.R.string.market_intent_url, Environment.class.getPackage().getName());
          intent.setData(Uri.parse(url));
          try {
            startActivity(intent);
          } catch (ActivityNotFoundException e) {
            Timber.i(e, "Playstore not available");
          }
        }
      }, false).setViewClickListener(
          com.fenletra.netbank.R.id.forced_update_message_app_link, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
              openExternalLink(getString(
                  com.fenletra.netbank.R.string.forced_update_app_link_url));
            }
          }, false).setViewClickListener(com.fenletra.netbank.R.id.forced_update_netbank_link, new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
          openExternalLink(getString(com.fenletra.netbank.R.string.forced_update_netbank_link_url));
        }
      }, false).setOnKeyListener(new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          // Only key up is acted on, so one back press is handled once. Returning true consumes it
          // so the dialog's own back handling does not also run; all other keys return false.
          if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            EventBus.getDefault().post(new CloseAppEvent());
            getUiAuthTools().logoff();
            return true;
          }
          return false;
        }
      })).show(this, "errorDialog");
    } else if (TYPE_TIME_INCORRECT.equalsIgnoreCase(dialogType)) {
      CommonDialog.create(new CommonDialog.Config(false)
          .setTitle(R.string.friendly_error_title)
          .setMessage(com.fenletra.netbank.R.string.invalid_date_time_dialog_content)
          .setNegativeButton(R.string.btn_okay, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Both buttons end the activity and post CloseAppEvent, so the app does not carry on
              // with the wrong clock. Settings first opens the system date screen.
              finish();
              EventBus.getDefault().post(new CloseAppEvent());
            }
          }).setPositiveButton(com.fenletra.netbank.R.string.btn_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              final Intent settings = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
              // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET lets the settings screen be cleared from this
              // task when the task is reset, so relaunching from the launcher does not land on it.
              settings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
              startActivity(settings);
              finish();
              EventBus.getDefault().post(new CloseAppEvent());
            }
          })).show(this, "errorDialog");
    }
  }

  private void openExternalLink(String url) {
    // Routes the URL through DeepLinkHelper, so it is handled the same way as the app's other deep
    // links.
    DeepLinkHelper.Companion.build(this).openDeepLink(url);
  }

  private void showMessageDialog(int title, int message, String tag, boolean exitApp) {
    // Shared by the security and no network cases: one button offers to dial call_number, the
    // other cancels. exitApp decides whether a CloseAppEvent follows finishing.
    DialogUtils.showTwoButtonDialog(this, getString(title), getString(message),
        R.string.btn_call, R.string.btn_cancel,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Any other which value, such as a neutral button, matches neither case, does nothing
            // and leaves the activity open.
            switch (which) {
              case DialogInterface.BUTTON_NEGATIVE:
                DialogActivity.this.finish();
                if (exitApp) {
                  EventBus.getDefault().post(new CloseAppEvent());
                }
                break;
              case DialogInterface.BUTTON_POSITIVE:
                // ACTION_DIAL only fills the number into the dialer and the user must place the
                // call, so no call permission is needed.
                final Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getString(R.string.call_number)));
                try {
                  openExternalApp(intent);
                } catch (ActivityNotFoundException e) {
                  // No app on this device can dial.
                }
                // The activity finishes whether or not a dialer was found to handle the intent.
                DialogActivity.this.finish();
                if (exitApp) {
                  EventBus.getDefault().post(new CloseAppEvent());
                }
                break;
            }
          }
        }, tag);
  }

  @Override
  public void handleSignOutEvent(SignOutEvent event) {
    // Sign-out events are ignored by this activity.
  }
}
