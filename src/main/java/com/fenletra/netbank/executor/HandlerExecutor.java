/*
 * Adapts an Android Handler to ScheduledExecutor, so every task runs on the thread of that
 * Handler's Looper and cancelling removes posts still queued there.
 */
package com.fenletra.netbank.executor;

import android.os.Handler;

public class HandlerExecutor implements ScheduledExecutor {

  private Handler mHandler;

  public HandlerExecutor(Handler handler) {
    this.mHandler = handler;
  }

  @Override
  public void execute(Runnable command) {
    mHandler.post(command);
  }

  /**
   * Removes all pending callbacks and messages from the handler.
   */
  @Override
  public void cancelAll() {
    mHandler.removeCallbacksAndMessages(null);
  }

  @Override
  public void schedule(Runnable runnable, long delay) {
    // The delay is in milliseconds, counted from this call.
    mHandler.postDelayed(runnable, delay);
  }

  @Override
  public void removePendingTask(Runnable runnable) {
    mHandler.removeCallbacks(runnable);
  }
}
