/*
 * Handles two clicks on an IMBase screen: mode 0 finishes it, and mode 1 opens IMSetting unless
 * AppUtils.isDoubleClick flags the click as a quick repeat.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.im.IMBase;
import com.solrivex.beststar.activities.im.IMSetting;

import app.util.AppUtils;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;

    public final java.lang.Object activity;

    @Override
    public final void onClick(android.view.View view) {
      int mode = this.mode;
      if (mode == 0) {
        ( (IMBase) this.activity ).finish();
      } else if (mode == 1) {
        // Only the opening is guarded; mode 0 finishes the screen even on a repeated click.
        if (!AppUtils.isDoubleClick()) {
          Intent intent = new Intent(( (IMBase) this.activity ), 
              IMSetting.class);
          (( (IMBase) this.activity)).startActivity(intent);
        }
      } else {
        // Other modes throw NullPointerException.
        throw null;
      }
    }

    public SettingsClickListener(int i, java.lang.Object obj) {
      this.mode = i;
      this.activity = obj;
    }

}
