// Stand-in for the ad SDK's network settings: keeps the settings they are read from.
package net;

public class NetworkSettings {
    public final Object settings;

    public NetworkSettings(Object settings) {
        this.settings = settings;
    }
}
