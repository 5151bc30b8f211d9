/*
 * Small image button drawn with the more icon whose click, through TaskCheckClickListener, opens a
 * host list fragment for the given header text, accounts and hosted flag.
 */
package app.match.history;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.match.AccountNew;

import java.util.List;

public class MoreMenuPopup extends AppCompatImageView {
    public Context context;

    public MoreMenuPopup(Context context, List<AccountNew> accounts, String headerText, boolean isHosted) {
        super(context, null);
        this.context = context;
        this.setupMenu(accounts, headerText, isHosted);
    }

    public final void setupMenu(List accounts, String headerText, boolean isHosted) {
        // Padding values are raw pixels, not dp.
        setPadding(3, 7, 3, 7);
        setBackgroundResource(R.drawable.ic_more);
        setOnClickListener(new TaskCheckClickListener(this, headerText, accounts, isHosted));
    }
}
