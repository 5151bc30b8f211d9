/*
 * Handles a tap on a TagChip in ProgramClassifyDialog. It unselects the chip at the previous
 * selectedPos, records the tapped chip's list position as the new selection, refreshes every child
 * tagged "Tag", reports the chip's display name to the callback and closes the dialog.
 */
package app.ui.classify;

import android.view.View;
import android.widget.TextView;

import app.match.history.TagChip;
import app.util.ParamUtils;

public final class ClassifyItemClickListener implements View.OnClickListener {
    public final ProgramClassifyDialog dialog;

    public ClassifyItemClickListener(ProgramClassifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // selectedPos is used as a child index of tagLayout, which works because the dialog gives
        // each title and chip a list position equal to its index.
        View oldView = dialog.tagLayout.getChildAt(dialog.selectedPos);
        if (oldView instanceof TagChip) {
            ((TagChip) oldView).selected = false;
        }
        TagChip oldTag = (TagChip) view;
        dialog.selectedPos = ParamUtils.toDigitsInt(oldTag.getListPos());
        String nameReturn = oldTag.getDisplayName();
        for (int i = 0; i < dialog.tagLayout.getChildCount(); i++) {
            TextView tagTV = (TextView) dialog.tagLayout.getChildAt(i);
            if (tagTV.getTag().equals("Tag")) {
                TagChip currentTag = (TagChip) tagTV;
                currentTag.refreshDesign();
            }
        }
        dialog.callback.onSelected(nameReturn);
        dialog.dismiss();
    }
}
