// Stand-in for the ad SDK's locale factory: the device's default locale.
package base;

import app.ads.AdLocale;
import app.ads.ValueProvider;

import java.util.Locale;

public final class LocaleDefaults {
    public static final ValueProvider<AdLocale> locale = () -> new AdLocale(Locale.getDefault());
}
