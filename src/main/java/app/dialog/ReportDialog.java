/*
 * A two-step report sheet. Step one lists stored report reasons as single-choice radio buttons;
 * step two asks for free-text details. onCreate sizes the window as a bottom panel, loads every
 * ReportItemData through Realm into ReportAdapter, and gives the same list to
 * ReportSubmitListener, so the adapter's selectedIndex picks the submitted item. updateViewState
 * swaps the steps. The title click and the back press either step back or close, and closing tells
 * the Selectable listener select(0). When no report items exist, show() closes the sheet again at
 * once.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.report_item.ReportItemData;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

import app.callback.Selectable;
import app.util.AppUtils;
import app.util.ParamUtils;

import app.model.proxy.c0;
import app.model.proxy.h0;
import app.model.proxy.v_2;

public class ReportDialog extends Dialog {
    public Context mContext;
    public String title;
    public String reportType;
    public Selectable listener;
    public ReportAdapter reportAdapter;
    public int height;
    public String extraId = "";

    // Switches between the reason list and the free-text reason input
    public static void updateViewState(ReportDialog dialog, int listVisibility, int reasonVisibility) {
        // Passing VISIBLE as listVisibility shows step one. Passing GONE shows step two.
        dialog.findViewById(R.id.list_report).setVisibility(listVisibility);
        dialog.findViewById(R.id.et_reason).setVisibility(reasonVisibility);
        // The listener gets the raw visibility constant: 0 for VISIBLE, 8 for GONE.
        dialog.listener.select(listVisibility);
        TextView nextView;
        int nextText;
        if (listVisibility == View.VISIBLE) {
            AppUtils.hideKeyboard((Activity) dialog.mContext);
            ((TextView) dialog.findViewById(R.id.tv_subtitle)).setText(R.string.report_reason);
            nextView = (TextView) dialog.findViewById(R.id.tv_next);
            nextText = R.string.next;
        } else {
            // On the text step the subtitle becomes the reason label followed by the selected
            // item's name.
            if (dialog.reportAdapter != null) {
                TextView subtitleView = (TextView) dialog.findViewById(R.id.tv_subtitle);
                String reasonLabel = dialog.getContext().getString(R.string.report_reason);
                ReportAdapter adapter = dialog.reportAdapter;
                subtitleView.setText(reasonLabel + adapter.items.get(adapter.selectedIndex).getName());
            }
            ((EditText) dialog.findViewById(R.id.et_reason)).setHint(R.string.dialog_feedback_hint);
            nextView = (TextView) dialog.findViewById(R.id.tv_next);
            nextText = R.string.action_send;
        }
        // The same tv_next button reads "next" on the list step and "send" on the text step.
        // ReportSubmitListener checks list visibility to tell which press it is.
        nextView.setText(nextText);
    }

    /**
     * With this constructor extraId stays "", so the submission carries no "mid" field.
     */
    public ReportDialog(Context context, String title, String type, Selectable listener, int height) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mContext = context;
        this.title = title;
        this.reportType = type;
        this.listener = listener;
        this.height = height;
    }

    public ReportDialog(Context context, String title, String type, Selectable listener, int height, String extraId) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mContext = context;
        this.title = title;
        this.reportType = type;
        this.listener = listener;
        this.height = height;
        this.extraId = extraId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the window to the bottom at full width without dimming what is behind it. Its
        // height comes from the caller, except in landscape, where it fills the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;
        if (AppUtils.isLandscape((Activity) mContext)) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.dialog_report_feedback);
        AppUtils.setupTouchToHideKeyboard((Activity) mContext, findViewById(R.id.main_layout));
        ((TextView) findViewById(R.id.tv_title)).setText(mContext.getString(R.string.action_report)
            + ParamUtils.orEmpty(title));
        ((TextView) findViewById(R.id.tv_subtitle)).setText(R.string.report_reason);
        // The title acts as a back control: on the list step it closes the sheet and notifies
        // select(0), and on the text step it returns to the list.
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findViewById(R.id.list_report).getVisibility() == View.VISIBLE) {
                    dismiss();
                    listener.select(0);
                    return;
                }
                updateViewState(ReportDialog.this, View.VISIBLE, View.GONE);
            }
        });
        EditText et_reason = findViewById(R.id.et_reason);
        et_reason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus clears the field's focus and hides the keyboard.
                if (!hasFocus) {
                    AppUtils.clearFocusAndHideKeyboard((Activity) mContext, (EditText) v);
                }
            }
        });
        // Query all stored report items
        v_2 realm = MyApp.instance.getRealm();
        realm.f();
        DescriptorOrdering ordering = new DescriptorOrdering();
        boolean notModel = !c0.class.isAssignableFrom(ReportItemData.class);
        h0<ReportItemData> reportItems = null;
        TableQuery query;
        if (notModel) {
            query = null;
        } else {
            Table table = realm.i.b(ReportItemData.class).c_3;
            long nativeWhere = table.nativeWhere(table.a_4);
            query = new TableQuery(table.b, table, nativeWhere);
        }
        realm.f();
        OsSharedRealm sharedRealm = realm.d;
        int i = OsResults.i;
        query.a();
        long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.b, ordering.a);
        OsResults results = new OsResults(sharedRealm, query.a, nativeCreateResults);
        h0<ReportItemData> allResults = new h0<>(realm, results, ReportItemData.class);
        allResults.a.f();
        OsResults osResults = allResults.d;
        if (!osResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.a_4, false);
            osResults.notifyChangeListeners(0L);
        }
        // An empty result leaves reportItems null, so the adapter count is 0 and show() closes the
        // sheet with a toast.
        if (allResults.size() > 0) {
            reportItems = allResults;
        }
        reportAdapter = new ReportAdapter(reportItems);
        ((ListView) findViewById(R.id.list_report)).setAdapter(reportAdapter);
        // The listener gets the same list the adapter shows, so selectedIndex is a valid index
        // into it.
        findViewById(R.id.tv_next).setOnClickListener(new ReportSubmitListener(this, reportItems));
    }

    @Override
    public void onBackPressed() {
        // The back key closes the sheet and then notifies select(0), like closing from the title.
        super.onBackPressed();
        listener.select(0);
    }

    @Override
    public void show() {
        super.show();
        // The check runs after super.show(), so with no items the sheet flashes open and is
        // dismissed straight away.
        if (reportAdapter.getCount() == 0) {
            dismiss();
            AppUtils.showToastUnlessNetworkError(mContext, "No Item Data");
        }
    }

    public class ReportAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        /**
         * Starts at 0, so the first reason is checked before the user touches anything.
         */
        public int selectedIndex;
        public List<ReportItemData> items;

        public ReportAdapter(List<ReportItemData> listViewItems) {
            inflater = LayoutInflater.from(mContext);
            items = listViewItems;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View impl, ViewGroup parent) {
            // A new row is inflated on every call, and the recycled view passed in is ignored.
            impl = inflater.inflate(R.layout.item_single_choice_text, null);
            RadioButton radioBtn = impl.findViewById(R.id.rad1);
            radioBtn.setText(items.get(position).getName());
            radioBtn.setChecked(position == selectedIndex);
            // The tag carries the row position to the shared click handler.
            radioBtn.setTag(position);
            radioBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing the index and calling notifyDataSetChanged redraws every row, so
                    // only the tapped radio button stays checked.
                    selectedIndex = (int) v.getTag();
                    notifyDataSetChanged();
                }
            });
            return impl;
        }
    }

}
