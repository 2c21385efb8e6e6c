package kd.bos.form;

/**
 * Stand-in for the host platform's ways of showing a form.
 */
public enum ShowType {
    MainNewTabPage
}
