/*
 * Robolectric tests that build an RtbComponent from fixed modules and check how its interstitial
 * AdLoader is wired, without running a real request. The loader is a tree of Parts objects, so
 * part() walks it by index path and keys() reads the order of a map's keys. The tests then compare
 * the pieces by identity against the component's own fields and providers. Two tests cover the
 * executor and the request component, and two call SignalHandler directly with mode 0 (route
 * config entries by key) and mode 1 (fail a target result).
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import core.FormatCallback;
import core.LifecycleModule;
import modules.HolderModule;
import modules.SessionModule;
import modules.StoreModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RtbComponentTest {
    /**
     * The two string elements are handed to ContextModule and later expected as two listeners at
     * positions 5 and 6 of the loader's listener list; they are compared as a set, so their
     * relative order there is not fixed by the test.
     */
    private final HashSet<Object> contextListeners = new HashSet<>(Arrays.asList("c1", "c2"));

    /**
     * Every test gets a fresh component, so identity checks never match objects from another test;
     * the last constructor argument is null, and requestInfo may be null too, which
     * buildAdapterRejectsMissingRequestInfo relies on.
     */
    private RtbComponent build(RequestInfo requestInfo) {
        return new RtbComponent(new AppComponent(RuntimeEnvironment.getApplication()), new ExecutorModule(),
                new SessionModule(), new HolderModule(), new LifecycleModule(), new ContextModule(contextListeners),
                new AppConfig(requestInfo, new Bundle()), new StoreModule(), new AdFormatModule(),
                new RtbConfig(new ArrayList<>()), new NetworkConfig(), null);
    }

    /**
     * Each index picks an element of the current object's parts array, so part(loader, 4, 2) is
     * loader.parts[4].parts[2]; an empty path returns value itself, and a non-Parts object on the
     * way throws ClassCastException.
     */
    private static Object part(Object value, int... path) {
        for (int i : path) value = ((Parts) value).parts[i];
        return value;
    }

    /**
     * The keys are copied in the map's own iteration order, so the list comparisons below check
     * that order, not just membership.
     */
    private static ArrayList<Object> keys(Object map) {
        return new ArrayList<>(((Map<?, ?>) map).keySet());
    }

    @Test
    public void buildAdapterAssemblesTheInterstitialLoader() {
        RtbComponent component = build(new RequestInfo());
        AdLoader<InterstitialAd> loader = component.buildAdapter();

        assertSame(component.rtbConfig, part(loader, 6));
        SignalHandler handler = (SignalHandler) part(loader, 3);
        assertEquals(0, handler.mode);
        // The handler's target map must yield exactly these five processor keys in this order.
        assertEquals(Arrays.asList("context", "policy", "settings", "network", "default"), keys(handler.target));
        assertSame(component.getExecutor(), part(loader, 4, 2));
        assertEquals(Arrays.asList("RtbRendererInterstitial", "ThirdPartyRenderer", "FirstPartyRenderer",
                "CustomRenderer", "CustomTabsRenderer", "RecursiveRenderer"), keys(part(loader, 4, 5, 0)));

        // Path 8, 8, 1 reaches the list of 28 signal sources; the check uses getClass(), so a
        // subclass in any slot fails, and duplicates (ContextSignalSource at 5 and 12,
        // ExecutorSignalSource at 3 and 19, plain SignalSource at 8 and 17) must sit exactly where
        // listed.
        List<?> sources = (List<?>) part(loader, 8, 8, 1);
        List<Class<?>> kinds = new ArrayList<>();
        for (Object source : sources) kinds.add(source.getClass());
        assertEquals(Arrays.asList(SessionSignalSource.class, SettingsSignalSource.class, SizeSignalSource.class,
                ExecutorSignalSource.class, QueueSignalSource.class, ContextSignalSource.class,
                FormatSignalSource.class, BundleSignalSource.class, SignalSource.class, PackageSignalSource.class,
                NetworkSignalSource.class, VersionSignalSource.class, ContextSignalSource.class,
                TokenSignalSource.class, LocaleSignalSource.class, CachedSignalSource.class,
                DisplaySignalSource.class, SignalSource.class, DeviceSignalSource.class, ExecutorSignalSource.class,
                TimeSignalSource.class, PolicySignalSource.class, StorageSignalSource.class,
                CacheSignalSource.class, ScreenSignalSource.class, DeviceConfigSignalSource.class,
                AppIdSignalSource.class, AdInfoSignalSource.class), kinds);
        // Slot 15 (the CachedSignalSource) and slot 17 (the second plain SignalSource) must be the
        // very instances the app component's providers return, not new copies.
        assertSame(component.appComponent.signalSource.get(), sources.get(15));
        assertSame(component.appComponent.tagSource.get(), sources.get(17));
        // NetworkSignalSource at slot 10 holds the component's networkConfig, while
        // DeviceConfigSignalSource at slot 25 holds null as its first part.
        assertSame(component.networkConfig, part(sources.get(10), 0));
        assertNull(part(sources.get(25), 0));
        // Four sources carry the format name: the first element of the list in slot 3's part 2,
        // the first element of slot 6's part 0, slot 23's part 2 and slot 27's part 3; all four
        // must be "interstitial".
        assertEquals(Arrays.asList("interstitial", "interstitial", "interstitial", "interstitial"),
                Arrays.asList(((List<?>) part(sources.get(3), 2)).get(0), ((List<?>) part(sources.get(6), 0)).get(0),
                        part(sources.get(23), 2), part(sources.get(27), 3)));

        // Request-data, pixel, render and params listeners, the session group, contextHolder's group, the url one.
        List<?> listeners = (List<?>) part(loader, 10, 2, 0);
        assertEquals(8, listeners.size());
        assertSame(component.dataProvider.get(), part(listeners.get(0), 0));
        assertSame(component.pixelProvider.get(), listeners.get(1));
        assertSame(component.renderProvider.get(), listeners.get(2));
        assertSame(component.paramsProvider.get(), listeners.get(3));
        assertSame(component.sessionConfig.get(), part(listeners.get(4), 0));
        // subList(5, 7) covers indices 5 and 6 only, leaving index 7 for the url provider check.
        assertEquals(contextListeners, new HashSet<>(listeners.subList(5, 7)));
        assertSame(component.urlProvider.get(), listeners.get(7));
    }

    @Test
    public void requestComponentAndExecutorComeFromThisComponent() {
        RtbComponent component = build(new RequestInfo());
        RequestModule module = new RequestModule();
        FormatCallback callback = new FormatCallback() {};
        // The request component's parts must be exactly the component, the module and the
        // callback, in that order.
        assertEquals(Arrays.asList(component, module, callback),
                Arrays.asList(component.createRequestComponent(module, callback).parts));

        EventDispatcher dispatcher = component.getExecutor();
        // Two calls must return the same dispatcher, so getExecutor caches it instead of building
        // a new one each time.
        assertSame(dispatcher, component.getExecutor());
        assertSame(component.contextHolder, part(dispatcher, 0));
        SetProvider<?> events = (SetProvider<?>) part(dispatcher, 1);
        // The dispatcher's SetProvider keeps four single providers and two collection binders,
        // each list in this order.
        assertEquals(Arrays.asList(component.sessionHandler, component.bidListener, component.pageListener,
                component.auctionListener), events.providers);
        assertEquals(Arrays.asList(component.sessionBinder, component.moduleBinder), events.collections);
    }

    @Test(expected = NullPointerException.class)
    public void buildAdapterRejectsMissingRequestInfo() {
        // The expected NullPointerException may come from building the component or from
        // buildAdapter; the test does not tell them apart.
        build(null).buildAdapter();
    }

    @Test
    public void signalHandlerRoutesSignalsByKeyAndSkipsUnknownKeys() {
        ContextSignalProcessor context = new ContextSignalProcessor();
        DefaultSignalProcessor fallback = new DefaultSignalProcessor();
        // Of the four entries, "unknown" has no processor in the map and is dropped; the two
        // "default" entries reach the fallback in list order (v1 then v4), and "context" reaches
        // the context processor.
        RtbConfig config = new RtbConfig(new ArrayList<>(Arrays.asList(new SignalEntry("default", "v1"),
                new SignalEntry("unknown", "v2"), new SignalEntry("context", "v3"), new SignalEntry("default", "v4"))));
        PendingResult<?> result = new SignalHandler(0, ProcessorMaps.of(context, fallback)).handle(config);
        assertSame(config, result.value);
        assertEquals(Arrays.asList("v1", "v4"), fallback.processed);
        assertEquals(Arrays.asList("v3"), context.processed);
    }

    @Test
    public void signalHandlerOtherModeFailsTheTarget() {
        SettableResult<Object> target = new SettableResult<>();
        Throwable failure = new IllegalStateException("no bid");
        // In mode 1 the handler sets the throwable as the target's exception and returns a result
        // whose value is null.
        PendingResult<?> result = new SignalHandler(1, target).handle(failure);
        assertSame(failure, target.exception);
        assertNull(result.value);
    }
}
