package kd.fi.ap.example;

import static kd.bos.servicehelper.InMemoryStore.row;
import static kd.bos.servicehelper.InMemoryStore.save;

import kd.bos.exception.ErrorCode;
import kd.fi.ap.enums.ReplaceInvSrcTypeEnum;
import kd.fi.ap.errorcode.SystemErrorCode;
import kd.fi.ap.helper.BillmodifyVerify;
import kd.fi.ap.vo.CheckResult;

/**
 * Plays the host platform's part: it calls each job of the module as the host's plug-ins do and
 * prints what comes back.
 */
public class HostExample {

    public static void main(String[] args) {
        // Job 4: error codes, their messages formatted by the caller.
        ErrorCode notInit = SystemErrorCode.ORGNAME_NOT_FINISHINIT();
        System.out.println(notInit.getCode() + ": " + String.format(notInit.getMessage(), "华东公司"));
        ErrorCode closed = SystemErrorCode.EXISTS_CLOSEACC_CANNOT_ANITCLOSE();
        System.out.println(closed.getCode() + ": " + String.format(closed.getMessage(), "华东公司", "2026-01-01"));

        // Job 5: a replacement invoice's source type.
        System.out.println("source type 2: " + ReplaceInvSrcTypeEnum.getName("2"));
        System.out.println("source type 9: " + ReplaceInvSrcTypeEnum.getName("9"));

        // Job 3: may a bill be adjusted? Not a retention-money bill.
        save(row("ap_finapbill", "id", 1L, "billno", "AP-001", "ispremium", false),
                row("ap_finapbill", "id", 2L, "billno", "AP-002", "ispremium", true));
        for (long pk = 1L; pk <= 2L; pk++) {
            CheckResult result = BillmodifyVerify.check(pk);
            System.out.println("adjust bill " + pk + ": pass " + result.isIspass() + " " + result.getMessage());
        }
    }
}
