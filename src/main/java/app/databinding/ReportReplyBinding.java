/*
 * Exposes the report-and-reply dialog's views as typed final fields, stored once from the
 * constructor's arguments. These are a title, content and reason text, a reason list with its
 * container, two text inputs and two action views. The class itself never touches them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_report_reply as ReportReplyLayout reads them; the mapper builds
 * DialogReportReplyBinding, which extends this.
 */
public abstract class ReportReplyBinding extends ViewDataBinding {
  public final View layoutReport;

  public final TextView titleText;

  public final TextView contentText;

  public final TextView reasonText;

  public final View reasonListLayout;

  /**
   * reasonList is a plain ListView, so it takes a ListAdapter, not a RecyclerView adapter.
   */
  public final ListView reasonList;

  /**
   * replyInput and etMessage are separate views; text typed in one is not seen in the other.
   */
  public final EditText replyInput;

  public final EditText etMessage;

  public final TextView actionButton;

  /**
   * submitButton is a plain View, so without a cast only generic View handling, such as click
   * listeners, applies.
   */
  public final View submitButton;

  public ReportReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutReport, TextView titleText, TextView contentText, TextView reasonText,
      View reasonListLayout, ListView reasonList, EditText replyInput, EditText etMessage,
      TextView actionButton, View submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReport = layoutReport;
    this.titleText = titleText;
    this.contentText = contentText;
    this.reasonText = reasonText;
    this.reasonListLayout = reasonListLayout;
    this.reasonList = reasonList;
    this.replyInput = replyInput;
    this.etMessage = etMessage;
    this.actionButton = actionButton;
    this.submitButton = submitButton;
  }
}
