// Stand-in for LitePal (org.litepal): a small working replacement over Android's SQLite, with only the members this app calls.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LitePal {
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "like", "order", "group", "select", "where", "from", "table", "index", "and", "or", "not",
            "in", "by", "limit", "values", "default", "check", "primary", "key", "insert", "update",
            "delete", "create", "drop", "join", "as", "on", "is", "null", "case", "when", "then", "else", "end"));
    private static final Map<Class<?>, List<Field>> FIELDS = new LinkedHashMap<>();
    private static final Set<Class<?>> CREATED = new HashSet<>();
    private static Context appContext;
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The database opens again, on first use, for this context.
        database = null;
        CREATED.clear();
    }

    /** The open database, with the tables of every class that assets/litepal.xml maps. */
    public static SQLiteDatabase getDatabase() {
        return db(null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return db(modelClass).update(modelClass.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /** Internal: inserts the entity as a new row and sets its id field; used by LitePalSupport.save(). */
    public static boolean insert(Object entity) {
        try {
            long id = db(entity.getClass()).insert(entity.getClass().getSimpleName(), null, toValues(entity));
            if (id == -1) return false;
            setId(entity, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- internals shared with FluentQuery ----

    static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (database == null) {
            if (appContext == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            String name = "litepal";
            int version = 1;
            List<String> classes = new ArrayList<>();
            try (InputStream in = appContext.getAssets().open("litepal.xml")) {
                XmlPullParser p = Xml.newPullParser();
                p.setInput(in, "UTF-8");
                for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                    if (e != XmlPullParser.START_TAG) continue;
                    String tag = p.getName();
                    if ("dbname".equals(tag)) name = p.getAttributeValue(null, "value");
                    else if ("version".equals(tag)) version = Integer.parseInt(p.getAttributeValue(null, "value").trim());
                    else if ("mapping".equals(tag)) classes.add(p.getAttributeValue(null, "class"));
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read assets/litepal.xml", e);
            }
            if (!name.endsWith(".db")) name += ".db";
            database = new SQLiteOpenHelper(appContext, name, null, version) {
                @Override public void onCreate(SQLiteDatabase db) { }
                // A version change does nothing here, so a field added to a mapped class gets no
                // column, where the real LitePal alters the tables to match the models on upgrade.
                @Override public void onUpgrade(SQLiteDatabase db, int oldV, int newV) { }
            }.getWritableDatabase();
            for (String c : classes) {
                try {
                    createTable(Class.forName(c.trim()));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("Mapped class not found: " + c, e);
                }
            }
        }
        if (modelClass != null) createTable(modelClass);
        return database;
    }

    private static void createTable(Class<?> cls) {
        if (!CREATED.add(cls)) return;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(cls.getSimpleName())
                .append(" (id integer primary key autoincrement");
        for (Field f : fields(cls)) {
            if (isId(f)) continue;
            sql.append(", ").append(column(f)).append(' ').append(sqlType(f.getType()));
        }
        database.execSQL(sql.append(")").toString());
    }

    static synchronized List<Field> fields(Class<?> cls) {
        List<Field> list = FIELDS.get(cls);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Class<?> k = cls; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        FIELDS.put(cls, list);
        return list;
    }

    /**
     * Only a field named id counts, where the real LitePal also takes a field named _id as the id.
     */
    static boolean isId(Field f) {
        Class<?> t = f.getType();
        return "id".equalsIgnoreCase(f.getName())
                && (t == long.class || t == Long.class || t == int.class || t == Integer.class);
    }

    static String column(Field f) {
        String n = f.getName();
        return KEYWORDS.contains(n.toLowerCase()) ? n + "_lpcolumn" : n;
    }

    /**
     * Fields of other types, such as Date, byte[], short or char, get no column here and are
     * skipped by fields(), where the real LitePal stores them.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "text";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        return null;
    }

    static ContentValues toValues(Object o) throws IllegalAccessException {
        ContentValues v = new ContentValues();
        for (Field f : fields(o.getClass())) {
            if (isId(f)) continue;
            Object val = f.get(o);
            String col = column(f);
            if (val == null) v.putNull(col);
            else if (val instanceof String) v.put(col, (String) val);
            else if (val instanceof Boolean) v.put(col, (Boolean) val ? 1 : 0);
            else if (val instanceof Integer) v.put(col, (Integer) val);
            else if (val instanceof Long) v.put(col, (Long) val);
            else if (val instanceof Float) v.put(col, (Float) val);
            else if (val instanceof Double) v.put(col, (Double) val);
        }
        return v;
    }

    static void setId(Object o, long id) throws IllegalAccessException {
        for (Field f : fields(o.getClass())) {
            if (!isId(f)) continue;
            Class<?> t = f.getType();
            if (t == long.class || t == Long.class) f.set(o, id);
            else f.set(o, (int) id);
            return;
        }
    }

    static <T> List<T> query(Class<T> cls, String where, String[] args, String limit) {
        List<T> result = new ArrayList<>();
        try (Cursor c = db(cls).query(cls.getSimpleName(), null, where, args, null, null, null, limit)) {
            while (c.moveToNext()) {
                T item = newInstance(cls);
                for (Field f : fields(cls)) {
                    int i = c.getColumnIndex(isId(f) ? "id" : column(f));
                    if (i < 0) continue;
                    f.set(item, read(c, i, f.getType()));
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + cls.getName(), e);
        }
        return result;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        boolean nul = c.isNull(i);
        if (t == String.class) return nul ? null : c.getString(i);
        if (t == int.class) return nul ? 0 : c.getInt(i);
        if (t == Integer.class) return nul ? null : c.getInt(i);
        if (t == long.class) return nul ? 0L : c.getLong(i);
        if (t == Long.class) return nul ? null : c.getLong(i);
        if (t == boolean.class) return !nul && c.getInt(i) != 0;
        if (t == Boolean.class) return nul ? null : c.getInt(i) != 0;
        if (t == float.class) return nul ? 0f : c.getFloat(i);
        if (t == Float.class) return nul ? null : c.getFloat(i);
        if (t == double.class) return nul ? 0d : c.getDouble(i);
        return nul ? null : c.getDouble(i);
    }

    private static <T> T newInstance(Class<T> cls) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : cls.getDeclaredConstructors()) {
            if (best == null || k.getParameterTypes().length < best.getParameterTypes().length) best = k;
        }
        if (best == null) throw new InstantiationException("No constructor in " + cls.getName());
        best.setAccessible(true);
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (!t.isPrimitive()) args[i] = null;
            else if (t == boolean.class) args[i] = false;
            else if (t == char.class) args[i] = '\0';
            else if (t == byte.class) args[i] = (byte) 0;
            else if (t == short.class) args[i] = (short) 0;
            else if (t == int.class) args[i] = 0;
            else if (t == long.class) args[i] = 0L;
            else if (t == float.class) args[i] = 0f;
            else args[i] = 0d;
        }
        return cls.cast(best.newInstance(args));
    }
}
