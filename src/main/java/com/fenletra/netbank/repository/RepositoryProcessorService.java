/*
 * Runs repository work on a shared pool of three threads while keeping the requests for one
 * repository handler in order. The inherited submit calls newTaskFor, which parks the raw runnable
 * in a thread-local, and then execute, which picks it up. A RepositoryRequest.RepositoryObject
 * becomes the key of a SerialExecutor queue; any other runnable goes straight to the pool. Each
 * SerialExecutor feeds one task at a time to the pool and removes itself once drained, which also
 * lets a pending shutdown finish.
 */
package com.fenletra.netbank.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * This class provide the implementation for executing repository calls
 * serially based on their respective classes. (Classes which are used to construct the request)
 */
class RepositoryProcessorService extends AbstractExecutorService {

    private static final int DEFAULT_THREAD_COUNT = 3;

    /**
     * Hand-off slot between newTaskFor and execute; it works because submit calls both on the same
     * thread, in that order.
     */
    private static final ThreadLocal<Object> repositoryObjects = new ThreadLocal();

    private enum State {RUNNING, SHUTDOWN}

    /**
     * Keyed by RepositoryObject, whose equals and hashCode compare only the handler's class, so
     * all requests for one handler class share a queue.
     */
    private final Map<Object, SerialExecutor> executors = new HashMap();

    private State state = State.RUNNING;

    private ExecutorService executor;

    RepositoryProcessorService() {
        this(Executors.newFixedThreadPool(DEFAULT_THREAD_COUNT));
    }

    private RepositoryProcessorService(ExecutorService executor) {
        this.executor = executor;
    }

    static ExecutorService executorOf(RepositoryProcessorService rps) {
        return rps.executor;
    }

    static void dropEmptySerialExecutor(final RepositoryProcessorService rps, final Object repositoryObject, final SerialExecutor serialExecutor) {
        rps.removeEmptySerialExecutor(repositoryObject, serialExecutor);
    }

    private void checkThreadPoolIsRunning() {
        // Once shutdown has been called, each new call replaces the pool with a fresh three-thread
        // pool; state stays SHUTDOWN.
        if (state != State.RUNNING) {
            executor = Executors.newFixedThreadPool(DEFAULT_THREAD_COUNT);
        }
    }

    private RepositoryRequest.RepositoryObject getRepositoryObject() {
        final ThreadLocal<Object> threadLocal = repositoryObjects;
        if (threadLocal.get() instanceof RepositoryRequest.RepositoryObject) {
            final RepositoryRequest.RepositoryObject calleeObject = (RepositoryRequest.RepositoryObject) threadLocal.get();
            // Cleared after reading, so a later plain execute on this thread isn't taken for a
            // repository task; a value of any other type is left in place.
            threadLocal.remove();
            return calleeObject;
        }
        return null;
    }

    /**
     * SerialExecutor performs serial execution.
     */
    protected class SerialExecutor implements Executor {
        private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

        private Runnable active;

        final Object repositoryObject;

        SerialExecutor(Object repositoryObject) {
            this.repositoryObject = repositoryObject;
        }

        synchronized public void execute(final Runnable r) {
            // Each task is wrapped so that, whether it completes or throws, the next queued task
            // is handed to the pool.
            tasks.add(() -> {
                try {
                    r.run();
                } finally {
                    scheduleNext();
                }
            });

            // Only starts the chain when the queue is idle; otherwise the running task's finally
            // step picks this task up.
            if (active == null) {
                scheduleNext();
            }
        }

        synchronized public boolean isEmpty() {
            return active == null && tasks.isEmpty();
        }

        void scheduleNext() {
            final boolean empty;
            synchronized (this) {
                // Example: with two tasks queued, the first task's finally submits the second, and
                // the second's finally finds the queue empty and sets active to null.
                empty = (active = tasks.poll()) == null;
                if (!empty) {
                    executorOf(RepositoryProcessorService.this).execute(active);
                }
            }
            // Done outside the synchronized block, so this queue's lock isn't held while the
            // service lock is taken, which is the reverse of the order that execute uses.
            if (empty) {
                dropEmptySerialExecutor(RepositoryProcessorService.this, repositoryObject, this);
            }
        }
    }

    public synchronized void execute(Runnable r) {
        checkThreadPoolIsRunning();
        RepositoryRequest.RepositoryObject calleeObject = getRepositoryObject();
        if (calleeObject != null) {
            SerialExecutor se = executors.get(calleeObject);
            if (se == null) {
                se = new SerialExecutor(calleeObject);
                executors.put(calleeObject, se);
            }
            se.execute(r);
        } else {
            executor.submit(r);
        }
    }

    private synchronized void removeEmptySerialExecutor(final Object repositoryObject, final SerialExecutor serialExecutor) {
        // Both checks are repeated under the service lock, so a newer queue for the same key, or a
        // task added since the queue drained, keeps the entry.
        if (serialExecutor == executors.get(repositoryObject) && serialExecutor.isEmpty()) {
            executors.remove(repositoryObject);
            // A shutdown that was deferred while queues were busy is finished here by the last
            // queue to drain.
            if (state == State.SHUTDOWN && executors.isEmpty()) {
                executor.shutdown();
            }
        }
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
        return true;
    }


    public synchronized boolean isShutdown() {
        return state == State.SHUTDOWN;
    }

    public synchronized boolean isTerminated() {
        if (state == State.RUNNING) {
            return false;
        }
        for (final SerialExecutor serialExecutor : executors.values()) {
            if (!serialExecutor.isEmpty()) {
                return false;
            }
        }
        return executor.isTerminated();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Stores the plain runnable, not the wrapping future, so execute can tell whether it is a
        // RepositoryObject.
        repositoryObjects.set(runnable);
        return super.newTaskFor(runnable, value);
    }

    public synchronized void shutdown() {
        state = State.SHUTDOWN;
        // While queues are still active, the pool stays up until the last one drains in
        // removeEmptySerialExecutor.
        if (executors.isEmpty()) {
            executor.shutdown();
        }
    }

    public synchronized List<Runnable> shutdownNow() {
        shutdown();
        final List<Runnable> shutdownCalleeJobs = new ArrayList<Runnable>();
        for (final SerialExecutor serialExecutor : executors.values()) {
            // Queued but unstarted serial tasks are collected alongside the pool's own pending
            // list.
            serialExecutor.tasks.drainTo(shutdownCalleeJobs);
        }
        shutdownCalleeJobs.addAll(executor.shutdownNow());
        return shutdownCalleeJobs;
    }

    @Override
    public synchronized Future<?> submit(Runnable r) {
        checkThreadPoolIsRunning();
        return super.submit(r);
    }

}
