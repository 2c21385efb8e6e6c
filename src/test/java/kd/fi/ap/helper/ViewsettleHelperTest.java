/*
 * Checks ViewsettleHelper's settlement-record button. A list opens ap_settlerecord filtered to the
 * records that hold the selected bills as main bill or entry bill, within those bills'
 * organizations. A form does the same for its own bill. With nothing to open, a tip is shown
 * instead.
 */
package kd.fi.ap.helper;

import static kd.bos.servicehelper.InMemoryStore.row;
import static kd.bos.servicehelper.InMemoryStore.save;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.mvc.form.FormView;
import kd.bos.mvc.list.ListView;

public class ViewsettleHelperTest {

    /**
     * The org is a bos_org row here, while bill 501 holds a bare id, so both forms of an
     * organization reference are covered.
     */
    private static final DynamicObject BILL = row("ap_finapbill", "id", 502L, "org", row("bos_org", "id", 520L));

    static {
        // Record 533 names bill 501 but lies in organization 999, which neither bill belongs to.
        save(BILL, row("ap_finapbill", "id", 501L, "org", 510L),
                row("ap_settlerecord", "id", 531L, "org", 510L, "mainbillid", 501L),
                row("ap_settlerecord", "id", 532L, "org", 520L, "entry",
                        new DynamicObjectCollection(List.of(row("entry", "billid", 502L)))),
                row("ap_settlerecord", "id", 533L, "org", 999L, "mainbillid", 501L));
    }

    private static void assertOpens(String filter, FormView view) {
        assertEquals("ap_settlerecord", view.getShownParameter().getBillFormId());
        assertEquals(filter, view.getShownParameter().getListFilterParameter().getFilter().toString());
        // Every opened list carries checkKey set to true.
        assertEquals(Map.of("checkKey", true), view.getShownParameter().getCustomParams());
    }

    @Test
    public void listOpensRecordsOfTheBillsOrganizationsOnly() {
        FormView view = new ListView("ap_finapbill", 501L, 502L);
        ViewsettleHelper.itemClick(null, null, view, true);
        assertOpens("id in [531, 532]", view);
    }

    @Test
    public void formOpensItsBillsRecords() {
        FormView view = new FormView();
        ViewsettleHelper.itemClick(null, () -> BILL, view, false);
        assertOpens("id in [532]", view);
    }

    @Test
    public void tipsForNoSelectionAndEachBillWithoutRecords() {
        FormView view = new ListView("ap_finapbill");
        ViewsettleHelper.itemClick(null, null, view, true);
        assertEquals("请选择要执行的数据。", view.getTip());
        // B1 is settled but its amount 0.00 counts as zero, and B2 is unsettled; neither has a
        // record.
        save(row("ap_finapbill", "id", 541L, "billno", "B1", "settlestatus", "settled", "amount", new BigDecimal("0.00")),
                row("ap_finapbill", "id", 542L, "billno", "B2", "settlestatus", "unsettled", "amount", 5));
        ViewsettleHelper.itemClick(null, null, view = new ListView("ap_finapbill", 541L, 542L), true);
        String line = System.lineSeparator();
        // The tip gives one line per bill, here B1 before B2, and each line ends with the platform
        // line separator.
        assertEquals("财务应付单B1：0金额无需结算，无结算记录。" + line + "财务应付单B2：未结算，无结算记录。" + line, view.getTip());
    }
}
