// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator: the list here does not animate.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {
}
