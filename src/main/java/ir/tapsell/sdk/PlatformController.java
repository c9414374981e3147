/*
 * Static entry point of the SDK. It prepares preferences and the store, fetches or applies server
 * settings, and offers ad request and ad show calls. Both calls check their input on the caller's
 * thread, then hand the work to the background task runner. initializeSdk must run before
 * requestAd, which reports an error while the initialized flag is false or the stored app key is
 * empty. showAd takes a stored ad from the ad manager, checks expiry and shown state, and starts
 * the ad activity on the main thread with the show options as intent extras. Setup also installs a
 * crash handler that reports SDK-related crashes, and may start an in-app billing query whose
 * inventory is sent to the server as a JSON event.
 */
package ir.tapsell.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import ir.tapsell.sdk.ads.AdManager;
import ir.tapsell.sdk.ads.AdRequest;
import ir.tapsell.sdk.billing.BillingHelper;
import ir.tapsell.sdk.billing.BillingResult;
import ir.tapsell.sdk.billing.Inventory;
import ir.tapsell.sdk.data.DeviceInfoCollector;
import ir.tapsell.sdk.data.SdkStore;
import ir.tapsell.sdk.log.LogConfig;
import ir.tapsell.sdk.log.TapsellLogger;
import ir.tapsell.sdk.models.AdRequestType;
import ir.tapsell.sdk.models.requests.DeviceInfoRequest;
import ir.tapsell.sdk.models.requests.EventRequest;
import ir.tapsell.sdk.models.responses.ErrorResponse;
import ir.tapsell.sdk.models.responses.SdkSettingsResponse;
import ir.tapsell.sdk.network.ApiCallback;
import ir.tapsell.sdk.network.api.ApiClient;
import ir.tapsell.sdk.tasks.StartupTasks;
import ir.tapsell.sdk.tasks.TaskRunner;
import ir.tapsell.sdk.utils.DeviceUtils;
import ir.tapsell.sdk.utils.SdkUtils;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;

public class PlatformController {
    /**
     * Set to true by the first initializeSdk call with a non-null context, before the background
     * setup has finished; later calls only update userId.
     */
    public static boolean initialized = false;

    /**
     * Changed only by setDebugFlag; setDebugMode writes preferences and the log config instead and
     * leaves this field as it is.
     */
    public static boolean debugMode = false;

    /**
     * Overwritten by every initializeSdk call with a non-null context, even when the SDK is
     * already initialized.
     */
    public static String userId;
    /**
     * Created in setupBilling; the setup callback and queryInventory both return early while it is
     * still null.
     */
    private static BillingHelper billingHelper;
    /**
     * Shared listener passed to queryInventoryAsync once billing setup succeeds; it forwards to
     * queryInventory, which moves the work to a background thread.
     */
    private static BillingHelper.QueryInventoryListener queryInventoryListener = new BillingHelper.QueryInventoryListener() {
        @Override
        public void onQueryInventoryFinished(BillingResult result, final Inventory inventory) {
            queryInventory(result, inventory);
        }
    };

    @Deprecated
    public static void initialize(Application app, TapsellConfiguration config, String appId, String userId) {
        // Passes the application context to the Context overload.
        initialize(app.getApplicationContext(), config, appId, userId);
    }

    @Deprecated
    public static void initialize(Context context, TapsellConfiguration config, String appId, String userId) {
        // Applies the configured debug mode only when config is non-null, then follows the same
        // path as initializeSdk.
        if (config != null)
            setDebugMode(context, config.getDebugMode());
        initializeSdk(context, appId, userId);
    }

    public static void requestAd(final Context context, final String zoneId, final TapsellAdRequestOptions requestOptions, final TapsellAdRequestListener listener) {
        // Checks run synchronously in order: initialized flag, context, stored app key, zone id.
        // Each failure is logged and reported through listener.onError on the calling thread, or
        // only logged when the listener is null. An uninitialized SDK therefore reports the
        // initialization message even if the zone id is also empty.
        if (!initialized) {
            TapsellLogger.error("Tapsell must be initialized before requesting ad");
            if (listener != null) listener.onError("Tapsell must be initialized before requesting ad");
            return;
        }
        if (context == null) {
            TapsellLogger.error("context is null");
            if (listener != null) listener.onError("context is null");
            return;
        }

        // A second guard on the stored app key; an empty key gives the same initialization error
        // as an unset flag.
        if (SdkStore.getInstance().getAppKey().isEmpty()) {
            TapsellLogger.error("Tapsell must be initialized before requesting ad");
            if (listener != null) listener.onError("Tapsell must be initialized before requesting ad");
            return;
        }


        if (zoneId == null || zoneId.isEmpty()) {
            TapsellLogger.error("zoneId is invalid.");
            if (listener != null) listener.onError("zoneId is invalid.");
            return;
        }

        // The request is built and sent off the calling thread; the listener travels inside the
        // request, so later callbacks come from the ad manager, not from here.
        TaskRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Null options fall back to a default options object, so the cache type and
                // platform are read from its defaults.
                TapsellAdRequestOptions options = (requestOptions == null) ? new TapsellAdRequestOptions() : requestOptions;

                AdManager adManager = AdManager.getInstance(context);
                AdRequest requestData = new AdRequest();
                requestData.listener = listener;
                requestData.zoneId = zoneId;
                // Requests made through this method are always marked as direct ads.
                requestData.requestType = AdRequestType.DIRECT_AD;
                requestData.cacheType = options.getCacheType();
                requestData.sdkPlatform = options.getSdkPlatform();

                adManager.requestAd(requestData);
            }
        });
    }

    /**
     * Initialization runs once per process. The first call with a non-null context sets the flag
     * and does the synchronous setup; later calls only replace userId. A null context returns
     * before anything happens, including the userId update.
     */
    public static void initializeSdk(final Context context, final String appId, final String userId) {
        if (context == null) {
            TapsellLogger.error("Context is Null");
            return;
        }
        PlatformController.userId = userId;
        if (initialized) return;
        // The flag is set before the background work runs, so requestAd can pass its first check
        // while settings are still being loaded.
        initialized = true;
        // Installed first, so crashes raised during the rest of the setup already go through it.
        installCrashHandler(context);
        // Preferences and the store are set up synchronously with the application context, so they
        // exist before the background task reads them.
        SdkPreferences.getInstance().init(context.getApplicationContext());
        SdkStore.init(context.getApplicationContext(), appId);


        // The remaining steps run on a background thread in this order: store the app key, load
        // store info, fetch or apply settings, start the startup tasks, apply the settings, and
        // set up billing when possible.
        TaskRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                SdkPreferences.getInstance().setAppKey(appId);

                SdkStore.getInstance().loadInfo();
                // With no cached settings this starts a config fetch; otherwise it may start
                // collecting device info.
                fetchSettings(context);
                StartupTasks.start(context.getApplicationContext());
                TapsellLogger.info(false, "TapsellPlatformController", "Tapsell SDK v. " + PlatformController.getVersion() + " initialized successfully.");

                // Applies whatever settings are cached at this point; a config fetch started above
                // applies the settings again when its response arrives.
                SdkUtils.applySettings();
                // Billing is set up only when the billing service interface class is on the
                // classpath, the device check allows billing, and the named store app package is
                // installed.
                if (SdkUtils.isClassAvailable("com.android.vending.billing.IInAppBillingService") && DeviceUtils.canUseBilling(context) && SdkUtils.isPackageInstalled("com.farsitel.bazaar", context.getPackageManager())) {
                    setupBilling(context);
                }

            }
        });

    }

    public static void showAd(final Context context, final String zoneId, final String adId, final TapsellShowOptions options, final TapsellAdShowListener listener) {
        // Unlike requestAd, this method does not check the initialized flag; only the context is
        // checked on the calling thread. Every later failure reaches the listener on the main
        // thread.
        if (context == null) {
            TapsellLogger.error("TapsellPlatformController", "Context is null.");
            if (listener != null) listener.onError("Context is null.");
            return;
        }
        TaskRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                AdManager adManager = AdManager.getInstance(context);
                // The ad is looked up by both zone id and ad id among the ads the ad manager
                // holds.
                final TapsellAd ad = adManager.getAd(zoneId, adId);
                // Validity is checked first, so a null ad or suggestion never reaches the
                // getAdSuggestion calls below.
                if (!isAdValid(ad)) {
                    TapsellLogger.error("TapsellPlatformController", "Ad is Expired/Invalid.");
                    TaskRunner.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onError("Ad is Expired/Invalid.");
                        }
                    });
                    return;
                }
                //Ad for this zoneId is already shown
                else if (ad.getAdSuggestion().isShown()) {
                    TapsellLogger.error("TapsellPlatformController", "Ad is already shown.");
                    TaskRunner.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onError("Ad is already shown.");
                        }
                    });
                    return;
                }
                else if (ad.getAdSuggestion().getAdContent() == null || !ad.getAdSuggestion().getAdContent().isSupported()) {
                    TapsellLogger.error("TapsellPlatformController", "This type of ad is not supported with this version of sdk.");
                    TaskRunner.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onError("This type of ad is not supported with this version of sdk.");
                        }
                    });
                    return;
                }

                // The ad is marked as shown before the activity starts, so a second showAd for the
                // same ad fails with the already-shown error even if this launch never completes.
                ad.getAdSuggestion().markAsShown();

                // The listener is subscribed under the suggestion id string before notifyAdOpened
                // runs, so it is already registered when the opened notification for this ad is
                // sent.
                TapsellShowListenerManager.getInstance().subscribeAdShowCallbacks(ad.getAdSuggestion().getSuggestionId().toString(), listener);
                TapsellLogger.info(false, "TapsellPlatformController", "Showing Ad");
                TapsellShowListenerManager.getInstance().notifyAdOpened(ad);
                // The activity gets the show options only through these extras. Each optional
                // back-dialog and toast value is added only when non-null, so any of those keys
                // may be absent. The key strings must match the names used where the extras are
                // read.
                final Intent intent = new Intent(context, TapsellAdActivity.class);
                intent.putExtra("ROTATION_MODE", options.getRotationMode());
                intent.putExtra("IMMERSIVE_MODE", options.isImmersiveMode());
                intent.putExtra("BACK_DISABLED", options.isBackDisabled());
                intent.putExtra("SHOW_DIALOG", options.isShowDialog());
                if (options.getWarnBackPressedDialogMessage() != null)
                    intent.putExtra("BACK_DIAlOG_MESSAGE", options.getWarnBackPressedDialogMessage());
                if (options.getWarnBackPressedDialogMessageTextColor() != null)
                    intent.putExtra("BACK_DIAlOG_MESSAGE_TEXT_COLOR", options.getWarnBackPressedDialogMessageTextColor());
                if (options.getWarnBackPressedDialogPositiveButtonText() != null)
                    intent.putExtra("BACK_DIAlOG_BTN_POSITIVE_TEXT", options.getWarnBackPressedDialogPositiveButtonText());
                if (options.getWarnBackPressedDialogNegativeButtonText() != null)
                    intent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_TEXT", options.getWarnBackPressedDialogNegativeButtonText());
                if (options.getWarnBackPressedDialogAssetTypefaceFileName() != null)
                    intent.putExtra("BACK_DIAlOG_TYPEFACE_PATH", options.getWarnBackPressedDialogAssetTypefaceFileName());
                if (options.getWarnBackPressedDialogPositiveButtonBackgroundResId() != null)
                    intent.putExtra("BACK_DIAlOG_BTN_POSITIVE_BACKGROUND_RES_ID", options.getWarnBackPressedDialogPositiveButtonBackgroundResId());
                if (options.getWarnBackPressedDialogNegativeButtonBackgroundResId() != null)
                    intent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_BACKGROUND_RES_ID", options.getWarnBackPressedDialogNegativeButtonBackgroundResId());
                if (options.getWarnBackPressedDialogPositiveButtonTextColor() != null)
                    intent.putExtra("BACK_DIAlOG_BTN_POSITIVE_TEXT_COLOR", options.getWarnBackPressedDialogPositiveButtonTextColor());
                if (options.getWarnBackPressedDialogNegativeButtonTextColor() != null)
                    intent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_TEXT_COLOR", options.getWarnBackPressedDialogNegativeButtonTextColor());
                if (options.getWarnBackPressedDialogBackgroundResId() != null)
                    intent.putExtra("BACK_DIAlOG_BACKGROUND_RES_ID", options.getWarnBackPressedDialogBackgroundResId());
                if (options.getBackDisabledToastMessage() != null)
                    intent.putExtra("BACK_DISABLED_TOAST_MESSAGE", options.getBackDisabledToastMessage());
                intent.putExtra("ZONE_ID", zoneId);
                intent.putExtra("AD_ID", adId);
                // startActivity is posted to the main looper because this code runs on the
                // background runner's thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // An Activity context starts the ad in its own task. Any other context,
                        // such as the application context, needs FLAG_ACTIVITY_NEW_TASK to start
                        // an activity.
                        if (context instanceof Activity) {
                            context.startActivity(intent);
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                });
            }
        });

    }

    public static void setDebugMode(Context context, boolean debugMode) {
        // Preferences are initialized first, so this also works before initializeSdk; the flag is
        // then saved and applied to log output.
        SdkPreferences.getInstance().init(context.getApplicationContext());
        SdkPreferences.getInstance().setDebugMode(debugMode);
        LogConfig.setDebugEnabled(debugMode);
    }

    public static void setDebugFlag(boolean debug) {
        debugMode = debug;
    }

    public static boolean isAdValid(TapsellAd tapsellAd) {
        // An ad is valid when the ad and its suggestion exist and either the suggestion has no
        // cache duration or cache time plus duration is at or after the current time in
        // milliseconds. For example, an ad cached at 1000 with a duration of 500 is valid up to
        // 1500 and invalid at 1501. A duration with no cache time makes the ad invalid.
        if (tapsellAd == null || tapsellAd.getAdSuggestion() == null) {
            return false;
        }
        if (tapsellAd.getAdSuggestion().getCacheDuration() == null) {
            return true;
        }
        if (tapsellAd.getCacheTime() != null && tapsellAd.getCacheTime() + tapsellAd.getAdSuggestion().getCacheDuration() >= Calendar.getInstance().getTimeInMillis()) {
            return true;
        } else {
            return false;
        }
    }

    private static void queryInventory(BillingResult result, final Inventory inventory) {
        try {
            // The runnable returns quietly when billing was never set up, when the query failed,
            // or when the inventory is null or has neither SKU details nor purchases. Otherwise it
            // serializes the whole inventory with Gson and sends it as an event.
            TaskRunner.runInBackground(new Runnable() {
                @Override
                public void run() {
                    TapsellLogger.debug(true, "TapsellPlatformController", "Query inventory finished.");
                    if (billingHelper == null) return;
                    if (result.isFailure()) {
                        TapsellLogger.debug(true, "TapsellPlatformController", "Failed to query inventory: " + String.valueOf(result));
                        return;
                    }

                    TapsellLogger.debug(true, "TapsellPlatformController", "Query inventory was successful.");
                    if (inventory == null || (inventory.skuDetails.size() == 0 && inventory.purchases.size() == 0)) {
                        return;
                    }
                    String json = new Gson().toJson(inventory);
                    sendEvent(json);
                }
            });
        } catch (Exception e) {
            // Only failures while scheduling land here; exceptions inside the runnable happen
            // later on the background thread.
            TapsellLogger.error("TapsellPlatformController", e);
        }
    }

    private static void fetchConfig(String appId) {
        // On success the whole settings response is saved and marked as updated, its data is saved
        // separately, and the settings are applied again. Both failure callbacks do nothing, so
        // this code changes nothing in preferences on failure.
        ApiClient.fetchConfig(appId, new ApiCallback<SdkSettingsResponse, ErrorResponse>() {
            @Override
            public void onSuccess(Call<SdkSettingsResponse> call, SdkSettingsResponse response) {
                SdkPreferences.getInstance().saveSettings(response);
                SdkPreferences.getInstance().markSettingsUpdated();

                SdkPreferences.getInstance().saveData(response.getData());
                SdkUtils.applySettings();
            }

            @Override
            public void onFailure(Call<SdkSettingsResponse> call, ErrorResponse errorResponse) {
            }

            @Override
            public void onFailure(Call<SdkSettingsResponse> call, Throwable t) {
            }
        });
    }

    static void updateCacheState(boolean cachingEnabled) {
        // Saves the caching flag, then asks the store to update its info after the change.
        SdkPreferences.getInstance().setCachingEnabled(cachingEnabled);
        SdkStore.getInstance().updateInfo();
    }

    public static String getVersion() {
        return "4.4.2";

    }

    private static void fetchSettings(final Context context) {
        // Three outcomes: no cached settings means fetching config with the stored app key; cached
        // settings with device info enabled start collection; cached settings with it disabled do
        // nothing.
        SdkSettingsResponse settings = SdkUtils.getCachedSettings();
        if (settings == null) {
            fetchConfig(SdkStore.getInstance().getAppKey());
        } else if (settings.isDeviceInfoEnabled()) {
            // Collection runs on its own single-thread executor rather than the task runner. The
            // executor is shut down once the task is queued, so its thread ends after the task.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    final DeviceInfoRequest request = DeviceInfoCollector.getInstance(context).collect();
                    // The collected request decides whether sending is needed; when it is not,
                    // nothing is sent.
                    if (request.shouldSend()) {
                        ApiClient.sendDeviceInfo(request, new ApiCallback<Void, ErrorResponse>() {
                            @Override
                            public void onSuccess(Call<Void> call, Void response) {
                                // After a successful send, the request's data is saved to
                                // preferences if it has any; both failures are ignored.
                                if (request.getData() != null)
                                    SdkPreferences.getInstance().saveData(request.getData());
                            }

                            @Override
                            public void onFailure(Call<Void> call, ErrorResponse errorResponse) {

                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {

                            }
                        });
                    }
                }
            });
            executor.shutdown();
        }
    }

    private static void sendEvent(String data) {
        try {
            // Wraps the JSON string with the store's device info and sends it. Every callback
            // ignores the result, and exceptions thrown while building or queuing the request are
            // only logged.
            EventRequest event = new EventRequest();
            event.setDeviceInfo(SdkStore.getInstance().getDeviceInfo());
            event.setData(data);
            ApiClient.sendEvent(event, new ApiCallback<Void, ErrorResponse>() {
                @Override
                public void onSuccess(Call<Void> call, Void response) {

                }

                @Override
                public void onFailure(Call<Void> call, ErrorResponse errorResponse) {

                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            TapsellLogger.error("TapsellPlatformController", e);
        }
    }

    public static void setUserId(String userId) {
        // Writes only to preferences; the static userId field is set by initializeSdk, not here.
        SdkPreferences.getInstance().setUserId(userId);
    }

    public static boolean isSdkReady(Context context) {
        // Initializes preferences with the application context before reading the ready state, so
        // this can be called before initializeSdk.
        SdkPreferences.getInstance().init(context.getApplicationContext());
        return SdkPreferences.getInstance().isReady();
    }

    private static void setupBilling(Context context) {
        try {
            // Debug logging on the billing helper is always switched on. When setup succeeds, the
            // inventory is queried asynchronously through the shared listener. A failed setup is
            // only logged, and no inventory query follows.
            billingHelper = new BillingHelper(context, null);
            billingHelper.enableDebugLogging(true);
            TapsellLogger.debug(true, "TapsellPlatformController", "Starting setup.");
            billingHelper.startSetup(new BillingHelper.SetupFinishedListener() {
                @Override
                public void onSetupFinished(BillingResult result) {
                    TapsellLogger.debug(true, "TapsellPlatformController", "Setup finished.");
                    if (!result.isSuccess()) {
                        TapsellLogger.debug(true, "TapsellPlatformController", "Problem setting up In-app Billing: " + result);
                        return;
                    }
                    if (billingHelper == null) return;
                    TapsellLogger.debug(true, "TapsellPlatformController", "Setup successful. Querying inventory.");
                    billingHelper.queryInventoryAsync(queryInventoryListener);
                }
            });
        } catch (Exception e) {
            TapsellLogger.error("TapsellPlatformController", e);
        }
    }

    // Reports crashes that concern the SDK, then hands them over to the previous handler
    private static void installCrashHandler(Context context) {
        final Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        final Context finalContext = context;
        Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // A crash is reported only when the utility judges its stack trace text to be
                // SDK-related. Errors from reporting are caught, so the crash still reaches the
                // previous handler.
                if (SdkUtils.isSdkCrash(Log.getStackTraceString(e)))
                    try {
                        ApiClient.sendCrashReport(finalContext, e);
                    } catch (Throwable e2) {

                        TapsellLogger.error(e2.getMessage(), e2);
                    }
                // The previous handler is restored as the default before it is called; with no
                // previous handler, the exception goes no further after the optional report.
                if (oldHandler != null) {
                    Thread.setDefaultUncaughtExceptionHandler(oldHandler);
                    oldHandler.uncaughtException(thread, e);
                }
            }
        };
        // Installed as the process-wide default handler, only from the first successful
        // initializeSdk call.
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }


}
