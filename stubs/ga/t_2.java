// Stand-in for an image loader (the singleton d(), e(url) starts a request x).
package ga;

public final class t_2 {
    private static t_2 instance;

    public static synchronized t_2 d() {
        if (instance == null) {
            instance = new t_2();
        }
        return instance;
    }

    public x e(String url) {
        return new x(url);
    }
}
