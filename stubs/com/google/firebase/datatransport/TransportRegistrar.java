// Stand-in for Firebase's datatransport registrar: a(container) makes a transport factory that keeps the container.
package com.google.firebase.datatransport;

import s7.v;

public final class TransportRegistrar {
    public static final class TransportFactory {
        public final v container;

        TransportFactory(v container) {
            this.container = container;
        }
    }

    public static TransportFactory a(v container) {
        return new TransportFactory(container);
    }
}
