/*
 * Runs an on-screen console that shows analytics debug log text in a window drawn over other apps.
 * onCreate inflates the console layout, wires its buttons and then adds it to the WindowManager;
 * each later start intent can prepend a log message or switch the header. Bound clients reach the
 * service through the local binder and can register a listener that hears when the console closes.
 * Closing removes the window, notifies the listener and stops the service, and dragging moves the
 * window by updating its layout params.
 */
package com.fenletra.netbank.ui.analytics;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.IBinder;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.c;

import java.util.Locale;

/**
 * Service that floats a window onscreen showing the current analytics/Omniture debug logs.
 */
public class FloatingViewService extends Service {
  /**
   * Extra holding an HTML log message; onStartCommand prepends its plain text to the history.
   */
  public static final String ARGS_LOG_MESSAGE = "MESSAGE";
  /**
   * Boolean extra choosing the console header: true shows the analytics header, false the Omniture
   * one.
   */
  public static final String EDGE_ANALYTICS_SWITCH = "EdgeAnalyticsSwitch";
  public static final String SUBJECT = "Omniture Logs";
  private static final String TEXT_MIME_TYPE = "text/plain";
  private final IBinder mBinder = new FloatingViewServiceLocalBinder();

  @Nullable
  private FloatingViewServiceListener listener;

  private View floatingContainerView;
  private TextView historyTextView;
  private Button emailHistoryBtn;
  private ImageButton closeServiceBtn;
  private Button clearLogsBtn;
  private WindowManager windowManager;
  private TextView consoleHeaderText;

  /**
   * Stays null until an intent carries EDGE_ANALYTICS_SWITCH; updateConsoleHeaderText unboxes it,
   * so it must be set before that method runs.
   */
  private Boolean isEdgeAnalyticsEnabled;

  @Override
  public IBinder onBind(Intent intent) {
    return mBinder;
  }

  @Override
  @SuppressLint("InflateParams")
  public void onCreate() {
    super.onCreate();

    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
    // Inflated without a parent because the view is attached straight to the WindowManager in
    // setWindowsView, not to a view hierarchy.
    floatingContainerView = layoutInflater.inflate(AppResources.layout.omni_dialog, null);

    consoleHeaderText = floatingContainerView.findViewById(AppResources.id.console_header);
    historyTextView = floatingContainerView.findViewById(AppResources.id.omniTextView);
    emailHistoryBtn = floatingContainerView.findViewById(AppResources.id.shareLogs);
    closeServiceBtn = floatingContainerView.findViewById(AppResources.id.closeService);
    clearLogsBtn = floatingContainerView.findViewById(AppResources.id.clearLogs);

    c.C(emailHistoryBtn, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Shares the visible log text as plain text; NEW_TASK is needed because the activity is
        // started from a Service context, which has no task of its own.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType(TEXT_MIME_TYPE);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_TEXT, historyTextView.getText().toString());
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, SUBJECT);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(sendIntent);
      }
    });

    c.C(closeServiceBtn, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A tap passes false and a long press below passes true, which the listener receives as
        // its isManuallyClosedOnPermanently flag.
        closeService(false);
      }
    });

    closeServiceBtn.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        closeService(true);
        return true;
      }
    });

    c.C(clearLogsBtn, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        historyTextView.setText("");
      }
    });

    setWindowsView();
  }

  private void closeService(boolean isLongClick) {
    // The window must be removed here: onDestroy does not remove it, and the WindowManager keeps
    // showing it independently of the service.
    windowManager.removeView(floatingContainerView);
    if (listener != null) {
      listener.OnClosed(isLongClick);
    }
    stopSelf();
  }

  private void setWindowsView() {
    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    // TYPE_APPLICATION_OVERLAY draws over other apps and needs the overlay permission;
    // FLAG_NOT_FOCUSABLE leaves key input to the window below.
    final WindowManager.LayoutParams myParams = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT
        , WindowManager.LayoutParams.WRAP_CONTENT
        , WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        , WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        , PixelFormat.TRANSLUCENT);
    // With top-left gravity, x and y are pixel offsets from the screen's top-left corner, so drag
    // deltas add to them directly.
    myParams.gravity = Gravity.TOP | Gravity.LEFT;
    myParams.y = 20;
    myParams.x = 20;

    windowManager.addView(floatingContainerView, myParams);
    View.OnTouchListener touchListener = new View.OnTouchListener() {
      private int initialX;
      private int initialY;
      private float initialTouchX;
      private float initialTouchY;
      private long touchStartTime = 0;

      @SuppressLint("ClickableViewAccessibility")
      @Override
      public boolean onTouch(View v, MotionEvent event) {

        // Recognize long press events and close the console
        if (event.getAction() != MotionEvent.ACTION_DOWN
                && (System.currentTimeMillis() - touchStartTime)
                > ViewConfiguration.getLongPressTimeout()
                && initialTouchX == event.getRawX()) {
          // A held touch with no horizontal movement counts as a long press: if the timeout were
          // 500 ms, an UP at 600 ms with the same raw X closes the console, passing false, unlike
          // the button's long press.
          closeService(false);
          return false;
        }

        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            touchStartTime = System.currentTimeMillis();
            initialX = myParams.x;
            initialY = myParams.y;
            initialTouchX = event.getRawX();
            initialTouchY = event.getRawY();
            break;
          case MotionEvent.ACTION_UP:
            break;
          case MotionEvent.ACTION_MOVE:
            // Moves by the finger's travel since DOWN: a window at x=20 touched at rawX 100 and
            // dragged to rawX 150 goes to x=70.
            myParams.x = initialX + (int) (event.getRawX() - initialTouchX);
            myParams.y = initialY + (int) (event.getRawY() - initialTouchY);
            windowManager.updateViewLayout(floatingContainerView, myParams);
            break;
          default:
            break;
        }
        return false;
      }
    };

    floatingContainerView.setOnTouchListener(touchListener);
  }

  @Override
  public void onDestroy() {
    // Nothing to release here; the window is removed only in closeService.
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A restarted sticky service can be handed a null intent here.
    if (intent != null && intent.hasExtra(ARGS_LOG_MESSAGE)) {
      updateHistory(intent.getStringExtra(ARGS_LOG_MESSAGE));
    }

    if (intent != null && intent.hasExtra(EDGE_ANALYTICS_SWITCH)) {
      isEdgeAnalyticsEnabled = intent.getBooleanExtra(EDGE_ANALYTICS_SWITCH, false);
      updateConsoleHeaderText();
    }

    return super.onStartCommand(intent, flags, startId);
  }

  public class FloatingViewServiceLocalBinder extends Binder {
    public FloatingViewService getService() {
      // Return this instance so clients can call public methods
      return FloatingViewService.this;
    }
  }

  public void setListener(@Nullable FloatingViewServiceListener listener) {
    this.listener = listener;
  }

  /**
   * Picks the header string resource from isEdgeAnalyticsEnabled; onStartCommand calls it whenever
   * the switch extra arrives.
   */
  public void updateConsoleHeaderText() {
    consoleHeaderText.setText(
            isEdgeAnalyticsEnabled
                    ? AppResources.string.analytics_console_header
                    : AppResources.string.omniture_console_header
    );
  }

  public void updateHistory(String message) {
    // Newest message goes first, with no separator and HTML tags stripped: history "b" plus
    // message "<i>a</i>" becomes "ab".
    historyTextView.setText(String.format(Locale.ENGLISH, "%s%s", Html.fromHtml(message).toString(),
                historyTextView.getText()));
  }
}
