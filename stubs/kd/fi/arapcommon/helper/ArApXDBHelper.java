package kd.fi.arapcommon.helper;

import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the shared AR/AP module's verification record filters: an entry of ap_verifyrecord
 * names its bill's entity in e_billentity. Its last argument is not read.
 */
public class ArApXDBHelper {

    public static QFilter getVerifyRecordXDBFilter(String entityName, Object[] billIds, boolean unused) {
        return new QFilter("entry.e_billentity", "=", entityName);
    }
}
