/*
 * Builds the ad signal collection graph for the request held in its AdRequestModule, then runs it.
 * The constructor turns the app-level AppComponent, the request module, the settings and several
 * feature modules into a chain of bindings. Each binding is built from bindings assigned before
 * it, so the order of statements in the constructor is a dependency order. collectSignals() reads
 * those bindings, creates the request's signal objects and a listener list, and passes everything
 * to SignalAssembly.assemble, whose ResultTask is the result. getContext() supplies the Context
 * from the app component's environment, and the request configuration is read again at several
 * steps of that call.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import core.BidModule;
import requests.RequestInfo;

/**
 * Keeps every binding in a public field so that collectSignals() and the SessionComponent made by
 * createSession can reach them. The constructor assigns every field. Three of the overridden
 * methods share a name with a field but return something else: clock() returns the signal factory,
 * contextProvider() returns the request config, and deviceInfo() returns the settings' device
 * settings.
 */
public final class AdSignalsComponent extends SignalsComponentBase {
    /**
     * App-wide source of providers such as appInfo, featureFlags, threadSource, environment,
     * executors and caches. The constructor reads it while wiring, and collectSignals() reads it
     * again on every call, so its providers must already be usable when this component is built.
     */
    public final AppComponent appComponent;
    public final AdSettings adSettings;
    /**
     * Holds the request module, despite the field's name. collectSignals() reads its config
     * repeatedly and its extras once, and several constructor bindings are also built from it.
     * Don't confuse it with the collectSignals() method.
     */
    public final AdRequestModule collectSignals;
    /**
     * Passed unchanged into SignalAssembly.assemble as adClock. The clock() method does not return
     * it; that method returns the signal factory.
     */
    public final AdClock clock;
    /**
     * Read in collectSignals() for ContextInfoSignal (signals[4]). The contextProvider() method
     * returns the request config instead, so changing one does not affect the other.
     */
    public final ContextInfo contextProvider;
    /**
     * Used twice: wrapped for MediaSource in the constructor, and passed directly to
     * DeviceInfoSignal (signals[19]) in collectSignals(). The deviceInfo() method returns
     * adSettings.deviceSettings, not this field.
     */
    public final DeviceInfo deviceInfo;
    /**
     * The most widely shared binding. The session store, context, URL, token, privacy, web view,
     * ad unit and interstitial bindings all receive it, so it is created among the first
     * statements of the constructor.
     */
    public HttpClientBinding httpClient;
    public RequestFactoryBinding requestFactory;
    /**
     * Built from the HTTP client and request factory bindings. The scheduler and media loader are
     * built on it, and collectSignals() reads it for PublisherSignal.
     */
    public ValueProvider<SignalCollector> signalCollector;
    public StoreBindings scheduler;
    public SessionBindings sessionStore;
    public LoggerBindings logger;
    public TimeoutPolicy timeoutPolicy;
    /**
     * Feeds the event bus, signal state, user agent and signal bundle bindings, and
     * collectSignals() reads it twice: for AppSignalsInfo and for LabelSignal (signals[20]).
     */
    public ValueProvider<String> packageLabelSource;
    public ValueProvider<EventBus> eventBus;
    /**
     * Wraps the ContextInfo constructor argument. The ad store factory and the renderer binding
     * are both built from it.
     */
    public InstanceFactory sessionToken;
    /**
     * The ad store state that the cache, request, token, fetch and bid registry listener bindings
     * are all built from.
     */
    public ValueProvider<AdStoreState> adStoreSupplier;
    public ValueProvider<ListenerBinding<CacheListener>> cacheSupplier;
    public ValueProvider<AdRequestState> adRequestSupplier;
    public ValueProvider<BannerState> bannerSupplier;
    public ValueProvider<SignalState> signalSupplier;
    public ValueProvider<ViewState> viewSupplier;
    public ValueProvider<ListenerBinding<CacheListener>> sessionSupplier;
    /**
     * Shared by every binding built from bidModule: bid builder, router, request and response
     * caches, session holder, state holder, timeout source and ad listener. collectSignals() also
     * reads it to build the bid listeners.
     */
    public ValueProvider<BidState> bidProvider;
    public BidBuilder bidBuilder;
    public TokenFactory tokenFactory;
    public ValueProvider<SignalHolder> signalHolder;
    public ValueProvider<SignalHolder> rendererHolder;
    public ValueProvider<Set<ListenerBinding<SignalListener>>> signalSetSupplier;
    public ValueProvider<BannerRequester> bannerRequester;
    public ValueProvider<InterstitialRequester> interstitialRequester;
    public ValueProvider<ListenerBinding<SignalListener>> mediationLoader;
    public BidRouter bidRouter;
    public ValueProvider<AdMetadata> adMetadata;
    public ValueProvider<ListenerBinding<SignalListener>> rewardedRequester;
    /**
     * Read three times in collectSignals(): for the assembled result, for the mediation result and
     * for AppSignalsInfo. The banner, renderer and rewarded factories are also built on it.
     */
    public ValueProvider<AppSignals> appSignalProvider;
    /**
     * Context binding built from the request module and the HTTP client. The linker, package info,
     * package name, loaders and the network and event signals all take it.
     */
    public ValueProvider<Context> appContext;
    public ContextLinker contextLinker;
    public ValueProvider<PackageInfo> packageInfoSource;
    public ValueProvider<PendingResult<String>> packageName;
    public PendingIntentFactory pendingIntentFactory;
    public ValueProvider<VersionInfo> versionSource;
    /**
     * Built from the time source and the version binding. collectSignals() reads it several times:
     * for the store key, the publisher signal, the config key and the ad store listener.
     */
    public ValueProvider<AdStore> adStore;
    public StoreBindings cacheStore;
    public MediaLoaderBindings mediaLoader;
    public EventStream eventStream;
    public ConsentBindings consentStore;
    public ExecutorTask executorTask;
    public ProviderSet listHolder;
    public FormatBindings adFormatCache;
    public MediationBindings mediationCache;
    public DependencyBindings dependencyCache;
    public SignalLookup signalLookup;
    public JsonBuilder jsonBuilder;
    public UrlBindings urlBuilder;
    public ViewBindings viewCache;
    public RendererBinding renderer;
    public BidCacheBindings bidCache;
    public DependencyBindings tokenCache;
    public ValueProvider<PendingResult<String>> tokenSource;
    public TokenWriterBindings bidTokenWriter;
    public BidSignals bidSignals;
    public ClockSource clockSource;
    public SessionBindings sessionClock;
    public FormatBindings adStateHolder;
    public AdCacheBindings adCache;
    public TimingBindings timingPolicy;
    public FormatSpecBindings formatSpec;
    public ValueProvider<AppEventSource> appEventSource;
    public RequestBuilder requestBuilder;
    public PrivacyInfo privacyInfo;
    public MediaSource mediaSource;
    public UserAgentBindings userAgent;
    public GpsSource gpsSource;
    public SignalBundle signalBundle;
    public ValueProvider<WebViewState> webViewSource;
    public ValueProvider<ListenerBinding<CacheListener>> tokenListener;
    public ValueProvider<SignalFactory> signalFactory;
    /**
     * Built from the pending intent factory. collectSignals() passes its value as one of the five
     * sources combined into the source set.
     */
    public ValueProvider<AdHandler> adHandler;
    public FetchConfig fetchConfig;
    public ValueProvider<CacheReader> cacheReader;
    public ValueProvider<ContentSource> contentSource;
    public ValueProvider<AssetLoader> assetLoader;
    /**
     * Holds this same component, wrapped by InstanceFactory.of. The banner, rewarded, RTB rewarded
     * and first-party renderer loaders receive it, so they reach the component's own bindings.
     */
    public InstanceFactory lifecycleHook;
    public BannerFactory bannerFactory;
    public ThirdPartyRendererFactory rendererFactory;
    public RtbRewardedRendererFactory rewardedFactory;
    public ValueProvider<FormatInfo> formatProvider;
    public ValueProvider<InterstitialInfo> interstitialProvider;
    public FirstPartyRendererFactory firstPartyRenderer;
    public RecursiveRendererFactory recursiveRenderer;
    public ValueProvider<RendererRegistry<AdResult>> rendererRegistry;
    public ValueProvider<ListenerBinding<RequestListener>> adRequestSource;
    public ValueProvider<MediationSource> mediationSource;
    /**
     * Combines app info, executor and the app's config source, store and cache. collectSignals()
     * wraps it with CachedProviders.lazy instead of reading it directly.
     */
    public SdkConfig sdkConfig;
    /**
     * Built from the logger, a context source plus the SDK config, the scheduled executor and ad
     * metadata. collectSignals() turns it into the writer future of the final writer task.
     */
    public MediaLoaderBindings signalWriter;
    public ValueProvider<ListenerBinding<AdEventListener>> requestSource;
    public ValueProvider<AdUnitSource> adUnitSource;
    public ValueProvider<ListenerBinding<AdEventListener>> rewardedSource;
    public ValueProvider<ListenerBinding<AdEventListener>> bannerSource;
    public ValueProvider<ListenerBinding<AdEventListener>> interstitialSource;
    public RequestCache requestCache;
    public SignalRegistry signalRegistry;
    public UrlBindings signalWriterFactory;
    public ResponseCache responseCache;
    public LoggerBindings settingsLogger;
    public ValueProvider<SignalProviderState> signalProviderFactory;
    public SignalWrapper signalWrapper;
    public EventRecorder eventRecorder;
    public ValueProvider<ListenerBinding<TokenListener>> tokenProvider;
    public SessionHolder sessionHolder;
    public ViewSource viewSource;
    public ViewFactory viewFactory;
    public ActionRecorder actionRecorder;
    public ValueProvider<ListenerBinding<FetchListener>> fetchSource;
    public FormatBindings stateHolder;
    public AppStateBindings appStateSource;
    public GestureSource gestureSource;
    public ValueProvider<ListenerBinding<BidListener>> bidSource;
    public ValueProvider<ListenerBinding<BidListener>> bidRegistry;
    public ValueProvider<ListenerBinding<BidListener>> tokenBuilder;
    public TimeoutSource timeoutSource;
    public TrackerBindings trackerSource;
    public LayoutSource layoutSource;
    public ValueProvider<ListenerBinding<BidListener>> listenerSource;
    public AdListenerBinding adListener;
    public FullscreenListener fullscreenListener;
    public ValueProvider<ListenerList> listenerList;
    public ProcessorSource processorSource;
    public SignalBuffer signalBuffer;
    public LockBindings lockSource;
    public MediaFactory mediaFactory;
    public ValueProvider<AdList> adListFactory;
    public AnalyticsSource analyticsSource;
    public RecordSource recordSource;

    /**
     * Statement order here follows dependencies. A field read before its assignment is still null
     * in Java, so moving a line above the bindings it uses passes null into that binding. The
     * module arguments are used only while wiring, except where they are kept: appComponent,
     * requestModule, adSettings, clock, contextInfo and deviceInfo.
     */
    public AdSignalsComponent(AppComponent appComponent, AdViewModule adViewModule, modules.SchedulerModule schedulerModule, modules.RewardedModule rewardedModule, BidModule bidModule, AdSettings adSettings, AdRequestModule requestModule, modules.ClientModule clientModule, AdClock clock, ContextInfo contextInfo, DeviceInfo deviceInfo) {
        this.appComponent = appComponent;
        this.collectSignals = requestModule;
        this.clock = clock;
        this.contextProvider = contextInfo;
        this.deviceInfo = deviceInfo;
        this.adSettings = adSettings;
        // The HTTP client and request factory come first because most later bindings take one of
        // them. Both are built from the same clientModule but read different app bindings: appInfo
        // for the client, featureFlags for the factory.
        HttpClientBinding client = HttpClientBinding.create(clientModule, appComponent.appInfo);
        this.httpClient = client;
        RequestFactoryBinding factory = RequestFactoryBinding.create(clientModule, appComponent.featureFlags);
        this.requestFactory = factory;
        this.signalCollector = CachedProviders.scoped(CollectorBindings.createCollector(client, factory));
        this.scheduler = StoreBindings.createScheduler(schedulerModule, this.signalCollector);
        // The session store takes only the HTTP client. It is needed before the event bus below
        // and is later passed to the signal bundle.
        this.sessionStore = SessionBindings.createSessionStore(this.httpClient);
        LoggerBindings loggerBinding = LoggerBindings.createLogger(requestModule);
        this.logger = loggerBinding;
        // The timeout policy wraps the logger binding. The event bus on the next lines takes it,
        // which is why it is built here.
        this.timeoutPolicy = new TimeoutPolicy(loggerBinding);
        ValueProvider<String> labelProvider = CachedProviders.scoped(modules.LabelFactory.INSTANCE);
        this.packageLabelSource = labelProvider;
        // The event bus needs the session store, timeout policy and label provider assigned just
        // above. The ad store factory, signal set and interstitial info bindings are built on it.
        this.eventBus = CachedProviders.scoped(EventBusFactory.create(appComponent.appInfo, this.sessionStore, appComponent.threadSource, this.timeoutPolicy, labelProvider));
        this.sessionToken = InstanceFactory.wrap(contextInfo);
        // The ad store state combines the event bus with the session token. It becomes
        // adStoreSupplier, which the cache listener on the next line and several listener bindings
        // near the end read.
        ValueProvider adStoreFactory = CachedProviders.scoped(TimingBindings.createAdStoreFactory(this.eventBus, this.sessionToken));
        this.adStoreSupplier = adStoreFactory;
        this.cacheSupplier = CachedProviders.scoped(CacheListenerBindings.createCacheListener(adStoreFactory));
        // Request chain: the ad request state comes from the request defaults and the request
        // factory, and the banner state is built on it. The session listener later combines the
        // banner state with the view state.
        ValueProvider adRequestFactory = CachedProviders.scoped(AdRequestBindings.createAdRequest(appComponent.requestDefaults, this.requestFactory));
        this.adRequestSupplier = adRequestFactory;
        this.bannerSupplier = CachedProviders.scoped(CacheListenerBindings.createBannerState(adRequestFactory, appComponent.requestDefaults));
        ValueProvider signalStateFactory = CachedProviders.scoped(ConsentBindings.createSignalFactory(this.packageLabelSource));
        this.signalSupplier = signalStateFactory;
        // The view state is built from the signal state, the background scheduler and the request
        // factory. It is reused by the session listener, the banner source and the token builder.
        ValueProvider viewStateFactory = CachedProviders.scoped(BidCacheBindings.createViewFactory(signalStateFactory, appComponent.backgroundScheduler, this.requestFactory));
        this.viewSupplier = viewStateFactory;
        this.sessionSupplier = CachedProviders.scoped(SessionHolder.createSessionListener(this.bannerSupplier, viewStateFactory));
        // The bid state is built from the app's bid config and SDK instance. The bid builder and
        // the other bidModule bindings below are built on it.
        ValueProvider bidFactory = CachedProviders.scoped(ViewBindings.createBidFactory(appComponent.bidConfig, appComponent.sdkInstance));
        this.bidProvider = bidFactory;
        this.bidBuilder = BidBuilder.create(bidModule, bidFactory);
        this.tokenFactory = TokenFactory.create(adSettings);
        this.signalHolder = CachedProviders.scoped(modules.HolderFactories.SIGNALS);
        this.rendererHolder = CachedProviders.scoped(modules.RendererFactory.INSTANCE);
        int mapToken = ProviderMap.initToken;
        // A map with two SignalKind keys, SIGNALS and RENDERER, each pointing at its holder. The
        // signal set built next combines it with the event bus.
        ProviderMapBuilder holderMapBuilder = new ProviderMapBuilder(2);
        holderMapBuilder.put(SignalKind.SIGNALS, this.signalHolder);
        holderMapBuilder.put(SignalKind.RENDERER, this.rendererHolder);
        ProviderMap holderMap = holderMapBuilder.build();
        this.signalSetSupplier = CachedProviders.scoped(SignalSetFactory.create(SignalMapBindings.createSignalSet(this.eventBus, holderMap)));
        int setToken = ProviderSet.initToken;
        // The banner requester's set has one provider, the banner defaults, and an empty
        // collection list. Interstitials below use the same shape with their own defaults.
        ArrayList bannerProviders = new ArrayList(1);
        List bannerCollections = Collections.emptyList();
        bannerProviders.add(BannerDefaults.PROVIDER);
        ProviderSet bannerSet = new ProviderSet(bannerProviders, bannerCollections);
        ValueProvider bannerRequesterFactory = CachedProviders.scoped(new BannerRequesterFactory(this.adRequestSupplier, bannerSet, appComponent.timeSource));
        this.bannerRequester = bannerRequesterFactory;
        ArrayList interstitialProviders = new ArrayList(1);
        List interstitialCollections = Collections.emptyList();
        interstitialProviders.add(InterstitialDefaults.PROVIDER);
        ValueProvider interstitialRequesterFactory = CachedProviders.scoped(FormatSpecBindings.createInterstitialRequester(new ProviderSet(interstitialProviders, interstitialCollections), this.signalSupplier));
        this.interstitialRequester = interstitialRequesterFactory;
        // The mediation loader combines the banner and interstitial requesters built just above,
        // so both must exist first.
        this.mediationLoader = CachedProviders.scoped(MediationBindings.createLoader(bannerRequesterFactory, interstitialRequesterFactory));
        this.bidRouter = new BidRouter(bidModule, this.bidProvider);
        ValueProvider metadataFactory = CachedProviders.scoped(modules.MetadataFactory.INSTANCE);
        this.adMetadata = metadataFactory;
        this.rewardedRequester = CachedProviders.scoped(RewardedBindings.create(MetadataListenerFactory.create(metadataFactory)));
        // Two lists are filled here: listenerProviders receives only the mediation loader, and
        // listenerCollections receives the signal set and then the bid router, in that order. The
        // rewarded requester is passed separately to ListenerSets.combine.
        ArrayList listenerProviders = new ArrayList(2);
        ArrayList listenerCollections = new ArrayList(2);
        listenerCollections.add(this.signalSetSupplier);
        listenerProviders.add(this.mediationLoader);
        listenerCollections.add(this.bidRouter);
        // The app signals provider runs the combined listener set on the app's scheduled executor.
        // It is one of the most read bindings, used by the package name, signal bundle, renderer
        // factories and collectSignals().
        ValueProvider appSignalsFactory = CachedProviders.scoped(SignalProviderBindings.createAppSignals(appComponent.scheduledExecutor, SignalSetBindings.create(ListenerSets.combine(listenerProviders, this.rewardedRequester, listenerProviders, listenerCollections))));
        this.appSignalProvider = appSignalsFactory;
        ValueProvider contextFactory = CachedProviders.scoped(ContextBindings.create(requestModule, this.httpClient));
        this.appContext = contextFactory;
        // The context linker wraps the context binding. The package info source, view cache and
        // signal bundle take it, and it also answers applicationInfoOf calls in collectSignals().
        ContextLinker linker = ContextLinker.create(contextFactory);
        this.contextLinker = linker;
        this.packageInfoSource = CachedProviders.scoped(AdRequestBindings.createPackageInfo(this.appContext, linker));
        // The package name is built from the app signals and the context, so both must exist
        // before this line.
        this.packageName = CachedProviders.scoped(PendingResultBindings.createPackageName(appSignalsFactory, this.appContext));
        this.pendingIntentFactory = PendingIntentFactory.create(clientModule, appComponent.featureFlags);
        // Store chain: version, then ad store, then cache store, then media loader. Each step
        // takes the one before it, so the order cannot change.
        ValueProvider versionFactory = CachedProviders.scoped(SignalProviderBindings.createVersion(appComponent.timeSource, this.requestFactory, this.logger));
        this.versionSource = versionFactory;
        ValueProvider adStoreProvider = CachedProviders.scoped(CollectorBindings.createAdStore(appComponent.timeSource, versionFactory));
        this.adStore = adStoreProvider;
        StoreBindings cacheStoreBinding = StoreBindings.createCacheStore(requestModule, adStoreProvider);
        this.cacheStore = cacheStoreBinding;
        this.mediaLoader = MediaLoaderBindings.createMediaLoader(cacheStoreBinding, appComponent.sdkVersion, this.adStore, this.signalCollector, this.logger);
        this.eventStream = EventStream.create(appComponent.signalCache, this.logger, this.httpClient, appComponent.featureFlags);
        this.consentStore = ConsentBindings.createConsentStore(this.logger);
        // One executor task is shared by the task set, the request builder and the GPS source.
        this.executorTask = new ExecutorTask(this.logger, 3);
        ArrayList taskProviders = new ArrayList(1);
        List taskCollections = Collections.emptyList();
        taskProviders.add(this.executorTask);
        // The task set has one provider and no collections. It is kept as listHolder and reused by
        // the ad format cache and the signal lookup.
        ProviderSet taskSet = new ProviderSet(taskProviders, taskCollections);
        this.listHolder = taskSet;
        this.adFormatCache = FormatBindings.createFormatCache(appComponent.listeningExecutor, this.httpClient, taskSet);
        this.mediationCache = MediationBindings.createCache(this.cacheStore, appComponent.listeningExecutor, appComponent.adConfig);
        this.dependencyCache = DependencyBindings.createDependencyCache(this.appContext);
        this.signalLookup = SignalLookup.create(taskSet);
        this.jsonBuilder = JsonBuilder.create(AppStateBindings.createJsonSource(requestModule));
        this.urlBuilder = UrlBindings.createUrlBuilder(this.httpClient);
        this.viewCache = ViewBindings.createViewCache(this.contextLinker, this.packageInfoSource);
        this.renderer = RendererBinding.create(this.sessionToken);
        this.bidCache = BidCacheBindings.createBidCache(this.logger, appComponent.threadSource);
        this.tokenCache = DependencyBindings.createTokenCache(this.httpClient);
        this.tokenSource = CachedProviders.scoped(FormatBindings.createTokenSource(appComponent.storage, this.httpClient));
        this.bidTokenWriter = TokenWriterBindings.createTokenWriter(this.tokenSource);
        this.bidSignals = new BidSignals(this.httpClient, appComponent.threadSource);
        this.clockSource = ClockSource.create(this.httpClient);
        this.sessionClock = SessionBindings.createSessionClock();
        this.adStateHolder = FormatBindings.createStateHolder(appComponent.installInfo, this.httpClient);
        this.adCache = AdCacheBindings.createAdCache();
        this.timingPolicy = TimingBindings.createTimingPolicy(appComponent.networkState);
        this.formatSpec = FormatSpecBindings.createFormatSpec(appComponent.featureFlags);
        ValueProvider appEventFactory = CachedProviders.scoped(AppEventBindings.create(appComponent.adConfig));
        this.appEventSource = appEventFactory;
        this.requestBuilder = RequestBuilder.create(appComponent.scheduledExecutor, this.executorTask, appComponent.appEvents, this.appContext, this.logger, appEventFactory);
        this.privacyInfo = PrivacyInfo.create(this.httpClient);
        this.mediaSource = MediaSource.create(InstanceFactory.wrap(deviceInfo));
        this.userAgent = UserAgentBindings.createUserAgent(this.packageLabelSource);
        this.gpsSource = GpsSource.create(appComponent.deviceState, this.logger, this.executorTask);
        // Collects the 28 signal source bindings.
        androidx.fragment.app.x signalSourceBuilder = new androidx.fragment.app.x(28, 0);
        // Only two of these 28 entries, appComponent.signalCache and appComponent.extraSignal,
        // come from the app component; every other one is a field assigned above. Each of those
        // fields must therefore be set before this point.
        signalSourceBuilder.j(this.mediaLoader);
        signalSourceBuilder.j(this.eventStream);
        signalSourceBuilder.j(this.consentStore);
        signalSourceBuilder.j(this.adFormatCache);
        signalSourceBuilder.j(this.mediationCache);
        signalSourceBuilder.j(this.dependencyCache);
        signalSourceBuilder.j(this.signalLookup);
        signalSourceBuilder.j(this.jsonBuilder);
        signalSourceBuilder.j(this.urlBuilder);
        signalSourceBuilder.j(this.viewCache);
        signalSourceBuilder.j(this.renderer);
        signalSourceBuilder.j(this.bidCache);
        signalSourceBuilder.j(this.tokenCache);
        signalSourceBuilder.j(this.bidTokenWriter);
        signalSourceBuilder.j(this.bidSignals);
        signalSourceBuilder.j(appComponent.signalCache);
        signalSourceBuilder.j(this.clockSource);
        signalSourceBuilder.j(appComponent.extraSignal);
        signalSourceBuilder.j(this.sessionClock);
        signalSourceBuilder.j(this.adStateHolder);
        signalSourceBuilder.j(this.adCache);
        signalSourceBuilder.j(this.timingPolicy);
        signalSourceBuilder.j(this.formatSpec);
        signalSourceBuilder.j(this.requestBuilder);
        signalSourceBuilder.j(this.privacyInfo);
        signalSourceBuilder.j(this.mediaSource);
        signalSourceBuilder.j(this.userAgent);
        signalSourceBuilder.j(this.gpsSource);
        // The holder built from the collected bindings goes only into the signal bundle on the
        // next line.
        FormatSpecBindings formatHolder = FormatSpecBindings.createFormatHolder(signalSourceBuilder.l());
        // The signal bundle gathers app signals, the thread source, the context linker, the
        // session store, the package info and name, pending intents, the label and the format
        // holder. The web view state below is its only user here.
        this.signalBundle = SignalBundle.create(this.appSignalProvider, appComponent.threadSource, this.contextLinker, this.sessionStore, this.packageInfoSource, this.packageName, this.pendingIntentFactory, this.packageLabelSource, formatHolder);
        SignalMapBindings metadataSource = SignalMapBindings.createMetadataSource(HandlerBindings.createMetadataSource(this.httpClient), appComponent.metadataConfig);
        // The web view state is built from the HTTP client, the signal bundle, ad metadata and a
        // metadata source. Both the token listener on the next lines and the listener source near
        // the end are built on it.
        ValueProvider webViewFactory = CachedProviders.scoped(WebViewBindings.create(new WebViewStateFactory(this.httpClient, this.signalBundle, this.adMetadata, metadataSource)));
        this.webViewSource = webViewFactory;
        this.tokenListener = CachedProviders.scoped(TokenListenerBindings.create(webViewFactory));
        // The signal factory combines the scheduler, cache and session listeners, the token
        // listener, the bid builder and the token factory over the settings. clock() returns the
        // value of this provider.
        ArrayList signalProviders = new ArrayList(4);
        ArrayList signalCollections = new ArrayList(2);
        signalProviders.add(this.scheduler);
        signalProviders.add(this.cacheSupplier);
        signalProviders.add(this.sessionSupplier);
        signalCollections.add(this.bidBuilder);
        signalCollections.add(this.tokenFactory);
        ValueProvider signalFactoryProvider = CachedProviders.scoped(new TokenWriterBindings(adSettings, ListenerSets.combine(signalProviders, this.tokenListener, signalProviders, signalCollections)));
        this.signalFactory = signalFactoryProvider;
        this.adHandler = CachedProviders.scoped(HandlerBindings.createAdHandler(this.pendingIntentFactory));
        // Fetch chain: the fetch config feeds the content source, which feeds the asset loader.
        // The asset loader also takes a lock built from the request module and the app's storage
        // and time source.
        this.fetchConfig = FetchConfig.create(appComponent.fetchPolicy, appComponent.retryPolicy, appComponent.networkClient, appComponent.backgroundScheduler);
        ValueProvider cacheReaderFactory = CachedProviders.scoped(base.CacheReaderFactory.INSTANCE);
        this.cacheReader = cacheReaderFactory;
        ValueProvider contentFactory = CachedProviders.scoped(new ContentSourceFactory(adSettings, appComponent.timeSource, this.fetchConfig, cacheReaderFactory));
        this.contentSource = contentFactory;
        LockBindings requestLock = LockBindings.createFromRequest(requestModule);
        this.assetLoader = CachedProviders.scoped(AssetLoaderFactory.create(contentFactory, appComponent.threadSource, this.cacheStore, appComponent.sdkVersion, this.appContext, requestLock, appComponent.timeSource, appComponent.storage));
        InstanceFactory selfFactory = InstanceFactory.of(this);
        this.lifecycleHook = selfFactory;
        // The banner factory over the app's banner adapter is kept as a field and also becomes the
        // first argument of the third-party renderer factory. The second argument is another
        // BannerFactory, built over the rewarded adapter.
        BannerFactory bannerFactoryBinding = BannerFactory.create(this.appSignalProvider, appComponent.listeningExecutor, appComponent.bannerAdapter, new BannerLoaderFactory(this.appContext, appComponent.executor, selfFactory, 1));
        this.bannerFactory = bannerFactoryBinding;
        this.rendererFactory = new ThirdPartyRendererFactory(bannerFactoryBinding, BannerFactory.create(this.appSignalProvider, appComponent.listeningExecutor, appComponent.rewardedAdapter, new BidCacheBindings(this.appContext, appComponent.executor, this.lifecycleHook, 2)), this.logger, 1);
        // The RTB rewarded factory combines app signals, the listening executor, a loader that
        // holds this component, and the app event source.
        this.rewardedFactory = new RtbRewardedRendererFactory(this.appSignalProvider, appComponent.listeningExecutor, new FormatSpecBindings(this.appContext, this.lifecycleHook, 3), new ConsentBindings(this.appEventSource, 3));
        ValueProvider formatFactory = CachedProviders.scoped(modules.FormatFactory.INSTANCE);
        this.formatProvider = formatFactory;
        // Interstitial info needs the context, storage, format provider, thread source, web view
        // config, event bus and the app's render config. The first-party renderer is built on it.
        this.interstitialProvider = CachedProviders.scoped(InterstitialInfoBindings.create(this.appContext, appComponent.storage, formatFactory, appComponent.threadSource, appComponent.webViewConfig, this.eventBus, new ConsentBindings(appComponent.renderConfig, 0)));
        this.firstPartyRenderer = new FirstPartyRendererFactory(this.appContext, appComponent.threadSource, this.logger, appComponent.executor, this.lifecycleHook, this.interstitialProvider, 1);
        this.recursiveRenderer = new RecursiveRendererFactory(appComponent.sdkInstance, new RequestSignalsFactory(requestModule), new SettingsSignalsFactory(0, adSettings));
        // Renderers looked up by name.
        ProviderMapBuilder rendererMapBuilder = new ProviderMapBuilder(4);
        // The four keys are plain strings, so code that looks up a renderer must use exactly these
        // spellings. The builder capacity of 4 matches the four put calls.
        rendererMapBuilder.put("ThirdPartyRenderer", this.rendererFactory);
        rendererMapBuilder.put("RtbRendererRewarded", this.rewardedFactory);
        rendererMapBuilder.put("FirstPartyRenderer", this.firstPartyRenderer);
        rendererMapBuilder.put("RecursiveRenderer", this.recursiveRenderer);
        this.rendererRegistry = CachedProviders.scoped(new RendererRegistryFactory(rendererMapBuilder.build(), 0));
        // The mediation source wraps a one-entry set holding the request listener over the ad
        // store state. collectSignals() reads it and passes it to SignalAssembly.assemble.
        this.adRequestSource = CachedProviders.scoped(PendingResultBindings.createRequestListener(this.adStoreSupplier));
        ArrayList requestProviders = new ArrayList(1);
        List requestCollections = Collections.emptyList();
        requestProviders.add(this.adRequestSource);
        this.mediationSource = CachedProviders.scoped(UserAgentBindings.createMediationSource(new ProviderSet(requestProviders, requestCollections)));
        SdkConfig config = SdkConfig.create(appComponent.appInfo, appComponent.executor, appComponent.configSource, appComponent.configStore, appComponent.configCache);
        this.sdkConfig = config;
        this.signalWriter = MediaLoaderBindings.createSignalWriter(this.logger, new SignalWriterConfig(ContextSourceBindings.create(this.appContext), config), appComponent.scheduledExecutor, this.adMetadata);
        // The request, rewarded, banner and interstitial sources here are read in collectSignals()
        // as entries of the event listener list.
        this.requestSource = CachedProviders.scoped(RequestListenerBindings.create(this.adStoreSupplier));
        ValueProvider adUnitFactory = CachedProviders.scoped(AdUnitBindings.create(this.httpClient, this.logger, appComponent.threadSource, this.pendingIntentFactory, appComponent.adUnitConfig));
        this.adUnitSource = adUnitFactory;
        this.rewardedSource = CachedProviders.scoped(RewardedListenerBindings.create(rewardedModule, adUnitFactory));
        this.bannerSource = CachedProviders.scoped(FormatBindings.createBannerSource(this.bannerSupplier, this.viewSupplier));
        this.interstitialSource = CachedProviders.scoped(InterstitialListenerBindings.create(ViewBindings.createInterstitialFactory(this.httpClient, appComponent.installInfo)));
        // The bindings from here down are built from bidModule with the bid state, from
        // adViewModule with the ad store, or from adSettings alone. The bid listener, token
        // builder and listener source bindings are the exceptions.
        this.requestCache = new RequestCache(bidModule, this.bidProvider);
        this.signalRegistry = SignalRegistry.create(adSettings);
        this.signalWriterFactory = new UrlBindings(adViewModule, this.adStore);
        this.responseCache = new ResponseCache(bidModule, this.bidProvider);
        this.settingsLogger = LoggerBindings.createFromSettings(adSettings);
        this.signalProviderFactory = CachedProviders.scoped(modules.HolderFactories.PROVIDERS);
        this.signalWrapper = new SignalWrapper(this.signalProviderFactory, 0);
        this.eventRecorder = EventRecorder.create(adViewModule, this.adStore);
        this.tokenProvider = CachedProviders.scoped(CollectorBindings.createTokenListener(this.adStoreSupplier));
        this.sessionHolder = new SessionHolder(bidModule, this.bidProvider);
        this.viewSource = ViewSource.create(adSettings);
        this.viewFactory = ViewFactory.create(adSettings);
        this.actionRecorder = ActionRecorder.create(adViewModule, this.adStore);
        this.fetchSource = CachedProviders.scoped(DependencyBindings.createFetchSource(this.adStoreSupplier));
        this.stateHolder = new FormatBindings(bidModule, this.bidProvider);
        this.appStateSource = AppStateBindings.createAppState(adSettings);
        this.gestureSource = GestureSource.create(adSettings);
        this.bidSource = CachedProviders.scoped(BidListenerBindings.create(adViewModule, this.adStore));
        this.bidRegistry = CachedProviders.scoped(InterstitialListenerBindings.createBidRegistry(this.adStoreSupplier));
        this.tokenBuilder = CachedProviders.scoped(BidRouter.createTokenBuilder(this.bannerSupplier, this.viewSupplier));
        this.timeoutSource = TimeoutSource.create(bidModule, this.bidProvider);
        this.trackerSource = TrackerBindings.createTracker(adSettings);
        this.layoutSource = LayoutSource.create(adSettings);
        this.listenerSource = CachedProviders.scoped(TokenWriterBindings.createListenerSource(this.webViewSource));
        this.adListener = new AdListenerBinding(bidModule, this.bidProvider);
        this.fullscreenListener = FullscreenListener.create(adSettings);
        // The listener list uses an empty provider list and two collection bindings, the ad
        // listener and the fullscreen listener, so both must be built first.
        List listenerProviderList = Collections.emptyList();
        ArrayList listenerBindingList = new ArrayList(2);
        listenerBindingList.add(this.adListener);
        listenerBindingList.add(this.fullscreenListener);
        this.listenerList = CachedProviders.scoped(AdCacheBindings.createListenerList(new ProviderSet(listenerProviderList, listenerBindingList)));
        this.processorSource = ProcessorSource.create(adSettings);
        this.signalBuffer = new SignalBuffer();
        this.lockSource = LockBindings.createLock(adSettings);
        this.mediaFactory = MediaFactory.create(adSettings);
        // The ad list likewise uses an empty provider list and one collection binding, the media
        // factory.
        ArrayList mediaBindings = new ArrayList(1);
        mediaBindings.add(this.mediaFactory);
        this.adListFactory = CachedProviders.scoped(AdListBindings.create(new ProviderSet(Collections.emptyList(), mediaBindings)));
        this.analyticsSource = AnalyticsSource.create(adSettings);
        this.recordSource = new RecordSource(0, adSettings);
    }

    /**
     * Builds this request's signal graph from the bindings and hands it to
     * SignalAssembly.assemble. Every provider .get() runs during this call. The config is read at
     * many steps, each time passed through BidModule.checkNotNull. The executor is the shared
     * background executor.
     */
    @Override
    public final ResultTask<AdResult> collectSignals() {
        Context context = getContext();
        SdkInfo sdkInfo = this.appComponent.environment.sdkInfo;
        BidModule.checkNotNull(sdkInfo);
        AdRequestConfig requestConfig = this.collectSignals.config;
        BidModule.checkNotNull(requestConfig);
        // This one executor is passed into the snapshot, the mediation result, the SDK config
        // signal, most per-request signals, the signal collection and the writer task.
        BackgroundExecutor executor = SharedExecutors.BACKGROUND;
        BidModule.checkNotNull(executor);
        // The snapshot bundles the Context, the environment's SDK info, the request config and the
        // executor. It is the first argument of the final assemble call.
        AdRequestSnapshot snapshot = new AdRequestSnapshot(context, sdkInfo, requestConfig, executor);
        AdRequestConfig resultConfig = this.collectSignals.config;
        BidModule.checkNotNull(resultConfig);
        AppSignals appSignals = this.appSignalProvider.get();
        Context signalContext = this.appContext.get();
        NetworkSignalSource networkSignalSource = new NetworkSignalSource(signalContext);
        NetworkState networkState = this.appComponent.networkState.get();
        NetworkStateSource networkStateSource = new NetworkStateSource(networkState);
        AdHandlerBase adHandlerValue = this.adHandler.get();
        RequestInfo requestInfo = PendingIntentFactory.infoFrom(this.appComponent.featureFlags.get());
        // Five sources are combined in this order: network signals from the app context, network
        // state, the ad handler, the pending request info and a default source. The SourceSet
        // wraps them for assemble.
        SignalFuture combinedSources = SignalFutures.combine(networkSignalSource, networkStateSource, adHandlerValue, new PendingInfoSource(requestInfo), new DefaultSource());
        SourceSet sourceSet = new SourceSet(0, combinedSources);
        AppSignals mediationSignals = this.appSignalProvider.get();
        ContentSource content = this.contentSource.get();
        SignalFactory factory = this.signalFactory.get();
        AssetLoader loader = this.assetLoader.get();
        AssetCache assetCache = this.appComponent.assetCache.get();
        RendererLookup renderers = this.rendererRegistry.get();
        BidModule.checkNotNull(executor);
        // The mediation result joins app signals, content, the signal factory, the asset loader,
        // the app asset cache, the renderer lookup, both executors and the cache reader.
        MediationResult mediationResult = MediationResults.create(mediationSignals, content, factory, loader, assetCache, renderers, executor, this.appComponent.scheduledExecutor.get(), this.cacheReader.get());
        MediationSource mediation = this.mediationSource.get();
        AdClock adClock = this.clock;
        BidModule.checkNotNull(executor);
        // This reads the environment's Context directly, not through getContext(), and wraps it
        // for the SDK config signal.
        Context environmentContext = this.appComponent.environment.context;
        BidModule.checkNotNull(environmentContext);
        ContextSignal contextSignal = new ContextSignal(environmentContext);
        LazyValue lazySdkConfig = CachedProviders.lazy(this.sdkConfig);
        SdkConfigSignal sdkConfigSignal = new SdkConfigSignal(executor, contextSignal, lazySdkConfig);
        AppSignals infoSignals = this.appSignalProvider.get();
        SdkInfo infoSdk = this.appComponent.environment.sdkInfo;
        BidModule.checkNotNull(infoSdk);
        ApplicationInfo applicationInfo = ContextLinker.applicationInfoOf(this.appContext.get());
        // The package name comes from Android's Context.getPackageName() on the environment
        // context. It is then checked before it goes into AppSignalsInfo.
        String appPackageName = getContext().getPackageName();
        BidModule.checkNotNull(appPackageName);
        ArrayList gestureList = ListDefaults.create();
        PackageInfo packageInfo = this.packageInfoSource.get();
        LazyValue lazyPackageName = CachedProviders.lazy(this.packageName);
        PendingIntentFactory.infoFrom(this.appComponent.featureFlags.get());
        String label = this.packageLabelSource.get();
        BidModule.checkNotNull(executor);
        // The publisher signal takes the store key and the store object from two separate reads of
        // the ad store, plus the SDK version, the collector and the config.
        String storeKey = StoreBindings.keyOf(this.adStore.get());
        String sdkVersion = this.appComponent.sdkVersion.get();
        AdStore store = this.adStore.get();
        SignalCollector collector = this.signalCollector.get();
        AdRequestConfig publisherConfig = this.collectSignals.config;
        BidModule.checkNotNull(publisherConfig);
        PublisherSignal publisherSignal = new PublisherSignal(storeKey, sdkVersion, store, collector, publisherConfig);
        SignalCache<CachedSignal> signalCache = this.appComponent.signalCache.get();
        AdRequestConfig cacheConfig = this.collectSignals.config;
        BidModule.checkNotNull(cacheConfig);
        Context cacheContext = getContext();
        FeatureFlags flags = this.appComponent.featureFlags.get();
        // The cached signal source reads the app signal cache with the config, the Context and the
        // current feature flags.
        CachedSignalSource cachedSignalSource = new CachedSignalSource(signalCache, cacheConfig, cacheContext, flags);
        AdRequestConfig signalConfig = this.collectSignals.config;
        BidModule.checkNotNull(signalConfig);
        RequestSignal requestSignal = new RequestSignal(signalConfig);
        ListeningExecutor formatExecutor = this.appComponent.listeningExecutor.get();
        Context formatContext = getContext();
        AdRequestConfig formatConfig = this.collectSignals.config;
        BidModule.checkNotNull(formatConfig);
        // The format name is picked from the config's format kind. For example, kind 3 gives
        // "rewarded_interstitial" and kind 1 gives "rewarded", as does every value other than 3.
        // The same test is repeated for the name, event and state signals below.
        String formatName = formatConfig.format.kind == 3 ? "rewarded_interstitial" : "rewarded";
        int listToken = SignalList.initToken;
        ImmediateValue formatValue = new ImmediateValue<>(formatName);
        FormatSignal formatSignal = new FormatSignal(formatExecutor, formatContext, formatValue);
        String configKey = StoreBindings.keyOf(this.adStore.get());
        ListeningExecutor configExecutor = this.appComponent.listeningExecutor.get();
        AdConfig adConfig = this.appComponent.adConfig.get();
        // The config signal takes a second store key, read fresh from the ad store, together with
        // the listening executor and the ad config.
        ConfigSignal configSignal = new ConfigSignal(configKey, configExecutor, adConfig);
        Context executorContext = this.appContext.get();
        BidModule.checkNotNull(executor);
        ContextExecutorSignal contextExecutorSignal = new ContextExecutorSignal(executorContext, executor);
        // The array has fixed length 22, and indexes 0 to 21 are each assigned below. Adding a
        // signal means raising this size; a slot left unassigned stays null.
        Signal[] signals = new Signal[22];
        AdRequestConfig nameConfig = this.collectSignals.config;
        BidModule.checkNotNull(nameConfig);
        String nameFormat = nameConfig.format.kind == 3 ? "rewarded_interstitial" : "rewarded";
        ImmediateValue nameValue = new ImmediateValue<>(nameFormat);
        signals[0] = new FormatNameSignal(nameValue);
        BidModule.checkNotNull(executor);
        // Extras are passed as they are, without the null check the config gets.
        Bundle extras = this.collectSignals.extras;
        signals[1] = new ExtrasSignal(executor, extras);
        Context urlContext = getContext();
        BidModule.checkNotNull(executor);
        signals[2] = UrlBindings.createContextSignal(urlContext, executor);
        ApplicationInfo packageApplicationInfo = ContextLinker.applicationInfoOf(this.appContext.get());
        PackageInfo packageSignalInfo = this.packageInfoSource.get();
        signals[3] = new PackageSignal(packageApplicationInfo, packageSignalInfo);
        ContextInfo contextInfo = this.contextProvider;
        signals[4] = new ContextInfoSignal(contextInfo);
        BidModule.checkNotNull(executor);
        AdRequestConfig sdkRequestConfig = this.collectSignals.config;
        BidModule.checkNotNull(sdkRequestConfig);
        SdkInfo signalSdkInfo = this.appComponent.environment.sdkInfo;
        BidModule.checkNotNull(signalSdkInfo);
        signals[5] = new SdkInfoSignal(executor, sdkRequestConfig, signalSdkInfo);
        BidModule.checkNotNull(executor);
        Context secondContext = getContext();
        // This uses the (executor, context) constructor, not the (context, executor) order of the
        // earlier ContextExecutorSignal built from the app context.
        signals[6] = new ContextExecutorSignal(executor, secondContext);
        PendingResult<String> token = this.tokenSource.get();
        BidModule.checkNotNull(executor);
        signals[7] = new TokenSignal(token, executor, 0);
        BidModule.checkNotNull(executor);
        Context versionContext = getContext();
        SdkInfo versionSdkInfo = this.appComponent.environment.sdkInfo;
        BidModule.checkNotNull(versionSdkInfo);
        signals[8] = new VersionSignal(executor, versionContext, versionSdkInfo);
        // The app signal cache and, at index 11, the app's extra signal are placed directly in the
        // array. They are also among the constructor's 28 collected bindings.
        signals[9] = this.appComponent.signalCache.get();
        BidModule.checkNotNull(executor);
        Context displayContext = getContext();
        signals[10] = new DisplaySignal(executor, displayContext);
        signals[11] = this.appComponent.extraSignal.get();
        BidModule.checkNotNull(executor);
        signals[12] = new ExecutorSignal(executor);
        InstallInfo installInfo = this.appComponent.installInfo.get();
        BidModule.checkNotNull(executor);
        Context installContext = getContext();
        // This FormatSignal overload takes install info, the executor and the Context, unlike the
        // earlier one that takes a format name.
        signals[13] = new FormatSignal(installInfo, executor, installContext);
        BidModule.checkNotNull(executor);
        signals[14] = new DeviceSignal(executor);
        BidModule.checkNotNull(executor);
        NetworkState signalNetworkState = this.appComponent.networkState.get();
        signals[15] = new NetworkSignal(executor, signalNetworkState);
        BidModule.checkNotNull(executor);
        FeatureFlags signalFlags = this.appComponent.featureFlags.get();
        signals[16] = new FlagsSignal(executor, signalFlags);
        BidModule.checkNotNull(executor);
        ScheduledExecutorService scheduledExecutor = this.appComponent.scheduledExecutor.get();
        AdRequestConfig eventConfig = this.collectSignals.config;
        BidModule.checkNotNull(eventConfig);
        String eventFormat = eventConfig.format.kind == 3 ? "rewarded_interstitial" : "rewarded";
        AppEventHub appEvents = this.appComponent.appEvents.get();
        Context eventContext = this.appContext.get();
        AdRequestConfig eventRequestConfig = this.collectSignals.config;
        BidModule.checkNotNull(eventRequestConfig);
        AppEventSource eventSource = this.appEventSource.get();
        // The event signal receives both executors, the format name, the app event hub, the app
        // context, the config and the event source.
        signals[17] = new EventSignal(executor, scheduledExecutor, eventFormat, appEvents, eventContext, eventRequestConfig, eventSource);
        BidModule.checkNotNull(executor);
        Context localeContext = getContext();
        signals[18] = new LocaleSignal(executor, localeContext);
        DeviceInfo device = this.deviceInfo;
        signals[19] = new DeviceInfoSignal(device);
        String signalLabel = this.packageLabelSource.get();
        signals[20] = new LabelSignal(signalLabel);
        BidModule.checkNotNull(executor);
        DeviceState deviceState = this.appComponent.deviceState.get();
        AdRequestConfig stateConfig = this.collectSignals.config;
        BidModule.checkNotNull(stateConfig);
        AdRequestConfig stateFormatConfig = this.collectSignals.config;
        BidModule.checkNotNull(stateFormatConfig);
        String stateFormat = stateFormatConfig.format.kind == 3 ? "rewarded_interstitial" : "rewarded";
        // The state signal takes the device state, the config and the format name derived by the
        // same kind-3 test.
        signals[21] = new StateSignal(executor, deviceState, stateConfig, stateFormat);
        // The list holds the six signals built before the array, followed by its 22 entries.
        SignalList signalList = SignalList.of(publisherSignal, cachedSignalSource, requestSignal, formatSignal, configSignal, contextExecutorSignal, signals);
        SignalCollection collection = new SignalCollection<>(executor, signalList);
        // AppSignalsInfo joins app signals, SDK info, application info, the package name, an empty
        // default list, package info, the lazy package name, the label and the signal collection.
        AppSignalsInfo appSignalsInfo = new AppSignalsInfo(infoSignals, infoSdk, applicationInfo, appPackageName, gestureList, packageInfo, lazyPackageName, label, collection);
        BidModule.checkNotNull(executor);
        SignalFuture writerFuture = SignalFutures.fromFactory(this.signalWriter);
        BidModule.checkNotNull(executor);
        // Seven add or addAll calls follow: the ad store listener, the request, rewarded and
        // banner sources, the bid listeners, the settings listeners and the interstitial source.
        SignalListBuilder listenerBuilder = SignalList.builder(7);
        listenerBuilder.add(AdStoreListeners.create(this.adStore.get()));
        listenerBuilder.add(this.requestSource.get());
        listenerBuilder.add(this.rewardedSource.get());
        listenerBuilder.add(this.bannerSource.get());
        BidState bidState = this.bidProvider.get();
        BidModule.checkNotNull(executor);
        listenerBuilder.addAll(SignalAssembly.bidListeners(bidState, executor));
        // The settings listeners come from a HashSet, whose iteration order Java does not define.
        // Their order relative to each other in the list is therefore not fixed.
        HashSet settingsListeners = this.adSettings.listenerBindings;
        BidModule.checkNotNull(settingsListeners);
        listenerBuilder.addAll(settingsListeners);
        listenerBuilder.add(this.interstitialSource.get());
        SignalList listeners = listenerBuilder.build();
        EventListenerSet eventListeners = new EventListenerSet(listeners);
        // Everything built above goes into one assemble call. The writer task pairs the signal
        // writer future with the executor and the event listeners, and the cache reader is read
        // again here.
        return SignalAssembly.assemble(snapshot, resultConfig, appSignals, sourceSet, mediationResult, mediation, adClock, sdkConfigSignal, appSignalsInfo, executor, new SignalWriterTask(writerFuture, executor, eventListeners), this.cacheReader.get());
    }

    /**
     * Returns the signal factory's value, not the AdClock field with the same name.
     */
    @Override
    public final SignalFactory clock() {
        return this.signalFactory.get();
    }

    /**
     * Returns the request config derived from the request module by
     * LoggerBindings.requestConfigOf.
     */
    @Override
    public final AdRequestConfig contextProvider() {
        return LoggerBindings.requestConfigOf(this.collectSignals);
    }

    /**
     * Returns the device settings held by adSettings, not the DeviceInfo field.
     */
    @Override
    public final DeviceSettings deviceInfo() {
        return this.adSettings.deviceSettings;
    }

    /**
     * Passes this component as the parent, so the session can reach its public bindings.
     */
    @Override
    public final SessionComponent createSession(SessionModule sessionModule, SessionConfig sessionConfig) {
        return new SessionComponent(this, sessionModule, sessionConfig);
    }

    /**
     * Derives the Context from the app component's environment on each call. collectSignals()
     * calls it several times.
     */
    public final Context getContext() {
        return TrackerBindings.contextOf(this.appComponent.environment);
    }
}
