package kd.bos.entity.datamodel;

import java.util.ArrayList;

/**
 * Stand-in for the rows selected in the host platform's list.
 */
public class ListSelectedRowCollection extends ArrayList<ListSelectedRow> {

    public Object[] getPrimaryKeyValues() {
        return stream().map(ListSelectedRow::getPrimaryKeyValue).toArray();
    }
}
