/*
 * Shows a one-button notice dialog: the constructor resolves the title resource and stores the
 * button text and callback, onCreate fills the dialog_default_base layout from those fields, and a
 * DialogClickListener built around this dialog handles the button and close icon. The fields are
 * read only in onCreate, so any change must be made before the dialog is first shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.task.TaskCallback;

import com.bocatsports.beta.R;

public final class BaseNoticeDialog extends Dialog {
	public String title;
	public final String buttonText;
	public String desc;
	public boolean showClose;
	public View.OnClickListener clickListener;
	public final TaskCallback callback;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_default_base);
		// Color 0 is fully transparent, so the default window background is removed whenever a
		// window exists.
		Window window = getWindow();
		if (window != null)
			window.setBackgroundDrawable(new ColorDrawable(0));
		int titleView = R.id.tv_title;
		TextView textView = findViewById(titleView);
		textView.setText(title);
		// The constructor sets desc to an empty string, so the description view stays hidden
		// unless desc is given text before onCreate runs.
		if ((desc.length() == 0 ? 1 : 0) != 0) {
			titleView = R.id.tv_desc;
			TextView descView = findViewById(titleView);
			descView.setVisibility(View.GONE);
		}
		else {
			TextView tvDesc = findViewById(R.id.tv_desc);
			tvDesc.setVisibility(View.VISIBLE);
			tvDesc = findViewById(R.id.tv_desc);
			tvDesc.setText(desc);
		}
		titleView = R.id.tv_btn;
		TextView buttonView = findViewById(titleView);
		buttonView.setText(buttonText);
		// The close icon is made visible and wired only when showClose is true; the constructor
		// leaves it false.
		if (showClose) {
			titleView = R.id.iv_close;
			ImageView imageView = findViewById(titleView);
			imageView.setVisibility(View.VISIBLE);
			ImageView clickView = findViewById(R.id.iv_close);
			clickView.setOnClickListener(clickListener);
		}
		TextView clickView1 = findViewById(R.id.tv_btn);
		clickView1.setOnClickListener(clickListener);
	}
	public BaseNoticeDialog(Context context, TaskCallback callback, String btnText, int titleRes, boolean cancelable) {
		super(context);
		this.callback = callback;
		this.buttonText = btnText;
		this.desc = "";
		this.showClose = true;
		// The listener keeps this dialog so it can dismiss it and run callback.
		this.clickListener = new DialogClickListener(this);
		String s = context.getString(titleRes);
		this.title = s;
		this.showClose = false;
		setCancelable(cancelable);
	}
}
