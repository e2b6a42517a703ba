/*
 * Supplies the scheduler that runs RxJava work on the Android main thread, through a
 * HandlerScheduler on the main looper. The holder class builds that scheduler the first time it is
 * used. Both the initial creation and every lookup pass through RxAndroidPlugins hooks, which may
 * replace it.
 */
package app.schedulers;

import io.reactivex.Scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.android.plugins.RxAndroidPlugins;

public final class AndroidSchedulers {
    private static final Scheduler mainScheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override public Scheduler call() throws Exception {
            return LooperSchedulerHolder.instance;
        }
    });

    /** A scheduler which executes actions on the Android main thread. */
    public static Scheduler getMainScheduler() {
        return RxAndroidPlugins.onMainThreadScheduler(mainScheduler);
    }

    private static final class LooperSchedulerHolder {
        static final Scheduler instance =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
