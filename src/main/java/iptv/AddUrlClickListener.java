/*
 * Floating action button handler that opens the fragment's add-URL dialog, which runs its own
 * version check.
 */
package iptv;

import android.view.View;

public final class AddUrlClickListener implements View.OnClickListener {

    public final IptvFragment iptvFragment;

    public AddUrlClickListener(IptvFragment iptvFragment) {
        this.iptvFragment = iptvFragment;
    }

    @Override
    public final void onClick(View v) {
        iptvFragment.showAddUrlDialog();
    }

}
