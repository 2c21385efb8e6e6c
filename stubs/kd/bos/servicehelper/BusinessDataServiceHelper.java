package kd.bos.servicehelper;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Stand-in for the host platform's data loading service, over the in-memory store.
 */
public class BusinessDataServiceHelper {

    public static DynamicObject loadSingle(Object pk, String entityName) {
        return InMemoryStore.find(entityName, pk);
    }
}
