// Stand-in for the ad SDK's app-level component: builds its own parts from a Context.
package app.ads;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class AppComponent {
    final Context context;
    final AppEnvironment environment;
    final ValueProvider<Context> appInfo;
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
    // Parts that only other stand-ins take in: each is built from the context.
    final ValueProvider<Parts> threadSource = part(), requestDefaults = part(), backgroundScheduler = part(),
            bidConfig = part(), sdkInstance = part(), timeSource = part(), storage = part(), metadataConfig = part(),
            fetchPolicy = part(), retryPolicy = part(), networkClient = part(), executor = part(),
            bannerAdapter = part(), rewardedAdapter = part(), renderConfig = part(), webViewConfig = part(),
            configSource = part(), configStore = part(), configCache = part(), adUnitConfig = part();

    AppComponent(Context context) {
        this.context = context;
        this.environment = new AppEnvironment(context);
        this.appInfo = v(context);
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

    AppEnvironment(Context context) {
        this.context = context;
    }
}
