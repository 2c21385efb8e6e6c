package kd.bos.dataentity.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host platform's list of rows, as a query returns them or an entry holds them.
 */
public class DynamicObjectCollection extends ArrayList<DynamicObject> {

    public DynamicObjectCollection() {
    }

    public DynamicObjectCollection(List<DynamicObject> rows) {
        super(rows);
    }
}
