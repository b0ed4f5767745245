// Stand-in for the ad SDK's app-level component: builds its own parts from a Context.
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class AppComponent {
    final Context context;
    final AppEnvironment environment, appModule;
    final ValueProvider<Context> appInfo, appInfoSource;
    final InstanceProvider eventSource;
    final ValueProvider<FeatureFlags> featureFlags = v(new FeatureFlags());
    final ValueProvider<ScheduledExecutorService> scheduledExecutor = v(Executors.newSingleThreadScheduledExecutor());
    final ValueProvider<ListeningExecutor> listeningExecutor = v(new ListeningExecutor());
    final ValueProvider<AdConfig> adConfig = v(new AdConfig());
    final ValueProvider<InstallInfo> installInfo = v(new InstallInfo());
    final ValueProvider<NetworkState> networkState = v(new NetworkState());
    final ValueProvider<SignalCache<CachedSignal>> signalCache = v(new SignalCache<>());
    final ValueProvider<Signal> extraSignal = v(new Signal());
    final ValueProvider<String> sdkVersion = v("0");
    final ValueProvider<AppEventHub> appEvents = v(new AppEventHub());
    final ValueProvider<DeviceState> deviceState = v(new DeviceState());
    final ValueProvider<AssetCache> assetCache = v(new AssetCache());
    final ValueProvider<ScheduledExecutorService> schedulerSource = scheduledExecutor;
    final ValueProvider<Settings> settingsSource = v(new Settings());
    final ValueProvider<util.Clock> clockSource = v(new util.Clock());
    final ValueProvider<String> versionSource = v("0");
    final ValueProvider<CachedSignalSource<CachedSignal>> signalSource = v(new CachedSignalSource<>());
    final ValueProvider<BackgroundExecutor> executorServiceSource = v(new BackgroundExecutor());
    final ValueProvider<RequestQueue> requestQueueSource = v(new RequestQueue());
    final ValueProvider<IdInfo> idSource = v(new IdInfo());
    final ValueProvider<Policy> policySource = v(new Policy());
    final ValueProvider<AdCache> adCacheSource = v(new AdCache());
    final ValueProvider<AdInfo> adInfoSource = v(new AdInfo());
    final ValueProvider<SignalSource> tagSource = v(new SignalSource());
    final ValueProvider<AuctionService> auctionSource = v(new AuctionService());
    final ValueProvider<Executor> executorSource = v(Runnable::run);
    final MainExecutor mainExecutor = new MainExecutor();
    final ErrorReporter errorSource = new ErrorReporter();
    // Parts that only other stand-ins take in: each is built from the context.
    final ValueProvider<Parts> threadSource = part(), requestDefaults = part(), backgroundScheduler = part(),
            bidConfig = part(), sdkInstance = part(), timeSource = part(), storage = part(), metadataConfig = part(),
            fetchPolicy = part(), retryPolicy = part(), networkClient = part(), executor = part(),
            bannerAdapter = part(), rewardedAdapter = part(), renderConfig = part(), webViewConfig = part(),
            configSource = part(), configStore = part(), configCache = part(), adUnitConfig = part(),
            timerSource = part(), metricsSource = part(), cookieSource = part(), displaySource = part(),
            retrySource = part(), queueSource = part(), jobSource = part(), adapterSource = part(),
            storageSource = part(), accountSource = part(), networkSource = part(), connectivitySource = part(),
            bandwidthSource = part();

    AppComponent(Context context) {
        this.context = context;
        this.environment = this.appModule = new AppEnvironment(context);
        this.appInfo = this.appInfoSource = v(context);
        this.eventSource = InstanceProvider.of(new Parts(context));
    }

    static <T> ValueProvider<T> v(T value) {
        return () -> value;
    }

    private ValueProvider<Parts> part() {
        return () -> new Parts(context);
    }
}

final class AppEnvironment {
    final Context context;
    final SdkInfo sdkInfo = new SdkInfo();
    final VersionInfo versionInfo = new VersionInfo();

    AppEnvironment(Context context) {
        this.context = context;
    }
}
