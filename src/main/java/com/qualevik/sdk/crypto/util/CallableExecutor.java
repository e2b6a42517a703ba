/*
 * Runs callables on one static pool of ten daemon threads and blocks the caller until each
 * finishes. execute lets checked exceptions escape undeclared, while executeChecked declares them.
 */
package com.qualevik.sdk.crypto.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public abstract class CallableExecutor {

    protected static ExecutorService executor = Executors.newFixedThreadPool(10, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
        	Thread thread = Executors.defaultThreadFactory().newThread(r);
            //Allows abort without calling shutdown.
            thread.setDaemon(true);
            return thread;
        }
    });

    public static Object execute(Callable callable) {

        try {

            return executor.submit(callable).get();

        } catch (final Throwable e) {

            throw rethrow(e);
        }
    }

    public static Object executeChecked(Callable callable) throws InterruptedException, ExecutionException {

        return executor.submit(callable).get();

    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
