/*
 * Supplies one object for many single-method callback interfaces. A target object and an integer
 * index choose which behaviour runs. Each method casts the target to the type it needs, so an
 * instance must be built with a target that matches the callback it is registered for, or a
 * ClassCastException follows. Only create, e, apply_2 and onFailure switch on the index. The other
 * methods ignore it and have one fixed behaviour. The apply_2 paths include an HTTP POST of
 * gzip-compressed JSON, a cleanup of SQLite event tables, and completing a TaskCompletionSource
 * with a failure.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.MainActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiTaskListener implements OnFailureListener, OnSuccessListener, h3.a_2, a4.b_2.a_2, z3.o_2.a_2,
        j4.a_2.d_2, u4.o_2.f, d5.u_2.a_2, v5.k_2.a_2.a_3, ya.d_2, ya.c_2, u8.a_2.a_3, ta.f, p8.e0_2.b_2, w7.f {

    /**
     * Selects the branch in the switching methods. A value not matched by any case falls to that
     * method's default branch.
     */
    public final int index;
    public final Object target;

    public MultiTaskListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object create(w7.c_2 container) {
        // Index 0 returns the stored target unchanged. Index 1 delegates to the in-app messaging
        // registrar, and any other index delegates to the display registrar.
        switch (index) {
            case 0:
                return target;
            case 1:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) target, container);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, container);
        }
    }

    @Override
    public Object e() {
        switch (index) {
            case 4:
                return ((z3.d_2) target).g();
            case 5:
                ((y3.j_2) target).i.e();
                return null;
            default:
                y3.l_2 owner = (y3.l_2) target;
                // The default branch calls owner.c.b(item, 1) once for each element returned by
                // owner.b.A(), in iteration order.
                for (s3.r_2 item : owner.b.A()) {
                    owner.c.b(item, 1);
                }
                return null;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        // Any throwable, checked ones included, leaves unchanged through rethrowUnchecked, for
        // example an IOException from getResponseCode.
        try {
            switch (this.index) {
                case 3: {
                    q3.b_2 backend = (q3.b_2) this.target;
                    q3.b_2.a_2 request = (q3.b_2.a_2) obj;
                    bc.r_2.s("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend's field g.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here. The 301, 302 and 307 cases are returned to
                    // the caller with their Location URL instead.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.1"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.c;
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.a_5.a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        bc.r_2.u("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new q3.b_2.b_3(500, null, 0L);
                    } catch (y7.b_2 | IOException e) {
                        bc.r_2.u("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new q3.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    bc.r_2.C("Status Code: " + responseCode);
                    bc.r_2.C("Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    bc.r_2.C("Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // A 307 carrying a Location header yields (307, that URL, 0). The URL
                    // constructor throws if the header is missing or malformed.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new q3.b_2.b_3(responseCode, new URL(headerField), 0L);
                    } else if (responseCode != 200) {
                        return new q3.b_2.b_3(responseCode, null, 0L);
                    } else {
                        // The body is decompressed only when the response header is exactly
                        // "gzip". Calling equals on the literal also handles a missing header.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream stream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            long parsedValue = ((r3.h_2) r3.n_2.a(new BufferedReader(new InputStreamReader(stream)))).a_5;
                            return new q3.b_2.b_3(responseCode, null, parsedValue);
                        }
                    }
                }
                case 8: {
                    z3.o_2 eventStore = (z3.o_2) this.target;
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    p3.b_2 storeConstant = z3.o_2.f;
                    // Clears every dropped-event row first, then stamps the upload time with the
                    // value from eventStore.b.a(). The two statements do not run in a transaction.
                    sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a()).execute();
                    return null;
                }
                default: {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                    Throwable th = (Throwable) obj;
                    // setException accepts only Exception, so Errors and other throwables are
                    // wrapped in a RuntimeException.
                    if (th instanceof Exception) {
                        taskCompletionSource.setException((Exception) th);
                    } else {
                        taskCompletionSource.setException(new RuntimeException(th));
                    }
                    return fb.d_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void b(u8.b_2 provider) {
        p8.l0_2 owner = (p8.l0_2) this.target;
        // Resolves the provider once and stores the result in owner.a.
        owner.a = provider.get();
    }

    @Override
    public void g(i3.a_2 event) {
        a3.d_2 owner = (a3.d_2) this.target;
        int staticValue = a3.d_2.n;
        owner.p(event.b);
    }

    public void i(Display display) {
        v5.k_2 owner = (v5.k_2) this.target;
        // Both fields stay at this sentinel when the refresh rate cannot be read.
        long scaledPeriod = -9223372036854775807L;
        if (display != null) {
            // At 60 Hz this gives 1e9 / 60 = 16,666,666 ns after truncation, and k becomes
            // 16,666,666 * 80 / 100 = 13,333,332 ns. Multiplying before dividing keeps the integer
            // result exact to the nanosecond.
            long framePeriod = (long) (1.0E9d / display.getRefreshRate());
            owner.j = framePeriod;
            // 80% of the frame period
            scaledPeriod = (framePeriod * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            owner.j = -9223372036854775807L;
        }
        owner.k = scaledPeriod;
    }

    public void h(byte[] bArr) {
        ((p3.f) this.target).a(new p3.a_2<>(bArr, p3.d_2.DEFAULT));
    }

    @Override
    public void a(ta.e_2 event) {
        // The event is not used. The only effect is a NullPointerException when owner.a is null.
        Objects.requireNonNull(((r8.i_2) this.target).a);
    }

    @Override
    public long c(long j2) {
        return ((j4.q_2) this.target).g(j2);
    }

    @Override
    public int d(Object obj) {
        d4.b0_2 owner = (d4.b0_2) this.target;
        u4.k_2 candidate = (u4.k_2) obj;
        Pattern pattern = u4.o_2.a_5;
        try {
            // Maps the check to three results: 1 when it passes, 0 when it fails, and -1 when it
            // throws u4.o_2.b_2.
            return candidate.e(owner) ? 1 : 0;
        } catch (u4.o_2.b_2 unused) {
            return -1;
        }
    }

    @Override
    public boolean f(Object obj) {
        boolean z = true;
        p8.f cacheOwner = (p8.f) this.target;
        q9.e_2 response = (q9.e_2) obj;
        long y = response.y();
        long a2 = cacheOwner.c.a();
        File file = new File(cacheOwner.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // A nonzero y from the response wins: the result is true while a2 is below it. When y is
        // 0, the age of the cache file decides instead.
        if (y != 0) {
            return a2 < y;
        } else if (!file.exists()) {
            return true;
        } else {
            // A file modified at time T counts as fresh until T plus 86,400,000 ms. At T plus 25
            // hours, the method returns false.
            if (a2 >= file.lastModified() + TimeUnit.DAYS.toMillis(1)) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        switch (index) {
            case 0:
                // Index 0 only dismisses the progress dialog and drops the exception.
                Dialog dialog=(ProgressDialog)target;
                dialog.dismiss();
                return;
            default:
                fb.c_2.a_2 callback = (fb.c_2.a_2) this.target;
                // The callback receives the exception through b before a is called.
                callback.b(exc);
                callback.a();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Only install status 11 shows the snackbar; every other status is ignored.
        if (((appupdate.UpdateInfo) obj).installStatus() == 11) {
            MainActivity mainActivity = (MainActivity) this.target;
            mainActivity.showUpdateSnackbar();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. Erasure removes the cast at runtime, so the original throwable propagates and
        // the method never returns normally.
        throw (T) thrown;
    }

}
