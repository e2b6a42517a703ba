/*
 * Runs work on one shared cached pool of daemon threads and posts callbacks to the Android main
 * thread through a Handler. The static methods give fire-and-forget and blocking submission. An
 * instance works as a one-shot background task: execute() queues runInBackground, which calls
 * doInBackground at background priority and then posts either onPostExecute or onCancelled to the
 * main thread. After shutdownAndAwaitTermination the shared pool rejects any further submit.
 */
package com.qualevik.fido.client.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaskExecutor<Result> {

    private static final Executor mainThreadExecutor = new MainThreadExecutor();

    /**
     * Daemon threads do not keep the JVM alive; the cached pool reuses idle threads and creates
     * new ones on demand.
     */
    protected static ExecutorService executorService = Executors.newCachedThreadPool(r -> createDaemonThread(r));

    public static <T> Future<T> submit(Callable<T> task) {
        return executorService.submit(task);
    }

    private static Thread createDaemonThread(Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(r);
        thread.setDaemon(true);
        return thread;
    }

    public static void submit(Runnable runnable) {
        executorService.submit(runnable);
    }

    public static void executeOnMainThread(Runnable runnable) {
        mainThreadExecutor.execute(runnable);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void shutdownAndAwaitTermination() {
        executorService.shutdown();
        try {
            if (!executorService.awaitTermination(60, TimeUnit.SECONDS)) {
                executorService.shutdownNow();
                if (!executorService.awaitTermination(60, TimeUnit.SECONDS))
                    System.err.println("Pool did not terminate");
            }
        } catch (InterruptedException ie) {
            executorService.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Blocks the calling thread until the task finishes; an exception thrown by the task arrives
     * wrapped in ExecutionException.
     */
    public static <T> T submitAndWait(Callable<T> task) throws Exception {
        return executorService.submit(task).get();
    }

    static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());
        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }

    private final AtomicBoolean cancelled = new AtomicBoolean();

    private Future<?> task;

    /**
     * The flag can be set before execute(), in which case there is no future to cancel and false
     * is returned. The flag still makes runInBackground post onCancelled instead of the result.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled.set(true);
        return task != null ? task.cancel(mayInterruptIfRunning) : false;
    }

    private void postResult(final Result result) {
        if (isCancelled()) {
            mainThreadExecutor.execute(this::onCancelled);
        }
        else {
            mainThreadExecutor.execute(() -> deliverResult(result));
        }
    }

    private void runInBackground() {
        Result result = null;
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            result = doInBackground();
        } catch (Exception e) {
            // A failing doInBackground is reported as a cancellation: onCancelled is posted and
            // the null result is dropped.
            cancelled.set(true);
        } finally {
            postResult(result);
        }
    }

    protected Result doInBackground() { return null; }

    @SuppressWarnings("unchecked")
    private void deliverResult(Object result) {
        onPostExecute((Result) result);
    }

    public void execute() {
        task = executorService.submit(() -> runInBackground());
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

    protected void onPostExecute(Result result) { }

    protected void onCancelled() { }
}
