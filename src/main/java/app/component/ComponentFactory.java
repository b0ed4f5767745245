/*
 * Returns an object built from the given container, chosen by the kind fixed at construction: kind
 * 0 goes to TransportRegistrar.a, and every other kind builds a b_2 from a set read from the
 * container and one shared c_2.
 */
package app.component;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Set;

import p9.b_2;
import p9.c_2;
import p9.d_2;

import s7.f_2;
import s7.v;

public final class ComponentFactory implements f_2 {
  public final int kind;

  public ComponentFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object f(v container) {
    switch (kind) {
      default:
      {
        Set set = container.d(d_2.class);
        // Lazily create the shared instance
        c_2 instance = c_2.b;
        if (instance == null) {
          synchronized (c_2.class) {
            instance = c_2.b;
            // Checked again under the lock so that two threads that both saw null create only one
            // instance.
            if (instance == null) {
              instance = new c_2();
              c_2.b = instance;
            }
          }
        }
        return new b_2(set, instance);
      }
      case 0:
        return TransportRegistrar.a(container);
    }
  }
}
