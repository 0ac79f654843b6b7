/*
 * Wraps one process-wide Otto Bus behind a lazily created singleton, with events posted from any
 * thread or forwarded to the main thread first. It keeps its own list of registered objects so
 * register and unregister reach the bus at most once per object, compared by equals.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.ArrayList;

public class EventBusManager {

    private static EventBusManager Instance;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private Bus mBus;
    private ArrayList<Object> registeredObjects;

    {
        // ThreadEnforcer.ANY lets post run on the caller's thread, so subscribers run on whatever
        // thread posts.
        mBus = new Bus(ThreadEnforcer.ANY);
        registeredObjects = new ArrayList<>();
    }

    private EventBusManager() {

    }

    public synchronized static EventBusManager getInstance() {
        if (Instance == null) {
            Instance = new EventBusManager();
        }
        return Instance;
    }

    /**
     * Any exception thrown by mBus.post is written to the error log and not rethrown to callers.
     */
    public void post(final Object data) {
        try {
            if (mBus != null) {
                mBus.post(data);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void postOnMain(final Object event) {
        // Already on the main thread, the event is delivered at once; otherwise it is queued on
        // the main looper and delivered later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            post(event);
        } else {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    post(event);
                }
            });
        }
    }

    public void register(Object object) {
        if (mBus != null && !registeredObjects.contains(object)) {
            mBus.register(object);
            registeredObjects.add(object);
        }
    }

    public void unregister(Object object) {
        if (mBus != null && registeredObjects.contains(object)) {
            mBus.unregister(object);
            registeredObjects.remove(object);
        }
    }
}
