/*
 * Checks that BillmodifyVerify.check looks up a saved payable bill by pk and refuses its
 * adjustment when ispremium is set.
 */
package kd.fi.ap.helper;

import static kd.bos.servicehelper.InMemoryStore.row;
import static kd.bos.servicehelper.InMemoryStore.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.fi.ap.vo.CheckResult;

public class BillmodifyVerifyTest {

    @Test
    public void refusesRetentionMoneyBillAndPassesOrdinaryOne() {
        save(row("ap_finapbill", "id", 301L, "ispremium", true), row("ap_finapbill", "id", 302L, "ispremium", false));
        CheckResult refused = BillmodifyVerify.check(301L);
        assertFalse(refused.isIspass());
        assertEquals("质保金单据无法调整。", refused.getMessage());
        // A false flag leaves the result at CheckResult's default pass.
        assertTrue(BillmodifyVerify.check(302L).isIspass());
    }
}
