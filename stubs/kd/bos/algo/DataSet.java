package kd.bos.algo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Stand-in for the host platform's query result set: the rows of a query, read one by one.
 */
public class DataSet implements Iterable<Row> {

    private final List<DynamicObject> rows;

    public DataSet(List<DynamicObject> rows) {
        this.rows = rows;
    }

    /**
     * The rows of both sets, duplicates kept.
     */
    public DataSet union(DataSet other) {
        List<DynamicObject> all = new ArrayList<>(rows);
        all.addAll(other.rows);
        return new DataSet(all);
    }

    @Override
    public Iterator<Row> iterator() {
        return rows.stream().map(Row::new).iterator();
    }
}
