/*
 * Retrofit callback for a feedback response. When the response has a body, it passes the body and
 * both feedback model classes to the app-wide realm from MyApp in a fixed call order. A missing
 * body is only logged, and network failures are ignored.
 */
package app.listeners;

import android.util.Log;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.LaunchActivity;
import com.solrivex.beststar.model.feedback_item.FeedbackItem;
import com.solrivex.beststar.model.feedback_item.FeedbackItemData;

public final class FeedbackSaveCallback implements retrofit2.Callback<FeedbackItem> {
  public FeedbackSaveCallback(LaunchActivity launchActivity) {
    this.activity = launchActivity;
  }

  public final LaunchActivity activity;

  @Override
  public void onResponse(retrofit2.Call<FeedbackItem> call, retrofit2.Response<FeedbackItem> response) {
    FeedbackItem body = response.body();
    if (body == null) {
      Log.e(LaunchActivity.TAG, "writeFeedbackItem==null");
    } else {
      MyApp myApp = MyApp.instance;
      v.b.v_2 realm = myApp.getRealm();
      // replace the stored feedback items with the received ones
      realm.a();
      realm.V(FeedbackItem.class);
      realm.V(FeedbackItemData.class);
      realm.U(body);
      realm.l();
    }
  }

  @Override
  public void onFailure(retrofit2.Call<FeedbackItem> call, Throwable th) {
  }
}
