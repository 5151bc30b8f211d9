/*
 * Maps the VideoCommentsRepliesInfo model onto a Realm table. A static block builds the
 * twelve-column schema, and the nested class a resolves each column name to a key. Each
 * realmGet$/realmSet$ override reads or writes one column of the row held in b.c, using the key
 * cached in a_4. Integer fields live in nullable INTEGER columns, and numberOfLikesRef is a LIST
 * link to NumberOfLikesRef rows. The static method c copies a plain object into a realm, and d
 * copies a stored row back out to a given depth. Before any accessor runs, b() must pick up the
 * realm, row, column keys and flags that c places in the thread context just before it creates the
 * proxy; equality and hashing rest on realm path, table name and row key.
 */
package v.b;

import com.solrivex.beststar.model.common.NumberOfLikesRef;
import com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class z2 extends com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo
    implements v.b.j3.n, a3 {

    // Schema of the VideoCommentsRepliesInfo table
    public static final OsObjectSchemaInfo d;

    static {
        // The count 12 matches the twelve property calls below and the super(12) in class a, so
        // adding or removing a field means changing all three together.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("VideoCommentsRepliesInfo", 12, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("id", integerType, false, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("videoId", stringType, false, false, false);
        builder.b("content", stringType, false, false, false);
        builder.b("accountsId", integerType, false, false, false);
        builder.b("accountsIcon", stringType, false, false, false);
        builder.b("nickname", stringType, false, false, false);
        builder.b("hidden", integerType, false, false, false);
        builder.b("createdAt", stringType, false, false, false);
        builder.b("updatedAt", stringType, false, false, false);
        builder.b("numberOfLikes", integerType, false, false, false);
        // numberOfLikesRef uses a different builder call from the scalar columns because it names
        // a linked class, NumberOfLikesRef, as the target of a LIST column.
        builder.a("numberOfLikesRef", RealmFieldType.LIST, "NumberOfLikesRef");
        builder.b("iLikeThisId", integerType, false, false, false);
        // d is built once at class load; a new field must also be added to class a, to the
        // accessors, to c, to d and to toString, or these parts disagree on the column set.
        d = builder.c();
    }

    // Column keys of the VideoCommentsRepliesInfo table
    public static final class a extends v.b.j3.c {
        /**
         * By assignment in the constructor, f through q hold the keys of id, videoId, content,
         * accountsId, accountsIcon, nickname, hidden, createdAt, updatedAt, numberOfLikes,
         * numberOfLikesRef and iLikeThisId in that order, while e holds what objectSchemaInfo.a()
         * returns.
         */
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long e;

        public a(OsSchemaInfo schemaInfo) {
            super(12);
            // The lookup uses the same table name the static block registered; each a(...) call
            // below passes the Java field name and the stored column name, which are identical for
            // every field here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VideoCommentsRepliesInfo");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("videoId", "videoId", objectSchemaInfo);
            this.h = a("content", "content", objectSchemaInfo);
            this.i = a("accountsId", "accountsId", objectSchemaInfo);
            this.j = a("accountsIcon", "accountsIcon", objectSchemaInfo);
            this.k = a("nickname", "nickname", objectSchemaInfo);
            this.l = a("hidden", "hidden", objectSchemaInfo);
            this.m = a("createdAt", "createdAt", objectSchemaInfo);
            this.n = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.o = a("numberOfLikes", "numberOfLikes", objectSchemaInfo);
            this.p = a("numberOfLikesRef", "numberOfLikesRef", objectSchemaInfo);
            this.q = a("iLikeThisId", "iLikeThisId", objectSchemaInfo);
            // e comes from the object schema as a whole rather than from one column, and c later
            // passes it as the second argument to OsObjectBuilder.
            this.e = objectSchemaInfo.a();
        }

        @Override
        public final void b(v.b.j3.c src, v.b.j3.c dst) {
            final z2.a srcInfo = (z2.a) src;
            final z2.a dstInfo = (z2.a) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * a_4 and b are filled by b() from the thread context, and every accessor below reads through
     * them.
     */
    public z2.a a_4;
    public u_2<com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo> b;
    // Cached wrapper of the numberOfLikesRef list
    public a0<com.solrivex.beststar.model.common.NumberOfLikesRef> c;

    public z2() {
        b.c();
    }

    // Takes realm, row and column info from the current thread context
    @Override
    public void b() {
        // Once b is set the method returns at once, so repeated calls keep the first binding of
        // realm and row.
        if (b != null) {
            return;
        } else {
            // The context must already be filled; c sets its fields a to e just before
            // constructing the proxy, so b.e receives the realm, b.c the new row, a_4 the column
            // info, b.f the flag d and b.g the list e.
            v.b.a.c baseRealmRealmThreadContext = (v.b.a.c) v.b.a.h.get();
            a_4 = (z2.a) baseRealmRealmThreadContext.c;
            b = new u_2<com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo>(this);
            b.e = baseRealmRealmThreadContext.a;
            b.c = baseRealmRealmThreadContext.b;
            b.f = baseRealmRealmThreadContext.d;
            b.g = baseRealmRealmThreadContext.e;
        }

    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Every accessor calls b.e.f() on the realm before it touches the row.
        b.e.f();
        // H is checked before y so that a stored null comes back as null rather than as a number;
        // the long read is cast to int, which keeps only its low 32 bits, so 4294967297 would read
        // as 1.
        if (b.c.H(a_4.f)) {
            return null;
        }
        return (int) b.c.y(a_4.f);
    }

    @Override
    public void realmSet$id(Integer value) {
        // When b.b is set, the write goes through the row's table with row.i() as the row key; c
        // sets context.d to false, so for proxies made there b.f is false and this branch drops
        // the value.
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                // A null value goes through q and a non-null one through p, with the Integer
                // unboxed to long; both calls pass true as their last argument.
                row.o().q(a_4.f, row.i(), true);
            } else {
                row.o().p(a_4.f, row.i(), (long) value, true);
            }
            return;
        }

        // Outside that branch the write goes through the row itself: r stores null and D stores
        // the value widened to long.
        b.e.f();
        if (value == null) {
            b.c.r(a_4.f);
        } else {
            b.c.D(a_4.f, (long) value);
        }
    }

    @Override
    public String realmGet$videoId() {
        b.e.f();
        // String getters return z directly with no H check, so a null column yields whatever z
        // returns for it.
        return b.c.z(a_4.g);
    }

    @Override
    public void realmSet$videoId(String value) {
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.g, row.i(), true);
            } else {
                // String columns use r on the table and l on the row in place of the p and D used
                // for integers; null is handled by the same q and r calls as for integer columns.
                row.o().r(a_4.g, row.i(), value, true);
            }
            return;
        }

        b.e.f();
        if (value == null) {
            b.c.r(a_4.g);
        } else {
            b.c.l(a_4.g, value);
        }
    }

    @Override
    public String realmGet$content() {
        b.e.f();
        return b.c.z(a_4.h);
    }

    @Override
    public void realmSet$content(String value) {
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.h, row.i(), true);
            } else {
                row.o().r(a_4.h, row.i(), value, true);
            }
            return;
        }

        b.e.f();
        if (value == null) {
            b.c.r(a_4.h);
        } else {
            b.c.l(a_4.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$accountsId() {
        b.e.f();
        if (b.c.H(a_4.i)) {
            return null;
        }
        // Same pattern as id: null stays null, and the stored long is narrowed to int.
        return (int) b.c.y(a_4.i);
    }

    @Override
    public void realmSet$accountsId(Integer value) {
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.i, row.i(), true);
            } else {
                row.o().p(a_4.i, row.i(), (long) value, true);
            }
            return;
        }

        b.e.f();
        if (value == null) {
            b.c.r(a_4.i);
        } else {
            b.c.D(a_4.i, (long) value);
        }
    }

    @Override
    public String realmGet$accountsIcon() {
        b.e.f();
        // Read the same way as videoId, through column key j.
        return b.c.z(a_4.j);
    }

    @Override
    public void realmSet$accountsIcon(String value) {
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.j, row.i(), true);
            } else {
                row.o().r(a_4.j, row.i(), value, true);
            }
            return;
        }

        b.e.f();
        if (value == null) {
            b.c.r(a_4.j);
        } else {
            b.c.l(a_4.j, value);
        }
    }

    @Override
    public String realmGet$nickname() {
        b.e.f();
        return b.c.z(a_4.k);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.k, row.i(), true);
            } else {
                // Same construction-time path as the other string setters, here for column key k.
                row.o().r(a_4.k, row.i(), value, true);
            }
            return;
        }

        b.e.f();
        if (value == null) {
            b.c.r(a_4.k);
        } else {
            b.c.l(a_4.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$hidden() {
        b.e.f();
        if (b.c.H(a_4.l)) {
            return null;
        }
        // hidden is stored as a nullable INTEGER, so unset and zero are kept apart: null comes
        // back for a null column and 0 for a stored zero.
        return (int) b.c.y(a_4.l);
    }

    @Override
    public void realmSet$hidden(Integer value) {
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.l, row.i(), true);
            } else {
                row.o().p(a_4.l, row.i(), (long) value, true);
            }
            return;
        }

        b.e.f();
        if (value == null) {
            b.c.r(a_4.l);
        } else {
            b.c.D(a_4.l, (long) value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        b.e.f();
        // createdAt and updatedAt are plain STRING columns; nothing here parses or checks their
        // format.
        return b.c.z(a_4.m);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.m, row.i(), true);
            } else {
                row.o().r(a_4.m, row.i(), value, true);
            }
            return;
        }

        b.e.f();
        if (value == null) {
            b.c.r(a_4.m);
        } else {
            b.c.l(a_4.m, value);
        }
    }

    @Override
    public String realmGet$updatedAt() {
        b.e.f();
        return b.c.z(a_4.n);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.n, row.i(), true);
            } else {
                row.o().r(a_4.n, row.i(), value, true);
            }
            return;
        }

        b.e.f();
        if (value == null) {
            b.c.r(a_4.n);
        } else {
            b.c.l(a_4.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$numberOfLikes() {
        b.e.f();
        if (b.c.H(a_4.o)) {
            return null;
        }
        // numberOfLikes is an INTEGER column kept separately from the numberOfLikesRef list, and
        // no code here ties the two together.
        return (int) b.c.y(a_4.o);
    }

    @Override
    public void realmSet$numberOfLikes(Integer value) {
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.o, row.i(), true);
            } else {
                row.o().p(a_4.o, row.i(), (long) value, true);
            }
            return;
        }

        b.e.f();
        if (value == null) {
            b.c.r(a_4.o);
        } else {
            b.c.D(a_4.o, (long) value);
        }
    }

    @Override
    public a0<com.solrivex.beststar.model.common.NumberOfLikesRef> realmGet$numberOfLikesRef() {
        b.e.f();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // C returns the native list for column p, which is wrapped with the element class and
            // the realm b.e and then kept in c.
            OsList osList = b.c.C(a_4.p);
            c = new a0<com.solrivex.beststar.model.common.NumberOfLikesRef>(com.solrivex.beststar.model.common.NumberOfLikesRef.class, osList, b.e);
            return c;
        }
    }

    @Override
    public void realmSet$numberOfLikesRef(a0<com.solrivex.beststar.model.common.NumberOfLikesRef> value) {
        if (b.b) {
            // Object still under construction
            if (!b.f) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (b.g.contains("numberOfLikesRef")) {
                return;
            } else if (value != null && !value.m()) {
                final v_2 realm = (v_2) b.e;
                final a0<com.solrivex.beststar.model.common.NumberOfLikesRef> original = value;
                value = new a0<com.solrivex.beststar.model.common.NumberOfLikesRef>();
                for (com.solrivex.beststar.model.common.NumberOfLikesRef item : original) {
                    if (item == null || e0.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((com.solrivex.beststar.model.common.NumberOfLikesRef) realm.T(item));
                    }
                }
            }
        }

        // The construction branch falls through to this same write path instead of returning.
        b.e.f();
        OsList links = b.c.C(a_4.p);
        // Lists of equal length: replace each element in place
        if (value != null && value.size() == links.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solrivex.beststar.model.common.NumberOfLikesRef linkedObject = value.get(i);
                // b.a is called on each item before its row key is read through a().c.i(), and
                // that row key is what gets stored in the link list.
                b.a(linkedObject);
                links.b(i, ((v.b.j3.n) linkedObject).a().c.i());
            }
        } else {
            OsList.nativeRemoveAll(links.a);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solrivex.beststar.model.common.NumberOfLikesRef linkedObject = value.get(i);
                b.a(linkedObject);
                // Rows are appended in list order, so the stored order follows value.get(0)
                // onward.
                OsList.nativeAddRow(links.a, ((v.b.j3.n) linkedObject).a().c.i());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$iLikeThisId() {
        b.e.f();
        if (b.c.H(a_4.q)) {
            return null;
        }
        return (int) b.c.y(a_4.q);
    }

    @Override
    public void realmSet$iLikeThisId(Integer value) {
        if (b.b) {
            // Object still under construction: write to the table directly
            if (!b.f) {
                return;
            }

            v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.q, row.i(), true);
            } else {
                row.o().p(a_4.q, row.i(), (long) value, true);
            }
            return;
        }

        b.e.f();
        if (value == null) {
            b.c.r(a_4.q);
        } else {
            b.c.D(a_4.q, (long) value);
        }
    }

    /**
     * Copies object into realm and returns the stored object. A proxy from another thread,
     * detected by a differing a_4, raises IllegalArgumentException, and a proxy whose realm path
     * equals this realm's path is returned unchanged. The cache maps each source object to its
     * copy, so a source reached twice yields a single row.
     */
    public static VideoCommentsRepliesInfo c(v_2 realm, z2.a columnInfo, VideoCommentsRepliesInfo object, boolean update, Map<c0, v.b.j3.n> cache, Set<m> flags) {
        if (object instanceof v.b.j3.n) {
            v.b.j3.n cachedRealmObject = (v.b.j3.n) object;
            if (cachedRealmObject.a().e != null) {
                final v.b.a otherRealm = cachedRealmObject.a().e;
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Path strings are compared with equals, so a proxy from a different file with the
                // same thread key falls through to a full copy.
                if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
                    return object;
                }
            }
        }
        final v.b.a.c objectContext = (v.b.a.c) v.b.a.h.get();
        v.b.j3.n existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
            return (VideoCommentsRepliesInfo) existingRealmObject;
        }

        VideoCommentsRepliesInfo realmObject;
        v.b.j3.n cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            realmObject = (VideoCommentsRepliesInfo) cachedProxy;
        } else {
            // The table comes from realm.i for this class, and the builder takes columnInfo.e and
            // the caller's flags.
            Table table = realm.i.c(VideoCommentsRepliesInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

            // Add all non-"object reference" fields
            builder.f(columnInfo.f, object.realmGet$id());
            builder.v(columnInfo.g, object.realmGet$videoId());
            builder.v(columnInfo.h, object.realmGet$content());
            builder.f(columnInfo.i, object.realmGet$accountsId());
            builder.v(columnInfo.j, object.realmGet$accountsIcon());
            builder.v(columnInfo.k, object.realmGet$nickname());
            builder.f(columnInfo.l, object.realmGet$hidden());
            builder.v(columnInfo.m, object.realmGet$createdAt());
            builder.v(columnInfo.n, object.realmGet$updatedAt());
            builder.f(columnInfo.o, object.realmGet$numberOfLikes());
            // numberOfLikesRef is not set here; its links are added only after the row exists.
            builder.f(columnInfo.q, object.realmGet$iLikeThisId());

            // z() creates the row from the collected values; everything after this point works on
            // that stored row.
            UncheckedRow row = builder.z();
            v.b.a.c baseRealmRealmThreadContext = (v.b.a.c) v.b.a.h.get();
            i0 schemaCache = realm.i;
            schemaCache.a();
            v.b.j3.c columnInfoQ = schemaCache.f.a(VideoCommentsRepliesInfo.class);
            List<String> emptyList = Collections.emptyList();
            // The context is filled with realm, the new row, the schema cache's column info, d
            // false and an empty list before the proxy is constructed, because the proxy's b()
            // reads these values; context.a() runs only afterwards.
            baseRealmRealmThreadContext.a = realm;
            baseRealmRealmThreadContext.b = row;
            baseRealmRealmThreadContext.c = columnInfoQ;
            baseRealmRealmThreadContext.d = false;
            baseRealmRealmThreadContext.e = emptyList;
            z2 proxy = new z2();
            realmObject = proxy;
            baseRealmRealmThreadContext.a();
            // The proxy is cached before the links are copied, so any later lookup of this source
            // during the same copy, including one made through t0.c, finds the proxy instead of
            // copying it again.
            cache.put(object, proxy);

            a0<com.solrivex.beststar.model.common.NumberOfLikesRef> unmanagednumberOfLikesRef = object.realmGet$numberOfLikesRef();
            if (unmanagednumberOfLikesRef != null) {
                a0<com.solrivex.beststar.model.common.NumberOfLikesRef> managednumberOfLikesRef = proxy.realmGet$numberOfLikesRef();
                // The stored list is cleared, then each source item is appended, using its cached
                // copy if one exists or else the result of t0.c with the same update flag, cache
                // and flags.
                managednumberOfLikesRef.clear();
                for (int i = 0; i < unmanagednumberOfLikesRef.size(); i++) {
                    com.solrivex.beststar.model.common.NumberOfLikesRef item = unmanagednumberOfLikesRef.get(i);
                    com.solrivex.beststar.model.common.NumberOfLikesRef cachenumberOfLikesRef = (com.solrivex.beststar.model.common.NumberOfLikesRef) cache.get(item);
                    if (cachenumberOfLikesRef == null) {
                        i0 schema = realm.i;
                        schema.a();
                        cachenumberOfLikesRef = t0.c(realm, (t0.a) schema.f.a(NumberOfLikesRef.class), item, update, cache, flags);
                    }
                    managednumberOfLikesRef.add(cachenumberOfLikesRef);
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null input. The cache records the depth at which each
     * copy was made. For example, with maxDepth 1, the object at depth 0 gets all its scalars, and
     * its list items are copied by t0.d at depth 1.
     */
    public static VideoCommentsRepliesInfo d(VideoCommentsRepliesInfo realmObject, int currentDepth, int maxDepth, Map<c0, v.b.j3.n.a<c0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        v.b.j3.n.a<c0> cachedObject = cache.get(realmObject);
        VideoCommentsRepliesInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoCommentsRepliesInfo();
            cache.put(realmObject, new v.b.j3.n.a<c0>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a shallower depth is reused as is; one seen first
                // deeper, say at depth 2 and now at depth 1, is refilled and its depth is set to 1
                // so its links can go one level further.
                return (VideoCommentsRepliesInfo) cachedObject.b;
            }
            unmanagedObject = (VideoCommentsRepliesInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$videoId(realmObject.realmGet$videoId());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$accountsId(realmObject.realmGet$accountsId());
        unmanagedObject.realmSet$accountsIcon(realmObject.realmGet$accountsIcon());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$hidden(realmObject.realmGet$hidden());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$numberOfLikes(realmObject.realmGet$numberOfLikes());

        // Deep copy of numberOfLikesRef
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$numberOfLikesRef(null);
        } else {
            a0<com.solrivex.beststar.model.common.NumberOfLikesRef> managednumberOfLikesRefList = realmObject.realmGet$numberOfLikesRef();
            a0<com.solrivex.beststar.model.common.NumberOfLikesRef> unmanagednumberOfLikesRefList = new a0<com.solrivex.beststar.model.common.NumberOfLikesRef>();
            // The empty list is attached first and then filled item by item, each item through
            // t0.d at one level deeper with the shared cache.
            unmanagedObject.realmSet$numberOfLikesRef(unmanagednumberOfLikesRefList);
            int nextDepth = currentDepth + 1;
            int size = managednumberOfLikesRefList.size();
            for (int i = 0; i < size; i++) {
                com.solrivex.beststar.model.common.NumberOfLikesRef item = t0.d((com.solrivex.beststar.model.common.NumberOfLikesRef) managednumberOfLikesRefList.get(i), nextDepth, maxDepth, cache);
                unmanagednumberOfLikesRefList.add(item);
            }
        }
        // iLikeThisId is copied after the list; because the target is a plain object, the order of
        // these setters has no effect.
        unmanagedObject.realmSet$iLikeThisId(realmObject.realmGet$iLikeThisId());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For an invalid object the fixed text is returned and no getters are called. Otherwise
        // each field is rendered as {name:value} with "null" for null, and the list is shown only
        // by its size, for example RealmList<NumberOfLikesRef>[3].
        if (!e0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoCommentsRepliesInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:");
        stringBuilder.append(realmGet$videoId() != null ? realmGet$videoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountsId:");
        stringBuilder.append(realmGet$accountsId() != null ? realmGet$accountsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountsIcon:");
        stringBuilder.append(realmGet$accountsIcon() != null ? realmGet$accountsIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden() != null ? realmGet$hidden() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfLikes:");
        stringBuilder.append(realmGet$numberOfLikes() != null ? realmGet$numberOfLikes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfLikesRef:");
        // realmGet$numberOfLikesRef() never returns null, since it builds and caches a wrapper on
        // first use, so size() can be called here without a check.
        stringBuilder.append("RealmList<NumberOfLikesRef>[").append(realmGet$numberOfLikesRef().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iLikeThisId:");
        stringBuilder.append(realmGet$iLikeThisId() != null ? realmGet$iLikeThisId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public u_2<?> a() {
        // Other code reads this state from proxies: the setter and c use a().c.i() for row keys,
        // and c reads a().e for the realm.
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class comparison, so only two z2 instances can be equal.
        if (o == null || z2.class != o.getClass()) return false;

        z2 aVideoCommentsRepliesInfo = (z2) o;

        // Two proxies are equal when realm path, table name from the row's table and row key i()
        // all match, so two proxies over the same row in the same file are equal.
        String path = b.e.b_4.c_3;
        String otherPath = aVideoCommentsRepliesInfo.b.e.b_4.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.c.o().j();
        String otherTableName = aVideoCommentsRepliesInfo.b.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.c.i() == aVideoCommentsRepliesInfo.b.c.i();
    }

    @Override
    public int hashCode() {
        String realmName = b.e.b_4.c_3;
        String tableName = b.c.o().j();
        long rowIndex = b.c.i();

        // Built from the same three values that equals compares, so equal proxies hash alike; the
        // row key is folded by xor of its high and low 32 bits, so a key of 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
