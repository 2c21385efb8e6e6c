package kd.fi.ap.helper;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 质保金应付单判断
 */
public class FinapPremHelper {

    /**
     * A payable bill is a retention-money bill when its ispremium flag is set.
     */
    public static boolean isFinPrem(DynamicObject bill) {
        return Boolean.TRUE.equals(bill.get("ispremium"));
    }
}
