package kd.bos.form;

import kd.bos.list.ListShowParameter;

/**
 * Stand-in for the host platform's form view, as the helpers call it.
 */
public interface IFormView {

    <T> T getControl(String key);

    void showTipNotification(String message);

    void showForm(ListShowParameter parameter);
}
