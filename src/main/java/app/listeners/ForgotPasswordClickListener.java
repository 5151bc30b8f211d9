/*
 * Click handler that closes the ForgotPasswordActivity it holds by calling finish(); which view
 * was clicked does not matter.
 */
package app.listeners;

import android.view.View;

import com.solrivex.beststar.activities.ForgotPasswordActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {
  public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity) {
    this.activity = forgotPasswordActivity;
  }

  public final ForgotPasswordActivity activity;

  @Override
  public final void onClick(View view) {
    activity.finish();
  }

}
