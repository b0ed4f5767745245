/*
 * Wires the object graph for real-time-bid interstitial ads. The constructor builds every provider
 * once, in dependency order, from the app-level component, the modules and the optional network
 * and device configs, and publishes each one as a public field. Most providers are wrapped with
 * Memoizer.memoize and then handed to several consumers, so stores, listeners and the request
 * pipeline are shared across the graph rather than rebuilt per consumer. buildAdapter later reads
 * those fields to assemble an interstitial AdLoader from the pipeline, signal processors, a
 * gathered list of signal sources and lifecycle listeners. createRequestComponent, getExecutor and
 * getContext expose this component, its event dispatcher and the app context.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import base.LocaleDefaults;
import core.FormatCallback;
import core.LifecycleModule;
import modules.Defaults;
import modules.HolderModule;
import modules.Renderers;
import modules.SessionModule;
import modules.Signals;
import modules.StoreModule;
import modules.Views;
import modules.Windows;
import net.NetworkSettings;
import util.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Apart from the six final fields, every field is assigned only by the constructor, often inside
 * the argument of another call. A field read before the line that assigns it is still null, so the
 * order of the constructor's steps is the order of dependencies and must be kept when inserting or
 * moving a step.
 */
public final class RtbComponent extends AdComponentBase {
    public final AppComponent appComponent;
    public final AppConfig appConfig;
    public final RtbConfig rtbConfig;
    public final NetworkConfig networkConfig;
    public final DeviceConfig deviceConfig;
    /**
     * Shared ContextModule. The constructor passes it to ModuleBinder, RendererBinder, the relay,
     * the bidder event dispatcher, the recursive renderer and most holders, and buildAdapter
     * appends its listeners set to the lifecycle listener list.
     */
    public final ContextModule contextHolder;
    /**
     * Created first because most later providers read it: the media loader, zone info, context
     * provider, config and id signals, token cache, locale, display, url and account providers all
     * take this store.
     */
    public SessionStore sessionStore;
    public TokenStore tokenStore;
    public ValueProvider<MediaLoader> mediaLoader;
    public SessionHandler sessionHandler;
    public ZoneInfo zoneInfo;
    /**
     * Memoized app id. The task runner, signal collector, app-id signals and aggregator all share
     * this one wrapped provider, and buildAdapter reads it twice, once for AdRequestSignals and
     * once for AppIdSignalSource.
     */
    public ValueProvider<String> appId;
    public ValueProvider<TaskRunner> executor;
    public InstanceProvider networkConfigInstance;
    public ValueProvider<BidStore> bidProvider;
    public ValueProvider<ListenerEntry<AdEventListener>> bidListener;
    public ValueProvider<MetricsTracker> metricsProvider;
    public ValueProvider<PageCache> pageCache;
    public ValueProvider<SignalCollector> signalCollector;
    public ValueProvider<FormatSettings> formatSettings;
    public ValueProvider<ListenerEntry<AdEventListener>> pageListener;
    /**
     * Paired with lifecycleOwner by SessionBinder, SessionStageBinder, ViewBinder, StatLoader,
     * PlacementLoader, the asset ConfigFactory, DimensionProvider and BannerLoader; buildAdapter
     * also reads it to add the session listeners.
     */
    public ValueProvider<SessionConfig> sessionConfig;
    public SessionBinder sessionBinder;
    public ModuleBinder moduleBinder;
    public ValueProvider<StageHandler> signalsStage;
    public ValueProvider<StageHandler> rendererStage;
    public ValueProvider<Set<ListenerEntry<StageListener>>> stageListeners;
    public ValueProvider<PipelineMonitor> pipelineMonitor;
    public ValueProvider<SignalScheduler> signalScheduler;
    public ValueProvider<ListenerEntry<StageListener>> monitorListener;
    public SessionStageBinder sessionStageBinder;
    public ValueProvider<ViewLoader> viewLoader;
    public ValueProvider<ListenerEntry<StageListener>> viewListener;
    public ValueProvider<AdRequestPipeline> adRequestProvider;
    public ValueProvider<Context> contextProvider;
    public PackageTracker packageTracker;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<PendingResult<String>> sdkProvider;
    public SettingsBinder settingsBinder;
    public ThreadPoolBinder threadPool;
    public ValueProvider<ClockHandler> clockHandler;
    /**
     * Request data provider, assigned in the middle of the session handler factory call. It feeds
     * sessionFactory, sessionSignals, the ui, format, bid and file loaders, and buildAdapter,
     * where both session ids are derived from it.
     */
    public ValueProvider<RequestData> dataProvider;
    public SessionHandler sessionFactory;
    public SessionSignals sessionSignals;
    public SettingsSignals settingsSignals;
    public ThreadSignals threadSignals;
    public SetProvider tagSet;
    public ConfigFactory configSignals;
    public RequestSignals requestSignals;
    public ContextSignals contextSignals;
    public TagSignals tagSignals;
    public StatusSignals statusSignals;
    public SessionInfoSignals sessionInfoSignals;
    public PackageSignals packageSignals;
    public NetworkSignals networkSignals;
    public ExecutorSignals executorSignals;
    public ContextSignals storeSignals;
    public ValueProvider<PendingResult<String>> tokenCache;
    public TokenSignals tokenSignals;
    public ZoneSignals zoneSignals;
    public LocaleSignals localeSignals;
    public ZoneInfo defaultZone;
    public ConfigFactory idSignals;
    public DeviceSignals deviceSignals;
    public PolicySignals policySignals;
    public SettingsInfoSignals settingsInfoSignals;
    public ValueProvider<ScalingInfo> scalingProvider;
    public ScalingSignals scalingSignals;
    public DisplaySignals displaySignals;
    public DeviceConfigSignals deviceConfigSignals;
    public AppIdSignals appIdSignals;
    public AdInfoFactory adInfoSignals;
    public SignalAggregator signalAggregator;
    /**
     * Shared by auctionListener, which joins the event listener set, and by paramProvider, so both
     * see the same wrapped auction provider.
     */
    public ValueProvider<Auction> auctionProvider;
    public ValueProvider<ListenerEntry<AdEventListener>> auctionListener;
    public ValueProvider<EventDispatcher> bidderProvider;
    public ValueProvider<SettingsSignalProcessor> settingsProcessor;
    public RetryPolicy retryPolicy;
    public ValueProvider<AdLocale> localeProvider;
    public ValueProvider<AdRelay> relayProvider;
    public ValueProvider<MediaCoordinator> mediaProvider;
    public InstanceProvider rendererSource;
    public AdInfoFactory interstitialRenderer;
    public ThirdPartyRenderer thirdPartyRenderer;
    public ValueProvider<WindowInfo> windowProvider;
    public ValueProvider<UiHost> uiProvider;
    public FirstPartyRenderer firstPartyRenderer;
    public CustomRenderer customRenderer;
    public CustomTabsRenderer customTabsRenderer;
    public RecursiveRenderer recursiveRenderer;
    public ValueProvider<RendererRegistry<InterstitialAd>> rendererMap;
    public ValueProvider<ListenerEntry<BidListener>> bidSetProvider;
    public ValueProvider<BidListenerSet> listProvider;
    public NetworkFactory networkFactory;
    public SessionSignals eventRouter;
    public ValueProvider<ListenerEntry<AdLifecycleListener>> pixelProvider;
    public ValueProvider<AccountInfo> accountInfo;
    public ValueProvider<ListenerEntry<AdLifecycleListener>> renderProvider;
    public ValueProvider<ListenerEntry<AdLifecycleListener>> paramsProvider;
    public ValueProvider<ListenerEntry<AdLifecycleListener>> urlProvider;
    public ViewBinder viewBinder;
    public RendererBinder rendererBinder;
    public SessionInfoSignals uiLoader;
    public StatLoader statLoader;
    public ThreadPoolBinder dataHolder;
    public ValueProvider<ConnectionInfo> connectionProvider;
    public NetworkSignals sizeProvider;
    public FormatLoader formatLoader;
    public ValueProvider<ListenerEntry<ContextListener>> contextBinder;
    public PlacementLoader placementLoader;
    public DeviceHolder deviceHolder;
    public BannerBinder bannerBinder;
    public BidLoader bidLoader;
    public ValueProvider<ListenerEntry<LogListener>> logProvider;
    public ConfigFactory assetLoader;
    public StatusHolder statusHolder;
    public EventHolder eventHolder;
    public ValueProvider<ListenerEntry<ClickListener>> fileProvider;
    public ValueProvider<ListenerEntry<ClickListener>> cookieProvider;
    public ValueProvider<ListenerEntry<ClickListener>> analyticsProvider;
    public DimensionProvider dimensionProvider;
    public ProtocolHolder protocolHolder;
    public RequestHolder requestHolder;
    public ValueProvider<ListenerEntry<ClickListener>> paramProvider;
    public BannerLoader bannerLoader;
    public StaticHolder staticHolder;
    public ValueProvider<ClickListenerSet> sourceProvider;
    public ClientHolder clientHolder;
    public MutableListHolder mutableList;
    public TableHolder tableHolder;
    public AdTokens adTokens;
    public ValueProvider<TrackerSet> tracker;
    public BufferHolder bufferHolder;
    public FileLoader fileLoader;

    /**
     * loaderComponent supplies the app-wide sources such as clock, settings, executors, policy and
     * ids. sessionProvider reaches only SessionHandler, holderProvider1 only the render listener,
     * holderProvider2 the session store, token store and SettingsBinder, executorProvider the ui,
     * format, bid and file loaders, and adFormatProvider only the custom renderer's BufferHolder
     * and the recursive renderer's FormatHandler.
     */
    public RtbComponent(
            AppComponent loaderComponent,
            ExecutorModule executorProvider,
            SessionModule sessionProvider,
            HolderModule holderProvider1,
            LifecycleModule lifecycleOwner,
            ContextModule contextHolder,
            AppConfig appConfig,
            StoreModule holderProvider2,
            AdFormatModule adFormatProvider,
            RtbConfig rtbConfig,
            NetworkConfig networkConfig,
            DeviceConfig deviceConfig) {
        super();
        this.appComponent = loaderComponent;
        this.appConfig = appConfig;
        this.rtbConfig = rtbConfig;
        this.networkConfig = networkConfig;
        this.deviceConfig = deviceConfig;
        this.contextHolder = contextHolder;
        // Both stores come from holderProvider2: the session store over appInfoSource here, the
        // token store over settingsSource next.
        this.sessionStore = SessionStore.create(holderProvider2, loaderComponent.appInfoSource);
        TokenStore tokens = this.tokenStore = TokenStore.create(holderProvider2, loaderComponent.settingsSource);
        // The media loader that reads both stores is created inside the SessionHandler call and
        // stored in mediaLoader at the same moment, so the field is set before sessionSignals and
        // buildAdapter read it.
        sessionHandler = SessionHandler.create(sessionProvider, this.mediaLoader = Memoizer.memoize(MediaLoaderFactory.create(this.sessionStore, tokens)));
        // Must follow the session store and precede the task runner, which takes this zone info.
        zoneInfo = ZoneInfo.create(this.sessionStore);
        // appIdSource is a raw-typed alias of the field just assigned, so the task runner gets the
        // same wrapped provider as every other appId consumer.
        ValueProvider appIdSource = appId = Memoizer.memoize(Defaults.appIdFactory);
        // The task runner feeds the bid store, the stage listeners and the UiHost provider, so it
        // has to exist before any of them.
        this.executor = Memoizer.memoize(TaskRunnerFactory.create(loaderComponent.appInfoSource, zoneInfo, loaderComponent.mainExecutor, ExecutorModule.sharedExecutor, appIdSource));
        // networkConfig may be null and is wrapped with ofNullable, unlike the InstanceProvider.of
        // used for this component; networkSignals reuses this same instance, while buildAdapter
        // passes the raw field to NetworkSignalSource.
        InstanceProvider networkConfigSource = networkConfigInstance = InstanceProvider.ofNullable(networkConfig);
        ValueProvider bidStore = this.bidProvider = Memoizer.memoize(PolicySignals.bidStore(this.executor, networkConfigSource));
        ComponentFactory adapterFactory = Defaults.adapterFactory;
        bidListener = Memoizer.memoize(ListenerFactory.bidListener(bidStore));
        // metricsProvider is assigned inside the page cache arguments and read again for the
        // pipeline monitor, so the page cache and the monitor share one wrapped metrics tracker.
        pageCache = Memoizer.memoize(ListenerFactory.pageCache(this.metricsProvider = Memoizer.memoize(MetricsFactory.create(loaderComponent.metricsSource, this.tokenStore)), loaderComponent.metricsSource));
        // signalCollector is built on appId and assigned inline; formatSettings then combines it
        // with the timer source and token store, and the signal scheduler later takes the same
        // collector.
        ValueProvider formats = formatSettings = Memoizer.memoize(ExecutorSignals.formatSettings(signalCollector = Memoizer.memoize(ThreadSignals.signalCollector(appId)), loaderComponent.timerSource, this.tokenStore));
        // pageCache and formatSettings travel as a pair here and again in the params and analytics
        // listeners.
        pageListener = Memoizer.memoize(PlacementLoader.pageListener(pageCache, formats));
        // sessionConfig is created from the config and event sources inside the SessionBinder
        // call, so every later lifecycle-bound binder finds it already set.
        sessionBinder = SessionBinder.create(lifecycleOwner, this.sessionConfig = Memoizer.memoize(PackageSignals.sessionConfig(loaderComponent.configSource, loaderComponent.eventSource)));
        moduleBinder = ModuleBinder.create(contextHolder);
        signalsStage = Memoizer.memoize(Signals.signalsStage);
        rendererStage = Memoizer.memoize(Renderers.rendererStage);
        int mapSizeHint = MapProvider.sizeHint;
        // Maps each PipelineStage key to its memoized handler; the resulting map and the task
        // runner produce the stage listeners.
        MapProviderBuilder stageBuilder = new MapProviderBuilder<>(2);
        stageBuilder.put(PipelineStage.SIGNALS, signalsStage);
        stageBuilder.put(PipelineStage.RENDERER, rendererStage);
        MapProvider stages = stageBuilder.build();
        stageListeners = Memoizer.memoize(StageListenerFactory.create(StageHandlerFactory.stageListeners(this.executor, stages)));
        int setSizeHint = SetProvider.sizeHint;
        // One single provider and an empty collection list; the monitor, scheduler, tag and bid
        // sets all follow this pattern, while the click and tracker sets do the reverse with no
        // single providers and only collections.
        List monitorProviders = new ArrayList<>(1);
        List monitorCollections = Collections.emptyList();
        monitorProviders.add(MonitorDefaults.monitorListener);
        SetProvider monitorListeners = new SetProvider<>(monitorProviders, monitorCollections);
        ValueProvider<MetricsTracker> metrics = this.metricsProvider;
        ValueProvider<Clock> clockSource = loaderComponent.clockSource;
        // The monitor reads the same metrics provider as the page cache, plus the listener set and
        // the app clock.
        pipelineMonitor = Memoizer.memoize(new PipelineMonitorFactory(metrics, monitorListeners, clockSource));
        List schedulerProviders = new ArrayList<>(1);
        List schedulerCollections = Collections.emptyList();
        schedulerProviders.add(SchedulerDefaults.scheduler);
        ValueProvider scheduler = signalScheduler = Memoizer.memoize(SettingsInfoSignals.signalScheduler(new SetProvider<>(schedulerProviders, schedulerCollections), signalCollector));
        // Joins the pipeline monitor and the signal scheduler into one stage listener, which the
        // pipeline listener set takes next.
        monitorListener = Memoizer.memoize(RequestSignals.monitorListener(pipelineMonitor, scheduler));
        ValueProvider<SessionConfig> config = this.sessionConfig;
        sessionStageBinder = new SessionStageBinder(lifecycleOwner, config);
        // viewLoader is assigned inline here and later reused by the auction factory and the event
        // router.
        viewListener = Memoizer.memoize(ErrorReporter.viewListener(ViewLoaderFactory.create(viewLoader = Memoizer.memoize(Views.viewLoader))));
        // The pipeline's listener set takes monitorListener as a single provider, viewListener
        // separately, and the collection providers stageListeners and sessionStageBinder; the
        // resulting factory and the scheduler source produce adRequestProvider.
        ArrayList stageProviders = new ArrayList<>(2);
        ArrayList stageCollections = new ArrayList<>(2);
        stageCollections.add(stageListeners);
        stageProviders.add(monitorListener);
        stageCollections.add(sessionStageBinder);
        PipelineFactory pipelineFactory = PipelineFactory.create(ListenerSets.create(stageProviders, viewListener, stageProviders, stageCollections));
        // adRequestProvider feeds the sdk version, the aggregator, the interstitial, third-party
        // and custom renderers, and buildAdapter, so it must exist before all of them.
        adRequestProvider = Memoizer.memoize(PipelineProviders.pipeline(loaderComponent.schedulerSource, pipelineFactory));
        // contextProvider, assigned inline from appConfig and the session store, is needed by the
        // package tracker, package info, sdk version and many signals below.
        PackageTracker tracker = packageTracker = PackageTracker.create(contextProvider = Memoizer.memoize(ContextFactory.create(appConfig, this.sessionStore)));
        packageInfoProvider = Memoizer.memoize(MetricsFactory.packageInfo(contextProvider, tracker));
        sdkProvider = Memoizer.memoize(PackageFactory.sdkVersion(adRequestProvider, contextProvider));
        settingsBinder = SettingsBinder.create(holderProvider2, loaderComponent.settingsSource);
        ThreadPoolBinder pool = threadPool = ThreadPoolBinder.create(appConfig);
        // The clock handler joins the app clock, token store and thread pool; its wrapped provider
        // is then the second input to the request data provider in the next step.
        ValueProvider clock = clockHandler = Memoizer.memoize(PipelineProviders.clockHandler(loaderComponent.clockSource, this.tokenStore, pool));
        // sessionFactory and dataProvider are both assigned inside this call, so sessionSignals
        // receives exactly the providers stored in those fields.
        sessionSignals = SessionSignals.create(sessionFactory = SessionHandler.createFactory(appConfig, dataProvider = Memoizer.memoize(MediaLoaderFactory.requestData(loaderComponent.clockSource, clock))), loaderComponent.versionSource, dataProvider, this.mediaLoader, threadPool);
        settingsSignals = SettingsSignals.create(loaderComponent.signalSource, threadPool, this.sessionStore, loaderComponent.settingsSource);
        threadSignals = ThreadSignals.create(threadPool);
        List tagProviders = new ArrayList<>(1);
        List tagCollections = Collections.emptyList();
        // The same tag source object goes into the tag set, the scaling signals and the ad info
        // signals.
        TagSource tagSource = Signals.tagSource;
        tagProviders.add(tagSource);
        SetProvider tags = tagSet = new SetProvider<>(tagProviders, tagCollections);
        configSignals = ConfigFactory.configSignals(loaderComponent.executorServiceSource, this.sessionStore, tags);
        requestSignals = RequestSignals.create(sessionFactory, loaderComponent.executorServiceSource, loaderComponent.requestQueueSource);
        contextSignals = ContextSignals.create(contextProvider);
        tagSignals = TagSignals.create(tagSet);
        statusSignals = StatusSignals.create(StatusHolder.statusSource(appConfig));
        sessionInfoSignals = SessionInfoSignals.create(this.sessionStore);
        packageSignals = PackageSignals.create(packageTracker, packageInfoProvider);
        networkSignals = NetworkSignals.create(networkConfigInstance);
        executorSignals = ExecutorSignals.create(threadPool, loaderComponent.mainExecutor);
        storeSignals = ContextSignals.storeSignals(this.sessionStore);
        tokenSignals = TokenSignals.create(this.tokenCache = Memoizer.memoize(ConfigFactory.tokens(loaderComponent.cookieSource, this.sessionStore)));
        SessionStore store = this.sessionStore;
        MainExecutor mainExecutor = loaderComponent.mainExecutor;
        zoneSignals = new ZoneSignals(store, mainExecutor);
        localeSignals = LocaleSignals.create(store);
        // An empty zone is kept as its own signal, alongside zoneSignals built from the store and
        // main executor.
        defaultZone = ZoneInfo.empty();
        idSignals = ConfigFactory.idSignals(loaderComponent.idSource, this.sessionStore);
        deviceSignals = DeviceSignals.create();
        policySignals = PolicySignals.create(loaderComponent.policySource);
        settingsInfoSignals = SettingsInfoSignals.create(loaderComponent.settingsSource);
        ValueProvider scaling = this.scalingProvider = Memoizer.memoize(ScalingFactory.create(loaderComponent.requestQueueSource));
        scalingSignals = ScalingSignals.create(loaderComponent.schedulerSource, tagSource, loaderComponent.adCacheSource, contextProvider, threadPool, scaling);
        displaySignals = DisplaySignals.create(this.sessionStore);
        deviceConfigSignals = DeviceConfigSignals.create(InstanceProvider.ofNullable(deviceConfig));
        appIdSignals = AppIdSignals.create(appId);
        adInfoSignals = AdInfoFactory.create(loaderComponent.adInfoSource, threadPool, tagSource);
        // The 28 values passed to signalSetBuilder below are every signal object built above plus
        // loaderComponent's signalSource and tagSource, in a fixed order; what it yields at the
        // end goes to SettingsInfoSignals.collect.
        androidx.fragment.app.x signalSetBuilder = new androidx.fragment.app.x(28, 0);
        signalSetBuilder.j(sessionSignals);
        signalSetBuilder.j(settingsSignals);
        signalSetBuilder.j(threadSignals);
        signalSetBuilder.j(configSignals);
        signalSetBuilder.j(requestSignals);
        signalSetBuilder.j(contextSignals);
        signalSetBuilder.j(tagSignals);
        signalSetBuilder.j(statusSignals);
        signalSetBuilder.j(sessionInfoSignals);
        signalSetBuilder.j(packageSignals);
        signalSetBuilder.j(networkSignals);
        signalSetBuilder.j(executorSignals);
        signalSetBuilder.j(storeSignals);
        signalSetBuilder.j(tokenSignals);
        signalSetBuilder.j(zoneSignals);
        signalSetBuilder.j(loaderComponent.signalSource);
        signalSetBuilder.j(localeSignals);
        signalSetBuilder.j(loaderComponent.tagSource);
        signalSetBuilder.j(defaultZone);
        signalSetBuilder.j(idSignals);
        signalSetBuilder.j(deviceSignals);
        signalSetBuilder.j(policySignals);
        signalSetBuilder.j(settingsInfoSignals);
        signalSetBuilder.j(scalingSignals);
        signalSetBuilder.j(displaySignals);
        signalSetBuilder.j(deviceConfigSignals);
        signalSetBuilder.j(appIdSignals);
        signalSetBuilder.j(adInfoSignals);
        SettingsInfoSignals signalSet = SettingsInfoSignals.collect(signalSetBuilder.l());
        // The aggregator reads the pipeline, package tracker, zone info, package info, sdk
        // version, settings binder, appId and collected signal set, so it can only be created
        // after all of them.
        this.signalAggregator = SignalAggregator.create(adRequestProvider, loaderComponent.mainExecutor, packageTracker, zoneInfo, packageInfoProvider, sdkProvider, settingsBinder, appId, signalSet);
        // Stage handler for the auction, built from a session-store processor and the display
        // source.
        StageHandlerFactory stageHandler = StageHandlerFactory.create(ProcessorFactory.sessionProcessor(this.sessionStore), loaderComponent.displaySource);
        SessionStore auctionStore = this.sessionStore;
        SignalAggregator aggregator = this.signalAggregator;
        ValueProvider<ViewLoader> views = viewLoader;
        // auctionProvider is assigned inside the listener call; the auction factory gets the
        // store, aggregator, view loader and stage handler.
        auctionListener = Memoizer.memoize(AuctionListenerFactory.create(auctionProvider = Memoizer.memoize(AuctionProviderFactory.create(new AuctionFactory(auctionStore, aggregator, views, stageHandler)))));
        ArrayList eventProviders = new ArrayList<>(4);
        ArrayList eventCollections = new ArrayList<>(2);
        eventProviders.add(sessionHandler);
        eventProviders.add(bidListener);
        eventProviders.add(pageListener);
        eventCollections.add(sessionBinder);
        eventCollections.add(moduleBinder);
        // The event listener set combines sessionHandler, bidListener and pageListener as single
        // providers, auctionListener separately, and sessionBinder and moduleBinder as
        // collections.
        SetProvider eventListeners = ListenerSets.create(eventProviders, auctionListener, eventProviders, eventCollections);
        // This dispatcher is both what getExecutor returns and the dispatcher buildAdapter passes
        // to the interstitial loader.
        bidderProvider = Memoizer.memoize(new TokenSignals(contextHolder, eventListeners));
        settingsProcessor = Memoizer.memoize(ProcessorFactory.settingsProcessor(settingsBinder));
        // The retry policy combines the retry, queue, job and timer sources and is used only by
        // the relay.
        this.retryPolicy = RetryPolicy.create(loaderComponent.retrySource, loaderComponent.queueSource, loaderComponent.jobSource, loaderComponent.timerSource);
        ValueProvider locale = localeProvider = Memoizer.memoize(LocaleDefaults.locale);
        ValueProvider<Clock> relayClock = loaderComponent.clockSource;
        RetryPolicy retry = this.retryPolicy;
        // The relay feeds the media coordinator here and the interstitial loader in buildAdapter.
        relayProvider = Memoizer.memoize(new RelayFactory(contextHolder, relayClock, retry, locale));
        TableHolder configTable = TableHolder.forConfig(appConfig);
        mediaProvider = Memoizer.memoize(MediaCoordinatorFactory.create(relayProvider, loaderComponent.mainExecutor, sessionFactory, loaderComponent.versionSource, contextProvider, configTable, loaderComponent.clockSource, loaderComponent.cookieSource));
        // The component hands itself to the renderers built next. Fields assigned after this step,
        // such as rendererMap, networkFactory and eventRouter, are still null during construction,
        // so a renderer must not read them before the constructor returns.
        InstanceProvider self = InstanceProvider.of(this);
        rendererSource = self;
        ValueProvider<Context> rendererContext = contextProvider;
        ContextRendererFactory contextRenderer = new ContextRendererFactory(rendererContext, self, 4);
        ValueProvider<ScalingInfo> scalingInfo = this.scalingProvider;
        ThreadSignals scalingThreads = new ThreadSignals(scalingInfo, 3);
        ValueProvider<AdRequestPipeline> pipeline = adRequestProvider;
        ValueProvider<BackgroundExecutor> backgroundExecutor = loaderComponent.executorServiceSource;
        AdInfoFactory rtbRenderer;
        interstitialRenderer = rtbRenderer = new AdInfoFactory(pipeline, backgroundExecutor, contextRenderer, scalingThreads, 0);
        MainExecutor adapterExecutor = loaderComponent.mainExecutor;
        AdapterLoader adapterLoader = new AdapterLoader(rendererContext, adapterExecutor, self, adapterFactory, 1);
        thirdPartyRenderer = ThirdPartyRenderer.create(pipeline, backgroundExecutor, loaderComponent.adapterSource, adapterLoader);
        ValueProvider window = windowProvider = Memoizer.memoize(Windows.windowInfo);
        ErrorReporter errorReporter = loaderComponent.errorSource;
        ThreadSignals errorThreads = new ThreadSignals(errorReporter, 0);
        // The UiHost provider, which uses the task runner and the window info, is passed only to
        // the first-party renderer.
        ValueProvider uiHost = uiProvider = Memoizer.memoize(UiHostFactory.create(contextProvider, loaderComponent.cookieSource, window, loaderComponent.mainExecutor, loaderComponent.storageSource, this.executor, errorThreads));
        ValueProvider<Context> firstPartyContext = contextProvider;
        MainExecutor firstPartyExecutor = loaderComponent.mainExecutor;
        ThreadPoolBinder firstPartyPool = threadPool;
        ValueProvider<Executor> executorSource = loaderComponent.executorSource;
        InstanceProvider renderers = rendererSource;
        FirstPartyRenderer firstParty;
        firstPartyRenderer = firstParty = new FirstPartyRenderer(firstPartyContext, firstPartyExecutor, firstPartyPool, executorSource, renderers, uiHost, 0);
        BufferHolder formatBuffer = new BufferHolder(2, adFormatProvider);
        TokenSignals customContext = new TokenSignals(firstPartyContext, renderers, 4);
        ValueProvider<AdRequestPipeline> customPipeline = adRequestProvider;
        ValueProvider<BackgroundExecutor> customExecutor = loaderComponent.executorServiceSource;
        customRenderer = new CustomRenderer(customPipeline, customExecutor, formatBuffer, customContext, 0);
        ValueProvider<Policy> policySource = loaderComponent.policySource;
        customTabsRenderer = new CustomTabsRenderer(firstPartyContext, executorSource, renderers, policySource, 1);
        ConfigHandler configHandler = new ConfigHandler(appConfig);
        FormatHandler formatHandler = new FormatHandler(2, adFormatProvider);
        ContextHandler contextHandler = new ContextHandler(0, contextHolder);
        InstanceProvider eventSource = loaderComponent.eventSource;
        recursiveRenderer = new RecursiveRenderer(eventSource, configHandler, formatHandler, contextHandler);
        // Each of the six renderers is registered under a fixed string name; the registry wrapped
        // in rendererMap is what buildAdapter gives InterstitialLoaders.
        MapProviderBuilder rendererBuilder = new MapProviderBuilder<>(6);
        rendererBuilder.put("RtbRendererInterstitial", interstitialRenderer);
        rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
        MapProvider rendererEntries = rendererBuilder.build();
        rendererMap = Memoizer.memoize(new RendererRegistryFactory(rendererEntries, 0));
        // The bid store provider feeds this listener and, below, the pixel, context, log and
        // cookie listeners as well.
        bidSetProvider = Memoizer.memoize(PackageFactory.bidListener(this.bidProvider));
        List bidProviders = new ArrayList<>(1);
        List bidCollections = Collections.emptyList();
        bidProviders.add(bidSetProvider);
        listProvider = Memoizer.memoize(AppIdSignals.listenerSet(new SetProvider<>(bidProviders, bidCollections)));
        // networkFactory reads the app info, executor, network, connectivity and bandwidth
        // sources; the router built from it drives eventRouter, and buildAdapter wraps the same
        // factory with Memoizer.lazy.
        networkFactory = NetworkFactory.create(loaderComponent.appInfoSource, loaderComponent.executorSource, loaderComponent.networkSource, loaderComponent.connectivitySource, loaderComponent.bandwidthSource);
        ContextSettings contextSettings = ContextSettings.create(contextProvider);
        NetworkFactory networks = networkFactory;
        RouterFactory routerFactory = new RouterFactory(contextSettings, networks);
        eventRouter = SessionSignals.eventRouter(threadPool, routerFactory, loaderComponent.schedulerSource, viewLoader);
        pixelProvider = Memoizer.memoize(PixelListenerFactory.create(this.bidProvider));
        // accountInfo is assigned inside the render listener call; the render listener alone also
        // takes holderProvider1.
        renderProvider = Memoizer.memoize(RenderListenerFactory.create(holderProvider1, accountInfo = Memoizer.memoize(AccountInfoFactory.create(this.sessionStore, threadPool, loaderComponent.mainExecutor, settingsBinder, loaderComponent.accountSource))));
        paramsProvider = Memoizer.memoize(ConfigFactory.params(pageCache, formatSettings));
        urlProvider = Memoizer.memoize(UrlListenerFactory.urlListener(PackageSignals.urlSource(this.sessionStore, loaderComponent.idSource)));
        ValueProvider<SessionConfig> viewConfig = this.sessionConfig;
        viewBinder = new ViewBinder(lifecycleOwner, viewConfig);
        rendererBinder = RendererBinder.create(contextHolder);
        ValueProvider<RequestData> uiData = dataProvider;
        uiLoader = new SessionInfoSignals(executorProvider, uiData);
        ValueProvider<SessionConfig> statConfig = this.sessionConfig;
        statLoader = new StatLoader(lifecycleOwner, statConfig);
        dataHolder = ThreadPoolBinder.forContext(contextHolder);
        ValueProvider connection = connectionProvider = Memoizer.memoize(Signals.connection);
        this.sizeProvider = new NetworkSignals(connection, 0);
        this.formatLoader = FormatLoader.create(executorProvider, dataProvider);
        contextBinder = Memoizer.memoize(MediaLoaderFactory.contextListener(this.bidProvider));
        ValueProvider<SessionConfig> placementConfig = this.sessionConfig;
        this.placementLoader = new PlacementLoader(lifecycleOwner, placementConfig);
        this.deviceHolder = DeviceHolder.create(contextHolder);
        this.bannerBinder = BannerBinder.create(contextHolder);
        bidLoader = BidLoader.create(executorProvider, dataProvider);
        logProvider = Memoizer.memoize(ContextSignals.logListener(this.bidProvider));
        ValueProvider<SessionConfig> assetConfig = this.sessionConfig;
        assetLoader = new ConfigFactory(lifecycleOwner, assetConfig);
        statusHolder = StatusHolder.create(contextHolder);
        eventHolder = EventHolder.create(contextHolder);
        fileProvider = Memoizer.memoize(FileListenerFactory.create(executorProvider, dataProvider));
        this.cookieProvider = Memoizer.memoize(UrlListenerFactory.cookieListener(this.bidProvider));
        analyticsProvider = Memoizer.memoize(SessionStageBinder.analytics(pageCache, formatSettings));
        this.dimensionProvider = DimensionProvider.create(lifecycleOwner, this.sessionConfig);
        protocolHolder = ProtocolHolder.create(contextHolder);
        requestHolder = RequestHolder.create(contextHolder);
        paramProvider = Memoizer.memoize(TokenSignals.paramListener(auctionProvider));
        ValueProvider<SessionConfig> bannerConfig = this.sessionConfig;
        bannerLoader = new BannerLoader(lifecycleOwner, bannerConfig);
        this.staticHolder = StaticHolder.create(contextHolder);
        // No single providers; the click listener set holds only the banner loader and static
        // holder collections.
        List clickProviders = Collections.emptyList();
        List clickCollections = new ArrayList<>(2);
        clickCollections.add(bannerLoader);
        clickCollections.add(this.staticHolder);
        this.sourceProvider = Memoizer.memoize(DeviceSignals.clickListeners(new SetProvider<>(clickProviders, clickCollections)));
        clientHolder = ClientHolder.create(contextHolder);
        this.mutableList = new MutableListHolder();
        tableHolder = TableHolder.create(contextHolder);
        adTokens = AdTokens.create(contextHolder);
        List trackerProviders = Collections.emptyList();
        List trackerCollections = new ArrayList<>(1);
        trackerCollections.add(adTokens);
        this.tracker = Memoizer.memoize(TrackerFactory.create(new SetProvider<>(trackerProviders, trackerCollections)));
        bufferHolder = BufferHolder.create(contextHolder);
        fileLoader = new FileLoader(0, contextHolder);
    }

    @Override
    public final RequestComponent createRequestComponent(RequestModule mRequestFormat, FormatCallback onAdFormatChanged) {
        // Each request component receives this component and can read its public fields; nothing
        // about the request is stored here.
        return new RequestComponent(this, mRequestFormat, onAdFormatChanged);
    }

    @Override
    public final AdLoader<InterstitialAd> buildAdapter() {
        // Builds a new interstitial AdLoader on each call: processors, signal sources and listener
        // lists are created here and not kept, while the wrapped providers are shared between
        // calls.
        Context contextResult = getContext();
        VersionInfo versionInfo = appComponent.appModule.versionInfo;
        LifecycleModule.checkNotNull(versionInfo);
        RequestInfo requestInfo = this.appConfig.requestInfo;
        LifecycleModule.checkNotNull(requestInfo);
        TaskExecutor keysJar = TaskExecutors.shared;
        LifecycleModule.checkNotNull(keysJar);
        // keysJar, the shared task executor, is reused by almost every signal source below as well
        // as by the loader itself.
        AdRequestContext keysContext = new AdRequestContext(contextResult, versionInfo, requestInfo, keysJar);
        RequestInfo loaderRequestInfo = this.appConfig.requestInfo;
        LifecycleModule.checkNotNull(loaderRequestInfo);
        AdRequestPipeline pipeline = adRequestProvider.get();
        Context providedContext = contextProvider.get();
        ContextSignalProcessor contextProcessor = new ContextSignalProcessor(providedContext);
        Policy policy = appComponent.policySource.get();
        PolicySignalProcessor policyProcessor = new PolicySignalProcessor(policy);
        SignalProcessor settingsSignalProcessor = settingsProcessor.get();
        NetworkSettings networkSettings = SettingsBinder.networkSettings(appComponent.settingsSource.get());
        // Maps signal keys to the context, policy, settings, network and default processors;
        // SignalHandler in mode 0 routes each signal of an RtbConfig to the processor registered
        // for its key and skips keys not in this map.
        ProcessorMap processors = ProcessorMaps.of(contextProcessor, policyProcessor, settingsSignalProcessor, new NetworkSignalProcessor(networkSettings), new DefaultSignalProcessor());
        SignalHandler signalHandler = new SignalHandler(0, processors);
        AdRequestPipeline loaderPipeline = adRequestProvider.get();
        AdRelay relay = relayProvider.get();
        EventDispatcher dispatcher = bidderProvider.get();
        MediaCoordinator mediaCoordinator = mediaProvider.get();
        AuctionService auctionService = appComponent.auctionSource.get();
        RendererRegistry<InterstitialAd> renderers = rendererMap.get();
        LifecycleModule.checkNotNull(keysJar);
        // The interstitial loader combines the pipeline, relay, dispatcher, media coordinator,
        // auction service, renderer registry, shared executor, scheduler and locale.
        InterstitialLoader keysMap = InterstitialLoaders.create(loaderPipeline, relay, dispatcher, mediaCoordinator, auctionService, renderers, keysJar, appComponent.schedulerSource.get(), localeProvider.get());
        BidListenerSet listObj = listProvider.get();
        RtbConfig object = this.rtbConfig;
        LifecycleModule.checkNotNull(keysJar);
        Context appContext = appComponent.appModule.context;
        LifecycleModule.checkNotNull(appContext);
        ContextFeature provider1 = new ContextFeature(appContext);
        LazyValue provider2 = Memoizer.lazy(networkFactory);
        // Uses appModule's context rather than getContext, and the network factory wrapped with
        // Memoizer.lazy.
        ContextFeatureLoader provider3 = new ContextFeatureLoader(keysJar, provider1, provider2);
        AdRequestPipeline keysHolder = adRequestProvider.get();
        VersionInfo keysCache = appComponent.appModule.versionInfo;
        LifecycleModule.checkNotNull(keysCache);
        ApplicationInfo applicationInfo = PackageTracker.applicationInfo(contextProvider.get());
        String packageName = getContext().getPackageName();
        LifecycleModule.checkNotNull(packageName);
        ArrayList appList = InstalledApps.list();
        PackageInfo packageInfo = packageInfoProvider.get();
        LazyValue provider4 = Memoizer.lazy(sdkProvider);
        SettingsBinder.networkSettings(appComponent.settingsSource.get());
        String appIdValue = appId.get();
        LifecycleModule.checkNotNull(keysJar);
        String sessionId = SessionHandler.sessionIdOf(dataProvider.get());
        String timeHolder = appComponent.versionSource.get();
        RequestData requestData = dataProvider.get();
        MediaLoader subs = mediaLoader.get();
        RequestInfo sessionRequestInfo = this.appConfig.requestInfo;
        LifecycleModule.checkNotNull(sessionRequestInfo);
        // Session source built from a session id derived from the request data, the version
        // string, the request data itself, the media loader and the request info.
        SessionSignalSource obj1 = new SessionSignalSource(sessionId, timeHolder, requestData, subs, sessionRequestInfo);
        CachedSignalSource<CachedSignal> cachedSignals = appComponent.signalSource.get();
        RequestInfo config2 = this.appConfig.requestInfo;
        LifecycleModule.checkNotNull(config2);
        Context activity = getContext();
        Settings settings = appComponent.settingsSource.get();
        SettingsSignalSource root = new SettingsSignalSource(cachedSignals, config2, activity, settings);
        RequestInfo sizeRequestInfo = this.appConfig.requestInfo;
        LifecycleModule.checkNotNull(sizeRequestInfo);
        SizeSignalSource sizeSignalSource = new SizeSignalSource(sizeRequestInfo);
        BackgroundExecutor executorService = appComponent.executorServiceSource.get();
        Context contextResult7 = getContext();
        int listSizeHint = FixedList.sizeHint;
        // The literal "interstitial" appears four times as separate literals; changing the format
        // means changing each one.
        SingleItemList hq0Provider = new SingleItemList<>("interstitial");
        ExecutorSignalSource keysSdk = new ExecutorSignalSource(executorService, contextResult7, hq0Provider);
        String sessionIdResult1 = SessionHandler.sessionIdOf(dataProvider.get());
        BackgroundExecutor validations = appComponent.executorServiceSource.get();
        RequestQueue volleyCreator = appComponent.requestQueueSource.get();
        QueueSignalSource utils = new QueueSignalSource(sessionIdResult1, validations, volleyCreator);
        Context contextResult8 = contextProvider.get();
        LifecycleModule.checkNotNull(keysJar);
        ContextSignalSource util1 = new ContextSignalSource(contextResult8, keysJar);
        // Slots 0 to 21 are all filled below; adding a source means growing the length too, or the
        // extra assignment throws ArrayIndexOutOfBoundsException.
        SignalSource[] signalSources = new SignalSource[22];
        SingleItemList hq0Provider1 = new SingleItemList<>("interstitial");
        signalSources[0] = new FormatSignalSource(hq0Provider1);
        LifecycleModule.checkNotNull(keysJar);
        Bundle items = this.appConfig.extras;
        signalSources[1] = new BundleSignalSource(keysJar, items);
        Context context = getContext();
        LifecycleModule.checkNotNull(keysJar);
        signalSources[2] = SessionInfoSignals.build(context, keysJar);
        ApplicationInfo applicationInfo1 = PackageTracker.applicationInfo(contextProvider.get());
        PackageInfo packageInfoCache = packageInfoProvider.get();
        signalSources[3] = new PackageSignalSource(applicationInfo1, packageInfoCache);
        NetworkConfig cfgId = this.networkConfig;
        signalSources[4] = new NetworkSignalSource(cfgId);
        LifecycleModule.checkNotNull(keysJar);
        RequestInfo versionRequestInfo = this.appConfig.requestInfo;
        LifecycleModule.checkNotNull(versionRequestInfo);
        VersionInfo keyContext = appComponent.appModule.versionInfo;
        LifecycleModule.checkNotNull(keyContext);
        signalSources[5] = new VersionSignalSource(keysJar, versionRequestInfo, keyContext);
        LifecycleModule.checkNotNull(keysJar);
        Context executorContext = getContext();
        signalSources[6] = new ContextSignalSource(keysJar, executorContext);
        PendingResult<String> tokenResult = tokenCache.get();
        LifecycleModule.checkNotNull(keysJar);
        signalSources[7] = new TokenSignalSource(tokenResult, keysJar, 0);
        LifecycleModule.checkNotNull(keysJar);
        Context fileResult = getContext();
        VersionInfo localeVersionInfo = appComponent.appModule.versionInfo;
        LifecycleModule.checkNotNull(localeVersionInfo);
        signalSources[8] = new LocaleSignalSource(keysJar, fileResult, localeVersionInfo);
        signalSources[9] = appComponent.signalSource.get();
        LifecycleModule.checkNotNull(keysJar);
        Context fileResult1 = getContext();
        signalSources[10] = new DisplaySignalSource(keysJar, fileResult1);
        signalSources[11] = appComponent.tagSource.get();
        LifecycleModule.checkNotNull(keysJar);
        signalSources[12] = new DeviceSignalSource(keysJar);
        IdInfo keysFile = appComponent.idSource.get();
        LifecycleModule.checkNotNull(keysJar);
        Context files = getContext();
        signalSources[13] = new ExecutorSignalSource(keysFile, keysJar, files);
        LifecycleModule.checkNotNull(keysJar);
        signalSources[14] = new TimeSignalSource(keysJar);
        LifecycleModule.checkNotNull(keysJar);
        Policy signalPolicy = appComponent.policySource.get();
        signalSources[15] = new PolicySignalSource(keysJar, signalPolicy);
        LifecycleModule.checkNotNull(keysJar);
        Settings storageSettings = appComponent.settingsSource.get();
        signalSources[16] = new StorageSignalSource(keysJar, storageSettings);
        LifecycleModule.checkNotNull(keysJar);
        ScheduledExecutorService scheduler = appComponent.schedulerSource.get();
        AdCache adCache = appComponent.adCacheSource.get();
        Context context6 = contextProvider.get();
        RequestInfo cacheRequestInfo = this.appConfig.requestInfo;
        LifecycleModule.checkNotNull(cacheRequestInfo);
        ScalingInfo scalingInfo = scalingProvider.get();
        signalSources[17] = new CacheSignalSource(keysJar, scheduler, "interstitial", adCache, context6, cacheRequestInfo, scalingInfo);
        LifecycleModule.checkNotNull(keysJar);
        Context activityContext = getContext();
        signalSources[18] = new ScreenSignalSource(keysJar, activityContext);
        DeviceConfig device = this.deviceConfig;
        signalSources[19] = new DeviceConfigSignalSource(device);
        String appIdSignal = appId.get();
        signalSources[20] = new AppIdSignalSource(appIdSignal);
        LifecycleModule.checkNotNull(keysJar);
        AdInfo adInfo = appComponent.adInfoSource.get();
        RequestInfo adInfoRequestInfo = this.appConfig.requestInfo;
        LifecycleModule.checkNotNull(adInfoRequestInfo);
        signalSources[21] = new AdInfoSignalSource(keysJar, adInfo, adInfoRequestInfo, "interstitial");
        // The six named sources are passed first, then the 22 array entries, and the gatherer runs
        // them with the shared executor.
        FixedList spProvider1 = FixedList.of(obj1, root, sizeSignalSource, keysSdk, utils, util1, signalSources);
        SignalGatherer wgResult1 = new SignalGatherer<>(keysJar, spProvider1);
        // Joins the pipeline, version info, application info, package name, installed apps,
        // package info, lazy sdk version, appId and signal gatherer.
        AdRequestSignals logProvider1 = new AdRequestSignals(keysHolder, keysCache, applicationInfo, packageName, appList, packageInfo, provider4, appIdValue, wgResult1);
        LifecycleModule.checkNotNull(keysJar);
        ProcessorMap cacheValue = ProcessorMaps.forRouter(eventRouter);
        LifecycleModule.checkNotNull(keysJar);
        // Listener order: request-data listener, pixel, render, params, session listeners,
        // contextHolder's listeners, then the url listener.
        FixedListBuilder keysObj1 = FixedList.builder(7);
        keysObj1.add(LifecycleListeners.fromRequestData(dataProvider.get()));
        keysObj1.add(pixelProvider.get());
        keysObj1.add(renderProvider.get());
        keysObj1.add(paramsProvider.get());
        SessionConfig oldValue = this.sessionConfig.get();
        LifecycleModule.checkNotNull(keysJar);
        keysObj1.addAll(AdLoaders.sessionListeners(oldValue, keysJar));
        // contextHolder.listeners is a HashSet, so the order among those listeners is not fixed.
        HashSet listeners = contextHolder.listeners;
        LifecycleModule.checkNotNull(listeners);
        keysObj1.addAll(listeners);
        keysObj1.add(urlProvider.get());
        FixedList keysContent2 = keysObj1.build();
        LifecycleListenerSet keysRequest3 = new LifecycleListenerSet(keysContent2);
        // The event router's processor map and the lifecycle listener set are joined in an
        // EventRouterLoader for the final loader.
        return AdLoaders.create(keysContext, loaderRequestInfo, pipeline, signalHandler, keysMap, listObj, object, provider3, logProvider1, keysJar, new EventRouterLoader(cacheValue, keysJar, keysRequest3), localeProvider.get());
    }

    @Override
    public final EventDispatcher getExecutor() {
        // Same wrapped dispatcher that buildAdapter passes to the interstitial loader.
        return bidderProvider.get();
    }

    /**
     * Reads the context from appModule on every call; contextProvider is a separate source built
     * from appConfig and the session store, and buildAdapter uses both.
     */
    public final Context getContext() {
        return ProtocolHolder.contextOf(appComponent.appModule);
    }
}
