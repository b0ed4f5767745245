/*
 * Robolectric tests for AdSignalsComponent. collectSignals() must return a task whose nested parts
 * hold the request config, the clock, the background executor, 28 signals in a fixed order and 8
 * listeners. The accessors must return shared or injected objects, and createSession() must build
 * a new session on every call. build() makes a component from fresh modules and AdSettings from
 * the two fields below, so the tests can find those objects again. part() walks nested parts
 * arrays by index.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import core.BidModule;
import modules.ClientModule;
import modules.RewardedModule;
import modules.SchedulerModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSignalsComponentTest {
    /**
     * Given to AdSettings; the test expects both among the task's listeners.
     */
    private final HashSet<Object> settingsListeners = new HashSet<>(Arrays.asList("s1", "s2"));
    private final DeviceSettings deviceSettings = new DeviceSettings();

    private AdSignalsComponent build(AdRequestConfig config) {
        return new AdSignalsComponent(new AppComponent(RuntimeEnvironment.getApplication()), new AdViewModule(),
                new SchedulerModule(), new RewardedModule(), new BidModule(),
                new AdSettings(deviceSettings, settingsListeners), new AdRequestModule(config, new Bundle()),
                new ClientModule(), new AdClock(), new ContextInfo(), new DeviceInfo());
    }

    private static Object part(Object value, int... path) {
        // Each index selects parts[i] of the current value; a value that is not Parts makes the
        // cast throw ClassCastException.
        for (int i : path) value = ((Parts) value).parts[i];
        return value;
    }

    // The format name as the named format signal, array slot 0, the event signal and the state signal carry it.
    private static List<Object> formatNames(List<?> signals) {
        // Those four signals sit at positions 3, 6, 23 and 27 of the signal list.
        return Arrays.asList(part(signals.get(3), 2, 0), part(signals.get(6), 0, 0), part(signals.get(23), 2),
                part(signals.get(27), 3));
    }

    @Test
    public void collectSignalsAssemblesSignalsFormatsAndListeners() {
        // Config kind 0 gives the format name "rewarded", and kind 3 gives
        // "rewarded_interstitial".
        AdSignalsComponent component = build(new AdRequestConfig(0));
        ResultTask<AdResult> task = component.collectSignals();

        // The task's slots are: 1 for the config, 6 for the clock, 8 → 8 → 1 for the signals, 9
        // for the executor and 10 → 2 → 0 for the listeners.
        assertSame(component.collectSignals.config, part(task, 1));
        assertSame(component.clock, part(task, 6));
        assertSame(SharedExecutors.BACKGROUND, part(task, 9));
        List<?> signals = (List<?>) part(task, 8, 8, 1);
        List<Class<?>> kinds = new ArrayList<>();
        for (Object signal : signals) kinds.add(signal.getClass());
        // 28 kinds. ContextExecutorSignal, FormatSignal and Signal each appear twice, so order and
        // count both matter.
        assertEquals(Arrays.asList(PublisherSignal.class, CachedSignalSource.class, RequestSignal.class,
                FormatSignal.class, ConfigSignal.class, ContextExecutorSignal.class,
                FormatNameSignal.class, ExtrasSignal.class, Signal.class, PackageSignal.class, ContextInfoSignal.class,
                SdkInfoSignal.class, ContextExecutorSignal.class, TokenSignal.class, VersionSignal.class,
                SignalCache.class, DisplaySignal.class, Signal.class, ExecutorSignal.class, FormatSignal.class,
                DeviceSignal.class, NetworkSignal.class, FlagsSignal.class, EventSignal.class, LocaleSignal.class,
                DeviceInfoSignal.class, LabelSignal.class, StateSignal.class), kinds);
        // Slots 15 and 17 hold the instances supplied by the app component's providers, not new
        // ones.
        assertSame(component.appComponent.signalCache.get(), signals.get(15));
        assertSame(component.appComponent.extraSignal.get(), signals.get(17));
        // The context provider sits in slot 10 and the device info in slot 25, each as part 0.
        assertSame(component.contextProvider, part(signals.get(10), 0));
        assertSame(component.deviceInfo, part(signals.get(25), 0));
        assertEquals(Arrays.asList("rewarded", "rewarded", "rewarded", "rewarded"), formatNames(signals));
        assertEquals(Arrays.asList("rewarded_interstitial", "rewarded_interstitial", "rewarded_interstitial",
                "rewarded_interstitial"), formatNames((List<?>) part(build(new AdRequestConfig(3)).collectSignals(), 8, 8, 1)));

        // Five single listeners and two groups: the bid listeners, then the settings listeners together.
        List<?> listeners = (List<?>) part(task, 10, 2, 0);
        assertEquals(8, listeners.size());
        // The ad store and the bid provider are wrapped, so each is found at part 0; the other
        // sources are stored directly.
        assertSame(component.adStore.get(), part(listeners.get(0), 0));
        assertSame(component.requestSource.get(), listeners.get(1));
        assertSame(component.rewardedSource.get(), listeners.get(2));
        assertSame(component.bannerSource.get(), listeners.get(3));
        assertSame(component.bidProvider.get(), part(listeners.get(4), 0));
        // The settings listeners come from a HashSet, so their order in slots 5 and 6 is not fixed
        // and they are compared as a set.
        assertEquals(settingsListeners, new HashSet<>(listeners.subList(5, 7)));
        assertSame(component.interstitialSource.get(), listeners.get(7));
    }

    @Test
    public void accessorsHandBackFactorySettingsAndNewSessions() {
        AdRequestConfig config = new AdRequestConfig(0);
        AdSignalsComponent component = build(config);
        // The same SignalFactory on every call, built around the component's AdSettings.
        SignalFactory factory = component.clock();
        assertSame(factory, component.clock());
        assertSame(component.adSettings, part(factory, 0));
        // contextProvider() returns the config given to build(), and deviceInfo() returns the
        // DeviceSettings held by AdSettings.
        assertSame(config, component.contextProvider());
        assertSame(deviceSettings, component.deviceInfo());
        SessionModule module = new SessionModule();
        SessionConfig sessionConfig = new SessionConfig();
        SessionComponent session = component.createSession(module, sessionConfig);
        // The session's parts are the component, the module and the config, in that order.
        assertEquals(Arrays.asList(component, module, sessionConfig), Arrays.asList(session.parts));
        // Each call builds a new session, even with the same arguments.
        assertNotSame(session, component.createSession(module, sessionConfig));
    }

    /**
     * build() accepts a null config; the NullPointerException comes from collectSignals().
     */
    @Test(expected = NullPointerException.class)
    public void collectSignalsRejectsMissingRequestConfig() {
        build(null).collectSignals();
    }
}
