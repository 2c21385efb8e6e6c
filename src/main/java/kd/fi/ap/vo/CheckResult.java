package kd.fi.ap.vo;

/**
 * 校验结果: it passes until a check refuses it with a message.
 */
public class CheckResult {

    private boolean ispass = true;

    private String message;

    public boolean isIspass() {
        return ispass;
    }

    public void setIspass(boolean ispass) {
        this.ispass = ispass;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
