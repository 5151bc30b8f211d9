/*
 * Builds the report and reply dialog binding. mapBindings fills 12 slots from the listed ids, and
 * the private constructor hands slots 2 to 11 to ReportReplyBinding in order. Only a dirty flag is
 * tracked, set by invalidateAll and cleared by executeBindings, since setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;

/**
 * Binding the mapper builds for dialog_report_reply; ReportReplyLayout reads it as
 * ReportReplyBinding, which takes the views in the order its fields are declared.
 */
public class DialogReportReplyBinding extends ReportReplyBinding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the id list. They index the array built by mapBindings below, so each
    // must stay under its count of 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_report_main, 1);
    sViewsWithIds.put(R.id.layout_report, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.content_text, 4);
    sViewsWithIds.put(R.id.reason_text, 5);
    sViewsWithIds.put(R.id.reason_list_layout, 6);
    sViewsWithIds.put(R.id.reason_list, 7);
    sViewsWithIds.put(R.id.reply_input, 8);
    sViewsWithIds.put(R.id.et_message, 9);
    sViewsWithIds.put(R.id.action_button, 10);
    sViewsWithIds.put(R.id.submit_button, 11);
  }
  public long dirtyFlags = -1L;

  public DialogReportReplyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DialogReportReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 8 and 9 are both cast to EditText and sit next to each other, so swapping them
    // compiles but exchanges the two inputs. A view of another class fails with
    // ClassCastException.
    super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6], (ListView) bindings[7], (EditText) bindings[8], (EditText) bindings[9], (TextView) bindings[10], (View) bindings[11]);
    root.setTag(null);
    // Lets DataBindingUtil find this binding from the root rather than build another.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass; hasPendingBindings then reports false.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
