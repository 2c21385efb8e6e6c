/*
 * Checks the error codes that SystemErrorCode builds: each carries its factory method's name as
 * code, and a message that the caller fills in with String.format.
 */
package kd.fi.ap.errorcode;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kd.bos.exception.ErrorCode;

public class SystemErrorCodeTest {

    @Test
    public void buildsCodeWithFormattableMessage() {
        ErrorCode code = SystemErrorCode.ORGNAME_NOT_FINISHINIT();
        assertEquals("ORGNAME_NOT_FINISHINIT", code.getCode());
        assertEquals("组织“华东”未结束初始化，系统尚未正式启用，无法新增单据。请先结束初始化的工作。",
                String.format(code.getMessage(), "华东"));
    }

    @Test
    public void messageTakesItsArgumentsInOrder() {
        ErrorCode code = SystemErrorCode.EXISTS_CLOSEACC_CANNOT_ANITCLOSE();
        assertEquals("EXISTS_CLOSEACC_CANNOT_ANITCLOSE", code.getCode());
        // The first argument fills the organization, the second the start date.
        assertEquals("反初始化失败，组织“华东”已经关账。（月末关账的当前日期大于组织的启用日期“2026-01-01”）",
                String.format(code.getMessage(), "华东", "2026-01-01"));
    }

    @Test
    public void unfinishedInitKeepsItsOwnCode() {
        assertEquals("ANTIFINISH_WITHOUT_FINISHINIT", SystemErrorCode.ANTIFINISH_WITHOUT_FINISHINIT().getCode());
    }
}
