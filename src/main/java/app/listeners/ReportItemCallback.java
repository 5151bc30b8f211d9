/*
 * Handles the reply to a report-item request from the launch screen by handing the body to the
 * app's realm object. Failures and empty bodies are dropped: onFailure only checks its arguments,
 * and a null body is logged with nothing stored.
 */
package app.listeners;

import android.util.Log;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.LaunchActivity;
import com.solrivex.beststar.model.report_item.ReportItem;
import com.solrivex.beststar.model.report_item.ReportItemData;

import java.util.Objects;

public final class ReportItemCallback implements retrofit2.Callback<ReportItem> {
    public final LaunchActivity activity;

    public ReportItemCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<ReportItem> call, Throwable t) {
        // These Kotlin checks throw NullPointerException naming the parameter when an argument is
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
    }

    @Override
    public void onResponse(retrofit2.Call<ReportItem> call, retrofit2.Response<ReportItem> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        LaunchActivity launchActivity = this.activity;
        v.b.e0 body = response.body();
        Objects.requireNonNull(launchActivity);
        if (body == null) {
            Log.e(LaunchActivity.TAG, "writeReportItem==null");
            return;
        }
        MyApp myApp = MyApp.instance;
        // Throws NullPointerException if the app instance has not been set.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myApp, "MyApp.get()");
        v.b.v_2 realm = myApp.getRealm();
        // On one realm instance, a runs first, then V for each of the two classes, then U with the
        // body, then l, in this order.
        realm.a();
        realm.V(ReportItem.class);
        realm.V(ReportItemData.class);
        realm.U(body);
        realm.l();
    }
}
