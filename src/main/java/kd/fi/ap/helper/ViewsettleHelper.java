/*
 * Opens the settlement records of payable bills, either for the rows picked in the bill list or
 * for the bill open in the form. itemClick gathers the bill primary keys and their organizations.
 * It then queries ap_settlerecord twice, once for records where the bill is the main bill and once
 * for records where it appears in an entry, with both queries limited to those organizations, and
 * merges the ids. A non-empty result opens an ap_settlerecord list filtered to those ids in a new
 * main tab; otherwise it builds a tip saying, per bill, why no record exists.
 */
package kd.fi.ap.helper;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.ObjectUtils;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.form.FormMetadataCache;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.form.control.events.ItemClickEvent;
import kd.bos.list.BillList;
import kd.bos.list.ListFilterParameter;
import kd.bos.list.ListShowParameter;
import kd.bos.mvc.list.ListView;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.fi.arapcommon.util.StringUtils;

/**
 * 财务应付单查看结算记录
 *
 */
public class ViewsettleHelper {

    public static void itemClick(ItemClickEvent evt, IDataModel model, IFormView view, boolean isList) {

        // Holds distinct organization ids; both settle record queries are limited to these, so a
        // record in another organization is not shown even if it points at a selected bill.
        Set<Long> orgIds = new HashSet<Long>(8);
        Object[] pks;

        if (isList) {

            // 执行查询，获取列表选中的数据行
            BillList billList = view.getControl("billlistap");
            ListSelectedRowCollection selectedRows = billList.getSelectedRows();

            if (selectedRows.size() == 0) {
                view.showTipNotification(ResManager.loadKDString("请选择要执行的数据。", "ViewsettleHelper_0", "fi-ap-common"));
                return;
            }

            pks = selectedRows.getPrimaryKeyValues();

            // The cast assumes the list branch runs inside a ListView; the entity type is read
            // from the hosting list's form config, so the id/org query reads whichever bill type
            // the list shows.
            String entityId = ((ListView)view).getBillFormId();
            String entityType = FormMetadataCache.getFormConfig(entityId).getEntityTypeId();
            // 根据主键查询组织
            DynamicObjectCollection bills = QueryServiceHelper.query(entityType, "id,org", new QFilter[]{new QFilter("id", "in", pks)});
            for (DynamicObject bill : bills) {
                orgIds.add(bill.getLong("org"));
            }

        } else {
            // Form mode: a single key, and the bill's own org read from the loaded data entity
            // rather than queried.
            pks = new Object[]{model.getDataEntity().getPkValue()};
            orgIds.add((Long)model.getDataEntity().getDynamicObject("org").getPkValue());
        }

        Set<Long> settleRecordIds = new HashSet<Long>(8);
        DataSet mainDataSet = QueryServiceHelper.queryDataSet("ViewSettleByAllBill", "ap_settlerecord", "id,org",
                new QFilter[]{new QFilter("mainbillid", "in", pks), new QFilter("org", "in", orgIds)}, null);
        DataSet asstsDataSet = QueryServiceHelper.queryDataSet("ViewSettleByAllBill", "ap_settlerecord", "id,org",
                new QFilter[]{new QFilter("org", "in", orgIds), new QFilter("entry.billid", "in", pks)}, null);
        // A record can match both queries, e.g. a record with main bill A and bill B in its
        // entries when A and B are both selected; the Set below keeps its id once.
        DataSet dataSet = mainDataSet.union(asstsDataSet);

        for (Row row : dataSet) {
            settleRecordIds.add(row.getLong("id"));
        }

        if (settleRecordIds.size() > 0) {
            ListShowParameter parameter = new ListShowParameter();
            parameter.setBillFormId("ap_settlerecord");

            parameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
            ListFilterParameter param = new ListFilterParameter();
            param.setFilter(new QFilter("id", "in", settleRecordIds));
            parameter.setListFilterParameter(param);

            // checkKey is passed as a custom parameter for the opened list to read.
            parameter.setCustomParam("checkKey", Boolean.TRUE);
            view.showForm(parameter);
        } else {

            StringBuffer errorMsg = new StringBuffer();

            //金额为0已结算的应付单
            DynamicObjectCollection settledBills = QueryServiceHelper.query("ap_finapbill", "id,billno", new QFilter[]{
                    new QFilter("id", "in", pks),
                    new QFilter("settlestatus", "=", "settled"),
                    new QFilter("amount", "=", BigDecimal.ZERO)
            });

            // First part of the message: one line per bill number for bills whose settlestatus is
            // settled and whose amount is zero.
            if(!ObjectUtils.isEmpty(settledBills)){
                for(DynamicObject bill : settledBills){
                    String billno = bill.getString("billno");
                    errorMsg.append(String.format(ResManager.loadKDString("财务应付单%1$s：0金额无需结算，无结算记录。%2$s", "ViewsettleHelper_1", "fi-ap-common"), billno, System.lineSeparator()));
                }
            }

            //状态不为已结算或者金额不为0的应付单
            if (settledBills.size() != pks.length) {
                // Runs only when not every key fell into the zero-amount case; e.g. 3 selected
                // with 1 zero-amount settled bill gives 1 != 3, so each remaining bill whose
                // status is not settled or whose amount is not zero gets an unsettled line.
                DynamicObjectCollection unsettledBills = QueryServiceHelper.query("ap_finapbill", "id,billno", new QFilter[]{
                                new QFilter("id", "in", pks),
                                new QFilter("settlestatus", "!=", "settled").or("amount", "!=", BigDecimal.ZERO)
                        }
                );

                for (DynamicObject bill : unsettledBills) {
                    String billno = bill.getString("billno");
                    errorMsg.append(String.format(ResManager.loadKDString("财务应付单%1$s：未结算，无结算记录。%2$s", "ViewsettleHelper_2", "fi-ap-common"), billno, System.lineSeparator()));
                }
            }

            String message = errorMsg.toString();
            // If neither query matched any key in ap_finapbill, the message is still empty and a
            // generic no-settle-records text is shown instead.
            if(StringUtils.isEmpty(message)) {
                message = ResManager.loadKDString("暂无结算记录。", "ViewsettleHelper_3", "fi-ap-common");
            }
            view.showTipNotification(message);
        }
    }

}
