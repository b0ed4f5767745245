// Stand-in for the ad SDK's parcelled signal blob: keeps its version and bytes.
package app.ads;

public final class SignalBlob {
    public final int version;
    public final byte[] bytes;

    public SignalBlob(int version, byte[] bytes) {
        this.version = version;
        this.bytes = bytes;
    }
}
