/*
 * Shows the verification records linked to a payable bill. itemClick takes exactly one bill key,
 * from a single selected list row or from the open form, and asks getBillVerifyRecordPKs for
 * ap_verifyrecord ids where the bill is the main bill (billid) or appears in an entry
 * (entry.e_billid). If ids are found, it opens a lookup list in a new main tab, choosing
 * ap_verifyrecord or cal_purwfrecord by CommonVerifyServiceHelper's check and filtering to those
 * ids; otherwise it shows a tip. The two-argument lookup passes f2 through and() with a filter
 * from ArApXDBHelper; the one-argument array variant runs both queries without it.
 */
package kd.fi.ap.helper;

import java.util.HashSet;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.form.control.events.ItemClickEvent;
import kd.bos.list.BillList;
import kd.bos.list.ListFilterParameter;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.fi.arapcommon.helper.ArApXDBHelper;
import kd.fi.arapcommon.service.helper.CommonVerifyServiceHelper;
import kd.fi.arapcommon.util.StringUtils;

/**
 * 联查核销方法
 */

public class ViewverHelper {

    public static void itemClick(ItemClickEvent evt, IDataModel model, IFormView view, boolean isList) {

        // Both branches below assign pk before it is used, so the 0L is never queried.
        Object pk = 0L;
        if (isList) {
            // 执行查询，获取列表选中的数据行
            BillList billList = view.getControl("billlistap");
            ListSelectedRowCollection selectedRows = billList.getSelectedRows();
            Object[] pks = selectedRows.getPrimaryKeyValues();
            if (selectedRows.size() == 0) {
                view.showTipNotification(ResManager.loadKDString("请选择要执行的数据。", "ViewverHelper_0", "fi-ap-common"));
                return;
            }
            // The lookup works on one bill at a time: two or more selected rows are rejected
            // rather than merged.
            if (pks.length != 1) {
                view.showTipNotification(ResManager.loadKDString("请选择单条数据联查。", "ViewverHelper_1", "fi-ap-common"));
                return;
            }
            ListSelectedRow row = selectedRows.get(0);
            //应付单id
            pk = row.getPrimaryKeyValue();
        } else {
            pk = model.getDataEntity().getPkValue();
        }

        //查询应付单相关的ap_verifyrecord的id
        Set<Long> vrPKs = getBillVerifyRecordPKs(pk);

        if (!vrPKs.isEmpty()) {
            ListShowParameter parameter = new ListShowParameter();

            //判断核销记录为财务核销还是采购协同
            String billFormId = CommonVerifyServiceHelper.isFiVerifyRecord(vrPKs, false) ?
                    "ap_verifyrecord" : "cal_purwfrecord";

            // isFiVerifyRecord decides over the whole id set, so all found records open in one
            // list of the chosen form.
            parameter.setBillFormId(billFormId);
            // Opened as a lookup list; billId and entity tell the opened list which payable bill
            // started the lookup.
            parameter.setLookUp(true);
            parameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
            ListFilterParameter param = new ListFilterParameter();
            param.setFilter(new QFilter("id", "in", vrPKs));
            parameter.setListFilterParameter(param);
            parameter.setCustomParam("billId", pk);
            parameter.setCustomParam("entity", "ap_finapbill");
            view.showForm(parameter);
        } else {
            view.showTipNotification(ResManager.loadKDString("暂无核销记录。", "ViewverHelper_2", "fi-ap-common"));
        }

    }

    /**
     * Single-bill entry used by itemClick; fixes the entity to ap_finapbill so the ArApXDBHelper
     * filter is built for payable bills.
     */
    public static Set<Long> getBillVerifyRecordPKs(Object billId) {
        return getBillVerifyRecordPKs(new Object[]{billId}, "ap_finapbill");
    }

    /**
     * 获取单据相关的核销记录
     *
     * @param billIds    单据ID
     * @param entityName 单据entityId
     * @return 核销记录ID
     */
    public static Set<Long> getBillVerifyRecordPKs(Object[] billIds, String entityName) {

        Set<Long> verifyRecordIds = new HashSet<Long>(8);
        // Null or empty ids or a blank entity name return an empty, modifiable set without
        // querying.
        if (billIds == null || billIds.length == 0 || StringUtils.isEmpty(entityName)) {
            return verifyRecordIds;
        }
        QFilter f1 = new QFilter("billid", "in", billIds);
        QFilter f2 = new QFilter("entry.e_billid", "in", billIds);
        // and() is called on f2 only; f1 is used on its own for the main-bill query.
        QFilter commonFilter = ArApXDBHelper.getVerifyRecordXDBFilter(entityName, billIds, false);
        f2.and(commonFilter);
        // Main-bill matches are read first, then entry matches; adding both into one Set drops ids
        // found by both queries.
        DataSet vr4Mains = QueryServiceHelper.queryDataSet("queryVR4Main", "ap_verifyrecord", "id", new QFilter[]{f1}, null);
        for (Row vr4Main : vr4Mains) {
            verifyRecordIds.add(vr4Main.getLong("id"));
        }
        DataSet vr4Assts = QueryServiceHelper.queryDataSet("queryVR4Asst", "ap_verifyrecord", "id", new QFilter[]{f2}, null);
        for (Row vr4Asst : vr4Assts) {
            verifyRecordIds.add(vr4Asst.getLong("id"));
        }
        return verifyRecordIds;
    }

    /**
     * 查询单据相关的核销记录ID
     */
    @Deprecated
    public static Set<Long> getBillVerifyRecordPKs(Object[] billIds) {

        // Runs the same two queries as the two-argument version, but takes no entity name and
        // passes no ArApXDBHelper filter to the entry query.
        Set<Long> verifyRecordIds = new HashSet<Long>(8);
        if (billIds == null || billIds.length == 0) {
            return verifyRecordIds;
        }
        DataSet vr4Mains = QueryServiceHelper.queryDataSet("queryVR4Main", "ap_verifyrecord", "id", new QFilter[]{
                new QFilter("billid", "in", billIds)}, null);
        for (Row vr4Main : vr4Mains) {
            verifyRecordIds.add(vr4Main.getLong("id"));
        }
        DataSet vr4Assts = QueryServiceHelper.queryDataSet("queryVR4Asst", "ap_verifyrecord", "id", new QFilter[]{
                new QFilter("entry.e_billid", "in", billIds)}, null);
        for (Row vr4Asst : vr4Assts) {
            verifyRecordIds.add(vr4Asst.getLong("id"));
        }
        return verifyRecordIds;
    }
}
