/*
 * Executor that can also run a task after a delay and drop pending tasks.
 */
package com.fenletra.netbank.executor;

import java.util.concurrent.Executor;

public interface ScheduledExecutor extends Executor {

  void cancelAll();

  void schedule(Runnable runnable, long delay);

  void removePendingTask(Runnable runnable);
}
