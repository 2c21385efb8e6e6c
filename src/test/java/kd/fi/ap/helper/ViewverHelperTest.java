/*
 * Checks ViewverHelper's verification-record button and its record lookup. A single selected bill,
 * or the form's bill, opens the records that name it through billid or through an entry. These
 * open as ap_verifyrecord when fiverify is set and as cal_purwfrecord when it is false. No
 * selection, more than one bill or no records give tips instead.
 */
package kd.fi.ap.helper;

import static kd.bos.servicehelper.InMemoryStore.row;
import static kd.bos.servicehelper.InMemoryStore.save;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.list.ListShowParameter;
import kd.bos.mvc.form.FormView;
import kd.bos.mvc.list.ListView;

public class ViewverHelperTest {

    /**
     * Builds a one-row entry naming a bill's id and its entity, the shape that the entry-side
     * filter reads.
     */
    private static DynamicObjectCollection entry(long billId, String entity) {
        return new DynamicObjectCollection(List.of(row("entry", "e_billid", billId, "e_billentity", entity)));
    }

    private static void assertOpens(String formId, String filter, FormView view) {
        ListShowParameter shown = view.getShownParameter();
        assertEquals(formId, shown.getBillFormId());
        assertEquals(filter, shown.getListFilterParameter().getFilter().toString());
    }

    @Test
    public void listOpensTheSelectedBillsRecords() {
        // Record 411 names bill 401 through billid and record 412 through an entry, so both sides
        // are covered.
        save(row("ap_verifyrecord", "id", 411L, "billid", 401L, "fiverify", true),
                row("ap_verifyrecord", "id", 412L, "fiverify", true, "entry", entry(401L, "ap_finapbill")));
        FormView view = new ListView("ap_finapbill", 401L);
        ViewverHelper.itemClick(null, null, view, true);
        assertOpens("ap_verifyrecord", "id in [411, 412]", view);
        // The opened list also receives the bill's id and the list's entity as custom parameters.
        assertEquals(Map.of("billId", 401L, "entity", "ap_finapbill"), view.getShownParameter().getCustomParams());
    }

    @Test
    public void formOpensItsBillsRecords() {
        DynamicObject bill = row("ap_finapbill", "id", 402L);
        save(row("ap_verifyrecord", "id", 421L, "billid", 402L, "fiverify", true));
        FormView view = new FormView();
        ViewverHelper.itemClick(null, () -> bill, view, false);
        assertOpens("ap_verifyrecord", "id in [421]", view);
    }

    @Test
    public void tipsForSelectionAndMissingRecords() {
        FormView view = new ListView("ap_finapbill");
        ViewverHelper.itemClick(null, null, view, true);
        assertEquals("请选择要执行的数据。", view.getTip());
        // Two selected bills are refused, because the lookup works on a single bill.
        ViewverHelper.itemClick(null, null, view = new ListView("ap_finapbill", 401L, 402L), true);
        assertEquals("请选择单条数据联查。", view.getTip());
        // A form bill with no saved records gets a tip rather than an empty list.
        ViewverHelper.itemClick(null, () -> row("ap_finapbill", "id", 403L), view = new FormView(), false);
        assertEquals("暂无核销记录。", view.getTip());
    }

    @Test
    public void recordsNotFinancialOpenPurchaseList() {
        // The one record found has fiverify false, so the same id filter opens cal_purwfrecord
        // instead of ap_verifyrecord.
        save(row("ap_verifyrecord", "id", 441L, "billid", 404L, "fiverify", false));
        FormView view = new ListView("ap_finapbill", 404L);
        ViewverHelper.itemClick(null, null, view, true);
        assertOpens("cal_purwfrecord", "id in [441]", view);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void lookUpMatchesEitherSideOnceAndNarrowsOnlyTheEntrySide() {
        // Record 451 matches on both sides, 452's entry names ar_finarbill, and 453 matches only
        // through its entry.
        save(row("ap_verifyrecord", "id", 451L, "billid", 405L, "entry", entry(405L, "ap_finapbill")),
                row("ap_verifyrecord", "id", 452L, "entry", entry(405L, "ar_finarbill")),
                row("ap_verifyrecord", "id", 453L, "entry", entry(405L, "ap_finapbill")));
        // The single-id form narrows the entry side to ap_finapbill, so 452 drops out, and 451
        // still appears once.
        assertEquals(Set.of(451L, 453L), ViewverHelper.getBillVerifyRecordPKs(405L));
        // Narrowing to ar_finarbill drops 453 but keeps 451, which billid finds whatever its entry
        // names.
        assertEquals(Set.of(451L, 452L), ViewverHelper.getBillVerifyRecordPKs(new Object[]{405L}, "ar_finarbill"));
        // Without an entity neither side is narrowed, so all three records match.
        assertEquals(Set.of(451L, 452L, 453L), ViewverHelper.getBillVerifyRecordPKs(new Object[]{405L}));
        // An empty id array gives an empty set.
        assertEquals(Set.of(), ViewverHelper.getBillVerifyRecordPKs(new Object[0], "ap_finapbill"));
        assertEquals(Set.of(), ViewverHelper.getBillVerifyRecordPKs(new Object[]{405L}, ""));
    }
}
