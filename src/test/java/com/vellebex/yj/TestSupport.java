package com.vellebex.yj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.vellebex.yj.http.MyHttpRetrofit;
import com.vellebex.yj.standin.StandInServer;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.request.HttpRetrofit;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * One server stand-in for the whole test run, and waiting for its answers on the main looper.
 */
public final class TestSupport {

    private static StandInServer server;

    private TestSupport() {
    }

    /**
     * Starts the stand-in once and points the app at it.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        pointAt(server.getBaseUrl());
        return server;
    }

    /**
     * Points the app at a port where nothing listens, so its requests fail as with no network.
     */
    public static void offline() {
        try (ServerSocket socket = new ServerSocket(0)) {
            pointAt("http://127.0.0.1:" + socket.getLocalPort() + "/");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pointAt(String baseUrl) {
        HttpRetrofit.setBaseUrl(baseUrl);
        // MyHttpRetrofit keeps the first service it makes; dropped, the next one takes this address
        try {
            java.lang.reflect.Field api = MyHttpRetrofit.class.getDeclaredField("serviceApi");
            api.setAccessible(true);
            api.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Sends one request through the app's observer type and waits for its outcome.
     */
    public static <T> Outcome<T> call(Consumer<BaseObserver<T>> request) {
        Outcome<T> outcome = new Outcome<>();
        request.accept(outcome);
        waitFor(() -> outcome.done);
        return outcome;
    }

    /**
     * What an observer was handed: data on success, code and error on failure.
     */
    public static class Outcome<T> extends BaseObserver<T> {
        public T data;
        public int code;
        public Throwable error;
        volatile boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(int code, Throwable e) {
            this.code = code;
            this.error = e;
            done = true;
        }
    }

    /**
     * Lets the main looper's clock run on, firing what was posted with a delay.
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The view binding of an activity or fragment of the app.
     */
    public static <T> T binding(Object owner) {
        return field(owner, "binding");
    }

    /**
     * A field of the object, declared in its class or a superclass.
     */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no " + name + " in " + owner);
    }

    /**
     * Scrolls the layout's list to its end, pulls up by a finger's swipe and lets the screen's
     * one-second delay pass.
     */
    public static void pullUp(PullToRefreshLayout layout) {
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(100);
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, layout.getHeight() - 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, layout.getHeight() / 2f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, 10, 0));
        idleFor(1000);
    }

    /**
     * Pulls up while no server answers, waits until the layout is told the load is over, and
     * points the app back at the stand-in.
     */
    public static void pullUpOffline(PullToRefreshLayout layout) {
        offline();
        pullUp(layout);
        waitFor(() -> !(boolean) field(layout, "loadingMore"));
        server();
    }

    /**
     * The row at the adapter position, laid out.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The texts of every TextView under the view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
