// Stand-in for the ad SDK's request holder: keeps what it is built from.
package app.ads;

class RequestHolder extends Parts {
    RequestHolder(Object... p) {
        super(p);
    }

    static RequestHolder create(Object... p) {
        return new RequestHolder(p);
    }
}
