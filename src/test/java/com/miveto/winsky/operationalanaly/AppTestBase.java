package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.constants.Aes;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.miveto.winsky.operationalanaly.ui.activity.LoginActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MainActivity;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    // a test may give its own seed JSON; null = the shipped stubs/seed.json
    protected String seedJson() {
        return null;
    }

    @Before
    public void startServer() throws Exception {
        freshProcess();
        String seed = seedJson();
        server = StubServer.start(0, seed == null ? StubServer.shippedSeed() : seed);
        System.setProperty("pamapi.server", server.url());
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
        System.clearProperty("pamapi.server");
    }

    // runs the main looper (moving its clock along with real time, so delayed posts run too) until done holds, 10 s at most
    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // makes a request the app's way and returns the decrypted reply (for test set-up)
    protected String post(String path, Map<String, String> params) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/pamapi/" + path.replaceFirst("^/*(pamapi/+)?", "")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                if (params != null) o.write(("param=" + URLEncoder.encode(Aes.encrypt(new Gson().toJson(params)), "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            }
            return Aes.decrypt(b.toString("UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // logs in through LoginActivity as a user does and starts the MainActivity it opens
    protected MainActivity login(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_zhanhao_et)).setText(username);
        ((EditText) login.findViewById(R.id.login_passworld_et)).setText(password);
        login.findViewById(R.id.login_submit_bt).performClick();
        return (MainActivity) next(login, MainActivity.class);
    }

    // the controller of the activity next() started last
    protected ActivityController<? extends Activity> lastStarted;

    // waits until the activity starts another of the given class, and starts it
    protected Activity next(Activity from, Class<? extends Activity> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        lastStarted = Robolectric.buildActivity(type, intent).setup();
        return lastStarted.get();
    }

    // each test starts as a new process would: the app's and the libraries' statics at their first values
    // (ButterKnife re-enables clicks by a post that an earlier test's looper may never have run; screens of
    // earlier tests stay registered on the default EventBus; the home pages are kept in static fields)
    private static void freshProcess() throws Exception {
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        setStatic(com.miveto.winsky.operationalanaly.ui.fragment.GunFragment.class, "pageFragment", null);
        setStatic(com.miveto.winsky.operationalanaly.ui.fragment.StakeFragment.class, "pageFragment", null);
        com.miveto.winsky.operationalanaly.utils.TextWatcher.EdtCheckEntity.checkNum = 0;
        com.miveto.winsky.operationalanaly.constants.StaticInfomation.isSettingTheAlarmMessage = false;
        com.miveto.winsky.operationalanaly.constants.StaticInfomation.REFUSH_TIME_GET = "20秒";
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
