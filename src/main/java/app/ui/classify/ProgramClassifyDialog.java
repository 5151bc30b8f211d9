/*
 * Bottom-anchored, undimmed dialog that lists type groups in a FlexboxLayout, each group as a
 * title view followed by TagChips for its child types. Titles and chips share one running list
 * position in the order they are added, so a position doubles as a child index, and
 * ClassifyItemClickListener relies on that to find the previously selected chip through
 * selectedPos. Choosing a chip passes its name to the TagSelectListener and dismisses; the close
 * icon dismisses without a choice.
 */
package app.ui.classify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bocatsports.beta.R;
import com.google.android.flexbox.FlexboxLayout;
import com.solrivex.beststar.modelnew.type.TypeChildType;
import com.solrivex.beststar.modelnew.type.TypeMain;

import java.util.ArrayList;

import app.match.deal.view.MatchFragment.TagSelectListener;
import app.match.history.TagChip;
import app.match.history.TagTitleView;
import app.util.AppUtils;
import app.util.ParamUtils;

public class ProgramClassifyDialog extends Dialog {
    public Context context;
    public TagSelectListener callback;

    public FlexboxLayout tagLayout;
    public ArrayList<TypeMain> mainTypes;
    /**
     * Starts at 1 because the first group's title takes index 0, so that group's first chip, when
     * it has a name, sits at index 1; it is also the chip built with the final TagChip flag set to
     * true.
     */
    public int selectedPos = 1;

    public ProgramClassifyDialog(Context context, ArrayList<TypeMain> mainTypes, TagSelectListener callback) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.context = context;
        this.mainTypes = mainTypes;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // set dialogue position
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // In landscape the dialog fills the full height instead of wrapping its content; the cast
        // requires the dialog to have been created with an Activity context.
        if (AppUtils.isLandscape((Activity) context)) {
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(wlp);
        // set dialogue background transparent
        ColorDrawable colorDrawable = new ColorDrawable(0x0);
        window.setBackgroundDrawable(colorDrawable);

        setContentView(R.layout.dialog_program_classify_v2);
        View closeView = findViewById(R.id.img_close);
        closeView.setOnClickListener(new CloseClickListener(this));
        // Without groups only the close button is wired and no tags are built.
        if (mainTypes == null) return;

        LinearLayout.LayoutParams childTagLayoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        childTagLayoutParam.setMargins(0, AppUtils.dpToPx(6), 0, AppUtils.dpToPx(10));

        LinearLayout.LayoutParams tagLayoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagLayoutParam.setMargins(0 , 0, AppUtils.dpToPx(10), AppUtils.dpToPx(10));

        // Example: a group with two named children followed by a group with one gives title 0,
        // chips 1 and 2, title 3 and chip 4.
        int listPos = 0;
        tagLayout = findViewById(R.id.fl_tag_main);
        tagLayout.removeAllViews();
        for (int a=0; a<mainTypes.size(); a++) {
            TagTitleView tagTitle = new TagTitleView(context);
            tagTitle.setListPos(listPos); listPos++;
            tagTitle.setText(mainTypes.get(a).getName());
            tagLayout.addView(tagTitle, childTagLayoutParam);

            for (int b=0; b<mainTypes.get(a).getChildTypes().size(); b++) {
                String tagName = mainTypes.get(a).getChildTypes().get(b).getName();
                // Unnamed children are skipped before listPos advances, so they take no position
                // and the numbering stays in step with the child indexes.
                if (tagName == null) continue;
                TypeMain mainType = mainTypes.get(a);
                TypeChildType child = mainType.getChildTypes().get(b);
                // missing ids fall back to "0"
                String mainId = mainType.getId();
                String childId = child.getId();
                TagChip tagChip = new TagChip(context,
                        mainId == null ? "0" : mainId, ParamUtils.orEmpty(mainType.getName()),
                        childId == null ? "0" : childId, ParamUtils.orEmpty(child.getName()),
                        (a == 0 && b == 0));
                tagChip.setListPos(listPos); listPos++;
                tagChip.setText(tagName);
                tagChip.setOnClickListener(itemClickListener);
                tagLayout.addView(tagChip, tagLayoutParam);
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before onCreate
     * and every chip built there shares this one instance bound to the dialog.
     */
    public View.OnClickListener itemClickListener = new ClassifyItemClickListener(this);


}
