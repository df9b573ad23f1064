/* Stand-in for ThreadPool (com.luoxudong.app.threadpool): only the members this app calls. */
package com.luoxudong.app.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A background task: run() is executed on a shared pool thread when a() is called. */
public abstract class b_2 implements Runnable {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public void a() {
        POOL.execute(this);
    }
}
