// Stand-ins for the ad SDK internals the interstitial component (RtbComponent) and SignalHandler name: each
// keeps what it is built from in order; the providers' get() build a value of the type their reader expects.
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import core.FormatCallback;
import net.NetworkSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Most classes here only keep their constructor arguments, in order, through Parts, and
 * AdComponentBase declares the three abstract methods the component must supply. Many static
 * factories return a ValueProvider lambda that captures its arguments and builds a new holder on
 * every get(), so two calls never share an instance. ProcessorMaps.of keys processors by their key
 * in a LinkedHashMap, so a repeated key keeps the last processor in the first one's slot.
 * ContextFactory reads the store's second part as a provider and casts its value to Context, while
 * SettableResult starts out holding null and just records its exception.
 */
abstract class AdComponentBase {
    abstract RequestComponent createRequestComponent(RequestModule requestModule, FormatCallback callback);
    abstract AdLoader<InterstitialAd> buildAdapter();
    abstract EventDispatcher getExecutor();
}

// Inputs.
class AppConfig {
    final RequestInfo requestInfo;
    final Bundle extras;

    AppConfig(RequestInfo requestInfo, Bundle extras) {
        this.requestInfo = requestInfo;
        this.extras = extras;
    }
}

class ContextModule {
    final HashSet<Object> listeners;

    ContextModule(HashSet<Object> listeners) {
        this.listeners = listeners;
    }
}

class RtbConfig {
    final Details details;

    RtbConfig(ArrayList<SignalEntry> signals) {
        details = new Details(signals);
    }

    static final class Details {
        final ArrayList<SignalEntry> signals;

        Details(ArrayList<SignalEntry> signals) {
            this.signals = signals;
        }
    }
}

class SignalEntry {
    final String key;
    final Object value;

    SignalEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}

class ExecutorModule { static final Executor sharedExecutor = Runnable::run; }
class AdFormatModule {}
class NetworkConfig {}
class DeviceConfig {}
class RequestInfo {}
class RequestModule {}
class RequestComponent extends Parts { RequestComponent(Object... p) { super(p); } }

// Results: SignalHandler's immediate results and the settable target of its failure mode.
interface ResultTransform { PendingResult handle(Object value); }

final class Results { static <T> PendingResult<T> immediate(T value) { return new PendingResult<>(value); } }

class SettableResult<T> extends PendingResult<T> {
    Throwable exception;
    SettableResult() { super(null); }
    void setException(Throwable exception) { this.exception = exception; }
}

// A processor handles the signals filed under its key; it keeps what it was given.
class SignalProcessor extends Parts {
    final String key;
    final List<Object> processed = new ArrayList<>();
    SignalProcessor(String key, Object... p) { super(p); this.key = key; }
    void process(Object value) { processed.add(value); }
}
class ContextSignalProcessor extends SignalProcessor { ContextSignalProcessor(Object... p) { super("context", p); } }
class PolicySignalProcessor extends SignalProcessor { PolicySignalProcessor(Object... p) { super("policy", p); } }
class SettingsSignalProcessor extends SignalProcessor { SettingsSignalProcessor(Object... p) { super("settings", p); } }
class NetworkSignalProcessor extends SignalProcessor { NetworkSignalProcessor(Object... p) { super("network", p); } }
class DefaultSignalProcessor extends SignalProcessor { DefaultSignalProcessor(Object... p) { super("default", p); } }

class ProcessorMap extends LinkedHashMap<String, SignalProcessor> {
    final Object router;
    ProcessorMap(Object router) { this.router = router; }
}

final class ProcessorMaps {
    static ProcessorMap of(SignalProcessor... processors) {
        ProcessorMap map = new ProcessorMap(null);
        for (SignalProcessor p : processors) map.put(p.key, p);
        return map;
    }

    static ProcessorMap forRouter(Object router) { return new ProcessorMap(router); }
}

// Provider plumbing, shared with the signals component's.
class Memoizer extends CachedProviders { static <T> ValueProvider<T> memoize(ValueProvider<?> provider) { return scoped(provider); } }

class InstanceProvider extends InstanceFactory {
    InstanceProvider(Object instance) { super(instance); }
    static InstanceProvider of(Object instance) { return new InstanceProvider(Objects.requireNonNull(instance)); }
    static InstanceProvider ofNullable(Object instance) { return new InstanceProvider(instance); }
}

class SetProvider<T> extends ProviderSet { static int sizeHint; SetProvider(List<?> p, List<?> c) { super(p, c); } }
class MapProvider extends ProviderMap { static int sizeHint; }

class MapProviderBuilder<T> {
    final MapProvider map = new MapProvider();
    MapProviderBuilder(int size) {}
    void put(Object key, Object provider) { map.put(key, provider); }
    MapProvider build() { return map; }
}

enum PipelineStage { SIGNALS, RENDERER }

class FixedList extends SignalList {
    static int sizeHint;
    static FixedList of(Object... items) { return fill(new FixedList(), items); }
    static FixedListBuilder builder(int size) { return new FixedListBuilder(); }
}

class FixedListBuilder extends SignalListBuilder {
    FixedListBuilder() { super(new FixedList()); }
    FixedList build() { return (FixedList) list; }
}

class SingleItemList<T> extends ArrayList<T> { SingleItemList(T item) { add(item); } }
class SignalGatherer<T> extends SignalCollection<T> { SignalGatherer(Object... p) { super(p); } }
class AdLoader<T> extends Parts { AdLoader(Object... p) { super(p); } }

final class AdLoaders {
    static AdLoader<InterstitialAd> create(Object... parts) { return new AdLoader<>(parts); }
    static List<Object> sessionListeners(SessionConfig config, Object executor) { return Collections.singletonList(new ListenerEntry<>(config, executor)); }
}

final class InterstitialLoaders { static InterstitialLoader create(Object... p) { return new InterstitialLoader(p); } }
final class LifecycleListeners { static ListenerEntry<AdLifecycleListener> fromRequestData(RequestData data) { return new ListenerEntry<>(data); } }
final class InstalledApps { static ArrayList<Object> list() { return new ArrayList<>(); } }
final class TaskExecutors { static final TaskExecutor shared = new TaskExecutor(); }
final class MonitorDefaults { static final ValueProvider<Object> monitorListener = Parts::new; }
final class SchedulerDefaults { static final ValueProvider<Object> scheduler = Parts::new; }

// Values and markers.
class InterstitialAd {}
class StageListener {}
class AdLifecycleListener {}
class ContextListener {}
class LogListener {}
class ClickListener {}
class TaskExecutor {}
class MainExecutor {}
class Settings {}
class Policy {}
class RequestQueue {}
class IdInfo {}
class AdCache {}
class AdInfo {}
class AuctionService {}
class ListenerEntry<T> extends Parts { ListenerEntry(Object... p) { super(p); } }
class MediaLoader extends Parts { MediaLoader(Object... p) { super(p); } }
class TaskRunner extends Parts { TaskRunner(Object... p) { super(p); } }
class BidStore extends Parts { BidStore(Object... p) { super(p); } }
class MetricsTracker extends Parts { MetricsTracker(Object... p) { super(p); } }
class PageCache extends Parts { PageCache(Object... p) { super(p); } }
class FormatSettings extends Parts { FormatSettings(Object... p) { super(p); } }
class PipelineMonitor extends Parts { PipelineMonitor(Object... p) { super(p); } }
class SignalScheduler extends Parts { SignalScheduler(Object... p) { super(p); } }
class AdRequestPipeline extends Parts { AdRequestPipeline(Object... p) { super(p); } }
class ClockHandler extends Parts { ClockHandler(Object... p) { super(p); } }
class ScalingInfo extends Parts { ScalingInfo(Object... p) { super(p); } }
class Auction extends Parts { Auction(Object... p) { super(p); } }
class EventDispatcher extends Parts { EventDispatcher(Object... p) { super(p); } }
class AdRelay extends Parts { AdRelay(Object... p) { super(p); } }
class MediaCoordinator extends Parts { MediaCoordinator(Object... p) { super(p); } }
class UiHost extends Parts { UiHost(Object... p) { super(p); } }
class BidListenerSet extends Parts { BidListenerSet(Object... p) { super(p); } }
class AccountInfo extends Parts { AccountInfo(Object... p) { super(p); } }
class ClickListenerSet extends Parts { ClickListenerSet(Object... p) { super(p); } }
class TrackerSet extends Parts { TrackerSet(Object... p) { super(p); } }
class InterstitialLoader extends Parts { InterstitialLoader(Object... p) { super(p); } }
class ErrorReporter extends Parts {
    ErrorReporter(Object... p) { super(p); }
    static ValueProvider<ListenerEntry<StageListener>> viewListener(Object... p) { return () -> new ListenerEntry<>(p); }
}

class RequestData extends Parts {
    final String sessionId = UUID.randomUUID().toString();
    RequestData(Object... p) { super(p); }
}

// What buildAdapter builds.
class AdRequestContext extends Parts { AdRequestContext(Object... p) { super(p); } }
class ContextFeature extends Parts { ContextFeature(Object... p) { super(p); } }
class ContextFeatureLoader extends Parts { ContextFeatureLoader(Object... p) { super(p); } }
class AdRequestSignals extends Parts { AdRequestSignals(Object... p) { super(p); } }
class LifecycleListenerSet extends Parts { LifecycleListenerSet(Object... p) { super(p); } }
class EventRouterLoader extends Parts { EventRouterLoader(Object... p) { super(p); } }
class SessionSignalSource extends SignalSource { SessionSignalSource(Object... p) { super(p); } }
class SettingsSignalSource extends SignalSource { SettingsSignalSource(Object... p) { super(p); } }
class SizeSignalSource extends SignalSource { SizeSignalSource(Object... p) { super(p); } }
class ExecutorSignalSource extends SignalSource { ExecutorSignalSource(Object... p) { super(p); } }
class QueueSignalSource extends SignalSource { QueueSignalSource(Object... p) { super(p); } }
class ContextSignalSource extends SignalSource { ContextSignalSource(Object... p) { super(p); } }
class FormatSignalSource extends SignalSource { FormatSignalSource(Object... p) { super(p); } }
class BundleSignalSource extends SignalSource { BundleSignalSource(Object... p) { super(p); } }
class PackageSignalSource extends SignalSource { PackageSignalSource(Object... p) { super(p); } }
class VersionSignalSource extends SignalSource { VersionSignalSource(Object... p) { super(p); } }
class TokenSignalSource extends SignalSource { TokenSignalSource(Object... p) { super(p); } }
class LocaleSignalSource extends SignalSource { LocaleSignalSource(Object... p) { super(p); } }
class DisplaySignalSource extends SignalSource { DisplaySignalSource(Object... p) { super(p); } }
class DeviceSignalSource extends SignalSource { DeviceSignalSource(Object... p) { super(p); } }
class TimeSignalSource extends SignalSource { TimeSignalSource(Object... p) { super(p); } }
class PolicySignalSource extends SignalSource { PolicySignalSource(Object... p) { super(p); } }
class StorageSignalSource extends SignalSource { StorageSignalSource(Object... p) { super(p); } }
class CacheSignalSource extends SignalSource { CacheSignalSource(Object... p) { super(p); } }
class ScreenSignalSource extends SignalSource { ScreenSignalSource(Object... p) { super(p); } }
class DeviceConfigSignalSource extends SignalSource { DeviceConfigSignalSource(Object... p) { super(p); } }
class AppIdSignalSource extends SignalSource { AppIdSignalSource(Object... p) { super(p); } }
class AdInfoSignalSource extends SignalSource { AdInfoSignalSource(Object... p) { super(p); } }

// Bindings the constructor builds.
class PipelineMonitorFactory extends Parts implements ValueProvider<PipelineMonitor> {
    PipelineMonitorFactory(Object... p) { super(p); }
    public PipelineMonitor get() { return new PipelineMonitor(parts); }
}

class RelayFactory extends Parts implements ValueProvider<AdRelay> {
    RelayFactory(Object... p) { super(p); }
    public AdRelay get() { return new AdRelay(parts); }
}

class TokenSignals extends Parts implements ValueProvider<EventDispatcher> {
    TokenSignals(Object... p) { super(p); }
    public EventDispatcher get() { return new EventDispatcher(parts); }
    static TokenSignals create(Object... p) { return new TokenSignals(p); }
    static ValueProvider<ListenerEntry<ClickListener>> paramListener(Object... p) { return () -> new ListenerEntry<>(p); }
}

class AuctionFactory extends Parts { AuctionFactory(Object... p) { super(p); } }
class ContextRendererFactory extends Parts { ContextRendererFactory(Object... p) { super(p); } }
class AdapterLoader extends Parts { AdapterLoader(Object... p) { super(p); } }
class FirstPartyRenderer extends Parts { FirstPartyRenderer(Object... p) { super(p); } }
class CustomRenderer extends Parts { CustomRenderer(Object... p) { super(p); } }
class CustomTabsRenderer extends Parts { CustomTabsRenderer(Object... p) { super(p); } }
class ConfigHandler extends Parts { ConfigHandler(Object... p) { super(p); } }
class FormatHandler extends Parts { FormatHandler(Object... p) { super(p); } }
class ContextHandler extends Parts { ContextHandler(Object... p) { super(p); } }
class RecursiveRenderer extends Parts { RecursiveRenderer(Object... p) { super(p); } }
class RouterFactory extends Parts { RouterFactory(Object... p) { super(p); } }
class ZoneSignals extends Parts { ZoneSignals(Object... p) { super(p); } }
class ViewBinder extends Parts { ViewBinder(Object... p) { super(p); } }
class StatLoader extends Parts { StatLoader(Object... p) { super(p); } }
class BannerLoader extends Parts { BannerLoader(Object... p) { super(p); } }
class MutableListHolder extends Parts { MutableListHolder(Object... p) { super(p); } }
class FileLoader extends Parts { FileLoader(Object... p) { super(p); } }

class SessionStore extends Parts {
    SessionStore(Object... p) { super(p); }
    static SessionStore create(Object... p) { return new SessionStore(p); }
}

class TokenStore extends Parts {
    TokenStore(Object... p) { super(p); }
    static TokenStore create(Object... p) { return new TokenStore(p); }
}

class SessionHandler extends Parts {
    SessionHandler(Object... p) { super(p); }
    static SessionHandler create(Object... p) { return new SessionHandler(p); }
    static SessionHandler createFactory(Object... p) { return new SessionHandler(p); }
    static String sessionIdOf(RequestData data) { return data.sessionId; }
}

class ZoneInfo extends Parts {
    ZoneInfo(Object... p) { super(p); }
    static ZoneInfo create(Object... p) { return new ZoneInfo(p); }
    static ZoneInfo empty() { return new ZoneInfo(); }
}

class PolicySignals extends Parts {
    PolicySignals(Object... p) { super(p); }
    static PolicySignals create(Object... p) { return new PolicySignals(p); }
    static ValueProvider<BidStore> bidStore(Object... p) { return () -> new BidStore(p); }
}

class ThreadSignals extends Parts {
    ThreadSignals(Object... p) { super(p); }
    static ThreadSignals create(Object... p) { return new ThreadSignals(p); }
    static ValueProvider<SignalCollector> signalCollector(Object... p) { return () -> new SignalCollector(p); }
}

class ExecutorSignals extends Parts {
    ExecutorSignals(Object... p) { super(p); }
    static ExecutorSignals create(Object... p) { return new ExecutorSignals(p); }
    static ValueProvider<FormatSettings> formatSettings(Object... p) { return () -> new FormatSettings(p); }
}

class PlacementLoader extends Parts {
    PlacementLoader(Object... p) { super(p); }
    static ValueProvider<ListenerEntry<AdEventListener>> pageListener(Object... p) { return () -> new ListenerEntry<>(p); }
}

class PackageSignals extends Parts {
    PackageSignals(Object... p) { super(p); }
    static PackageSignals create(Object... p) { return new PackageSignals(p); }
    static PackageSignals urlSource(Object... p) { return new PackageSignals(p); }
    static ValueProvider<SessionConfig> sessionConfig(Object... p) { return () -> new SessionConfig(p); }
}

class SessionBinder extends Parts {
    SessionBinder(Object... p) { super(p); }
    static SessionBinder create(Object... p) { return new SessionBinder(p); }
}

class ModuleBinder extends Parts {
    ModuleBinder(Object... p) { super(p); }
    static ModuleBinder create(Object... p) { return new ModuleBinder(p); }
}

class StageHandlerFactory extends Parts {
    StageHandlerFactory(Object... p) { super(p); }
    static StageHandlerFactory create(Object... p) { return new StageHandlerFactory(p); }
    static StageHandlerFactory stageListeners(Object... p) { return new StageHandlerFactory(p); }
}

class SettingsInfoSignals extends Parts {
    SettingsInfoSignals(Object... p) { super(p); }
    static SettingsInfoSignals create(Object... p) { return new SettingsInfoSignals(p); }
    static SettingsInfoSignals collect(Object... p) { return new SettingsInfoSignals(p); }
    static ValueProvider<SignalScheduler> signalScheduler(Object... p) { return () -> new SignalScheduler(p); }
}

class RequestSignals extends Parts {
    RequestSignals(Object... p) { super(p); }
    static RequestSignals create(Object... p) { return new RequestSignals(p); }
    static ValueProvider<ListenerEntry<StageListener>> monitorListener(Object... p) { return () -> new ListenerEntry<>(p); }
}

class SessionStageBinder extends Parts {
    SessionStageBinder(Object... p) { super(p); }
    static ValueProvider<ListenerEntry<ClickListener>> analytics(Object... p) { return () -> new ListenerEntry<>(p); }
}

class PipelineFactory extends Parts {
    PipelineFactory(Object... p) { super(p); }
    static PipelineFactory create(Object... p) { return new PipelineFactory(p); }
}

class PackageTracker extends Parts {
    PackageTracker(Object... p) { super(p); }
    static PackageTracker create(Object... p) { return new PackageTracker(p); }
    static ApplicationInfo applicationInfo(Context context) { return context.getApplicationInfo(); }
}

class SettingsBinder extends Parts {
    SettingsBinder(Object... p) { super(p); }
    static SettingsBinder create(Object... p) { return new SettingsBinder(p); }
    static NetworkSettings networkSettings(Settings settings) { return new NetworkSettings(settings); }
}

class ThreadPoolBinder extends Parts {
    ThreadPoolBinder(Object... p) { super(p); }
    static ThreadPoolBinder create(Object... p) { return new ThreadPoolBinder(p); }
    static ThreadPoolBinder forContext(Object... p) { return new ThreadPoolBinder(p); }
}

class SessionSignals extends Parts {
    SessionSignals(Object... p) { super(p); }
    static SessionSignals create(Object... p) { return new SessionSignals(p); }
    static SessionSignals eventRouter(Object... p) { return new SessionSignals(p); }
}

class SettingsSignals extends Parts {
    SettingsSignals(Object... p) { super(p); }
    static SettingsSignals create(Object... p) { return new SettingsSignals(p); }
}

class ConfigFactory extends Parts {
    ConfigFactory(Object... p) { super(p); }
    static ConfigFactory configSignals(Object... p) { return new ConfigFactory(p); }
    static ConfigFactory idSignals(Object... p) { return new ConfigFactory(p); }
    static ValueProvider<PendingResult<String>> tokens(Object... p) { return () -> new PendingResult<>(null); }
    static ValueProvider<ListenerEntry<AdLifecycleListener>> params(Object... p) { return () -> new ListenerEntry<>(p); }
}

class ContextSignals extends Parts {
    ContextSignals(Object... p) { super(p); }
    static ContextSignals create(Object... p) { return new ContextSignals(p); }
    static ContextSignals storeSignals(Object... p) { return new ContextSignals(p); }
    static ValueProvider<ListenerEntry<LogListener>> logListener(Object... p) { return () -> new ListenerEntry<>(p); }
}

class TagSignals extends Parts {
    TagSignals(Object... p) { super(p); }
    static TagSignals create(Object... p) { return new TagSignals(p); }
}

class StatusSignals extends Parts {
    StatusSignals(Object... p) { super(p); }
    static StatusSignals create(Object... p) { return new StatusSignals(p); }
}

class StatusHolder extends Parts {
    StatusHolder(Object... p) { super(p); }
    static StatusHolder create(Object... p) { return new StatusHolder(p); }
    static StatusHolder statusSource(Object... p) { return new StatusHolder(p); }
}

class SessionInfoSignals extends Parts {
    SessionInfoSignals(Object... p) { super(p); }
    static SessionInfoSignals create(Object... p) { return new SessionInfoSignals(p); }
    static SignalSource build(Object... p) { return new SignalSource(p); }
}

class NetworkSignals extends Parts {
    NetworkSignals(Object... p) { super(p); }
    static NetworkSignals create(Object... p) { return new NetworkSignals(p); }
}

class LocaleSignals extends Parts {
    LocaleSignals(Object... p) { super(p); }
    static LocaleSignals create(Object... p) { return new LocaleSignals(p); }
}

class DeviceSignals extends Parts {
    DeviceSignals(Object... p) { super(p); }
    static DeviceSignals create() { return new DeviceSignals(); }
    static ValueProvider<ClickListenerSet> clickListeners(Object... p) { return () -> new ClickListenerSet(p); }
}

class ScalingSignals extends Parts {
    ScalingSignals(Object... p) { super(p); }
    static ScalingSignals create(Object... p) { return new ScalingSignals(p); }
}

class DisplaySignals extends Parts {
    DisplaySignals(Object... p) { super(p); }
    static DisplaySignals create(Object... p) { return new DisplaySignals(p); }
}

class DeviceConfigSignals extends Parts {
    DeviceConfigSignals(Object... p) { super(p); }
    static DeviceConfigSignals create(Object... p) { return new DeviceConfigSignals(p); }
}

class AppIdSignals extends Parts {
    AppIdSignals(Object... p) { super(p); }
    static AppIdSignals create(Object... p) { return new AppIdSignals(p); }
    static ValueProvider<BidListenerSet> listenerSet(Object... p) { return () -> new BidListenerSet(p); }
}

class AdInfoFactory extends Parts {
    AdInfoFactory(Object... p) { super(p); }
    static AdInfoFactory create(Object... p) { return new AdInfoFactory(p); }
}

class SignalAggregator extends Parts {
    SignalAggregator(Object... p) { super(p); }
    static SignalAggregator create(Object... p) { return new SignalAggregator(p); }
}

class RetryPolicy extends Parts {
    RetryPolicy(Object... p) { super(p); }
    static RetryPolicy create(Object... p) { return new RetryPolicy(p); }
}

class TableHolder extends Parts {
    TableHolder(Object... p) { super(p); }
    static TableHolder create(Object... p) { return new TableHolder(p); }
    static TableHolder forConfig(Object... p) { return new TableHolder(p); }
}

class ThirdPartyRenderer extends Parts {
    ThirdPartyRenderer(Object... p) { super(p); }
    static ThirdPartyRenderer create(Object... p) { return new ThirdPartyRenderer(p); }
}

class BufferHolder extends Parts {
    BufferHolder(Object... p) { super(p); }
    static BufferHolder create(Object... p) { return new BufferHolder(p); }
}

class NetworkFactory extends Parts {
    NetworkFactory(Object... p) { super(p); }
    static NetworkFactory create(Object... p) { return new NetworkFactory(p); }
}

class ContextSettings extends Parts {
    ContextSettings(Object... p) { super(p); }
    static ContextSettings create(Object... p) { return new ContextSettings(p); }
}

class RendererBinder extends Parts {
    RendererBinder(Object... p) { super(p); }
    static RendererBinder create(Object... p) { return new RendererBinder(p); }
}

class FormatLoader extends Parts {
    FormatLoader(Object... p) { super(p); }
    static FormatLoader create(Object... p) { return new FormatLoader(p); }
}

class DeviceHolder extends Parts {
    DeviceHolder(Object... p) { super(p); }
    static DeviceHolder create(Object... p) { return new DeviceHolder(p); }
}

class BannerBinder extends Parts {
    BannerBinder(Object... p) { super(p); }
    static BannerBinder create(Object... p) { return new BannerBinder(p); }
}

class BidLoader extends Parts {
    BidLoader(Object... p) { super(p); }
    static BidLoader create(Object... p) { return new BidLoader(p); }
}

class EventHolder extends Parts {
    EventHolder(Object... p) { super(p); }
    static EventHolder create(Object... p) { return new EventHolder(p); }
}

class DimensionProvider extends Parts {
    DimensionProvider(Object... p) { super(p); }
    static DimensionProvider create(Object... p) { return new DimensionProvider(p); }
}

class ProtocolHolder extends Parts {
    ProtocolHolder(Object... p) { super(p); }
    static ProtocolHolder create(Object... p) { return new ProtocolHolder(p); }
    static Context contextOf(AppEnvironment appModule) { return appModule.context; }
}

class StaticHolder extends Parts {
    StaticHolder(Object... p) { super(p); }
    static StaticHolder create(Object... p) { return new StaticHolder(p); }
}

class ClientHolder extends Parts {
    ClientHolder(Object... p) { super(p); }
    static ClientHolder create(Object... p) { return new ClientHolder(p); }
}

class AdTokens extends Parts {
    AdTokens(Object... p) { super(p); }
    static AdTokens create(Object... p) { return new AdTokens(p); }
}

// Factories whose values the component keeps behind Memoizer.memoize.
final class MediaLoaderFactory {
    static ValueProvider<MediaLoader> create(Object... p) { return () -> new MediaLoader(p); }
    static ValueProvider<RequestData> requestData(Object... p) { return () -> new RequestData(p); }
    static ValueProvider<ListenerEntry<ContextListener>> contextListener(Object... p) { return () -> new ListenerEntry<>(p); }
}

final class ListenerFactory {
    static ValueProvider<ListenerEntry<AdEventListener>> bidListener(Object... p) { return () -> new ListenerEntry<>(p); }
    static ValueProvider<PageCache> pageCache(Object... p) { return () -> new PageCache(p); }
}

final class MetricsFactory {
    static ValueProvider<MetricsTracker> create(Object... p) { return () -> new MetricsTracker(p); }
    static ValueProvider<PackageInfo> packageInfo(ValueProvider<Context> context, Object tracker) { return AdRequestBindings.createPackageInfo(context, tracker); }
}

final class ContextFactory {
    // The app context, as the session store's app info gives it.
    static ValueProvider<Context> create(Object appConfig, SessionStore store) { return () -> (Context) ((ValueProvider<?>) store.parts[1]).get(); }
}

final class PackageFactory {
    static ValueProvider<PendingResult<String>> sdkVersion(Object... p) { return () -> new PendingResult<>(null); }
    static ValueProvider<ListenerEntry<BidListener>> bidListener(Object... p) { return () -> new ListenerEntry<>(p); }
}

final class PipelineProviders {
    static ValueProvider<AdRequestPipeline> pipeline(Object... p) { return () -> new AdRequestPipeline(p); }
    static ValueProvider<ClockHandler> clockHandler(Object... p) { return () -> new ClockHandler(p); }
}

final class ProcessorFactory {
    static SignalProcessor sessionProcessor(Object... p) { return new SignalProcessor("session", p); }
    static ValueProvider<SettingsSignalProcessor> settingsProcessor(Object... p) { return () -> new SettingsSignalProcessor(p); }
}

final class TaskRunnerFactory { static ValueProvider<TaskRunner> create(Object... p) { return () -> new TaskRunner(p); } }
final class StageListenerFactory { static ValueProvider<List<ListenerEntry<StageListener>>> create(Object... p) { return () -> Collections.singletonList(new ListenerEntry<>(p)); } }
final class ViewLoaderFactory { static ListenerEntry<ViewLoader> create(Object... p) { return new ListenerEntry<>(p); } }
final class ScalingFactory { static ValueProvider<ScalingInfo> create(Object... p) { return () -> new ScalingInfo(p); } }
final class AuctionProviderFactory { static ValueProvider<Auction> create(Object... p) { return () -> new Auction(p); } }
final class AuctionListenerFactory { static ValueProvider<ListenerEntry<AdEventListener>> create(Object... p) { return () -> new ListenerEntry<>(p); } }
final class MediaCoordinatorFactory { static ValueProvider<MediaCoordinator> create(Object... p) { return () -> new MediaCoordinator(p); } }
final class UiHostFactory { static ValueProvider<UiHost> create(Object... p) { return () -> new UiHost(p); } }
final class PixelListenerFactory { static ValueProvider<ListenerEntry<AdLifecycleListener>> create(Object... p) { return () -> new ListenerEntry<>(p); } }
final class RenderListenerFactory { static ValueProvider<ListenerEntry<AdLifecycleListener>> create(Object... p) { return () -> new ListenerEntry<>(p); } }
final class AccountInfoFactory { static ValueProvider<AccountInfo> create(Object... p) { return () -> new AccountInfo(p); } }
final class FileListenerFactory { static ValueProvider<ListenerEntry<ClickListener>> create(Object... p) { return () -> new ListenerEntry<>(p); } }
final class TrackerFactory { static ValueProvider<TrackerSet> create(Object... p) { return () -> new TrackerSet(p); } }

final class UrlListenerFactory {
    static ValueProvider<ListenerEntry<AdLifecycleListener>> urlListener(Object... p) { return () -> new ListenerEntry<>(p); }
    static ValueProvider<ListenerEntry<ClickListener>> cookieListener(Object... p) { return () -> new ListenerEntry<>(p); }
}
