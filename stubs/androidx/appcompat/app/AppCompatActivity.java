// Stand-in for androidx.appcompat.app.AppCompatActivity: the fragment host with the platform action bar.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
