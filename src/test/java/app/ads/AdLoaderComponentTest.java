/*
 * Robolectric tests that AdLoaderComponent builds its app-open loader from the application context
 * and the eleven constructor arguments. They also check that ProviderFactory's static builders and
 * numbered modes each produce the expected object. Nested objects are reached through their parts
 * arrays, so each index here must track the order in which the component fills them.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderComponentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appOpenLoaderIsWiredFromTheAppComponentAndModules() {
        // The ad unit string given here is checked again later, inside the first signal source.
        sk0 request = new sk0("unit-1");
        ax requestConfig = new ax();
        AdLoaderComponent component = new AdLoaderComponent(new on(app), new av0(), new a6.x0_2(),
                new a6.d_2(), new a1.j_2(), requestConfig, new nu(request, new Bundle()), new a6.g0_2(),
                new rk0(), new rj0(), new bj0());

        // The loader holds 12 parts. The test expects the request context in slot 0, the request
        // in slot 1, the load stage in slot 4 and the signal stage in slot 8.
        Object[] loader = component.a().parts;
        assertEquals(12, loader.length);
        m8_2 requestContext = (m8_2) loader[0];
        assertSame(app, requestContext.parts[0]);
        assertEquals(app.getPackageName(), ((vh) requestContext.parts[1]).parts[0]);
        // The same request object, not a copy.
        assertSame(request, loader[1]);

        // Signal stage: the app's package, its real package info, and the 6 + 22 sources in order
        Object[] signalStage = ((ku) loader[8]).parts;
        assertEquals(app.getPackageName(), signalStage[3]);
        assertEquals(app.getPackageName(), ((PackageInfo) signalStage[5]).packageName);
        // The sources sit two levels down: slot 8 of the signal stage, then part 1.
        Object[] sources = ((sp0) ((wg0) signalStage[8]).parts[1]).parts;
        // 28 classes, with ne0, ve0 and vf0 each appearing twice, so both order and count are
        // checked.
        List<Class<?>> expected = Arrays.asList(ke0.class, td0.class, pd0.class, vf0.class, be0.class,
                ne0.class, yd0.class, bg0.class, vt.class, xf0.class, mg0.class, de0.class, ne0.class,
                rd0.class, lg0.class, ve0.class, zg0.class, ve0.class, jf0.class, vf0.class, df0.class,
                mf0.class, he0.class, dg0.class, rg0.class, se0.class, cg0.class, we0.class);
        // Compares runtime classes only; the instances are checked one by one below.
        assertArrayEquals(expected.toArray(), Arrays.stream(sources).map(Object::getClass).toArray());
        assertEquals("unit-1", ((ke0) sources[0]).parts[0]);
        // The format name "app_open_ad" is carried by the sources at positions 6, 23 and 27.
        assertEquals("app_open_ad", ((hq0) ((yd0) sources[6]).parts[0]).parts[0]);
        assertEquals("app_open_ad", ((dg0) sources[23]).parts[2]);
        assertEquals("app_open_ad", ((we0) sources[27]).parts[3]);

        // Load stage: the renderer registry holds the first-party app-open renderer
        ns registry = (ns) ((oa0) loader[4]).parts[5];
        // The component's own renderer instance is registered under the
        // "FirstPartyRendererAppOpen" key.
        assertSame(component.firstPartyRenderer, ((a51) registry.parts[0]).m.get("FirstPartyRendererAppOpen"));

        // b() returns one shared instance, while c() and d() hand back objects taken from the
        // constructor arguments.
        assertSame(component.b(), component.b());
        assertSame(request, component.c());
        assertSame(requestConfig.m, component.d());
        oo config = new oo();
        mq module = new mq();
        // e() returns a new object whose parts are the component, then the config, then the
        // module.
        assertArrayEquals(new Object[] {component, config, module}, component.e(config, module).parts);
    }

    @Test
    public void providerFactoryBuildsEachModeFromItsSource() {
        assertEquals(app.getPackageName(), ProviderFactory.ofPackage(b51.b(app)).get());
        Context noPackage = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return null;
            }
        };
        // With no package name, get() throws NullPointerException instead of returning null.
        assertThrows(NullPointerException.class, () -> ProviderFactory.ofPackage(b51.b(noPackage)).get());

        d51<String> set = new d51<>(List.of(b51.b("a")), List.of(b51.b(Set.of("b"))));
        // ofSet merges the single provider "a" and the set provider {"b"} into one
        // insertion-ordered set.
        assertEquals(new LinkedHashSet<>(List.of("a", "b")), ((fv) ProviderFactory.ofSet(set).get()).parts[0]);
        // Mode 0 wraps the context and mode 1 wraps the module; each keeps the same instance it
        // was given.
        assertSame(app, ((s4.v) new ProviderFactory(b51.b(app), 0).get()).a);
        jg module = new jg();
        assertSame(module, ((js) new ProviderFactory(b51.b(module), 1).get()).parts[0]);
        assertTrue(((jf0) ProviderFactory.ofDefault().get()).parts[0] instanceof vr0);
    }
}
