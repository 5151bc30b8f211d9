/*
 * Backs a GiftList with a row in a Realm table. The static block declares the table's five
 * persisted properties, and GiftListColumnInfo records the index of each one. Every
 * realmGet$/realmSet$ accessor goes to the row through proxyState and columnInfo rather than
 * through plain fields. Both are null until b() fills them from the thread's object context, so
 * b() has to run before any accessor is called. equals and hashCode identify a proxy by its
 * realm's string, its table name and its row value, not by field contents.
 */
package app.model.proxy;

import com.solrivex.beststar.model.gift_list.GiftData;
import com.solrivex.beststar.model.gift_list.GiftList;

import app.model.proxy.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import app.model.proxy.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import app.model.proxy.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Iterator;

@SuppressWarnings({"all"})
public class GiftListRealmProxy extends GiftList implements RealmObjectProxy, GiftListRealmProxyInterface {

	// Assigned only in b(), by casting the context's column info. A context that holds another
	// ColumnInfo subclass makes that cast throw ClassCastException.
	public GiftListColumnInfo columnInfo;
	public ProxyState<GiftList> proxyState;
	// Built on the first realmGet$data call and returned on every later call, so all callers share
	// one RealmList over the same native list.
	public RealmList<GiftData> dataList;


	// Maps each GiftList property name to the index the accessors use. The five names looked up
	// here match the five declared in the static block.
	public static final class GiftListColumnInfo extends ColumnInfo {
		public long codeIndex;
		public long messageIndex;
		public long dataIndex;
		public long resultIndex;
		public long paginateIndex;
		public long maxColumnIndexValue;

		public GiftListColumnInfo(OsSchemaInfo schemaInfo) {
			super(5);
			final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GiftList");
			this.codeIndex = a("code", "code", objectSchemaInfo);
			this.messageIndex = a("message", "message", objectSchemaInfo);
			this.dataIndex = a("data", "data", objectSchemaInfo);
			this.resultIndex = a("result", "result", objectSchemaInfo);
			this.paginateIndex = a("paginate", "paginate", objectSchemaInfo);
			this.maxColumnIndexValue = objectSchemaInfo.a();
		}

		/**
		 * Copies all six values, so dst takes on src's layout. Both arguments must be
		 * GiftListColumnInfo, or the casts throw ClassCastException.
		 */
		@Override
		public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
			final GiftListColumnInfo src = (GiftListColumnInfo) rawSrc;
			final GiftListColumnInfo dst = (GiftListColumnInfo) rawDst;
			dst.codeIndex = src.codeIndex;
			dst.messageIndex = src.messageIndex;
			dst.dataIndex = src.dataIndex;
			dst.resultIndex = src.resultIndex;
			dst.paginateIndex = src.paginateIndex;
			dst.maxColumnIndexValue = src.maxColumnIndexValue;
		}
	}

	public static final OsObjectSchemaInfo schemaInfo;

	// Persisted properties of the GiftList table; "code" is the primary key
	static {
		// The array length must equal the number of entries filled below. Entry 2 is a link list
		// aimed at the GiftData table, and the other four are plain value columns.
		long[] persistedProperties = new long[5];
		long[] computedProperties = new long[0];
		persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.INTEGER, false), true, true);
		RealmFieldType stringType = RealmFieldType.STRING;
		persistedProperties[1] = Property.nativeCreatePersistedProperty("message", Property.a(stringType, false), false, false);
		persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("data", Property.a(RealmFieldType.LIST, false), "GiftData");
		persistedProperties[3] = Property.nativeCreatePersistedProperty("result", Property.a(RealmFieldType.BOOLEAN, false), false,
				false);
		persistedProperties[4] = Property.nativeCreatePersistedProperty("paginate", Property.a(stringType, false), false, false);
		OsObjectSchemaInfo info = new OsObjectSchemaInfo("GiftList", null);
		OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
		schemaInfo = info;
	}


	public GiftListRealmProxy() {
		this.proxyState.c();
	}

	// Returns at once if proxyState already exists, so repeated calls keep the first binding.
	// Otherwise it reads whatever the thread-local context holds, so that context must be filled
	// first. Context fields a, b, d and e become proxyState e, c, f and g, and context c becomes
	// columnInfo.
	@Override
	public void b() {
		if (this.proxyState != null) {
			return;
		}

		final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
		this.columnInfo = (GiftListColumnInfo)context.c;

		this.proxyState = new ProxyState<GiftList>(this);
		proxyState.e = context.a;
		proxyState.c = context.b;
		proxyState.f = context.d;
		proxyState.g = context.e;
	}

	// A null check on the column comes first. Otherwise the stored long is narrowed by an int
	// cast, so 4294967303 (2^32 + 7) would read back as 7.
	@SuppressWarnings("cast")
	public Integer realmGet$code() {
		proxyState.e.f();
		if (proxyState.c.H(columnInfo.codeIndex)) {
			return null;
		}
		return (int) proxyState.c.y(columnInfo.codeIndex);
	}

	@SuppressWarnings("cast")
	public String realmGet$message() {
		proxyState.e.f();
		return (java.lang.String) proxyState.c.z(columnInfo.messageIndex);
	}

	// Wraps the row's native list for the data column once, with GiftData as the element class.
	// Later calls return that same wrapper.
	@SuppressWarnings("cast")
	public RealmList<GiftData> realmGet$data() {
		proxyState.e.f();
		if (dataList != null) {
			return dataList;
		}
		OsList osList = proxyState.c.C(columnInfo.dataIndex);
		dataList = new RealmList<GiftData>(GiftData.class, osList, proxyState.e);
		return dataList;
	}

	// Returns null rather than false when the column check reports null, so callers see three
	// states.
	@SuppressWarnings("cast")
	public Boolean realmGet$result() {
		proxyState.e.f();
		if (proxyState.c.H(columnInfo.resultIndex)) {
			return null;
		}
		return (boolean) proxyState.c.v(columnInfo.resultIndex);
	}

	@SuppressWarnings("cast")
	public String realmGet$paginate() {
		proxyState.e.f();
		return (java.lang.String) proxyState.c.z(columnInfo.paginateIndex);
	}

	// The value is never stored. The proxyState.b branch ignores it, and the other branch throws
	// RealmException, even when the new value equals the current key.
	public void realmSet$code(Integer value) {
		if (proxyState.b) {
			// Primary Key fields cannot be changed after creation.
			return;
		} else {
			proxyState.e.f();
			throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
		}
	}

	// Null and non-null values go to different row calls in both branches. While proxyState.b is
	// set, nothing is written when proxyState.f is false.
	public void realmSet$message(String value) {
		if (proxyState.b) {
			if (!proxyState.f) {
				return;
			}
			final Row row = proxyState.c;
			if (value == null) {
				row.o().q(columnInfo.messageIndex, row.i(), true);
			} else {
				row.o().r(columnInfo.messageIndex, row.i(), value, true);
			}
		} else {
			proxyState.e.f();
			if (value == null) {
				proxyState.c.r(columnInfo.messageIndex);
			} else {
				proxyState.c.l(columnInfo.messageIndex, value);
			}
		}
	}

	// While proxyState.b is set, the call is dropped if proxyState.f is false or if "data" is
	// among the excluded names in proxyState.g. Otherwise a list whose m() is false is rebuilt:
	// null and managed elements are kept, and every other element is replaced by the result of
	// realm.T(item).
	public void realmSet$data(RealmList<GiftData> value) {
		if (proxyState.b) {
			if (!proxyState.f) {
				return;
			}
			if (proxyState.g.contains("data")) {
				return;
			}
			if (value != null && !value.m()) {
				final Realm realm = (Realm) this.proxyState.e;
				RealmList<GiftData> original = value;
				value = new RealmList<GiftData>();
				for (Iterator<GiftData> it = original.iterator(); it.hasNext();) {
					GiftData item = it.next();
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
		// A null value fails this test and reaches the else branch. There the native list is
		// emptied and the method returns, so passing null leaves data empty.
		if (value != null && value.size() == osList.c()) {
			// Lists of equal length: set each element in place
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				GiftData linkedObject = value.get(i);
				proxyState.a(linkedObject);
				// Each element is cast to RealmObjectProxy, which throws ClassCastException for
				// anything else. The stored value is read from that element's own proxy state
				// after the element is passed to proxyState.a.
				osList.b(i, ((RealmObjectProxy)linkedObject).a().c.i());
			}
		} else {
			// Different sizes, for example 2 stored and 3 given, clear the whole list and then
			// append all three elements in order.
			OsList.nativeRemoveAll(osList.a);
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				GiftData linkedObject = value.get(i);
				proxyState.a(linkedObject);
				OsList.nativeAddRow(osList.a, ((RealmObjectProxy)linkedObject).a().c.i());
			}
		}
	}

	// Same branch structure as realmSet$message, applied to a Boolean: null and non-null values
	// take different row calls.
	public void realmSet$result(Boolean value) {
		if (proxyState.b) {
			if (!proxyState.f) {
				return;
			}
			final Row row = proxyState.c;
			if (value == null) {
				row.o().q(columnInfo.resultIndex, row.i(), true);
			} else {
				row.o().n(columnInfo.resultIndex, row.i(), value, true);
			}
		} else {
			proxyState.e.f();
			if (value == null) {
				proxyState.c.r(columnInfo.resultIndex);
			} else {
				proxyState.c.t(columnInfo.resultIndex, value);
			}
		}
	}

	// Same branch structure as realmSet$message, applied to the paginate column.
	public void realmSet$paginate(String value) {
		if (proxyState.b) {
			if (!proxyState.f) {
				return;
			}
			final Row row = proxyState.c;
			if (value == null) {
				row.o().q(columnInfo.paginateIndex, row.i(), true);
			} else {
				row.o().r(columnInfo.paginateIndex, row.i(), value, true);
			}
		} else {
			proxyState.e.f();
			if (value == null) {
				proxyState.c.r(columnInfo.paginateIndex);
			} else {
				proxyState.c.l(columnInfo.paginateIndex, value);
			}
		}
	}

	@Override
	@SuppressWarnings("cast")
	public ProxyState<?> a() {
		return proxyState;
	}

	// Each getter runs twice, once for the null test and once for the value. A valid proxy with
	// code 7, message null, 3 gifts, result true and paginate null prints GiftList =
	// proxy[{code:7},{message:null},{data:RealmList<GiftData>[3]},{result:true},{paginate:null}].
	@Override
	@SuppressWarnings("ArrayToString")
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("GiftList = proxy[");
		stringBuilder.append("{");
		stringBuilder.append("code:");
		stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{message:");
		stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{data:");
		stringBuilder.append("RealmList<GiftData>[").append(realmGet$data().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{result:");
		stringBuilder.append(realmGet$result() != null ? realmGet$result() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{paginate:");
		stringBuilder.append(realmGet$paginate() != null ? realmGet$paginate() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int hashCode() {
		String realmName = proxyState.e.b_4.c_3;
		String tableName = proxyState.c.o().j();
		long rowIndex = proxyState.c.i();

		// Starts at 17 and folds in each part as 31 * result + part. The long row value is folded
		// by halves, so 5 contributes 5 while 4294967301 (2^32 + 5) contributes 1 ^ 5 = 4.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires the exact class, so a plain GiftList or a subclass is never equal to a proxy,
		// even with identical values.
		if (o == null || GiftListRealmProxy.class != o.getClass()) return false;

		GiftListRealmProxy aGiftList = (GiftListRealmProxy)o;

		BaseRealm realm = this.proxyState.e;
		BaseRealm otherRealm = aGiftList.proxyState.e;
		String path = realm.b_4.c_3;
		String otherPath = otherRealm.b_4.c_3;
		// Two null strings count as equal. One null and one non-null do not.
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = proxyState.c.o().j();
		String otherTableName = aGiftList.proxyState.c.o().j();

		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
		// Uses the same three values as hashCode, so equal proxies always produce equal hash
		// codes.
		if (proxyState.c.i() != aGiftList.proxyState.c.i()) return false;

		return true;
	}
}
