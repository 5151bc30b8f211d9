/*
 * Declares the accessor pairs for ReportItem's string primary key, code, and its ReportItemData
 * list.
 */
package app.model.proxy;

import com.solrivex.beststar.model.report_item.ReportItemData;

import io.realm.RealmList;

public interface ReportItemRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public RealmList<ReportItemData> realmGet$data();
    public void realmSet$data(RealmList<ReportItemData> value);
}
