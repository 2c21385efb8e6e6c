package kd.bos.servicehelper;

import java.util.Arrays;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the host platform's query service, over the in-memory store: the rows of the
 * entity for which every filter holds, with just the selected fields, a reference giving its pk.
 */
public class QueryServiceHelper {

    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
        DynamicObjectCollection result = new DynamicObjectCollection();
        for (DynamicObject row : InMemoryStore.rows(entityName)) {
            if (Arrays.stream(filters).allMatch(filter -> filter.test(row))) {
                DynamicObject selected = new DynamicObject(entityName);
                for (String field : selectFields.split(",")) {
                    Object value = row.get(field.trim());
                    selected.set(field.trim(), value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value);
                }
                result.add(selected);
            }
        }
        return result;
    }

    /**
     * The rows as query gives them; the order is that of the store.
     */
    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
            String orderBy) {
        return new DataSet(query(entityName, selectFields, filters));
    }
}
