/*
 * Bundles many unrelated callback interfaces into one class whose behavior is picked by the
 * integer action given at construction, together with a target and an argument that each branch
 * casts to the types it expects. Methods with several branches switch on action, while onComplete,
 * b and g ignore it, so one instance answers only the callback its caller registered it for.
 * Branches fill a native ad slot, show recognized image text, log an impression, fetch eligible
 * campaigns over a blocking remote call, launch a confirmation dialog activity, and dispatch
 * download and player events. The three fields are final and set once, so an instance holds no
 * other state.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.MainActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;
import all.language.translator.hub.englishtoromaniatranslator.TextHistoryListActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import state.SharedState;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each interface adds one callback. Where a method serves several uses, the constructor's action
 * code picks the branch, not the interface.
 */
public final class MultiActionListener implements a4.b_2.a_2, u5.n_2.a_2,
        u5.n_2.b_2, u8.a_2.a_3, ya.a_2,
        ya.c_2, NativeAd.OnNativeAdLoadedListener, OnSuccessListener, OnCompleteListener {

    /**
     * Any value matching no case falls to the default branch of each switch, so an unlisted code
     * runs the default casts.
     */
    public final int action;
    /**
     * Receiver that each branch casts to its own type. If it does not match the action, the cast
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Per-registration value, such as a view, dialog, message or map, cast alongside target.
     */
    public final Object argument;

    public MultiActionListener(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (action) {
            case 2:
                TextHistoryListActivity textHistoryListActivity = (TextHistoryListActivity) target;
                View view = (View) argument;
                FrameLayout frameLayout = view.findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) textHistoryListActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                textHistoryListActivity.populateNativeAd(nativeAd, adView);
                // Removing the old children first means repeated loads into the same view replace
                // the ad instead of stacking another one beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                break;
            default:
                TextHistoryListActivity.HistoryAdapter adapter = (TextHistoryListActivity.HistoryAdapter) target;
                View view1 = (View) argument;
                FrameLayout frameLayout1 = view1.findViewById(R.id.fl_adplaceholder);
                NativeAdView adView1 = (NativeAdView) adapter.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                adapter.activity.populateNativeAd(nativeAd, adView1);
                frameLayout1.removeAllViews();
                frameLayout1.addView(adView1);
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (action) {
            case 0:
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) target;
                ProgressDialog dialog = (ProgressDialog) argument;
                ocr.RecognizedText firebaseVisionText = (ocr.RecognizedText) result;
                // The dialog is dismissed before any text is processed, so it closes even when
                // recognition returned no blocks.
                dialog.dismiss();
                StringBuilder stringBuilder = new StringBuilder();
                for (ocr.RecognizedText.Block block : firebaseVisionText.blocks) {
                    for (ocr.RecognizedText.Line line : block.lines) {
                        // Newlines inside a line become spaces, and each line is followed by a
                        // blank line. For lines "a\nb" and "c" the builder holds "a b\n\nc\n\n",
                        // and the trim on the next step leaves "a b\n\nc".
                        String lineText = line.text.replace("\n", " ");
                        stringBuilder.append(lineText);
                        stringBuilder.append("\n\n");
                    }
                }
                String getStringText = stringBuilder.toString().trim();
                // Old input is cleared and then replaced, so an empty result leaves the field
                // empty.
                if (imageTranslateActivity.inputText.getText().toString().length() != 0)
                    imageTranslateActivity.inputText.getText().clear();
                imageTranslateActivity.inputText.setText(getStringText);
                break;
            default:
                // The message and installation id are encoded with IMPRESSION_EVENT_TYPE into
                // bytes. The engagement logger must be a MultiTaskListener for the cast to
                // succeed.
                p8.e0_2 metricsLogger = (p8.e0_2) target;
                t8.h_2 inAppMessage = (t8.h_2) argument;
                String installationId = (String) result;
                p8.e0_2.b_2 engagementLogger = metricsLogger.a_5;
                byte[] bytes = metricsLogger.b(inAppMessage, installationId, e8.i_2.IMPRESSION_EVENT_TYPE).e();
                MultiTaskListener firebaseInAppMessagingPublish = (MultiTaskListener) engagementLogger;
                firebaseInAppMessagingPublish.h(bytes);
                break;
        }
    }

    @Override
    public final void run() {
        switch (action) {
            case 16:
                p8.n_2 displayCallbacks = (p8.n_2) target;
                t8.a_2 messageAction = (t8.a_2) argument;
                p8.e0_2 metricsLogger = displayCallbacks.f_3;
                t8.h_2 inAppMessage = displayCallbacks.h;
                // Logging happens only when the b.b flag of the message is false: the installation
                // id lookup triggers a dispatcher with action 16, and a fiam_action event is
                // recorded. Listener notification below runs either way.
                if (!inAppMessage.b.b) {
                    metricsLogger.c.getId().addOnSuccessListener(new TaskDispatcher(metricsLogger, inAppMessage, 16));
                    metricsLogger.d(inAppMessage, "fiam_action", true);
                }
                // Each registered click listener gets its own task on the static executor, so
                // listener code does not run on the caller's thread.
                for (p8.j_2.a_2 clickListener : metricsLogger.f.a_5.values()) {
                    ThreadPoolExecutor threadPoolExecutor = p8.j_2.f;
                    threadPoolExecutor.execute(new androidx.emoji2.text.e_2(clickListener, inAppMessage, messageAction, 4));
                }
                break;
            default:
                p8.t_2 campaignCache = (p8.t_2) target;
                q9.b_2 response = (q9.b_2) argument;
                campaignCache.b = ta.h_2.g(response);
                break;
        }
    }

    @Override
    public final Object apply_2(Object result) {
        switch (action) {
            case 17:
                p8.t_2 campaignCache = (p8.t_2) target;
                q9.a_2 campaign = (q9.a_2) argument;
                q9.b_2 cachedResponse = (q9.b_2) result;
                z9.w_2.a_2 builder = q9.b_2.A(cachedResponse);
                builder.j();
                q9.b_2.w((q9.b_2) builder.b, campaign);
                q9.b_2 build = (q9.b_2) builder.h();
                return campaignCache.a.b(build).d(new TaskDispatcher(campaignCache, build, 13));
            default:
                p8.b0_2 campaignFetcher = (p8.b0_2) target;
                q9.b_2 campaignsResponse = (q9.b_2) argument;
                p8.d0_2 installationResult = (p8.d0_2) result;
                p8.c_2 apiClient = campaignFetcher.e;
                SharedState.logInfo("Fetching campaigns from service.");
                p8.j0_2 securityProvider = apiClient.e;
                try {
                    // Install failures are only printed, so the fetch goes on with whatever
                    // security provider is present.
                    ProviderInstaller.installIfNeeded(securityProvider.a);
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException exception) {
                    exception.printStackTrace();
                }
                p8.q_2 grpcClient = apiClient.a.get();
                z9.w_2.a_2 requestBuilder = q9.d_2.B();
                q7.d_2 firebaseApp = apiClient.b;
                firebaseApp.a();
                String projectNumber = firebaseApp.c.e;
                // Every write into a builder's b message is preceded by j(), and the message is
                // taken with h(). The same pairing repeats for each builder below.
                requestBuilder.j();
                q9.d_2.w((q9.d_2) requestBuilder.b, projectNumber);
                List<q9.a_2> campaigns = campaignsResponse.x();
                requestBuilder.j();
                q9.d_2.x((q9.d_2) requestBuilder.b, campaigns);
                z9.w_2.a_2 clientInfoBuilder = p7.a_2.A();
                // Client info carries the SDK level, default locale and time zone id, for example
                // "33", "en_US" and "Europe/Paris".
                String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                clientInfoBuilder.j();
                p7.a_2.y((p7.a_2) clientInfoBuilder.b, sdkVersion);
                String getDisplayLanguage = Locale.getDefault().toString();
                clientInfoBuilder.j();
                p7.a_2.z((p7.a_2) clientInfoBuilder.b, getDisplayLanguage);
                String getTimeZone = TimeZone.getDefault().getID();
                clientInfoBuilder.j();
                p7.a_2.x((p7.a_2) clientInfoBuilder.b, getTimeZone);
                String versionName;
                try {
                    versionName = apiClient.c.getPackageManager().getPackageInfo(apiClient.c.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException exception) {
                    SharedState.logError(CommonUtils.startBuilder("Error finding versionName : ").append(exception.getMessage()).toString());
                    versionName = null;
                }
                // The version name is added only when it is non-empty, so a missing package leaves
                // the field unset instead of sending null.
                if (!TextUtils.isEmpty(versionName)) {
                    clientInfoBuilder.j();
                    p7.a_2.w((p7.a_2) clientInfoBuilder.b, versionName);
                }
                p7.a_2 clientInfo = (p7.a_2) clientInfoBuilder.h();
                requestBuilder.j();
                q9.d_2.y((q9.d_2) requestBuilder.b, clientInfo);
                z9.w_2.a_2 clientBuilder = q9.c_2.z();
                q7.d_2 firebaseApp2 = apiClient.b;
                firebaseApp2.a();
                String appId = firebaseApp2.c.b;
                clientBuilder.j();
                q9.c_2.w((q9.c_2) clientBuilder.b, appId);
                String installationId = installationResult.a();
                clientBuilder.j();
                q9.c_2.x((q9.c_2) clientBuilder.b, installationId);
                String firebaseInstallationId = installationResult.b().a();
                clientBuilder.j();
                q9.c_2.y((q9.c_2) clientBuilder.b, firebaseInstallationId);
                q9.c_2 requestingClient = (q9.c_2) clientBuilder.h();
                requestBuilder.j();
                q9.d_2.z((q9.d_2) requestBuilder.b, requestingClient);
                q9.d_2 request = (q9.d_2) requestBuilder.h();
                qa.b_2 fiamCampaignStub = grpcClient.a;
                TimeUnit units = TimeUnit.MILLISECONDS;
                ka.d_2 channel = fiamCampaignStub.a;
                ka.c_2 callOptions = fiamCampaignStub.b;
                Objects.requireNonNull(units, "units");
                // The call gets a 30 second deadline: 30000 ms converted to 30,000,000,000 ns.
                ka.r_2 deadline = new ka.r_2(units.toNanos(30000L));
                ka.c_2 deadlineOptions = new ka.c_2(callOptions);
                deadlineOptions.a = deadline;
                i7.h_2.j(channel, "channel");
                ka.q0_2<q9.d_2, q9.e_2> method = q9.f.a;
                // The method descriptor is built lazily with double-checked locking. The outer
                // read skips the lock after the first build, and the second read inside the lock
                // stops two threads from both creating it.
                if (method == null) {
                    synchronized (q9.f.class) {
                        method = q9.f.a;
                        if (method == null) {
                            ka.q0_2.b_2 methodType = ka.q0_2.b_2.UNARY;
                            String fullMethodName = ka.q0_2.a("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                    "FetchEligibleCampaigns");
                            q9.d_2 defaultRequest = q9.d_2.A();
                            pa.b_2.a_2 requestMarshaller = new pa.b_2.a_2<>(defaultRequest);
                            q9.e_2 defaultResponse = q9.e_2.x();
                            pa.b_2.a_2 responseMarshaller = new pa.b_2.a_2<>(defaultResponse);
                            method = new ka.q0_2<>(methodType, fullMethodName, requestMarshaller, responseMarshaller, true);
                            q9.f.a = method;
                        }
                    }
                }
                // This executor is attached to the call options, so response callbacks queue on it
                // and are run by the loop below on this thread.
                qa.c_2.d_2 executor = new qa.c_2.d_2();
                ka.c_2 blockingOptions = deadlineOptions.e(qa.c_2.b, qa.c_2.c_3.BLOCKING);
                ka.c_2 executorOptions = new ka.c_2(blockingOptions);
                executorOptions.b = executor;
                ka.f call = channel.h(method, executorOptions);
                // Block until the call completes, running its callbacks on this thread.
                boolean interrupted = false;
                Object fetched;
                try {
                    n7.c_2 future = qa.c_2.b(call, request);
                    // executor.a() is drained until the future completes. An interrupt cancels the
                    // call and is remembered, and the finally block sets the thread's interrupt
                    // flag again so callers still see it.
                    while (!((n7.a_2) future).isDone()) {
                        try {
                            executor.a();
                        } catch (InterruptedException e2) {
                            interrupted = true;
                            call.a("Thread interrupted", e2);
                        }
                    }
                    fetched = qa.c_2.c(future);
                } catch (RuntimeException | Error e4) {
                    // On a RuntimeException or Error, the call and the cause are handed to
                    // qa.c_2.a before the branch exits.
                    qa.c_2.a(call, e4);
                    throw null;
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                q9.e_2 eligibleCampaigns = (q9.e_2) fetched;
                long min = TimeUnit.MINUTES.toMillis(1L);
                long max = TimeUnit.DAYS.toMillis(3L);
                // A next-request time outside one minute to three days from now is replaced by one day from now.
                if (!(eligibleCampaigns.y() >= min + apiClient.d.a() && eligibleCampaigns.y() <= max + apiClient.d.a())) {
                    q9.e_2.a_2 responseBuilder = (q9.e_2.a_2) eligibleCampaigns.b();
                    // For a clock reading t, the replacement is t + 86,400,000 ms. For example, a
                    // server value of t + 30,000 ms, which is below the 60,000 ms floor, becomes t
                    // + 86,400,000.
                    long nextRequestedTimeInMillis = TimeUnit.DAYS.toMillis(1L) + apiClient.d.a();
                    responseBuilder.j();
                    q9.e_2.w((q9.e_2) responseBuilder.b, nextRequestedTimeInMillis);
                    eligibleCampaigns = (q9.e_2) responseBuilder.h();
                }
                return eligibleCampaigns;
        }
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity activity = (MainActivity) target;
        inappreview.ReviewClient manager = (inappreview.ReviewClient) argument;
        if (task.isSuccessful()) {
            e7.b_2 info = (e7.b_2) task.getResult();
            Task task2;
            if (info.b()) {
                task2 = Tasks.forResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new e7.e_2(manager.handler, taskCompletionSource));
                activity.startActivity(intent);
                task2 = taskCompletionSource.getTask();
            }
            task2.addOnCompleteListener(DispatchHandler.passThrough);
        } else activity.showExitDialog();
    }

    @Override
    public final void b(u8.b_2 snapshotViewState) {
        u8.a_2.a_3 first = (u8.a_2.a_3) target;
        u8.a_2.a_3 second = (u8.a_2.a_3) argument;
        first.b(snapshotViewState);
        second.b(snapshotViewState);
    }

    @Override
    public final Object e() {
        switch (action) {
            case 5:
                y3.j_2 downloadService = (y3.j_2) target;
                s3.r_2 filter = (s3.r_2) argument;
                return downloadService.c.h(filter);
            case 6:
                y3.j_2 downloadService1 = (y3.j_2) target;
                Iterable runningDownloads = (Iterable) argument;
                downloadService1.c.j(runningDownloads);
                break;
            default:
                y3.j_2 downloadService2 = (y3.j_2) target;
                Map unfinishedDownloadReasons = (Map) argument;
                // For each entry, the integer value and string key go to i.o with INVALID_PAYLOD
                // as the reason, so an empty map makes no calls.
                for (Map.Entry entry : (Set<Map.Entry>) unfinishedDownloadReasons.entrySet()) {
                    downloadService2.i.o(((Integer) entry.getValue()).intValue(), w3.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                break;
        }
        return null;
    }

    @Override
    public final void a(Object obj) {
        switch (action) {
            case 8:
                final d4.p0_2 trackSelector = (d4.p0_2) target;
                final r5.i_2 tracks = (r5.i_2) argument;
                ((d4.r0_2.b_2) obj).onTracksChanged(trackSelector.h, tracks);
                break;
            case 10:
                v5.q_2 eventData = (v5.q_2) argument;
                e4.u_2 eventDispatcher = (e4.u_2) obj;
                eventDispatcher.f();
                int i2 = eventData.a;
                eventDispatcher.X();
                break;
            case 11:
                ((e4.u_2) obj).k();
                break;
            case 12:
                ((e4.u_2) obj).p0();
                break;
            case 13:
                ((e4.u_2) obj).R();
                break;
            default:
                ((e4.u_2) obj).T();
                break;
        }
    }

    @Override
    public final void g(Object obj, u5.i_2 flags) {
        e4.t_2 dispatcher = (e4.t_2) target;
        e4.u_2 listener = (e4.u_2) obj;
        SparseArray<e4.u_2.a_2> sparseArray = dispatcher.e;
        SparseArray<e4.u_2.a_2> sparseArray2 = new SparseArray<>(flags.c());
        for (int i2 = 0; i2 < flags.c(); i2++) {
            int flag = flags.b(i2);
            e4.u_2.a_2 eventTime = sparseArray.get(flag);
            Objects.requireNonNull(eventTime);
            sparseArray2.append(flag, eventTime);
        }
        listener.N();
    }
}
