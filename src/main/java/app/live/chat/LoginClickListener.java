/*
 * Opens LoginActivity from the comment view's context when tapped.
 */
package app.live.chat;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.solrivex.beststar.activities.LoginActivity;

import java.util.Objects;

public final class LoginClickListener implements View.OnClickListener {
    public final CommentView view;

    @Override
    public final void onClick(View clicked) {
        RelativeLayout layout = this.view;
        // Fails fast if the listener was built without a view.
        Objects.requireNonNull(layout);
        layout.getContext().startActivity(new Intent(layout.getContext(), LoginActivity.class));
    }

    public LoginClickListener(CommentView commentView) {
        this.view = commentView;
    }
}
