package kd.fi.arapcommon.service.helper;

import java.util.Set;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * Stand-in for the shared AR/AP module's verification service: an ap_verifyrecord row is a
 * financial verification record when its fiverify flag is set. Its last argument is not read.
 */
public class CommonVerifyServiceHelper {

    /**
     * True when every one of the records is financial.
     */
    public static boolean isFiVerifyRecord(Set<Long> ids, boolean unused) {
        return QueryServiceHelper.query("ap_verifyrecord", "id", new QFilter[]{
                new QFilter("id", "in", ids), new QFilter("fiverify", "=", true)}).size() == ids.size();
    }
}
