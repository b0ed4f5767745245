// Stand-in for androidx.appcompat.app.AppCompatActivity: the fragment host with the platform action bar.
package d;

public class h_2 extends androidx.fragment.app.f_2 {
}
