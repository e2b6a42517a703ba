package app.schedulers;

import scheduling.MainThreadScheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import hooks.MainThreadHooks;

public final class AndroidSchedulers {
    /**
     * Hooks may replace the default. The callable supplies the built-in main-looper scheduler.
     */
    private static final MainThreadScheduler mainScheduler = MainThreadHooks.initMainScheduler(new Callable<MainThreadScheduler>() {
        @Override public MainThreadScheduler call() throws Exception {
            return LooperSchedulerHolder.instance;
        }
    });

    /** A scheduler which executes actions on the Android main thread. */
    public static MainThreadScheduler getMainScheduler() {
        return MainThreadHooks.onMainScheduler(mainScheduler);
    }

    /**
     * The instance is created only when this holder class is first accessed.
     */
    private static final class LooperSchedulerHolder {
        static final MainThreadScheduler instance =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
