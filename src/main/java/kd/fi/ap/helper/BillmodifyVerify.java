/*
 * Checks whether a financial payable bill may be adjusted: it loads the bill by primary key and
 * fails the check when FinapPremHelper flags it as a retention-money bill.
 */
package kd.fi.ap.helper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.fi.ap.vo.CheckResult;

public class BillmodifyVerify {

        public static CheckResult check(Object pk) {
                // Bills that are not flagged return this result unchanged, so their outcome rests
                // on CheckResult's defaults.
                CheckResult result = new CheckResult();
                DynamicObject finApBill = BusinessDataServiceHelper.loadSingle(pk, "ap_finapbill");
                if (FinapPremHelper.isFinPrem(finApBill)) {
                    result.setMessage(ResManager.loadKDString("质保金单据无法调整。", "BillmodifyVerify_0", "fi-ap-common"));
                    result.setIspass(false);
                }
                return result;
            }
}
