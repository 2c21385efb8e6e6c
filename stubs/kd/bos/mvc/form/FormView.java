package kd.bos.mvc.form;

import java.util.HashMap;
import java.util.Map;

import kd.bos.form.IFormView;
import kd.bos.list.ListShowParameter;

/**
 * Stand-in for the host platform's form view: it holds its controls by key and keeps what it was
 * asked to show, the last tip and the last list, for the host to read.
 */
public class FormView implements IFormView {

    protected final Map<String, Object> controls = new HashMap<>();

    private String tip;

    private ListShowParameter shownParameter;

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getControl(String key) {
        return (T) controls.get(key);
    }

    @Override
    public void showTipNotification(String message) {
        tip = message;
    }

    @Override
    public void showForm(ListShowParameter parameter) {
        shownParameter = parameter;
    }

    public String getTip() {
        return tip;
    }

    public ListShowParameter getShownParameter() {
        return shownParameter;
    }
}
