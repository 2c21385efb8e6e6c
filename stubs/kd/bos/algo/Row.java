package kd.bos.algo;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Stand-in for a row of the host platform's query result set.
 */
public class Row {

    private final DynamicObject data;

    public Row(DynamicObject data) {
        this.data = data;
    }

    public Long getLong(String field) {
        return data.getLong(field);
    }
}
