package com.solrivex.beststar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the system's part for the app under Robolectric, which only builds what it is told to:
 * starts the manifest's launcher activity as a tap on the icon does, lets the app's clock run
 * (timers and posted work) while its network threads answer, starts the activities the app asks
 * for (the one in front gets window focus), moves the ones beneath out of the foreground and
 * destroys those that finish, and runs the services it starts. Intents for other apps (the
 * package installer) are kept in {@link #systemIntents}. The device has its public Download
 * folder, as a phone has.
 */
public final class AppHost {

    private static final long STEP_MS = 50;

    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<Intent> systemIntents = new ArrayList<>();
    public final List<Intent> startedServices = new ArrayList<>();
    private final long speed;

    /** speed: app milliseconds per real millisecond (1 = real time). */
    public AppHost(long speed) {
        this.speed = speed;
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).mkdirs();
    }

    /** Starts the activity the manifest declares MAIN/LAUNCHER, with the intent the launcher sends. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest declares no launcher activity");
        }
        start(intent);
        return front();
    }

    private void start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> below = top();
        if (below != null) {
            below.pause().windowFocusChanged(false);
        }
        stack.add(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
        if (below != null) {
            below.stop();
        }
    }

    private void runService(Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create()
                    .startCommand(0, 1);
            startedServices.add(intent);
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The activity in front, or null once the app has no activity left. */
    public Activity front() {
        ActivityController<? extends Activity> top = top();
        return top == null ? null : top.get();
    }

    /** Re-creates the front activity as a rotation does; returns the new one. */
    public Activity recreate() {
        top().recreate();
        return front();
    }

    /** The dialog showing over the front activity, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The screen in front, as "Activity", "Activity > Fragment(s)" or with " + Dialog" over it. */
    public String describe() {
        Activity front = front();
        if (front == null) {
            return "(none: the app has no activity left)";
        }
        StringBuilder sb = new StringBuilder(front.getClass().getSimpleName());
        if (front instanceof FragmentActivity) {
            String sep = " > ";
            for (Fragment f : ((FragmentActivity) front).getSupportFragmentManager().getFragments()) {
                if (f.isResumed() && f.isVisible()) {
                    sb.append(sep).append(f.getClass().getSimpleName());
                    sep = ", ";
                }
            }
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            sb.append(" + ").append(dialog.getClass().getSimpleName());
        }
        return sb.toString();
    }

    /** Lets ms of the app's time pass. */
    public void run(long ms) {
        for (long t = 0; t < ms; t += STEP_MS) {
            step();
        }
    }

    /** Lets the app's time pass until done holds or maxMs have passed; returns done's last value. */
    public boolean runUntil(BooleanSupplier done, long maxMs) {
        for (long t = 0; t < maxMs && !done.getAsBoolean(); t += STEP_MS) {
            step();
        }
        return done.getAsBoolean();
    }

    private void step() {
        try {
            Thread.sleep(Math.max(1, STEP_MS / speed));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            runService(service);
        }
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
            } else {
                systemIntents.add(next);
            }
        }
        boolean topFinished = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                if (i == stack.size() - 1) {
                    c.pause().stop();
                    topFinished = true;
                }
                c.destroy();
                stack.remove(i);
            }
        }
        if (topFinished && top() != null) {
            top().restart().start().resume().windowFocusChanged(true);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
