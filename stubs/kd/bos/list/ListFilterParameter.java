package kd.bos.list;

import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the filter of a list that the host platform opens.
 */
public class ListFilterParameter {

    private QFilter filter;

    public QFilter getFilter() {
        return filter;
    }

    public void setFilter(QFilter filter) {
        this.filter = filter;
    }
}
