// Stand-ins for the ad SDK internals the rewarded signals component (AdSignalsComponent) names: each keeps
// what it is built from in order; the providers' get() build a value of the type their reader expects.
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import requests.RequestInfo;

/**
 * Declares what a signals component must supply: a task that collects signals into an AdResult, a
 * clock, a request config, device settings and a session factory built from a module and config.
 * The rest of the code supplies minimal versions of the types those operations name. Most of them
 * extend Parts and only hold their constructor arguments in order. Each create method either wraps
 * its arguments in such a value or returns a provider lambda that builds a fresh value from them
 * on each get(). CachedProviders.scoped keeps the first non-null value a provider returns.
 * ProviderSet puts the values of its single providers, then the contents of its collection
 * providers, into an insertion-ordered set. ContextBindings reads the app context from the second
 * part of an HttpClientBinding, and the package-info and package-name providers then query that
 * context.
 */
abstract class SignalsComponentBase {
    abstract ResultTask<AdResult> collectSignals();
    abstract SignalFactory clock();
    abstract AdRequestConfig contextProvider();
    abstract DeviceSettings deviceInfo();
    abstract SessionComponent createSession(SessionModule sessionModule, SessionConfig sessionConfig);
}

// Module and settings inputs.
class AdSettings {
    final DeviceSettings deviceSettings;
    final HashSet<Object> listenerBindings;

    AdSettings(DeviceSettings deviceSettings, HashSet<Object> listenerBindings) {
        this.deviceSettings = deviceSettings;
        this.listenerBindings = listenerBindings;
    }
}

class AdRequestModule {
    final AdRequestConfig config;
    final Bundle extras;

    AdRequestModule(AdRequestConfig config, Bundle extras) {
        this.config = config;
        this.extras = extras;
    }
}

class AdRequestConfig {
    final Format format;

    AdRequestConfig(int kind) {
        format = new Format(kind);
    }

    static final class Format {
        final int kind;

        Format(int kind) {
            this.kind = kind;
        }
    }
}

class AdViewModule {}
class SessionModule {}
class AdClock {}
class ContextInfo {}
class DeviceInfo {}
class DeviceSettings {}
class SessionConfig extends Parts { SessionConfig(Object... p) { super(p); } }
class SessionComponent extends Parts { SessionComponent(Object... p) { super(p); } }

// Provider plumbing: scoped caches the first value, sets and maps collect for real.
class CachedProviders {
    @SuppressWarnings("unchecked")
    static <T> ValueProvider<T> scoped(ValueProvider<?> provider) {
        Object[] cache = new Object[1];
        return () -> (T) (cache[0] != null ? cache[0] : (cache[0] = provider.get()));
    }

    static LazyValue lazy(Object provider) { return new LazyValue(provider); }
}

class LazyValue extends Parts { LazyValue(Object... p) { super(p); } }

class InstanceFactory implements ValueProvider<Object> {
    final Object instance;
    InstanceFactory(Object instance) { this.instance = instance; }
    public Object get() { return instance; }
    static InstanceFactory wrap(Object instance) { return new InstanceFactory(instance); }
    static InstanceFactory of(Object instance) { return new InstanceFactory(Objects.requireNonNull(instance)); }
}

class ProviderSet implements ValueProvider<Set<Object>> {
    static int initToken;
    final List<?> providers, collections;

    ProviderSet(List<?> providers, List<?> collections) {
        this.providers = providers;
        this.collections = collections;
    }

    public Set<Object> get() {
        Set<Object> values = new LinkedHashSet<>();
        for (Object p : providers) values.add(((ValueProvider<?>) p).get());
        for (Object c : collections) values.addAll((Collection<?>) ((ValueProvider<?>) c).get());
        return values;
    }
}

final class ListenerSets {
    // Adds the extra provider to the individual providers, then makes the set.
    static ProviderSet combine(List<Object> into, Object extra, List<?> providers, List<?> collections) {
        into.add(extra);
        return new ProviderSet(providers, collections);
    }

    static SetProvider<Object> create(List<Object> into, Object extra, List<?> providers, List<?> collections) {
        into.add(extra);
        return new SetProvider<>(providers, collections);
    }
}

class ProviderMap extends LinkedHashMap<Object, Object> { static int initToken; }

class ProviderMapBuilder {
    final ProviderMap map = new ProviderMap();
    ProviderMapBuilder(int size) {}
    void put(Object key, Object provider) { map.put(key, provider); }
    ProviderMap build() { return map; }
}

enum SignalKind { SIGNALS, RENDERER }

class SignalList extends ArrayList<Object> {
    static int initToken;

    // Array arguments are spread in place.
    static <L extends List<Object>> L fill(L list, Object... items) {
        for (Object o : items) if (o instanceof Object[]) Collections.addAll(list, (Object[]) o); else list.add(o);
        return list;
    }

    static SignalList of(Object... items) { return fill(new SignalList(), items); }
    static SignalListBuilder builder(int size) { return new SignalListBuilder(new SignalList()); }
}

class SignalListBuilder {
    final SignalList list;
    SignalListBuilder(SignalList list) { this.list = list; }
    void add(Object item) { list.add(item); }
    void addAll(Collection<?> items) { list.addAll(items); }
    SignalList build() { return list; }
}

class SignalCollection<T> extends Parts { SignalCollection(Object... p) { super(p); } }
class ResultTask<T> extends Parts { ResultTask(Object... p) { super(p); } }

final class SignalAssembly {
    static ResultTask<AdResult> assemble(Object... parts) { return new ResultTask<>(parts); }
    static List<Object> bidListeners(BidState state, Object executor) { return Collections.singletonList(new ListenerBinding<>(state, executor)); }
}

final class SharedExecutors { static final BackgroundExecutor BACKGROUND = new BackgroundExecutor(); }

final class SignalFutures {
    static SignalFuture combine(Object... sources) { return new SignalFuture(sources); }
    static SignalFuture fromFactory(Object factory) { return new SignalFuture(factory); }
}

final class MediationResults { static MediationResult create(Object... p) { return new MediationResult(p); } }
final class ListDefaults { static ArrayList<Object> create() { return new ArrayList<>(); } }
final class AdStoreListeners { static ListenerBinding<Object> create(AdStore store) { return new ListenerBinding<>(store); } }
final class BannerDefaults { static final ValueProvider<Object> PROVIDER = Parts::new; }
final class InterstitialDefaults { static final ValueProvider<Object> PROVIDER = Parts::new; }

// Values and markers.
class AdResult {}
class CachedSignal {}
class CacheListener {}
class SignalListener {}
class RequestListener {}
class AdEventListener {}
class TokenListener {}
class FetchListener {}
class BidListener {}
class BackgroundExecutor {}
class ListeningExecutor {}
class FeatureFlags {}
class AdConfig {}
class InstallInfo {}
class NetworkState {}
class AppEventHub {}
class DeviceState {}
class AssetCache {}
class SdkInfo {}
interface RendererLookup {}
class AdHandlerBase extends Parts { AdHandlerBase(Object... p) { super(p); } }
class AdHandler extends AdHandlerBase { AdHandler(Object... p) { super(p); } }
class ListenerBinding<T> extends Parts { ListenerBinding(Object... p) { super(p); } }
class RendererRegistry<T> extends Parts implements RendererLookup { RendererRegistry(Object... p) { super(p); } }
class SignalCollector extends Parts { SignalCollector(Object... p) { super(p); } }
class EventBus extends Parts { EventBus(Object... p) { super(p); } }
class AdStoreState extends Parts { AdStoreState(Object... p) { super(p); } }
class AdRequestState extends Parts { AdRequestState(Object... p) { super(p); } }
class BannerState extends Parts { BannerState(Object... p) { super(p); } }
class SignalState extends Parts { SignalState(Object... p) { super(p); } }
class ViewState extends Parts { ViewState(Object... p) { super(p); } }
class BidState extends Parts { BidState(Object... p) { super(p); } }
class BannerRequester extends Parts { BannerRequester(Object... p) { super(p); } }
class InterstitialRequester extends Parts { InterstitialRequester(Object... p) { super(p); } }
class AppSignals extends Parts { AppSignals(Object... p) { super(p); } }
class VersionInfo extends Parts { VersionInfo(Object... p) { super(p); } }
class AdStore extends Parts { AdStore(Object... p) { super(p); } }
class AppEventSource extends Parts { AppEventSource(Object... p) { super(p); } }
class WebViewState extends Parts { WebViewState(Object... p) { super(p); } }
class SignalFactory extends Parts { SignalFactory(Object... p) { super(p); } }
class ContentSource extends Parts { ContentSource(Object... p) { super(p); } }
class AssetLoader extends Parts { AssetLoader(Object... p) { super(p); } }
class InterstitialInfo extends Parts { InterstitialInfo(Object... p) { super(p); } }
class MediationSource extends Parts { MediationSource(Object... p) { super(p); } }
class AdUnitSource extends Parts { AdUnitSource(Object... p) { super(p); } }
class ListenerList extends Parts { ListenerList(Object... p) { super(p); } }
class AdList extends Parts { AdList(Object... p) { super(p); } }
class SignalFuture extends Parts { SignalFuture(Object... p) { super(p); } }
class MediationResult extends Parts { MediationResult(Object... p) { super(p); } }
class ImmediateValue<T> extends Parts { ImmediateValue(Object... p) { super(p); } }

// What collectSignals builds.
class AdRequestSnapshot extends Parts { AdRequestSnapshot(Object... p) { super(p); } }
class NetworkStateSource extends Parts { NetworkStateSource(Object... p) { super(p); } }
class PendingInfoSource extends Parts { PendingInfoSource(Object... p) { super(p); } }
class DefaultSource extends Parts { DefaultSource(Object... p) { super(p); } }
class SourceSet extends Parts { SourceSet(Object... p) { super(p); } }
class ContextSignal extends Parts { ContextSignal(Object... p) { super(p); } }
class SdkConfigSignal extends Parts { SdkConfigSignal(Object... p) { super(p); } }
class PublisherSignal extends Parts { PublisherSignal(Object... p) { super(p); } }
class RequestSignal extends Parts { RequestSignal(Object... p) { super(p); } }
class ConfigSignal extends Parts { ConfigSignal(Object... p) { super(p); } }
class AppSignalsInfo extends Parts { AppSignalsInfo(Object... p) { super(p); } }
class EventListenerSet extends Parts { EventListenerSet(Object... p) { super(p); } }
class SignalWriterTask extends Parts { SignalWriterTask(Object... p) { super(p); } }
class SignalSource extends Parts { SignalSource(Object... p) { super(p); } }
class NetworkSignalSource extends SignalSource { NetworkSignalSource(Object... p) { super(p); } }
class CachedSignalSource<T> extends SignalSource { CachedSignalSource(Object... p) { super(p); } }
class Signal extends Parts { Signal(Object... p) { super(p); } }
class SignalCache<T> extends Signal { SignalCache(Object... p) { super(p); } }
class FormatSignal extends Signal { FormatSignal(Object... p) { super(p); } }
class ContextExecutorSignal extends Signal { ContextExecutorSignal(Object... p) { super(p); } }
class FormatNameSignal extends Signal { FormatNameSignal(Object... p) { super(p); } }
class ExtrasSignal extends Signal { ExtrasSignal(Object... p) { super(p); } }
class PackageSignal extends Signal { PackageSignal(Object... p) { super(p); } }
class ContextInfoSignal extends Signal { ContextInfoSignal(Object... p) { super(p); } }
class SdkInfoSignal extends Signal { SdkInfoSignal(Object... p) { super(p); } }
class TokenSignal extends Signal { TokenSignal(Object... p) { super(p); } }
class VersionSignal extends Signal { VersionSignal(Object... p) { super(p); } }
class DisplaySignal extends Signal { DisplaySignal(Object... p) { super(p); } }
class ExecutorSignal extends Signal { ExecutorSignal(Object... p) { super(p); } }
class DeviceSignal extends Signal { DeviceSignal(Object... p) { super(p); } }
class NetworkSignal extends Signal { NetworkSignal(Object... p) { super(p); } }
class FlagsSignal extends Signal { FlagsSignal(Object... p) { super(p); } }
class EventSignal extends Signal { EventSignal(Object... p) { super(p); } }
class LocaleSignal extends Signal { LocaleSignal(Object... p) { super(p); } }
class DeviceInfoSignal extends Signal { DeviceInfoSignal(Object... p) { super(p); } }
class LabelSignal extends Signal { LabelSignal(Object... p) { super(p); } }
class StateSignal extends Signal { StateSignal(Object... p) { super(p); } }

// Bindings the constructor builds.
class TimeoutPolicy extends Parts { TimeoutPolicy(Object... p) { super(p); } }
class ExecutorTask extends Parts { ExecutorTask(Object... p) { super(p); } }
class BidSignals extends Parts { BidSignals(Object... p) { super(p); } }
class BidRouter extends Parts {
    BidRouter(Object... p) { super(p); }
    static ValueProvider<ListenerBinding<BidListener>> createTokenBuilder(Object... p) { return () -> new ListenerBinding<>(p); }
}
class WebViewStateFactory extends Parts { WebViewStateFactory(Object... p) { super(p); } }
class BannerLoaderFactory extends Parts { BannerLoaderFactory(Object... p) { super(p); } }
class ThirdPartyRendererFactory extends Parts { ThirdPartyRendererFactory(Object... p) { super(p); } }
class RtbRewardedRendererFactory extends Parts { RtbRewardedRendererFactory(Object... p) { super(p); } }
class FirstPartyRendererFactory extends Parts { FirstPartyRendererFactory(Object... p) { super(p); } }
class RecursiveRendererFactory extends Parts { RecursiveRendererFactory(Object... p) { super(p); } }
class RequestSignalsFactory extends Parts { RequestSignalsFactory(Object... p) { super(p); } }
class SettingsSignalsFactory extends Parts { SettingsSignalsFactory(Object... p) { super(p); } }
class SignalWriterConfig extends Parts { SignalWriterConfig(Object... p) { super(p); } }
class RequestCache extends Parts { RequestCache(Object... p) { super(p); } }
class ResponseCache extends Parts { ResponseCache(Object... p) { super(p); } }
class SignalWrapper extends Parts { SignalWrapper(Object... p) { super(p); } }
class AdListenerBinding extends Parts { AdListenerBinding(Object... p) { super(p); } }
class SignalBuffer extends Parts { SignalBuffer(Object... p) { super(p); } }
class RecordSource extends Parts { RecordSource(Object... p) { super(p); } }

class BannerRequesterFactory extends Parts implements ValueProvider<BannerRequester> {
    BannerRequesterFactory(Object... p) { super(p); }
    public BannerRequester get() { return new BannerRequester(parts); }
}

class ContentSourceFactory extends Parts implements ValueProvider<ContentSource> {
    ContentSourceFactory(Object... p) { super(p); }
    public ContentSource get() { return new ContentSource(parts); }
}

class RendererRegistryFactory extends Parts implements ValueProvider<RendererRegistry<Object>> {
    RendererRegistryFactory(Object... p) { super(p); }
    public RendererRegistry<Object> get() { return new RendererRegistry<>(parts); }
}

class TokenWriterBindings extends Parts implements ValueProvider<SignalFactory> {
    TokenWriterBindings(Object... p) { super(p); }
    public SignalFactory get() { return new SignalFactory(parts); }
    static TokenWriterBindings createTokenWriter(Object... p) { return new TokenWriterBindings(p); }
    static ValueProvider<ListenerBinding<BidListener>> createListenerSource(Object... p) { return () -> new ListenerBinding<>(p); }
}

class HttpClientBinding extends Parts {
    HttpClientBinding(Object... p) { super(p); }
    static HttpClientBinding create(Object... p) { return new HttpClientBinding(p); }
}

class RequestFactoryBinding extends Parts {
    RequestFactoryBinding(Object... p) { super(p); }
    static RequestFactoryBinding create(Object... p) { return new RequestFactoryBinding(p); }
}

class StoreBindings extends Parts {
    StoreBindings(Object... p) { super(p); }
    static StoreBindings createScheduler(Object... p) { return new StoreBindings(p); }
    static StoreBindings createCacheStore(Object... p) { return new StoreBindings(p); }
    // A store's key is its identity.
    static String keyOf(AdStore store) { return Integer.toHexString(System.identityHashCode(store)); }
}

class SessionBindings extends Parts {
    SessionBindings(Object... p) { super(p); }
    static SessionBindings createSessionStore(Object... p) { return new SessionBindings(p); }
    static SessionBindings createSessionClock() { return new SessionBindings(); }
}

class LoggerBindings extends Parts {
    LoggerBindings(Object... p) { super(p); }
    static LoggerBindings createLogger(Object... p) { return new LoggerBindings(p); }
    static LoggerBindings createFromSettings(Object... p) { return new LoggerBindings(p); }
    static AdRequestConfig requestConfigOf(AdRequestModule module) { return module.config; }
}

class MediaLoaderBindings extends Parts {
    MediaLoaderBindings(Object... p) { super(p); }
    static MediaLoaderBindings createMediaLoader(Object... p) { return new MediaLoaderBindings(p); }
    static MediaLoaderBindings createSignalWriter(Object... p) { return new MediaLoaderBindings(p); }
}

class EventStream extends Parts {
    EventStream(Object... p) { super(p); }
    static EventStream create(Object... p) { return new EventStream(p); }
}

class ConsentBindings extends Parts {
    ConsentBindings(Object... p) { super(p); }
    static ConsentBindings createConsentStore(Object... p) { return new ConsentBindings(p); }
    static ValueProvider<SignalState> createSignalFactory(Object... p) { return () -> new SignalState(p); }
}

class FormatBindings extends Parts {
    FormatBindings(Object... p) { super(p); }
    static FormatBindings createFormatCache(Object... p) { return new FormatBindings(p); }
    static FormatBindings createStateHolder(Object... p) { return new FormatBindings(p); }
    static ValueProvider<PendingResult<String>> createTokenSource(Object... p) { return () -> new PendingResult<>(null); }
    static ValueProvider<ListenerBinding<AdEventListener>> createBannerSource(Object... p) { return () -> new ListenerBinding<>(p); }
}

class MediationBindings extends Parts {
    MediationBindings(Object... p) { super(p); }
    static MediationBindings createCache(Object... p) { return new MediationBindings(p); }
    static ValueProvider<ListenerBinding<SignalListener>> createLoader(Object... p) { return () -> new ListenerBinding<>(p); }
}

class DependencyBindings extends Parts {
    DependencyBindings(Object... p) { super(p); }
    static DependencyBindings createDependencyCache(Object... p) { return new DependencyBindings(p); }
    static DependencyBindings createTokenCache(Object... p) { return new DependencyBindings(p); }
    static ValueProvider<ListenerBinding<FetchListener>> createFetchSource(Object... p) { return () -> new ListenerBinding<>(p); }
}

class SignalLookup extends Parts {
    SignalLookup(Object... p) { super(p); }
    static SignalLookup create(Object... p) { return new SignalLookup(p); }
}

class JsonBuilder extends Parts {
    JsonBuilder(Object... p) { super(p); }
    static JsonBuilder create(Object... p) { return new JsonBuilder(p); }
}

class AppStateBindings extends Parts {
    AppStateBindings(Object... p) { super(p); }
    static AppStateBindings createJsonSource(Object... p) { return new AppStateBindings(p); }
    static AppStateBindings createAppState(Object... p) { return new AppStateBindings(p); }
}

class UrlBindings extends Parts {
    UrlBindings(Object... p) { super(p); }
    static UrlBindings createUrlBuilder(Object... p) { return new UrlBindings(p); }
    static Signal createContextSignal(Object... p) { return new Signal(p); }
}

class ViewBindings extends Parts {
    ViewBindings(Object... p) { super(p); }
    static ViewBindings createViewCache(Object... p) { return new ViewBindings(p); }
    static ViewBindings createInterstitialFactory(Object... p) { return new ViewBindings(p); }
    static ValueProvider<BidState> createBidFactory(Object... p) { return () -> new BidState(p); }
}

class RendererBinding extends Parts {
    RendererBinding(Object... p) { super(p); }
    static RendererBinding create(Object... p) { return new RendererBinding(p); }
}

class BidCacheBindings extends Parts {
    BidCacheBindings(Object... p) { super(p); }
    static BidCacheBindings createBidCache(Object... p) { return new BidCacheBindings(p); }
    static ValueProvider<ViewState> createViewFactory(Object... p) { return () -> new ViewState(p); }
}

class ClockSource extends Parts {
    ClockSource(Object... p) { super(p); }
    static ClockSource create(Object... p) { return new ClockSource(p); }
}

class AdCacheBindings extends Parts {
    AdCacheBindings(Object... p) { super(p); }
    static AdCacheBindings createAdCache() { return new AdCacheBindings(); }
    static ValueProvider<ListenerList> createListenerList(Object... p) { return () -> new ListenerList(p); }
}

class TimingBindings extends Parts {
    TimingBindings(Object... p) { super(p); }
    static TimingBindings createTimingPolicy(Object... p) { return new TimingBindings(p); }
    static ValueProvider<AdStoreState> createAdStoreFactory(Object... p) { return () -> new AdStoreState(p); }
}

class FormatSpecBindings extends Parts {
    FormatSpecBindings(Object... p) { super(p); }
    static FormatSpecBindings createFormatSpec(Object... p) { return new FormatSpecBindings(p); }
    static FormatSpecBindings createFormatHolder(Object... p) { return new FormatSpecBindings(p); }
    static ValueProvider<InterstitialRequester> createInterstitialRequester(Object... p) { return () -> new InterstitialRequester(p); }
}

class RequestBuilder extends Parts {
    RequestBuilder(Object... p) { super(p); }
    static RequestBuilder create(Object... p) { return new RequestBuilder(p); }
}

class PrivacyInfo extends Parts {
    PrivacyInfo(Object... p) { super(p); }
    static PrivacyInfo create(Object... p) { return new PrivacyInfo(p); }
}

class MediaSource extends Parts {
    MediaSource(Object... p) { super(p); }
    static MediaSource create(Object... p) { return new MediaSource(p); }
}

class UserAgentBindings extends Parts {
    UserAgentBindings(Object... p) { super(p); }
    static UserAgentBindings createUserAgent(Object... p) { return new UserAgentBindings(p); }
    static ValueProvider<MediationSource> createMediationSource(Object... p) { return () -> new MediationSource(p); }
}

class GpsSource extends Parts {
    GpsSource(Object... p) { super(p); }
    static GpsSource create(Object... p) { return new GpsSource(p); }
}

class SignalBundle extends Parts {
    SignalBundle(Object... p) { super(p); }
    static SignalBundle create(Object... p) { return new SignalBundle(p); }
}

class SignalMapBindings extends Parts {
    SignalMapBindings(Object... p) { super(p); }
    static SignalMapBindings createMetadataSource(Object... p) { return new SignalMapBindings(p); }
    static SignalMapBindings createSignalSet(Object... p) { return new SignalMapBindings(p); }
}

class HandlerBindings extends Parts {
    HandlerBindings(Object... p) { super(p); }
    static HandlerBindings createMetadataSource(Object... p) { return new HandlerBindings(p); }
    static ValueProvider<AdHandler> createAdHandler(Object... p) { return () -> new AdHandler(p); }
}

class FetchConfig extends Parts {
    FetchConfig(Object... p) { super(p); }
    static FetchConfig create(Object... p) { return new FetchConfig(p); }
}

class LockBindings extends Parts {
    LockBindings(Object... p) { super(p); }
    static LockBindings createFromRequest(Object... p) { return new LockBindings(p); }
    static LockBindings createLock(Object... p) { return new LockBindings(p); }
}

class BannerFactory extends Parts {
    BannerFactory(Object... p) { super(p); }
    static BannerFactory create(Object... p) { return new BannerFactory(p); }
}

class SdkConfig extends Parts {
    SdkConfig(Object... p) { super(p); }
    static SdkConfig create(Object... p) { return new SdkConfig(p); }
}

class TrackerBindings extends Parts {
    TrackerBindings(Object... p) { super(p); }
    static TrackerBindings createTracker(Object... p) { return new TrackerBindings(p); }
    static Context contextOf(AppEnvironment environment) { return environment.context; }
}

class ContextLinker extends Parts {
    ContextLinker(Object... p) { super(p); }
    static ContextLinker create(Object... p) { return new ContextLinker(p); }
    static ApplicationInfo applicationInfoOf(Context context) { return context.getApplicationInfo(); }
}

class PendingIntentFactory extends Parts {
    PendingIntentFactory(Object... p) { super(p); }
    static PendingIntentFactory create(Object... p) { return new PendingIntentFactory(p); }
    static RequestInfo infoFrom(FeatureFlags flags) { return new RequestInfo(flags); }
}

class BidBuilder extends Parts {
    BidBuilder(Object... p) { super(p); }
    static BidBuilder create(Object... p) { return new BidBuilder(p); }
}

class TokenFactory extends Parts {
    TokenFactory(Object... p) { super(p); }
    static TokenFactory create(Object... p) { return new TokenFactory(p); }
}

class SignalRegistry extends Parts {
    SignalRegistry(Object... p) { super(p); }
    static SignalRegistry create(Object... p) { return new SignalRegistry(p); }
}

class EventRecorder extends Parts {
    EventRecorder(Object... p) { super(p); }
    static EventRecorder create(Object... p) { return new EventRecorder(p); }
}

class ViewSource extends Parts {
    ViewSource(Object... p) { super(p); }
    static ViewSource create(Object... p) { return new ViewSource(p); }
}

class ViewFactory extends Parts {
    ViewFactory(Object... p) { super(p); }
    static ViewFactory create(Object... p) { return new ViewFactory(p); }
}

class ActionRecorder extends Parts {
    ActionRecorder(Object... p) { super(p); }
    static ActionRecorder create(Object... p) { return new ActionRecorder(p); }
}

class GestureSource extends Parts {
    GestureSource(Object... p) { super(p); }
    static GestureSource create(Object... p) { return new GestureSource(p); }
}

class TimeoutSource extends Parts {
    TimeoutSource(Object... p) { super(p); }
    static TimeoutSource create(Object... p) { return new TimeoutSource(p); }
}

class LayoutSource extends Parts {
    LayoutSource(Object... p) { super(p); }
    static LayoutSource create(Object... p) { return new LayoutSource(p); }
}

class FullscreenListener extends Parts {
    FullscreenListener(Object... p) { super(p); }
    static FullscreenListener create(Object... p) { return new FullscreenListener(p); }
}

class ProcessorSource extends Parts {
    ProcessorSource(Object... p) { super(p); }
    static ProcessorSource create(Object... p) { return new ProcessorSource(p); }
}

class MediaFactory extends Parts {
    MediaFactory(Object... p) { super(p); }
    static MediaFactory create(Object... p) { return new MediaFactory(p); }
}

class AnalyticsSource extends Parts {
    AnalyticsSource(Object... p) { super(p); }
    static AnalyticsSource create(Object... p) { return new AnalyticsSource(p); }
}

// Factories whose values the component keeps behind CachedProviders.scoped.
final class CollectorBindings {
    static ValueProvider<SignalCollector> createCollector(Object... p) { return () -> new SignalCollector(p); }
    static ValueProvider<AdStore> createAdStore(Object... p) { return () -> new AdStore(p); }
    static ValueProvider<ListenerBinding<TokenListener>> createTokenListener(Object... p) { return () -> new ListenerBinding<>(p); }
}

final class EventBusFactory { static ValueProvider<EventBus> create(Object... p) { return () -> new EventBus(p); } }

final class CacheListenerBindings {
    static ValueProvider<ListenerBinding<CacheListener>> createCacheListener(Object... p) { return () -> new ListenerBinding<>(p); }
    static ValueProvider<BannerState> createBannerState(Object... p) { return () -> new BannerState(p); }
}

final class AdRequestBindings {
    static ValueProvider<AdRequestState> createAdRequest(Object... p) { return () -> new AdRequestState(p); }

    static ValueProvider<PackageInfo> createPackageInfo(ValueProvider<Context> context, Object linker) {
        return () -> {
            PackageInfo info = new PackageInfo();
            info.packageName = context.get().getPackageName();
            return info;
        };
    }
}

final class SignalSetFactory {
    static ValueProvider<Set<ListenerBinding<SignalListener>>> create(Object p) { return () -> Collections.singleton(new ListenerBinding<>(p)); }
}

final class MetadataListenerFactory { static ListenerBinding<SignalListener> create(Object... p) { return new ListenerBinding<>(p); } }
final class RewardedBindings { static ValueProvider<ListenerBinding<SignalListener>> create(Object... p) { return () -> new ListenerBinding<>(p); } }
final class SignalSetBindings { static ListenerBinding<SignalListener> create(Object... p) { return new ListenerBinding<>(p); } }

final class SignalProviderBindings {
    static ValueProvider<AppSignals> createAppSignals(Object... p) { return () -> new AppSignals(p); }
    static ValueProvider<VersionInfo> createVersion(Object... p) { return () -> new VersionInfo(p); }
}

final class ContextBindings {
    // The app context, as the client binding's app info gives it.
    static ValueProvider<Context> create(Object requestModule, HttpClientBinding client) {
        return () -> (Context) ((ValueProvider<?>) client.parts[1]).get();
    }
}

final class PendingResultBindings {
    static ValueProvider<PendingResult<String>> createPackageName(Object signals, ValueProvider<Context> context) {
        return () -> new PendingResult<>(context.get().getPackageName());
    }

    static ValueProvider<ListenerBinding<RequestListener>> createRequestListener(Object... p) { return () -> new ListenerBinding<>(p); }
}

final class AppEventBindings { static ValueProvider<AppEventSource> create(Object... p) { return () -> new AppEventSource(p); } }
final class WebViewBindings { static ValueProvider<WebViewState> create(Object... p) { return () -> new WebViewState(p); } }
final class TokenListenerBindings { static ValueProvider<ListenerBinding<CacheListener>> create(Object... p) { return () -> new ListenerBinding<>(p); } }
final class AssetLoaderFactory { static ValueProvider<AssetLoader> create(Object... p) { return () -> new AssetLoader(p); } }
final class InterstitialInfoBindings { static ValueProvider<InterstitialInfo> create(Object... p) { return () -> new InterstitialInfo(p); } }
final class ContextSourceBindings { static ListenerBinding<Context> create(Object... p) { return new ListenerBinding<>(p); } }
final class RequestListenerBindings { static ValueProvider<ListenerBinding<AdEventListener>> create(Object... p) { return () -> new ListenerBinding<>(p); } }
final class AdUnitBindings { static ValueProvider<AdUnitSource> create(Object... p) { return () -> new AdUnitSource(p); } }
final class RewardedListenerBindings { static ValueProvider<ListenerBinding<AdEventListener>> create(Object... p) { return () -> new ListenerBinding<>(p); } }
final class BidListenerBindings { static ValueProvider<ListenerBinding<BidListener>> create(Object... p) { return () -> new ListenerBinding<>(p); } }
final class AdListBindings { static ValueProvider<AdList> create(Object... p) { return () -> new AdList(p); } }

final class InterstitialListenerBindings {
    static ValueProvider<ListenerBinding<AdEventListener>> create(Object... p) { return () -> new ListenerBinding<>(p); }
    static ValueProvider<ListenerBinding<BidListener>> createBidRegistry(Object... p) { return () -> new ListenerBinding<>(p); }
}
