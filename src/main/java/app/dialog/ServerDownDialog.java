/*
 * Shows a blocking notice with one of two messages: server maintenance when isMaintenance is true,
 * region denied otherwise. The dialog cannot be cancelled by the back key or an outside touch. Its
 * only way out is the button, which hands control to the caller's TaskCallback through
 * ServerDownClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.bocatsports.beta.R;

import app.callback.task.TaskCallback;

public final class ServerDownDialog extends Dialog {
    public final Context context;
    public final TaskCallback callback;
    public final boolean isMaintenance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_server_down);
        Window window = this.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent ARGB, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        TextView textView = (TextView)this.findViewById(R.id.tv_title);
        textView.setText(this.context.getString(this.isMaintenance ? R.string.server_maintenance : R.string.region_denied));
        textView = (TextView)this.findViewById(R.id.tv_desc);
        textView.setText(this.context.getString(this.isMaintenance ? R.string.server_maintenance_desc : R.string.region_denied_desc));
        // Both cancel paths are disabled, so the callback is the only exit.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        textView = (TextView)this.findViewById(R.id.tv_btn);
        // The button label fills close_app_display with the close-app text and the app name.
        textView.setText(this.context.getString(R.string.close_app_display, this.context.getString(R.string.close_app), this.context.getString(R.string.app_name)));
        ((TextView)this.findViewById(R.id.tv_btn)).setOnClickListener(new ServerDownClickListener(this));
    }

    public ServerDownDialog(Context mContext, TaskCallback callback, boolean isMaintenance) {
        super(mContext);

        this.context = mContext;
        this.callback = callback;
        this.isMaintenance = isMaintenance;
    }
}
