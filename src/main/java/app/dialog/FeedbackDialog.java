/*
 * Shows a two-step bottom sheet for feedback: the user picks one feedback item from a radio list,
 * then types a reason and sends both as a form post. onCreate sizes the window, makes the title a
 * back or close control, loads items from the local Realm database filtered on the live or video
 * flag and hands them to setupItems, which builds the FeedbackAdapter and the next/send handler.
 * showStep switches between the list step and the reason step and reports the list's visibility to
 * reportListener. The adapter's selectedIndex is the shared state read by both the subtitle and
 * the posted item id.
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
import com.solrivex.beststar.model.feedback_item.FeedbackItemData;

import io.realm.RealmFieldType;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.HashMap;
import java.util.List;

import app.callback.Selectable;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.SessionManager;

import app.model.proxy.c0;
import app.model.proxy.g0;
import app.model.proxy.h0;
import app.model.proxy.t_2;
import app.model.proxy.v_2;

@SuppressWarnings("ConstantConditions")
public class FeedbackDialog extends Dialog {
    /**
     * Must be an Activity: onCreate and the focus listener cast it to Activity.
     */
    public Context context;
    /**
     * Sent unchanged as the form's type field.
     */
    public String type;
    /**
     * Chooses the Realm filter column: true loads items flagged Y in live, false those flagged Y
     * in video.
     */
    public boolean isLive;
    /**
     * Window height for the sheet, applied unless the activity is in landscape, where the sheet
     * fills the height.
     */
    public int height;
    /**
     * Added to the form as mid only when non-empty, so the constructor without mid leaves it out
     * of the post.
     */
    public String mid="";
    /**
     * Null until setupItems gets a non-empty list; show() closes the dialog while it is null or
     * empty.
     */
    public FeedbackAdapter feedbackAdapter;
    /**
     * Told of step changes and closing: select(View.VISIBLE) when the sheet closes or returns to
     * the list, select(View.GONE) when the reason step opens.
     */
    public Selectable reportListener;

    public FeedbackDialog(Context context, String type, Selectable reportListener, int height, boolean isLive) {
        // Full-screen translucent theme without a title; onCreate then shrinks the window into a
        // bottom sheet.
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        this.context = context;
        this.type = type;
        this.isLive = isLive;
        this.reportListener = reportListener;
        this.height = height;
    }
    /**
     * Same as the constructor above, but also sets mid for the posted form.
     */
    public FeedbackDialog(Context context, String type, Selectable reportListener, int height, boolean isLive, String mid) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        this.context = context;
        this.type = type;
        this.isLive = isLive;
        this.reportListener = reportListener;
        this.height = height;
        this.mid = mid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom and clears FLAG_DIM_BEHIND so the screen behind is not
        // darkened.
        params.gravity = Gravity.BOTTOM;
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height;

        // In landscape the sheet takes the full height instead of the given height.
        if(AppUtils.isLandscape((Activity) context))
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.dialog_report_feedback);

        // Must come after setContentView, since it needs main_layout from the inflated layout.
        AppUtils.setupTouchToHideKeyboard((Activity) context, findViewById(R.id.main_layout));

        ((TextView)findViewById(R.id.tv_title)).setText(R.string.dialog_feedback_title);
        ((TextView)findViewById(R.id.tv_subtitle)).setText(R.string.dialog_feedback_subtitle);

        // The title acts as back: on the list step it closes the dialog and notifies the listener;
        // on the reason step it returns to the list.
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(findViewById(R.id.list_report).getVisibility() == View.VISIBLE) {
                    dismiss();
                    reportListener.select(View.VISIBLE);
                }
                else
                    showStep(FeedbackDialog.this, View.VISIBLE, View.GONE);
            }
        });

        ((EditText)findViewById(R.id.et_reason)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Hides the keyboard only when the reason field loses focus.
                if(!b)
                    AppUtils.clearFocusAndHideKeyboard((Activity) context, (EditText) view);
            }
        });

        // Stays null when the query finds no rows, which setupItems then reports as having no
        // items.
        List<FeedbackItemData> items = null;
        // Load the feedback items whose "live" (or "video") column equals "Y"
        if(isLive) {
            // Both branches build the same native Realm query on the FeedbackItemData table and
            // differ only in the column name, live here and video below.
            v_2 realm = MyApp.instance.getRealm();
            realm.f();
            DescriptorOrdering ordering = new DescriptorOrdering();
            g0 schema;
            TableQuery query;
            if (!c0.class.isAssignableFrom(FeedbackItemData.class)) {
                schema = null;
                query = null;
            } else {
                schema = realm.i.b(FeedbackItemData.class);
                Table table = schema.c_3;
                long nativeWhere = table.nativeWhere(table.a_4);
                query = new TableQuery(table.b, table, nativeWhere);
            }
            realm.f();
            v.b.j3.t.c fieldDescriptor = schema.a("live", RealmFieldType.STRING);
            long[] columnKeys = fieldDescriptor.d();
            long[] tablePointers = fieldDescriptor.e();
            // Adds the condition that the resolved column equals "Y", using the column keys and
            // table pointers from the field descriptor.
            query.nativeEqual(query.b, columnKeys, tablePointers, "Y", true);
            query.c = false;
            realm.f();
            OsSharedRealm sharedRealm = realm.d;
            int resultsMode = OsResults.i;
            query.a();
            // Creates native results from the query with a fresh DescriptorOrdering that has no
            // sort or distinct added.
            long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.b, ordering.a);
            OsResults results = new OsResults(sharedRealm, query.a, nativeCreateResults);
            t_2 collection = new h0<>(realm, results, FeedbackItemData.class);
            collection.a.f();
            OsResults osResults = collection.d;
            // nativeEvaluateQueryIfNeeded runs the query and listeners are notified, so size()
            // below counts the matching rows.
            if (!osResults.e) {
                OsResults.nativeEvaluateQueryIfNeeded(osResults.a_4, false);
                osResults.notifyChangeListeners(0L);
            }
            // Only a non-empty result is copied into items; zero rows leave items null.
            if (collection.size() > 0) {
                items = realm.R(collection);
            }
        }
        else {
            v_2 realm = MyApp.instance.getRealm();
            realm.f();
            DescriptorOrdering ordering = new DescriptorOrdering();
            g0 schema;
            TableQuery query;
            if (!c0.class.isAssignableFrom(FeedbackItemData.class)) {
                schema = null;
                query = null;
            } else {
                schema = realm.i.b(FeedbackItemData.class);
                Table table = schema.c_3;
                long nativeWhere = table.nativeWhere(table.a_4);
                query = new TableQuery(table.b, table, nativeWhere);
            }
            realm.f();
            // Same query as the live branch, filtered on the video column instead.
            v.b.j3.t.c fieldDescriptor = schema.a("video", RealmFieldType.STRING);
            long[] columnKeys = fieldDescriptor.d();
            long[] tablePointers = fieldDescriptor.e();
            query.nativeEqual(query.b, columnKeys, tablePointers, "Y", true);
            query.c = false;
            realm.f();
            OsSharedRealm sharedRealm = realm.d;
            int resultsMode = OsResults.i;
            query.a();
            long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.b, ordering.a);
            OsResults results = new OsResults(sharedRealm, query.a, nativeCreateResults);
            t_2 collection = new h0<>(realm, results, FeedbackItemData.class);
            collection.a.f();
            OsResults osResults = collection.d;
            if (!osResults.e) {
                OsResults.nativeEvaluateQueryIfNeeded(osResults.a_4, false);
                osResults.notifyChangeListeners(0L);
            }
            if (collection.size() > 0) {
                items = realm.R(collection);
            }
        }

        // Receives null when no rows matched; setupItems handles that case.
        setupItems(items);
    }

    /**
     * On null or empty input it only shows a toast, leaving feedbackAdapter null and the list and
     * next button unwired, so the show() that triggered onCreate then closes the dialog.
     */
    public final void setupItems(final List<FeedbackItemData> items) {
        if((items == null) || (items.size() == 0)) {
            AppUtils.showToastUnlessNetworkError(context, "No Feedback Item");
            return;
        }

        feedbackAdapter = new FeedbackAdapter(items);

        // Next button: on the list step it moves to the reason step; on the reason step it
        // validates the reason and sends the form.
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(findViewById(R.id.list_report).getVisibility() == View.VISIBLE)
                    showStep(FeedbackDialog.this, View.GONE, View.VISIBLE);
                else
                {
                    // A reason that is empty after trimming is rejected with a toast and nothing
                    // is sent.
                    if(AppUtils.getTrimmedText(((EditText)findViewById(R.id.et_reason))).equals("")) {
                        AppUtils.showToastUnlessNetworkError(context, "不可空白");
                        return;
                    }

                    // The listener is notified before the post, so it does not wait for the
                    // server's answer.
                    reportListener.select(View.VISIBLE);

                    HashMap formMap = new HashMap<>();
                    formMap.put("roomNum", SessionManager.getCurrentUser().roomNumber);
                    formMap.put("roomId", SessionManager.getCurrentUser().roomId);
                    formMap.put("type", type);
                    formMap.put("message", AppUtils.getTrimmedText(((EditText)findViewById(R.id.et_reason))));
                    // Sends the id of the item at selectedIndex, which is 0, the first item, when
                    // nothing was tapped; tapping the third of three items sets selectedIndex to 2
                    // and sends items.get(2).getId().
                    formMap.put("feedback_items[]", "" + items.get(feedbackAdapter.selectedIndex).getId());
                    if(!mid.isEmpty()) {
                        formMap.put("mid", mid);
                    }

                    // FeedbackResponseListener dismisses the dialog on both success and failure.
                    ApiResponseHelper.postForm(formMap, ApiUrls.feedbackUrl, new FeedbackResponseListener(FeedbackDialog.this));
                }
            }
        });
        ((ListView)findViewById(R.id.list_report)).setAdapter(feedbackAdapter);

        // Reapplies bottom gravity, no dimming and a transparent background; the width and height
        // set in onCreate are kept.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onBackPressed() {
        // super cancels the dialog when it is cancelable; the listener then gets View.VISIBLE as
        // on the other close paths.
        super.onBackPressed();
        reportListener.select(View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();

        // super.show() has already run onCreate and the item load on first show, so with no items
        // the dialog is closed at once; if setupItems found none, both its toast and this one are
        // requested.
        if (feedbackAdapter == null || feedbackAdapter.getCount() == 0) {
            dismiss();
            AppUtils.showToastUnlessNetworkError(context, "No Item Data");
        }
    }

    /**
     * Switches steps by visibility: (VISIBLE, GONE) shows the item list and (GONE, VISIBLE) shows
     * the reason field; reportListener receives reportVisible, and the subtitle, hint and button
     * text follow the step.
     */
    public static void showStep(FeedbackDialog rootDialog, int reportVisible, int feedbackVisible)
    {
        rootDialog.findViewById(R.id.list_report).setVisibility(reportVisible);
        rootDialog.findViewById(R.id.et_reason).setVisibility(feedbackVisible);

        rootDialog.reportListener.select(reportVisible);

        if(reportVisible == View.VISIBLE) {
            ((TextView) rootDialog.findViewById(R.id.tv_subtitle)).setText(R.string.dialog_feedback_subtitle);
            ((TextView) rootDialog.findViewById(R.id.tv_next)).setText(R.string.next);
        }
        else {
            // On the reason step the subtitle reads the feedback title, a full-width colon and the
            // selected item's name.
            if(rootDialog.feedbackAdapter != null)
                ((TextView)rootDialog.findViewById(R.id.tv_subtitle)).setText(rootDialog.context.getString(R.string.dialog_feedback_title) + "：" + rootDialog.feedbackAdapter.items.get(rootDialog.feedbackAdapter.selectedIndex).getName());
            ((EditText)rootDialog.findViewById(R.id.et_reason)).setHint(R.string.dialog_feedback_hint);
            ((TextView)rootDialog.findViewById(R.id.tv_next)).setText(R.string.action_send);
        }
    }

    /**
     * Single-choice list: selectedIndex, starting at 0, marks the one checked row and is read by
     * showStep and the send handler.
     */
    public class FeedbackAdapter extends BaseAdapter {
        public int selectedIndex;
        public List<FeedbackItemData> items;
        public LayoutInflater inflater=LayoutInflater.from(context);

        public FeedbackAdapter(List<FeedbackItemData> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View convertView = inflater.inflate(R.layout.item_single_choice_text, null);

            // Each row comes from item_single_choice_text; the radio's tag stores its position for
            // the click handler.
            RadioButton radio = convertView.findViewById(R.id.rad1);
            radio.setText(items.get(i).getName());
            // Only the row equal to selectedIndex is checked, which keeps a single selection.
            radio.setChecked(i == selectedIndex);
            radio.setTag(i);
            radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the tapped position from the tag and redraws every row, so the earlier
                    // choice is unchecked.
                    selectedIndex = (int) v.getTag();
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }
    }
}
