package kd.bos.servicehelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Stand-in for the host platform's database: rows kept in memory by entity and by id, which the
 * query stand-ins read. The host fills it; here the example and the tests save their data through
 * save.
 */
public class InMemoryStore {

    private static final Map<String, Map<Object, DynamicObject>> ENTITIES = new HashMap<>();

    /**
     * Builds a row of the entity from property names and values in turn.
     */
    public static DynamicObject row(String entityName, Object... propertiesAndValues) {
        DynamicObject row = new DynamicObject(entityName);
        for (int i = 0; i < propertiesAndValues.length; i += 2) {
            row.set((String) propertiesAndValues[i], propertiesAndValues[i + 1]);
        }
        return row;
    }

    /**
     * Saves each row under its entity, in place of any row with the same id.
     */
    public static void save(DynamicObject... rows) {
        for (DynamicObject row : rows) {
            ENTITIES.computeIfAbsent(row.getEntityName(), name -> new LinkedHashMap<>()).put(row.getPkValue(), row);
        }
    }

    static Collection<DynamicObject> rows(String entityName) {
        return ENTITIES.getOrDefault(entityName, Map.of()).values();
    }

    static DynamicObject find(String entityName, Object pk) {
        return ENTITIES.getOrDefault(entityName, Map.of()).get(pk);
    }
}
