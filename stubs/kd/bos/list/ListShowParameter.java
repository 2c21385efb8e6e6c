/*
 * Only records the list form, the filter and the custom parameters a helper sets; custom
 * parameters keep their insertion order.
 */
package kd.bos.list;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.form.OpenStyle;

/**
 * Stand-in for what the host platform needs to open a list: its form, filter and parameters.
 */
public class ListShowParameter {

    private String billFormId;

    private boolean lookUp;

    private final OpenStyle openStyle = new OpenStyle();

    private ListFilterParameter listFilterParameter;

    private final Map<String, Object> customParams = new LinkedHashMap<>();

    public String getBillFormId() {
        return billFormId;
    }

    public void setBillFormId(String billFormId) {
        this.billFormId = billFormId;
    }

    public void setLookUp(boolean lookUp) {
        this.lookUp = lookUp;
    }

    public OpenStyle getOpenStyle() {
        return openStyle;
    }

    public ListFilterParameter getListFilterParameter() {
        return listFilterParameter;
    }

    public void setListFilterParameter(ListFilterParameter listFilterParameter) {
        this.listFilterParameter = listFilterParameter;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public void setCustomParam(String key, Object value) {
        customParams.put(key, value);
    }
}
