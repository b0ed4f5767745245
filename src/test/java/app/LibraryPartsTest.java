/*
 * Robolectric tests for three library pieces: equality and text of FieldDescriptor, the products
 * of ComponentFactory for several kind numbers, and how NavigationView sets menu padding and inset
 * foregrounds after a layout pass.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.component.ComponentFactory;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.datatransport.TransportRegistrar;

import encoding.FieldDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import p9.b_2;
import p9.c_2;
import p9.d_2;

import s7.v;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void fieldDescriptorIdentityIsNameAndProperties() {
        Map<Class<?>, Object> properties = Collections.<Class<?>, Object>singletonMap(Integer.class, 7);
        FieldDescriptor id = new FieldDescriptor("id", properties);
        // A different map instance with the same entry, so equality rests on map contents rather
        // than identity.
        FieldDescriptor same = new FieldDescriptor("id", new HashMap<>(properties));
        assertEquals(id, same);
        assertEquals(id.hashCode(), same.hashCode());
        // forName("id") builds descriptors equal to each other but not to one carrying the Integer
        // property.
        assertEquals(FieldDescriptor.forName("id"), FieldDescriptor.forName("id"));
        assertNotEquals(id, FieldDescriptor.forName("id"));
        assertNotEquals(id, new FieldDescriptor("name", properties));
        assertNotEquals(id, "id");
        // The text lists only the property values, so Integer.class → 7 shows as [7].
        assertEquals("FieldDescriptor{name=id, properties=[7]}", id.toString());
    }

    @Test
    public void componentFactoryKinds() {
        // Cleared first, so the final check proves the factory calls set this static field during
        // this test.
        c_2.b = null;
        Set<d_2> versions = Collections.singleton(new d_2());
        v container = new v(Collections.<Class<?>, Set<?>>singletonMap(d_2.class, versions));
        // Kind 0 yields a TransportFactory that holds the very container it was given.
        TransportRegistrar.TransportFactory transport = (TransportRegistrar.TransportFactory) new ComponentFactory(0).f(container);
        assertSame(container, transport.container);
        b_2 first = (b_2) new ComponentFactory(1).f(container);
        // Kind 4 gets a container with no entries, which the test expects to show up as an empty
        // a.
        b_2 second = (b_2) new ComponentFactory(4).f(new v(Collections.emptyMap()));
        assertSame(versions, first.a);
        assertTrue(second.a.isEmpty());
        assertNotNull(first.b);
        // Kinds 1 and 4 share one b, which is also the value of the static field.
        assertSame(first.b, second.b);
        assertSame(c_2.b, first.b);
    }

    @Test
    public void navDrawerListenerSetsPaddingAndForegroundsOnLayout() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        Activity activity = controller.get();
        // Set before setup() so the activity is created under this theme.
        activity.setTheme(android.R.style.Theme_Material_Light_NoActionBar);
        controller.setup();
        NavigationView plain = new NavigationView(activity);
        NavigationView withHeader = new NavigationView(activity);
        NavigationView lower = new NavigationView(activity);
        // Every view starts with default top padding 24 and bottom padding 5, so the later checks
        // show which values the layout pass changed.
        for (NavigationView nav : new NavigationView[] {plain, withHeader, lower}) {
            nav.presenter.paddingTopDefault = 24;
            nav.presenter.menuView.setPadding(0, 0, 0, 5);
        }
        withHeader.presenter.headerLayout.addView(new View(activity));
        FrameLayout root = new FrameLayout(activity);
        root.addView(plain);
        root.addView(withHeader);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        // This view sits 50 px below the top of root, unlike the other two.
        params.topMargin = 50;
        root.addView(lower, params);
        activity.setContentView(root);
        // Idling the main looper runs the pending layout pass, and with it the padding logic.
        shadowOf(Looper.getMainLooper()).idle();

        // At the top with no header, the menu takes the default top padding of 24, keeps its
        // bottom of 5, and draws both foregrounds.
        assertEquals(24, plain.presenter.menuView.getPaddingTop());
        assertEquals(5, plain.presenter.menuView.getPaddingBottom());
        assertTrue(plain.drawTopInsetForeground);
        assertTrue(plain.drawBottomInsetForeground);
        // With a header view, the menu's top padding becomes 0, but the top foreground is still
        // drawn.
        assertEquals(0, withHeader.presenter.menuView.getPaddingTop());
        assertTrue(withHeader.drawTopInsetForeground);
        assertEquals(0, lower.presenter.menuView.getPaddingTop());
        // Off the top edge, neither foreground is drawn.
        assertFalse(lower.drawTopInsetForeground);
        assertFalse(lower.drawBottomInsetForeground);
        // While the at-top state holds, later passes leave the padding alone.
        plain.presenter.menuView.setPadding(0, 3, 0, 5);
        plain.drawTopInsetForeground = false;
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is set again on this pass, while the hand-set top padding of 3 is kept.
        assertTrue(plain.drawTopInsetForeground);
        assertEquals(3, plain.presenter.menuView.getPaddingTop());
    }
}
