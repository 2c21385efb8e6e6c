package kd.bos.mvc.list;

import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.list.BillList;
import kd.bos.mvc.form.FormView;

/**
 * Stand-in for the host platform's list view of a bill form, its bill list under the key
 * billlistap with the given rows selected.
 */
public class ListView extends FormView {

    private final String billFormId;

    public ListView(String billFormId, Object... selectedPks) {
        this.billFormId = billFormId;
        ListSelectedRowCollection rows = new ListSelectedRowCollection();
        for (Object pk : selectedPks) {
            rows.add(new ListSelectedRow(pk));
        }
        controls.put("billlistap", new BillList(rows));
    }

    public String getBillFormId() {
        return billFormId;
    }
}
