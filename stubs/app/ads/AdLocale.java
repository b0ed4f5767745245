// Stand-in for the ad SDK's locale value: keeps the locale it is made from.
package app.ads;

public class AdLocale extends Parts {
    public AdLocale(Object... p) {
        super(p);
    }
}
