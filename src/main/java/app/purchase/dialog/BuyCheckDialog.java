/*
 * Purchase confirmation dialog: the close icon only dismisses it, while the confirm text dismisses
 * it and then runs the buyAction passed in. One click listener serves both views and tells them
 * apart by view id.
 */
package app.purchase.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bocatsports.beta.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BuyCheckDialog extends Dialog {

    public BuyCheckDialog(Context mContext, final Function0<Unit> buyAction) {
        super(mContext);
        // Built here because onCreate attaches it to iv_close and tv_confirm; the field has no
        // initializer, so this value is not overwritten.
        actionListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        BuyCheckDialog.this.dismiss();
                        break;
                    case R.id.tv_confirm:
                        // Dismissing first means the dialog is already closed when buyAction runs.
                        BuyCheckDialog.this.dismiss();
                        buyAction.invoke();
                        break;
                }
            }
        };
    }

    public View.OnClickListener actionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_buy_check);
        Window window = getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(actionListener);
        ((TextView) findViewById(R.id.tv_confirm)).setOnClickListener(actionListener);
    }
}
