package kd.bos.form;

/**
 * Stand-in for how the host platform opens a form.
 */
public class OpenStyle {

    private ShowType showType;

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }
}
