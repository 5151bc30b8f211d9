/*
 * BasePanel for the treasure view of a RoomPanelBase host. setup builds the collapsed and expanded
 * constraint sets, then attaches a TreasureClickListener to the host's treasure view so clicks
 * toggle the panel.
 */
package live.gift;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.live.chat.RoomPanelBase;

public class TreasurePanel extends BasePanel {
    public RoomPanelBase host;

    public TreasurePanel(RoomPanelBase host) {
        super();
        this.host = host;
    }

    @Override
    public void setup(int id, ConstraintLayout layout, ConstraintSet scene) {
        super.setup(id, layout, scene);
        TreasureClickListener clickListener = new TreasureClickListener(this);
        host.getTreasureView().setOnClickListener(clickListener);
    }
}
