/*
 * Click handler for the treasure view. It stops when offline or when the click only closes the
 * keyboard; otherwise it calls host.isVisible(0) and toggles the panel.
 */
package live.gift;

import android.view.View;

public final class TreasureClickListener implements View.OnClickListener {

    public final TreasurePanel panel;

    public TreasureClickListener(TreasurePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        TreasurePanel panel = this.panel;
        if (panel.checkNetwork()) return;
        if (panel.hideKeyboard()) return;

        panel.host.isVisible(0);
        panel.toggle();
    }
}
