/*
 * Backs a ReportItem with a Realm table of two persisted properties: a string primary key, code,
 * and a data list that links to ReportItemData. ReportItemColumnInfo holds the column indexes that
 * the accessors pass to the row in proxyState, and b() binds both from the thread's object
 * context. copyOrUpdate turns any ReportItem into a managed one. It fills that context, constructs
 * proxies, writes rows through OsObjectBuilder, and recurses into
 * ReportItemDataRealmProxy.copyOrUpdate for each list element, with one shared cache threaded
 * through every call. equals and hashCode identify a proxy by realm string, table name and row
 * value.
 */
package app.model.proxy;

import com.solrivex.beststar.model.report_item.ReportItem;
import com.solrivex.beststar.model.report_item.ReportItemData;

import app.model.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import app.model.proxy.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import app.model.proxy.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"all"})
public class ReportItemRealmProxy extends ReportItem implements RealmObjectProxy, ReportItemRealmProxyInterface {

	// Filled only by b(), from the context's column info. copyOrUpdate sets that column info just
	// before it constructs each proxy.
	public ReportItemColumnInfo columnInfo;
	public ProxyState<ReportItem> proxyState;
	// Created by the first realmGet$data call and reused afterwards.
	public RealmList<ReportItemData> dataList;


	// Holds two indexes, matching the two properties in the static block. maxColumnIndexValue
	// sizes the OsObjectBuilder in copyOrUpdate.
	public static final class ReportItemColumnInfo extends ColumnInfo {
		public long codeIndex;
		public long dataIndex;
		public long maxColumnIndexValue;

		public ReportItemColumnInfo(OsSchemaInfo schemaInfo) {
			super(2);
			final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReportItem");
			this.codeIndex = a("code", "code", objectSchemaInfo);
			this.dataIndex = a("data", "data", objectSchemaInfo);
			this.maxColumnIndexValue = objectSchemaInfo.a();
		}

		/**
		 * Copies all three values. Both arguments must be ReportItemColumnInfo, or the casts throw
		 * ClassCastException.
		 */
		@Override
		public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
			final ReportItemColumnInfo src = (ReportItemColumnInfo) rawSrc;
			final ReportItemColumnInfo dst = (ReportItemColumnInfo) rawDst;
			dst.codeIndex = src.codeIndex;
			dst.dataIndex = src.dataIndex;
			dst.maxColumnIndexValue = src.maxColumnIndexValue;
		}
	}

	public static final OsObjectSchemaInfo schemaInfo;

	// Persisted properties of the ReportItem table; "code" is the primary key
	static {
		// The length 2 matches the two entries below. Here code is a string column, so its null
		// and non-null cases are handled as strings throughout copyOrUpdate.
		long[] persistedProperties = new long[2];
		long[] computedProperties = new long[0];
		persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.STRING, false), true, true);
		persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("data", Property.a(RealmFieldType.LIST, false),
				"ReportItemData");
		OsObjectSchemaInfo info = new OsObjectSchemaInfo("ReportItem", null);
		OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
		schemaInfo = info;
	}


	public ReportItemRealmProxy() {
		this.proxyState.c();
	}

	// Returns early if already bound. Otherwise it copies the thread's context into columnInfo and
	// proxyState, so it reads exactly what copyOrUpdate last stored in ctx or newContext.
	@Override
	public void b() {
		if (this.proxyState != null) {
			return;
		}

		final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
		this.columnInfo = (ReportItemColumnInfo)context.c;

		this.proxyState = new ProxyState<ReportItem>(this);
		proxyState.e = context.a;
		proxyState.c = context.b;
		proxyState.f = context.d;
		proxyState.g = context.e;
	}

	// Returns the stored string as it is, including null, since no null check comes before the
	// cast.
	@SuppressWarnings("cast")
	public String realmGet$code() {
		proxyState.e.f();
		return (java.lang.String) proxyState.c.z(columnInfo.codeIndex);
	}

	@SuppressWarnings("cast")
	public RealmList<ReportItemData> realmGet$data() {
		proxyState.e.f();
		if (dataList != null) {
			return dataList;
		}
		OsList osList = proxyState.c.C(columnInfo.dataIndex);
		dataList = new RealmList<ReportItemData>(ReportItemData.class, osList, proxyState.e);
		return dataList;
	}

	// Never stores the value. It is ignored while proxyState.b is set, and RealmException is
	// thrown otherwise.
	public void realmSet$code(String value) {
		if (proxyState.b) {
			// Primary Key fields cannot be changed after creation.
			return;
		} else {
			proxyState.e.f();
			throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
		}
	}

	// Proxies built by copyOrUpdate get a context whose d is false, which becomes proxyState.f. So
	// in the proxyState.b branch those proxies return at once.
	public void realmSet$data(RealmList<ReportItemData> value) {
		if (proxyState.b) {
			if (!proxyState.f) {
				return;
			}
			if (proxyState.g.contains("data")) {
				return;
			}
			// A list whose m() is false is rebuilt. Null and managed elements are kept as they
			// are, and every other element is replaced by realm.T(item).
			if (value != null && !value.m()) {
				final Realm realm = (Realm) this.proxyState.e;
				RealmList<ReportItemData> original = value;
				value = new RealmList<ReportItemData>();
				for (Iterator<ReportItemData> it = original.iterator(); it.hasNext();) {
					ReportItemData item = it.next();
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.T(item));
					}
				}
			}
		}

		proxyState.e.f();
		OsList osList = proxyState.c.C(columnInfo.dataIndex);
		// A null value skips this branch, so the native list is emptied and the method returns.
		if (value != null && value.size() == osList.c()) {
			// Lists of equal length: set each element in place
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				ReportItemData linkedObject = value.get(i);
				proxyState.a(linkedObject);
				osList.b(i, ((RealmObjectProxy)linkedObject).a().c.i());
			}
		} else {
			// Different sizes clear the list and then append every element in order. For example,
			// 1 stored and 4 given ends with exactly the 4 given.
			OsList.nativeRemoveAll(osList.a);
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				ReportItemData linkedObject = value.get(i);
				proxyState.a(linkedObject);
				OsList.nativeAddRow(osList.a, ((RealmObjectProxy)linkedObject).a().c.i());
			}
		}
	}

	@Override
	public ProxyState<?> a() {
		return proxyState;
	}

	// The result comes from one of four paths. A proxy whose realm path string matches this realm
	// is returned unchanged. A cache hit returns the cached proxy. When update is true and a row
	// matches code, that row is updated. Otherwise a new row is created and its data list filled.
	public static ReportItem copyOrUpdate(Realm realm, ReportItemColumnInfo columnInfo, ReportItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		if (object instanceof RealmObjectProxy) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.a().e != null) {
				BaseRealm otherRealm = proxy.a().e;
				// An object from a realm whose a_4 differs is rejected with
				// IllegalArgumentException before anything is written.
				if (otherRealm.a_4 != realm.a_4) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				// Equal path strings mean the object already lives in this realm, so it is
				// returned without copying.
				if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
					return object;
				}
			}
		}
		ThreadLocal objectContext = BaseRealm.h;
		BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) objectContext.get();
		// The cache is keyed by the source object. A hit returns the earlier copy, so the same
		// ReportItem reached twice through one cache yields one proxy.
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (ReportItem) cachedRealmObject;
		}

		ReportItemRealmProxy realmObject = null;
		boolean canUpdate;

		if (update) {
			Table table = realm.i.c(ReportItem.class);
			long pkColumnIndex = columnInfo.codeIndex;
			String value = object.realmGet$code();
			long rowIndex;
			// A null key and a non-null key use different table lookups. Either lookup returns a
			// long that is compared with -1 below.
			if (value == null) {
				rowIndex = table.c(pkColumnIndex);
			} else {
				rowIndex = table.d(pkColumnIndex, value);
			}
			// A result of -1 leaves canUpdate false. Even with update true, the object then takes
			// the create path, and its list elements are still copied with update true.
			if (rowIndex == -1L) {
				canUpdate = false;
			} else {
				try {
					UncheckedRow row = table.l(rowIndex);
					List<String> excludeFields = Collections.emptyList();
					// Fills the thread's context right before construction, because b() later
					// reads exactly these five values. ctx.a() in the finally block runs whether
					// or not construction throws.
					ctx.a = realm;
					ctx.b = row;
					ctx.c = columnInfo;
					ctx.d = false;
					ctx.e = excludeFields;
					realmObject = new ReportItemRealmProxy();
					cache.put(object, realmObject);
				} finally {
					ctx.a();
				}
				// This is the only place canUpdate becomes true: update was requested and the
				// lookup did not return -1.
				canUpdate = update;
			}
		} else {
			canUpdate = update;
		}

		ReportItem result = realmObject;
		if (canUpdate) {
			// Update the existing row found by primary key
			Table table = realm.i.c(ReportItem.class);
			// Writes code and a fully managed data list through the builder. Elements are taken
			// from the cache when present, or copied with update forced to true.
			OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
			builder.v(columnInfo.codeIndex, object.realmGet$code());
			RealmList<ReportItemData> dataList = object.realmGet$data();
			if (dataList != null) {
				RealmList<ReportItemData> managedDataList = new RealmList<ReportItemData>();
				for (int i = 0; i < dataList.size(); i++) {
					ReportItemData dataItem = dataList.get(i);
					ReportItemData cachedDataItem = (ReportItemData) cache.get(dataItem);
					if (cachedDataItem == null) {
						RealmSchema schema = realm.i;
						schema.a();
						cachedDataItem = ReportItemDataRealmProxy.copyOrUpdate(realm, (ReportItemDataRealmProxy.ReportItemDataColumnInfo) schema.f.a(ReportItemData.class), dataItem, true, cache, flags);
					}
					managedDataList.add(cachedDataItem);
				}
				builder.r(columnInfo.dataIndex, managedDataList);
			} else {
				// A null data list is written as an empty RealmList rather than skipped.
				builder.r(columnInfo.dataIndex, new RealmList<ReportItemData>());
			}
			builder.C();
		} else {
			RealmObjectProxy cachedProxy = cache.get(object);
			if (cachedProxy != null) {
				result = (ReportItem) cachedProxy;
			} else {
				// Create a new row with the primary key, then copy the list
				Table table = realm.i.c(ReportItem.class);
				// The builder gets maxColumnIndex + 1 slots so that indexes 0 through max all fit.
				// For example, a value of 1 gives a builder of 2.
				long maxColumnIndex = columnInfo.maxColumnIndexValue;
				OsSharedRealm sharedRealm = table.c;
				long sharedRealmPtr = sharedRealm.getNativePtr();
				long tablePtr = table.a_4;
				long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
				NativeContext nativeContext = sharedRealm.context;
				flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
				long pkColumnIndex = columnInfo.codeIndex;
				String code = object.realmGet$code();
				// The primary key is the only value placed in the builder. The data list is filled
				// later, through the new proxy.
				if (code == null) {
					OsObjectBuilder.nativeAddNull(builderPtr, pkColumnIndex);
				} else {
					OsObjectBuilder.nativeAddString(builderPtr, pkColumnIndex, code);
				}
				UncheckedRow row;
				try {
					// The row pointer returned here is wrapped in an UncheckedRow.
					// nativeDestroyBuilder in the finally block runs even if creation throws, so
					// the builder is released on both paths.
					long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr,
							builderPtr, false, false);
					row = new UncheckedRow(nativeContext, table, rowPtr);
				} finally {
					OsObjectBuilder.nativeDestroyBuilder(builderPtr);
				}
				BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
				RealmSchema schema = realm.i;
				schema.a();
				ColumnInfo newColumnInfo = schema.f.a(ReportItem.class);
				List<String> excludeFields = Collections.emptyList();
				// Fills the context with the new row and fresh column info from the schema right
				// before the proxy is constructed.
				newContext.a = realm;
				newContext.b = row;
				newContext.c = newColumnInfo;
				newContext.d = false;
				newContext.e = excludeFields;
				ReportItemRealmProxy newProxy = new ReportItemRealmProxy();
				result = newProxy;
				newContext.a();
				// Registered before the list is copied, so any later lookup with this cache during
				// the copy returns this proxy.
				cache.put(object, newProxy);
				RealmList<ReportItemData> dataList = object.realmGet$data();
				if (dataList != null) {
					RealmList<ReportItemData> dataRealmList = newProxy.realmGet$data();
					// The new row's list is cleared and then refilled in source order. Each
					// element reuses a cached copy when present, or is copied with the caller's
					// update flag.
					dataRealmList.clear();
					for (int i = 0; i < dataList.size(); i++) {
						ReportItemData dataItem = dataList.get(i);
						ReportItemData cachedDataItem = (ReportItemData) cache.get(dataItem);
						if (cachedDataItem == null) {
							RealmSchema dataSchema = realm.i;
							dataSchema.a();
							cachedDataItem = ReportItemDataRealmProxy.copyOrUpdate(realm, (ReportItemDataRealmProxy.ReportItemDataColumnInfo) dataSchema.f.a(ReportItemData.class), dataItem, update, cache, flags);
						}
						dataRealmList.add(cachedDataItem);
					}
				}
			}
		}
		// Either the proxy over the matched row, a cached proxy, or the newly created proxy.
		return result;
	}

	// Prints only the list size. For example, code "r1" with 2 elements prints ReportItem =
	// proxy[{code:r1},{data:RealmList<ReportItemData>[2]}].
	@Override
	@SuppressWarnings("ArrayToString")
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("ReportItem = proxy[");
		stringBuilder.append("{");
		stringBuilder.append("code:");
		stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{data:");
		stringBuilder.append("RealmList<ReportItemData>[").append(realmGet$data().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int hashCode() {
		String realmName = proxyState.e.b_4.c_3;
		String tableName = proxyState.c.o().j();
		long rowIndex = proxyState.c.i();

		// Builds the hash as 17 folded with 31 * result + part over realm string, table name and
		// row value. A row value of 2^32 + 5 contributes 1 ^ 5 = 4.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Equality needs the exact proxy class plus matching realm string, table name and row
		// value. Field contents are never compared.
		if (o == null || ReportItemRealmProxy.class != o.getClass()) return false;

		ReportItemRealmProxy aReportItem = (ReportItemRealmProxy)o;

		BaseRealm realm = this.proxyState.e;
		BaseRealm otherRealm = aReportItem.proxyState.e;
		String path = realm.b_4.c_3;
		String otherPath = otherRealm.b_4.c_3;
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = proxyState.c.o().j();
		String otherTableName = aReportItem.proxyState.c.o().j();

		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
		if (proxyState.c.i() != aReportItem.proxyState.c.i()) return false;

		return true;
	}
}
