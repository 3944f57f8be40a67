/*
 * Stand-in for the host platform: queries over the saved objects of an entity. A field path runs
 * through references and entries; a path through an entry gives one row per entry row (a header
 * without rows gives one row of nulls), and filters test each row. A selected reference gives its
 * key, 0 when empty. Result rows hold exactly the selected names ("path alias" renames).
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class QueryServiceHelper {

    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
        return query(entityName, selectFields, filters, null);
    }

    /** orderBys is "path" or "path asc|desc". */
    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters, String orderBys) {
        List<String[]> fields = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        DynamicObjectType rowType = new DynamicObjectType(entityName);
        for (String field : selectFields.split(",")) {
            String[] parts = field.trim().split("\\s+");
            fields.add(new String[] {parts[0], parts[parts.length - 1]});
            paths.add(parts[0]);
            rowType.addProperty(new DynamicProperty(parts[parts.length - 1], "", null));
        }
        // Only one order field is honoured here. The platform accepts a comma-separated list such
        // as "a asc, b desc", but here the whole string is split on whitespace, so order[0] would
        // be "a," and the path would not resolve.
        String[] order = orderBys == null ? null : orderBys.trim().split("\\s+");
        if (order != null) {
            paths.add(order[0]);
        }
        List<Map<String, DynamicObject>> rows = rows(entityName, paths, filters);
        if (order != null) {
            Comparator<Map<String, DynamicObject>> comparator = Comparator.comparing(row -> value(row, order[0]),
                    Comparator.nullsFirst(QFilter::compareValues));
            rows.sort(order.length > 1 && "desc".equalsIgnoreCase(order[1]) ? comparator.reversed() : comparator);
        }
        DynamicObjectCollection result = new DynamicObjectCollection(rowType);
        for (Map<String, DynamicObject> row : rows) {
            DynamicObject object = result.addNew();
            fields.forEach(field -> object.set(field[1], value(row, field[0])));
        }
        return result;
    }

    /** The first row, or null. */
    public static DynamicObject queryOne(String entityName, String selectFields, QFilter[] filters) {
        DynamicObjectCollection rows = query(entityName, selectFields, filters);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static boolean exists(String entityName, QFilter[] filters) {
        return !rows(entityName, Collections.emptyList(), filters).isEmpty();
    }

    /**
     * algoKey is ignored in this stub. The platform uses it to name the data set it builds.
     */
    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters, String orderBys) {
        DynamicObjectCollection objects = query(entityName, selectFields, filters, orderBys);
        List<Row> rows = new ArrayList<>();
        for (DynamicObject object : objects) {
            Map<String, Object> values = new LinkedHashMap<>();
            objects.getDynamicObjectType().getProperties().forEach(p -> values.put(p.getName(), object.get(p.getName())));
            rows.add(new Row(values));
        }
        return new DataSet(rows);
    }

    /**
     * The rows of an entity that pass the filters: each maps "" to the header object and every
     * entry path the paths and filters use to one row of that entry.
     */
    static List<Map<String, DynamicObject>> rows(String entityName, List<String> paths, QFilter[] filters) {
        List<String> allPaths = new ArrayList<>(paths);
        for (QFilter filter : filters == null ? new QFilter[0] : filters) {
            if (filter != null) {
                allPaths.addAll(filter.getProperties());
            }
        }
        List<String> entries = new ArrayList<>();
        for (String path : allPaths) {
            List<String> pathEntries = entries(EntityMetadataCache.getDataEntityType(entityName), path);
            if (pathEntries.size() > entries.size()) {
                entries = pathEntries;
            }
        }
        List<Map<String, DynamicObject>> result = new ArrayList<>();
        // The query scans the objects SaveServiceHelper keeps in memory and tests each row in
        // Java. The platform instead runs the query against the database.
        for (DynamicObject head : SaveServiceHelper.stored(entityName)) {
            List<Map<String, DynamicObject>> rows = new ArrayList<>();
            rows.add(new HashMap<>(Collections.singletonMap("", head)));
            for (String entry : entries) {
                int dot = entry.lastIndexOf('.');
                List<Map<String, DynamicObject>> expanded = new ArrayList<>();
                for (Map<String, DynamicObject> row : rows) {
                    DynamicObject owner = row.get(dot < 0 ? "" : entry.substring(0, dot));
                    List<DynamicObject> entryRows = owner == null ? Collections.emptyList()
                            : owner.getDynamicObjectCollection(entry.substring(dot + 1));
                    if (entryRows.isEmpty()) {
                        expanded.add(row);
                    }
                    for (DynamicObject entryRow : entryRows) {
                        Map<String, DynamicObject> copy = new HashMap<>(row);
                        copy.put(entry, entryRow);
                        expanded.add(copy);
                    }
                }
                rows = expanded;
            }
            for (Map<String, DynamicObject> row : rows) {
                if (matches(row, filters)) {
                    result.add(row);
                }
            }
        }
        return result;
    }

    private static boolean matches(Map<String, DynamicObject> row, QFilter[] filters) {
        for (QFilter filter : filters == null ? new QFilter[0] : filters) {
            if (filter != null && !filter.test(path -> value(row, path))) {
                return false;
            }
        }
        return true;
    }

    /** The entry paths a field path passes through, outermost first. */
    private static List<String> entries(DynamicObjectType type, String path) {
        List<String> entries = new ArrayList<>();
        String prefix = "";
        for (String segment : path.split("\\.")) {
            IDataEntityProperty property = type == null ? null : type.getProperties().get(segment);
            if (!(property instanceof EntryProp)) {
                break;
            }
            prefix = prefix.isEmpty() ? segment : prefix + "." + segment;
            entries.add(prefix);
            type = ((EntryProp) property).getItemType();
        }
        return entries;
    }

    private static Object value(Map<String, DynamicObject> row, String path) {
        DynamicObject current = row.get("");
        String prefix = "";
        boolean inEntries = true;
        String[] segments = path.split("\\.");
        for (int i = 0; i < segments.length; i++) {
            IDataEntityProperty property = current == null ? null : current.getDynamicObjectType().getProperties().get(segments[i]);
            if (property == null) {
                return null;
            }
            if (inEntries && property instanceof EntryProp) {
                prefix = prefix.isEmpty() ? segments[i] : prefix + "." + segments[i];
                current = row.get(prefix);
                continue;
            }
            Object value = current.get(segments[i]);
            if (i == segments.length - 1) {
                return property instanceof BasedataProp ? value == null ? 0L : ((DynamicObject) value).getPkValue() : value;
            }
            current = value instanceof DynamicObject ? (DynamicObject) value : null;
            inEntries = false;
        }
        return current == null ? null : current.getPkValue();
    }
}
