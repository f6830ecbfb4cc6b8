/*
 * Keeps one process-wide instance whose single-thread executor runs submitted Runnables one after
 * another, in the order they were given.
 */
package pelravex.com.yihuxi.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared worker thread for background jobs.
 */
public class ThreadUtil {
    private static final ThreadUtil instance = new ThreadUtil();
    /**
     * With one thread, a long job delays every job queued after it.
     */
    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    public static ThreadUtil getInstance() {
        return instance;
    }

    public void execute(Runnable r) {
        pool.execute(r);
    }
}
