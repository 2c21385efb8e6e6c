package kd.fi.ap.example;

import static kd.bos.servicehelper.InMemoryStore.row;
import static kd.bos.servicehelper.InMemoryStore.save;

import java.math.BigDecimal;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.exception.ErrorCode;
import kd.bos.form.control.events.ItemClickEvent;
import kd.bos.list.ListShowParameter;
import kd.bos.mvc.form.FormView;
import kd.bos.mvc.list.ListView;
import kd.fi.ap.enums.ReplaceInvSrcTypeEnum;
import kd.fi.ap.errorcode.SystemErrorCode;
import kd.fi.ap.helper.BillmodifyVerify;
import kd.fi.ap.helper.ViewsettleHelper;
import kd.fi.ap.helper.ViewverHelper;
import kd.fi.ap.vo.CheckResult;

/**
 * Plays the host platform's part: it calls each of the module's helpers as the host's plug-ins do
 * and prints what comes back.
 */
public class HostExample {

    public static void main(String[] args) {
        // Error codes, their messages formatted by the caller.
        ErrorCode notInit = SystemErrorCode.ORGNAME_NOT_FINISHINIT();
        System.out.println(notInit.getCode() + ": " + String.format(notInit.getMessage(), "华东公司"));
        ErrorCode closed = SystemErrorCode.EXISTS_CLOSEACC_CANNOT_ANITCLOSE();
        System.out.println(closed.getCode() + ": " + String.format(closed.getMessage(), "华东公司", "2026-01-01"));

        // A replacement invoice's source type.
        System.out.println("source type 2: " + ReplaceInvSrcTypeEnum.getName("2"));
        System.out.println("source type 9: " + ReplaceInvSrcTypeEnum.getName("9"));

        // May a bill be adjusted? Not a retention-money bill.
        DynamicObject bill2 = row("ap_finapbill", "id", 2L, "billno", "AP-002", "ispremium", true,
                "org", row("bos_org", "id", 200L));
        save(row("ap_finapbill", "id", 1L, "billno", "AP-001", "ispremium", false, "org", 100L), bill2);
        for (long pk = 1L; pk <= 2L; pk++) {
            CheckResult result = BillmodifyVerify.check(pk);
            System.out.println("adjust bill " + pk + ": pass " + result.isIspass() + " " + result.getMessage());
        }

        // A bill's verification records, found through billid and through an entry.
        save(row("ap_verifyrecord", "id", 11L, "billid", 1L, "fiverify", true),
                row("ap_verifyrecord", "id", 12L, "fiverify", true, "entry", new DynamicObjectCollection(
                        List.of(row("entry", "e_billid", 1L, "e_billentity", "ap_finapbill")))));
        click("verification records, list of bill 1", false, new ListView("ap_finapbill", 1L), null);
        click("verification records, list of bills 1 and 2", false, new ListView("ap_finapbill", 1L, 2L), null);
        click("verification records, form of bill 2", false, new FormView(), () -> bill2);

        // Settlement records holding bills as main bill and as entry bill, in two
        // organizations; bill 3 is settled with amount 0, bill 4 unsettled, and neither has any.
        save(row("ap_settlerecord", "id", 21L, "org", 100L, "mainbillid", 1L),
                row("ap_settlerecord", "id", 22L, "org", 200L, "entry", new DynamicObjectCollection(
                        List.of(row("entry", "billid", 2L)))),
                row("ap_finapbill", "id", 3L, "billno", "AP-003", "settlestatus", "settled", "amount", BigDecimal.ZERO),
                row("ap_finapbill", "id", 4L, "billno", "AP-004", "settlestatus", "unsettled", "amount", BigDecimal.TEN));
        click("settlement records, list of bills 1 and 2", true, new ListView("ap_finapbill", 1L, 2L), null);
        click("settlement records, list of bills 3 and 4", true, new ListView("ap_finapbill", 3L, 4L), null);
        click("settlement records, form of bill 2", true, new FormView(), () -> bill2);
    }

    /**
     * Clicks the view's button for settlement or for verification records as the host's plug-ins
     * do, and prints what the view was asked to show: the opened list, or the tip.
     */
    private static void click(String what, boolean settle, FormView view, IDataModel model) {
        if (settle) {
            ViewsettleHelper.itemClick(new ItemClickEvent(), model, view, view instanceof ListView);
        } else {
            ViewverHelper.itemClick(new ItemClickEvent(), model, view, view instanceof ListView);
        }
        ListShowParameter shown = view.getShownParameter();
        System.out.println(what + ": " + (shown == null ? "tip " + view.getTip() : "opens " + shown.getBillFormId()
                + " where " + shown.getListFilterParameter().getFilter() + ", params " + shown.getCustomParams()));
    }
}
