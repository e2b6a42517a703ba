/*
 * Runs callables and runnables on one static cached thread pool, either blocking until the result
 * is ready or handing back a Future. The pool creates threads as needed and reuses idle ones, and
 * its factory marks every thread as a daemon.
 */
package com.qualevik.sdk.face.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Helper class which runs the given tasks on a shared pool of daemon threads.
 */
public abstract class BackgroundExecutor {
    protected static final ExecutorService executor
            = Executors.newCachedThreadPool(
                    BackgroundExecutor::createDaemonThread);

    private static Thread createDaemonThread(Runnable runnable) {
        Thread res = Executors.defaultThreadFactory().newThread(runnable);
        res.setDaemon(true);
        return res;
    }

    public static Object executeAndWait(Callable callable){
        try {
            // Blocks the calling thread until the task finishes. A failing task comes out of get()
            // as an ExecutionException, which is rethrown as is without being wrapped.
            return executor.submit(callable).get();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static Future submitCallable(Callable callable){
        return executor.submit(callable);
    }

    public static Future submitRunnable(Runnable callable){
        return executor.submit(callable);
    }

}
