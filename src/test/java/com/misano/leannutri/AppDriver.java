package com.misano.leannutri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import app.di.AppComponentImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app from its launcher under Robolectric, as a phone would: starts each activity the app
 * starts, drops the ones it finishes (handing a result back to the activity that started one for
 * result), and lets the main looper, the clock and the app's background threads run between steps.
 * The start command (AppStart) and the tests drive the app through it.
 */
public final class AppDriver {

  private final Application app = RuntimeEnvironment.getApplication();
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  /** Each activity started for result, with the activity that started it and the intent it started. */
  private final Map<Activity, Map.Entry<Activity, Intent>> resultTo = new IdentityHashMap<>();
  /** Intents the app started that no activity of its own handles (browser, dialer, store ...). */
  public final List<Intent> outside = new ArrayList<>();
  private Bitmap frame;
  /** The app's HTTP client, once its calls to the backend replacement are counted, and those calls in flight. */
  private OkHttpClient counted;
  private final AtomicInteger calls = new AtomicInteger();
  /** The app's coroutine tasks dispatched to Dispatchers.IO or Default and not yet run. */
  private static final AtomicInteger coroutineTasks = new AtomicInteger();
  /** The app's RxJava tasks scheduled on a background scheduler to run now, until each has run or is disposed. */
  private static final Set<Disposable> rxTasks = ConcurrentHashMap.newKeySet();
  private static final Map<Scheduler, Scheduler> countingSchedulers = new ConcurrentHashMap<>();
  /** The toasts shown, and when the last was (app clock). */
  private int toasts;
  private long toastAt;

  /**
   * Signs a user in the way the login screen leaves the app after a right OTP (the token and the
   * user stored), through the backend replacement's own OTP flow; for tests of screens behind login.
   */
  public static void signIn(String mobile) {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder().baseUrl(app.getBaseUrl())
        .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build();
    retrofit.create(api.ProfileRemoteApi.class).getOtp(mobile, "en", "sms").blockingGet();
    com.misano.leannutri.v3_1.infra.api.models.onboard.otp.VerifyOtpResponse response = retrofit
        .create(api.LeanNutriApi.class).loginWithOtp(new com.misano.leannutri.v3_1.infra.api.models.onboard.otp
            .VerifyOtpRequest(mobile, backend.Accounts.sentOtp("+91" + mobile)), "en").blockingGet();
    app.dataManager.setToken(response.getKey());
    app.userRepository.setAuthToken(response.getKey());
    com.google.gson.Gson gson = new com.google.gson.Gson();
    app.dataManager.setUser(gson.fromJson(gson.toJson(response.getUser()),
        com.misano.leannutri.data.model.others.AppUser.class));
    app.dataManager.setLoggedIn(true);
  }

  /** Opens the launcher activity, or the activity that handles the given intent (a deep link). */
  public Activity launch(Intent intent) {
    // frames run as the clock moves, so a screen's endless animation doesn't hold up each step
    org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    open(intent != null ? intent : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    settle(3000);
    return current();
  }

  public Activity current() {
    return stack.isEmpty() ? null : stack.peek().get();
  }

  private void open(Intent intent) {
    open(intent, null);
  }

  /** Opens the intent's activity; a starter is handed its result when it finishes. */
  private void open(Intent intent, Activity starter) {
    ComponentName component = intent.getComponent();
    if (component == null) {
      ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
      if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
        outside.add(intent);
        return;
      }
      component = new ComponentName(app, info.activityInfo.name);
    } else if (!component.getPackageName().equals(app.getPackageName())) {
      outside.add(intent);
      return;
    }
    ActivityController<? extends Activity> running = running(component, intent);
    if (running != null) {
      // as a phone's task does: the activities above it close, and it takes the intent in onNewIntent
      // (only the top one is resumed; the ones under it were paused when covered)
      if (stack.peek() != running) stack.peek().pause();
      while (stack.peek() != running) resultTo.remove(stack.pop().stop().destroy().get());
      running.newIntent(intent);
      // what onNewIntent posted runs before onResume's fetches can answer, as on a phone, whose main
      // thread gets to it long before a network answer (here the backend answers within the resume)
      ShadowLooper.idleMainLooper();
      running.resume();
      return;
    }
    try {
      Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
      if (!stack.isEmpty()) stack.peek().pause();
      stack.push(Robolectric.buildActivity(type, intent).setup());
      if (starter != null) resultTo.put(stack.peek().get(), Map.entry(starter, intent));
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The running activity that takes a start of its component itself: of a single-top launch mode (or
   * started FLAG_ACTIVITY_SINGLE_TOP), the top one, or one under the activities a FLAG_ACTIVITY_CLEAR_TOP
   * start clears; else null (a new one starts).
   */
  private ActivityController<? extends Activity> running(ComponentName component, Intent intent) {
    int mode;
    try {
      mode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
    if (mode == ActivityInfo.LAUNCH_MULTIPLE && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) return null;
    for (ActivityController<? extends Activity> controller : stack) {
      if (controller.get().getComponentName().equals(component) && !controller.get().isFinishing()) return controller;
      if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) return null;
    }
    return null;
  }

  /**
   * Lets the app run for about ms of its clock; the app's own threads get real time meanwhile: 15 ms
   * each tenth of a second, and more while a call to the backend replacement or a background task of
   * the app's is in flight (within a bound), then one more tenth, so the app takes the answer before the
   * screen is read.
   */
  public void settle(long ms) {
    long bound = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    boolean waited = false;
    for (long t = 0; t <= ms || waited && System.nanoTime() < bound; t += 100) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      pause(15);
      waited = false;
      while (callsInFlight() && System.nanoTime() < bound) {
        waited = true;
        pause(5);
      }
      ShadowLooper.idleMainLooper();
      draw();
      toast();
      Intent next;
      Activity top = current();
      while ((next = shadowOf(app).getNextStartedActivity()) != null) {
        // the same start's request code (both records of a start are taken from the end)
        ShadowActivity.IntentForResult started = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
        open(next, started != null && started.requestCode >= 0 ? top : null);
      }
      boolean popped = false;
      while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
        Activity done = stack.pop().pause().stop().destroy().get();
        Map.Entry<Activity, Intent> request = resultTo.remove(done);
        if (request != null && !request.getKey().isDestroyed()) {
          shadowOf(request.getKey()).receiveResult(request.getValue(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        popped = true;
      }
      if (popped && !stack.isEmpty()) stack.peek().resume();
    }
  }

  private static void pause(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Whether a call to the backend replacement is in flight: being answered, made by the app's HTTP
   * client and its answer not yet read to the end (the app hands on an answer as it reads it), or a
   * Remote Config fetch whose task is not yet complete; or a task of the app's in the background (see
   * countTasks) queued or running.
   */
  private boolean callsInFlight() {
    rxTasks.removeIf(Disposable::isDisposed);
    if (backend.Backend.inFlight() > 0 || calls.get() > 0 || FirebaseRemoteConfig.inFlight() > 0) return true;
    if (coroutineTasks.get() > 0 || !rxTasks.isEmpty()) return true;
    if (counted == null && app instanceof LeanNutriApplication && ((LeanNutriApplication) app).getAppComponent() != null) {
      counted = ((AppComponentImpl) ((LeanNutriApplication) app).getAppComponent()).get(OkHttpClient.class);
      count(counted);
    }
    return false;
  }

  /**
   * Counts the app's background tasks from when they are handed on until they have run: coroutine tasks
   * on Dispatchers.IO and Default (the coroutine library's task tracking), and RxJava tasks on its io,
   * computation, single and new-thread schedulers (until run or disposed). A delayed or periodic task
   * (a timer, an interval, a debounce, a coroutine's delay) is not counted while it waits. The app calls
   * this as it starts, before its own onCreate.
   */
  static void countTasks() {
    io.reactivex.functions.Function<Scheduler, Scheduler> counting =
        scheduler -> countingSchedulers.computeIfAbsent(scheduler, CountingScheduler::new);
    RxJavaPlugins.setIoSchedulerHandler(counting);
    RxJavaPlugins.setComputationSchedulerHandler(counting);
    RxJavaPlugins.setSingleSchedulerHandler(counting);
    RxJavaPlugins.setNewThreadSchedulerHandler(counting);
    AbstractTimeSourceKt.mockTimeSource(new AbstractTimeSource() {
      @Override
      public long currentTimeMillis() {
        return System.currentTimeMillis();
      }

      @Override
      public long nanoTime() {
        return System.nanoTime();
      }

      @Override
      public Runnable wrapTask(Runnable block) {
        return block;
      }

      @Override
      public void trackTask() {
        coroutineTasks.incrementAndGet();
      }

      @Override
      public void unTrackTask() {
        coroutineTasks.decrementAndGet();
      }

      @Override
      public void registerTimeLoopThread() {
      }

      @Override
      public void unregisterTimeLoopThread() {
      }

      @Override
      public void parkNanos(Object blocker, long nanos) {
        LockSupport.parkNanos(blocker, nanos);
      }

      @Override
      public void unpark(Thread thread) {
        LockSupport.unpark(thread);
      }
    });
  }

  /** A scheduler that hands each task on to the app's, and counts those to run now (in rxTasks) until each is done. */
  private static final class CountingScheduler extends Scheduler {
    private final Scheduler scheduler;

    CountingScheduler(Scheduler scheduler) {
      this.scheduler = scheduler;
    }

    /** Counts a task to run now: its disposable reads disposed once it has run, or was disposed. */
    private static Disposable counted(Disposable task, long delay) {
      if (delay <= 0) rxTasks.add(task);
      return task;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
      return counted(scheduler.scheduleDirect(run, delay, unit), delay);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
      return scheduler.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }

    @Override
    public long now(TimeUnit unit) {
      return scheduler.now(unit);
    }

    @Override
    public Worker createWorker() {
      Worker worker = scheduler.createWorker();
      return new Worker() {
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
          return counted(worker.schedule(run, delay, unit), delay);
        }

        @Override
        public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
          return worker.schedulePeriodically(run, initialDelay, period, unit);
        }

        @Override
        public long now(TimeUnit unit) {
          return worker.now(unit);
        }

        @Override
        public void dispose() {
          worker.dispose();
        }

        @Override
        public boolean isDisposed() {
          return worker.isDisposed();
        }
      };
    }
  }

  /**
   * Counts each call that the client makes to the backend replacement from its start until it ends (its
   * answer read or closed) or fails. The app's client has no event listener of its own.
   */
  private void count(OkHttpClient client) {
    EventListener counting = new EventListener() {
      @Override
      public void callStart(Call call) {
        calls.incrementAndGet();
      }

      @Override
      public void callEnd(Call call) {
        calls.decrementAndGet();
      }

      @Override
      public void callFailed(Call call, IOException e) {
        calls.decrementAndGet();
      }
    };
    EventListener.Factory factory = call -> call.request().url().toString().startsWith(String.valueOf(backend.Backend.getBaseUrl()))
        ? counting : EventListener.NONE;
    try {
      Field field = OkHttpClient.class.getDeclaredField("eventListenerFactory");
      field.setAccessible(true);
      field.set(client, factory);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Draws the screen as a phone's next frame does (a drawer or a scroller moves on as it is drawn). */
  private void draw() {
    Activity top = current();
    if (top == null) return;
    View decor = top.getWindow().getDecorView();
    if (decor.getWidth() > 0 && decor.getHeight() > 0) {
      if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
        frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
      }
      decor.draw(new Canvas(frame));
    }
  }

  /** The last shown dialog still showing over the top activity, if any (dialogs, bottom sheets and dialog fragments). */
  private Dialog dialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      Context owner = shown.get(i).getContext();
      while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
      // an activity opened over another's dialog covers it, as on a phone
      if (shown.get(i).isShowing() && (!(owner instanceof Activity) || owner == current())) return shown.get(i);
    }
    return null;
  }

  private View root() {
    Dialog dialog = dialog();
    return dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
  }

  /**
   * The texts on screen, top to bottom: buttons as [text], inputs as {hint: text} (then an input's error),
   * and a toast.
   */
  public List<String> texts() {
    List<String> texts = new ArrayList<>();
    collect(current().getWindow().getDecorView(), texts);
    Dialog dialog = dialog();
    if (dialog != null) collect(dialog.getWindow().getDecorView(), texts);
    if (toast() != null) texts.add(toast());
    return texts;
  }

  /** The toast on screen, if any: one stays 2 s (3.5 s when long) from when it is shown. */
  private String toast() {
    if (ShadowToast.shownToastCount() != toasts) {
      toasts = ShadowToast.shownToastCount();
      toastAt = android.os.SystemClock.uptimeMillis();
    }
    android.widget.Toast toast = ShadowToast.getLatestToast();
    return toast != null && !shadowOf(toast).isCancelled() && android.os.SystemClock.uptimeMillis() - toastAt
        < (toast.getDuration() == android.widget.Toast.LENGTH_LONG ? 3500 : 2000) ? ShadowToast.getTextOfLatestToast() : null;
  }

  private static void collect(View view, List<String> texts) {
    if (!view.isShown()) return;
    if (view instanceof EditText) {
      EditText edit = (EditText) view;
      texts.add("{" + (hint(edit) == null ? "" : hint(edit)) + ": " + edit.getText() + "}");
      if (edit.getError() != null) texts.add(edit.getError().toString());
    } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      String text = ((TextView) view).getText().toString();
      texts.add(view.isClickable() ? "[" + text + "]" : text);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) if (!covered(group, i)) collect(group.getChildAt(i), texts);
    }
  }

  /** Whether the child is a fragment's page with another fragment's page added over it (another tab's). */
  private static boolean covered(ViewGroup group, int index) {
    int page = androidx.fragment.R.id.fragment_container_view_tag;
    View child = group.getChildAt(index);
    if (child.getTag(page) == null) return false;
    for (int i = index + 1; i < group.getChildCount(); i++) {
      View over = group.getChildAt(i);
      if (over.isShown() && over.getTag(page) != null && over.getLeft() <= child.getLeft() && over.getTop() <= child.getTop()
          && over.getRight() >= child.getRight() && over.getBottom() >= child.getBottom()) return true;
    }
    return false;
  }

  /**
   * The shown view whose text, content description or id name is the given one, on the dialog on top
   * first (its last such view: a sheet's button below a title that repeats it), then on the activity; else null.
   * Of several, the first that a tap makes react (a tab over a header title that repeats it).
   */
  public View find(String label) {
    View found = dialog() != null ? find(root(), label, true) : null;
    return found != null ? found : find(current().getWindow().getDecorView(), label, false);
  }

  private View find(View root, String label, boolean last) {
    List<View> found = new ArrayList<>();
    find(root, label, last, found);
    for (View view : found) if (tapped(view).isClickable()) return view;
    return found.isEmpty() ? null : found.get(0);
  }

  private void find(View view, String label, boolean last, List<View> found) {
    if (!view.isShown()) return;
    boolean byId = label.startsWith("#") && view.getId() != View.NO_ID && view.getId() > 0
        && label.substring(1).equals(idName(view.getId()));
    if (byId || (view instanceof TextView && label.equals(((TextView) view).getText().toString()))
        || label.equals(String.valueOf(view.getContentDescription()))) {
      found.add(view);
      return;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int j = 0, n = group.getChildCount(); j < n; j++) {
        int i = last ? n - 1 - j : j;
        if (!covered(group, i)) find(group.getChildAt(i), label, last, found);
      }
    }
  }

  /** The view a tap on the given one lands on: it or its clickable parent (a list row's own clickable view). */
  private static View tapped(View view) {
    while (!view.isClickable() && view.getParent() instanceof View) {
      if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
        // a list row's text: the tap lands on the row's own clickable view
        View clickable = clickableIn(view);
        return clickable != null ? clickable : view;
      }
      view = (View) view.getParent();
    }
    return view;
  }

  /** A finger's tap on the view's centre, through its window: a text that no clickable view holds (a tooltip's word over the tap area under it). */
  private static void touch(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
    long now = android.os.SystemClock.uptimeMillis();
    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
      android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
      view.getRootView().dispatchTouchEvent(event);
      event.recycle();
    }
  }

  /** The id's resource name, or null for an id made at run time (View.generateViewId). */
  private String idName(int id) {
    try {
      return app.getResources().getResourceEntryName(id);
    } catch (android.content.res.Resources.NotFoundException e) {
      return null;
    }
  }

  /**
   * Runs one step and lets the app settle: tap:LABEL (a text, content description or #id),
   * type:LABEL=TEXT (into the input with that hint, else that label; type:TEXT into the focused or first empty input), back,
   * open:ACTIVITY (a class name, or its simple name as the manifest lists it), link:URI,
   * sms:MOBILE (the login SMS the backend sent to that number arrives), wait or wait:MS.
   */
  public void step(String step) {
    String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
    String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
    switch (verb) {
      case "tap": {
        View view = find(arg);
        if (view == null) throw new IllegalArgumentException("nothing on screen reads " + arg + ": " + texts());
        View target = tapped(view);
        if (target.isClickable()) target.performClick();
        else touch(view);
        break;
      }
      case "type": {
        int eq = arg.indexOf('=');
        View view = eq > 0 ? hinted(root(), arg.substring(0, eq)) : input(root());
        if (view == null && eq > 0) view = find(arg.substring(0, eq));
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no input for " + arg + ": " + texts());
        if (!view.isEnabled()) throw new IllegalStateException("a finger cannot type into the disabled input for " + arg);
        view.requestFocus();
        ((EditText) view).setText(eq > 0 ? arg.substring(eq + 1) : arg);
        break;
      }
      case "back": {
        Dialog dialog = dialog();
        if (dialog != null) dialog.onBackPressed();
        else if (current() instanceof ComponentActivity) ((ComponentActivity) current()).getOnBackPressedDispatcher().onBackPressed();
        else current().onBackPressed();
        break;
      }
      case "open":
        open(new Intent().setClassName(app, arg.contains(".") ? arg : findActivity(arg)));
        break;
      case "link":
        open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(arg)));
        break;
      case "sms":
        // the phone's SMS retriever hands the app the login SMS that the backend sent to that number
        shadowOf(app).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        app.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", com.google.android.gms.common.api.Status.RESULT_SUCCESS)
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE",
                "<#> Your login code is " + backend.Accounts.sentOtp(arg) + " FA+9qCX9VSu"));
        break;
      case "wait":
        settle(arg.isEmpty() ? 2000 : Long.parseLong(arg));
        return;
      default:
        throw new IllegalArgumentException("unknown step " + step);
    }
    settle(1500);
  }

  /** Runs the steps, separated by ';', one by one. */
  public AppDriver steps(String steps) {
    for (String step : steps.split(";")) step(step);
    return this;
  }

  private String findActivity(String simpleName) {
    try {
      for (android.content.pm.ActivityInfo info : app.getPackageManager()
          .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
        if (info.name.endsWith("." + simpleName)) return info.name;
      }
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalArgumentException("no activity " + simpleName + " in the manifest");
  }

  private static View clickableIn(View view) {
    if (view.isClickable()) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = clickableIn(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** An input's hint as shown: a TextInputEditText reports its TextInputLayout's, which is none where the code sets the input's own. */
  private static CharSequence hint(EditText edit) {
    return edit.getHint() != null ? edit.getHint() : org.robolectric.util.ReflectionHelpers.getField(edit, "mHint");
  }

  /** The shown input whose hint is the given one, else null. */
  private static EditText hinted(View view, String hint) {
    if (!view.isShown()) return null;
    if (view instanceof EditText && hint.equals(String.valueOf(hint((EditText) view)))) return (EditText) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        EditText found = hinted(group.getChildAt(i), hint);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static EditText input(View view) {
    if (!view.isShown()) return null;
    if (view instanceof EditText && (view.isFocused() || ((EditText) view).getText().length() == 0)) return (EditText) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        EditText found = input(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Draws the screen (with its dialog on top) into a PNG file. */
  public void png(String path) throws IOException {
    View decor = current().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    Dialog dialog = dialog();
    if (dialog != null) {
      View top = dialog.getWindow().getDecorView();
      canvas.translate(0, Math.max(0, decor.getHeight() - top.getHeight()));
      top.draw(canvas);
    }
    try (FileOutputStream out = new FileOutputStream(path)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
