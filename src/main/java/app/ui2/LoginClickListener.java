/*
 * Opens LoginActivity on tap. The intent is built with the stored context but started through the
 * LibraryOffline view's own context.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.view.LibraryOffline;

public class LoginClickListener implements View.OnClickListener {

    public final LibraryOffline offline;
    public final Context context;

    public LoginClickListener(LibraryOffline offline, Context context) {
        this.offline = offline;
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        Intent loginIntent = new Intent(context, LoginActivity.class);
        offline.getContext().startActivity(loginIntent);
    }
}
