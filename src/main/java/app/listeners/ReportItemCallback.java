package app.listeners;

import android.util.Log;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.LaunchActivity;
import com.solrivex.beststar.model.report_item.ReportItem;
import com.solrivex.beststar.model.report_item.ReportItemData;

import java.util.Objects;

/**
 * On success, writes the response body into the database from MyApp in a single a()/l() block,
 * after calling V on both report classes.
 */
public final class ReportItemCallback implements y.f<ReportItem> {
    public final LaunchActivity activity;

    public ReportItemCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(y.d<ReportItem> call, Throwable t) {
        o.v.c.j.e(call, "call");
        o.v.c.j.e(t, "t");
    }

    @Override
    public void a(y.d<ReportItem> call, y.a0<ReportItem> response) {
        o.v.c.j.e(call, "call");
        o.v.c.j.e(response, "response");
        LaunchActivity launchActivity = this.activity;
        v.b.e0 body = response.b;
        Objects.requireNonNull(launchActivity);
        // A null body is only logged and leaves stored data untouched.
        if (body == null) {
            Log.e(LaunchActivity.TAG, "writeReportItem==null");
            return;
        }
        MyApp myApp = MyApp.instance;
        o.v.c.j.d(myApp, "MyApp.get()");
        v.b.v_2 realm = myApp.getRealm();
        realm.a();
        realm.V(ReportItem.class);
        realm.V(ReportItemData.class);
        realm.U(body);
        realm.l();
    }
}
